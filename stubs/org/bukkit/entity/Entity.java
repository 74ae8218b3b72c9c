// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final Location location;

	public Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		// Live location, not Bukkit's copy.
		return this.location;
	}

	public World getWorld() {
		return this.location.world;
	}

	public void remove() {
		this.getWorld().entities.remove(this);
	}
}
