// Bukkit API stand-in
package org.bukkit;

public enum Material {
	/**
	 * Only seven materials; other ids give null.
	 */
	AIR(0), DIRT(3), WOOD(5), WOOL(35), CHEST(54), DIAMOND(264), BREAD(297);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
