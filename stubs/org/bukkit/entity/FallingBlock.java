// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;

public class FallingBlock extends Entity {
	public final Material material;

	public FallingBlock(Location location, Material material) {
		super(location);
		this.material = material;
	}

	public int getBlockId() {
		return this.material.getId();
	}
}
