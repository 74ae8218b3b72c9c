// Bukkit API stand-in
package org.bukkit;

public class Location {
	public World world;
	public double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Chunk getChunk() {
		// Always a fresh, never-loaded chunk, unlike Bukkit.
		return new Chunk();
	}
}
