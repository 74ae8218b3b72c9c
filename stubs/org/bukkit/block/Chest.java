// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest {
	/**
	 * Always 27 slots.
	 */
	private final Inventory inventory = new Inventory(27);

	public Inventory getInventory() {
		return this.inventory;
	}
}
