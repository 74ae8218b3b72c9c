// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {
	public final Material type;
	public final int amount;
	private final MaterialData data = new MaterialData();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public MaterialData getData() {
		return this.data;
	}
}
