// Bukkit API stand-in
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	public static Server server;

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static World getWorld(String name) {
		return server.world.name.equals(name) ? server.world : null;
	}

	/**
	 * Prints instead of sending to players.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
