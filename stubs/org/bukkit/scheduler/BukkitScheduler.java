// Bukkit API stand-in
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	public final Map<Integer, Runnable> tasks = new HashMap<>();
	private long tick;
	private int lastId;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long first = this.tick + delay;
		this.tasks.put(++this.lastId, () -> {
			if (this.tick >= first && (this.tick - first) % period == 0) {
				task.run();
			}
		});
		return this.lastId;
	}

	public void cancelTask(int taskId) {
		this.tasks.remove(taskId);
	}

	public void tick() {
		this.tick++;
		// A task cancelled by an earlier one in this tick still runs, unlike Bukkit.
		for (Runnable task : new ArrayList<>(this.tasks.values())) {
			task.run();
		}
	}
}
