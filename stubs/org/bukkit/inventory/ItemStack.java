// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {
	public final Material type;
	public final int amount;
	public final short durability;
	private final MaterialData data = new MaterialData();

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	/**
	 * Setting data on this changes nothing.
	 */
	public MaterialData getData() {
		return this.data;
	}
}
