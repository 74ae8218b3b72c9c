// Minecraft server stand-in: runs the plug-in that plugin.yml names
package org.bukkit;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final PluginManager pluginManager = new PluginManager();
	public final World world = new World("world");

	// Runs for args[0] minutes
	public static void main(String[] args) throws Exception {
		start().run(Integer.parseInt(args[0]) * 1200);
	}

	public static Server start() throws Exception {
		Bukkit.server = new Server();
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		// Loads one plug-in, the main class named in the plugin.yml resource, through its
		// no-argument constructor.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.configFile = Paths.get("plugins", (String) description.get("name"), "config.yml");
		plugin.onEnable();
		return Bukkit.server;
	}

	public PluginManager getPluginManager() {
		return this.pluginManager;
	}

	// 20 ticks a second; a falling block lands a tick after it spawns
	public void run(int ticks) throws Exception {
		for (int i = 0; i < ticks; i++) {
			for (FallingBlock falling : new ArrayList<>(this.world.entities)) {
				this.land(falling);
			}
			this.scheduler.tick();
		}
	}

	private void land(FallingBlock falling) throws Exception {
		Location at = falling.getLocation();
		// Drops straight to the first non-air block below, with no physics.
		while (this.world.getBlockAt(new Location(this.world, at.x, at.y - 1, at.z)).type == Material.AIR) {
			at.y--;
		}
		EntityChangeBlockEvent event = new EntityChangeBlockEvent(falling);
		this.pluginManager.callEvent(event);
		Block block = this.world.getBlockAt(at);
		if (!event.cancelled) {
			block.setType(falling.material);
			falling.remove();
		}
		String line = "[Server] Landed at " + (int) at.x + ", " + (int) at.y + ", " + (int) at.z + ": " + block.type;
		if (block.getState() != null) {
			for (ItemStack item : ((Chest) block.getState()).getInventory().items) {
				if (item != null) {
					line += ", " + item.type + ":" + item.durability + " x" + item.amount;
				}
			}
		}
		System.out.println(line);
	}
}
