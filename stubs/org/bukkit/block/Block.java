// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	public Material type;
	private Chest chest;

	public Block(Material type) {
		this.type = type;
	}

	public void setType(Material type) {
		this.type = type;
		this.chest = type == Material.CHEST ? new Chest() : null;
	}

	/**
	 * Null unless chest, unlike Bukkit.
	 */
	public Object getState() {
		return this.chest;
	}
}
