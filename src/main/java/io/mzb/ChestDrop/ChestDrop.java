/*
 * Plugin entry point that, on enable, copies the config into the static Settings fields, registers
 * the listener that turns a landed falling wood block into a chest, and then starts the drop
 * cycle. Settings must be filled before Dropper starts, since the cycle reads the time and
 * location ranges at once.
 */
package io.mzb.ChestDrop;

import io.mzb.ChestDrop.Events.BlockFallEvent;
import io.mzb.ChestDrop.Util.Dropper;
import io.mzb.ChestDrop.Util.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ChestDrop extends JavaPlugin {
	
	public void onEnable() {
		
		// Save the default configuration
		this.saveDefaultConfig();
		
		// Configuration
		FileConfiguration config = this.getConfig();

		// General settings
		Settings.timeMin = config.getInt("time.min");
		Settings.timeMax = config.getInt("time.max");
		
		// Location settings
		Settings.xMin = config.getInt("location.x.min");
		Settings.xMax = config.getInt("location.x.max");
		Settings.zMin = config.getInt("location.z.min");
		Settings.zMax = config.getInt("location.z.max");
		Settings.messages = new HashMap<Integer, String>();
		
		Settings.worldName = config.getString("location.world");
		
		// Each child key of messages that parses as an integer is the number of minutes remaining
		// when its text is broadcast; key 0 is sent at the moment of the drop, and non-numeric
		// keys are ignored.
		MemorySection messages = (MemorySection) config.get("messages");
		for (String key : messages.getKeys(false)) {
			if (this.isInt(key)) {
				int min = this.getInt(key);
				String out = config.getString("messages." + key);
				Settings.messages.put(min, out);
			}
		}
		
		// Items settings
		Settings.minItems = config.getInt("items.min");
		Settings.maxItems = config.getInt("items.max");
		Settings.items = new ArrayList<ItemStack>();
		
		// Each entry has the form id:data:amount:chance, all integers; entries with another number
		// of parts, a non-integer part or an unknown material id are skipped without notice.
		List<String> items = config.getStringList("items.items");
		for (String item : items) {

			String[] split = item.split(":");
			if (split.length == 4) {
				String id = split[0];
				String data = split[1];
				String amount = split[2];
				String chance = split[3];
				
				if (this.isInt(id) && this.isInt(data) && this.isInt(amount) && this.isInt(chance) && Material.getMaterial(this.getInt(id)) != null) {					
					int itemId = this.getInt(id);
					int itemData = this.getInt(data);
					int size = this.getInt(amount);
					int per = this.getInt(chance);
					
					ItemStack is = new ItemStack(Material.getMaterial(itemId), size, (short) itemData);
					is.getData().setData((byte)itemData);
					// The same stack is added chance times, so the list is a weighted pool: with
					// chances 3 and 1, the first item is picked three times as often as the
					// second.
					for (int i = 0; i < per; i++) {
						Settings.items.add(is);
					}
				}
				
			}
			
		}
		
		System.out.println("[ChestDrop] Settings loaded");
		
		// Registration
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new BlockFallEvent(), this);
		
		System.out.println("[ChestDrop] Events registered");
		
		// Start drop chest cycle
		Dropper.startDropCycle(this);
		
		System.out.println("[ChestDrop] Drop cycle setup");
		
	}

	// Utility methods

	public boolean isInt(String arg) {
		try {
			Integer.parseInt(arg);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	public int getInt(String arg) {
		return Integer.parseInt(arg);
	}
	
}
