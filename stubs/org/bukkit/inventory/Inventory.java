// Bukkit API stand-in
package org.bukkit.inventory;

public class Inventory {
	public final ItemStack[] items;

	public Inventory(int size) {
		this.items = new ItemStack[size];
	}

	public int getSize() {
		return this.items.length;
	}

	public ItemStack getItem(int slot) {
		return this.items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		this.items[slot] = item;
	}
}
