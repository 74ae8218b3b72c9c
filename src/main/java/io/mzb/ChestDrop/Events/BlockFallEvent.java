/*
 * Turns a falling wood block into a loot chest when it lands: the landing change is cancelled, the
 * entity removed, and a chest is placed at its location and filled with random picks from
 * Settings.items. Only the block type is checked, so any falling wood block is converted, not just
 * the ones Dropper spawns.
 */
package io.mzb.ChestDrop.Events;

import io.mzb.ChestDrop.Util.Settings;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class BlockFallEvent implements Listener {
	
	@EventHandler
	public void onBlockFall(EntityChangeBlockEvent e) {
		if (e.getEntity() instanceof FallingBlock) {

			FallingBlock fb = (FallingBlock) e.getEntity();
			if (fb.getBlockId() == Material.WOOD.getId()) {
				
				if (!fb.getLocation().getChunk().isLoaded()) {
					fb.getLocation().getChunk().load();
				}
				
				e.setCancelled(true);
				fb.remove();

				Block chestBlock = fb.getWorld().getBlockAt(fb.getLocation());
				chestBlock.setType(Material.AIR);
				chestBlock.setType(Material.CHEST);
				
				Chest chest = (Chest) chestBlock.getState();
				Inventory inv = chest.getInventory();
				
				Random random = new Random();
				// Count is drawn from minItems inclusive to maxItems exclusive, so maxItems must
				// exceed minItems; with 2 and 5 the chest gets 2, 3 or 4 items.
				int items = random.nextInt(Settings.maxItems - Settings.minItems) + Settings.minItems;
				
				// Capping at the inventory size means a free slot remains whenever the search
				// below runs; Settings.items must hold at least one stack.
				for (int i = 0; i < items && i < inv.getSize(); i++) {
					
					ItemStack put = Settings.items.get(random.nextInt(Settings.items.size()));
					int slot = random.nextInt(inv.getSize());

					// Retries until a free slot turns up.
					while (inv.getItem(slot) != null) {
						slot = random.nextInt(inv.getSize());
					}
					inv.setItem(slot, put);
					
				}
				
			}
				
		}
	}
	
}
