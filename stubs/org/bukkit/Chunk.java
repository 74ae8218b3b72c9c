// Bukkit API stand-in
package org.bukkit;

public class Chunk {
	private boolean loaded;

	public boolean isLoaded() {
		return this.loaded;
	}

	public void load() {
		this.loaded = true;
	}
}
