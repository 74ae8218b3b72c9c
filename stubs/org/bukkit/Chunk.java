// Bukkit API stand-in
package org.bukkit;

public class Chunk {
	/**
	 * Always false, and load does nothing, unlike Bukkit.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void load() {
	}
}
