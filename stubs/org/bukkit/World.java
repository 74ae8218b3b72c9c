// Bukkit API stand-in: a flat world
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;

public class World {
	public final String name;
	public final List<FallingBlock> entities = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public Block getBlockAt(Location at) {
		String key = (int) at.x + "," + (int) at.y + "," + (int) at.z;
		// Flat: dirt below y 4, air above; coordinates truncate toward zero.
		return this.blocks.computeIfAbsent(key, k -> new Block(at.y < 4 ? Material.DIRT : Material.AIR));
	}

	public void spawnFallingBlock(Location at, Material material, byte data) {
		this.entities.add(new FallingBlock(at, material));
	}
}
