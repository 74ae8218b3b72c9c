/*
 * Runs the repeating drop cycle: each cycle picks a delay in minutes and x/z coordinates from the
 * Settings ranges, and a task every 1200 ticks counts down, broadcasting configured messages with
 * $x and $z replaced. At zero it spawns a falling wood block at height 255, cancels its own task
 * and starts the next cycle.
 */
package io.mzb.ChestDrop.Util;

import io.mzb.ChestDrop.ChestDrop;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Dropper {
	
	/**
	 * Id of the current repeating task, kept so the task can cancel itself once the drop happens.
	 */
	private static int taskId = 0;
	private static int minsRemain = 0;
	
	public static void startDropCycle(final ChestDrop chestDrop) {
		
		Random random = new Random();
		
		// Delay is in [timeMin, timeMax), so timeMax must exceed timeMin; the same rule holds for
		// the x and z ranges below.
		int minutes = random.nextInt(Settings.timeMax - Settings.timeMin) + Settings.timeMin;
		
		final int x = random.nextInt(Settings.xMax - Settings.xMin) + Settings.xMin;
		final int z = random.nextInt(Settings.zMax - Settings.zMin) + Settings.zMin;
		
		minsRemain = minutes;
		
		System.out.println("[ChestDrop] New cycle started at " + minutes + " minutes!");
		System.out.println("[ChestDrop] The chest will drop at " + x + ", " + z + "!");
		
		taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(chestDrop, new Runnable() {

			@Override
			public void run() {
				
				// With a delay of 3, the runs see 2 and 1, and the third run reaches 0 and drops;
				// the first run comes 1200 ticks after scheduling.
				minsRemain--;
				
				if (minsRemain > 0) {
					
					System.out.println("[ChestDrop] " + minsRemain + " minutes remain until drop!");
					
					if (Settings.messages.keySet().contains(minsRemain)) {
						
						String output = Settings.messages.get(minsRemain);
						
						output = output.replace("$x", x + "");
						output = output.replace("$z", z + "");
						
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', output));
						
					}
					
				} else {
					
					System.out.println("[ChestDrop] Chest dropping at " + x + ", " + z + "!");
					
					if (Settings.messages.keySet().contains(0)) {
						
						String output = Settings.messages.get(0);
						
						output = output.replace("$x", x + "");
						output = output.replace("$z", z + "");
						
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', output));
						
					}
					
					World world = Bukkit.getWorld(Settings.worldName);
					Location spawn = new Location(world, x, 255, z);
					
					if (!spawn.getChunk().isLoaded()) {
						spawn.getChunk().load();
					}
					
					world.spawnFallingBlock(spawn, Material.WOOD, (byte)0);
					
					Bukkit.getScheduler().cancelTask(taskId);
					
					startDropCycle(chestDrop);
					
				}
			}
			
		}, 1200, 1200);
		
	}
	
}
