/*
 * Drives the ChestDrop plug-in through the stub server: start writes the config, sends stdout to a
 * buffer and boots a server, and each test advances ticks with run, 1200 to a minute, then checks
 * what was printed, the world's falling blocks and the scheduler's tasks.
 */
package io.mzb.ChestDrop;

import static org.junit.Assert.*;
import io.mzb.ChestDrop.Util.Settings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.junit.Test;

public class ChestDropTest {

	// Ranges one wide: three minutes, 7, -2 and two stacks
	private static final String CONFIG = "time: {min: 3, max: 4}\nlocation: {world: world, x: {min: 7, max: 8}, z: {min: -2, max: -1}}\n"
			+ "messages: {0: '&aDrop $x $z', 2: '&eSoon $x $z', soon: x}\nitems: {min: 2, max: 3, items: ['35:14:1:2', 'a:0:1:1', '1:2']}";

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	// A fresh server with this config, or none
	private Server start(String config) throws Exception {
		File file = new File("plugins/ChestDrop/config.yml");
		// Deleting first means a null config leaves no file, so the plug-in falls back to its
		// default.
		file.delete();
		if (config != null) {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes());
		}
		System.setOut(new PrintStream(this.out, true, "UTF-8"));
		Server server = Server.start();
		// Drops what enabling printed, so tests see only output from run.
		this.out.reset();
		return server;
	}

	@Test
	public void enableLoadsTheConfigOrWritesTheDefault() throws Exception {
		this.start(CONFIG);
		assertEquals(2, Settings.items.size());
		assertEquals("[0, 2]", Settings.messages.keySet().toString());
		this.start(null);
		assertEquals(10, Settings.timeMin);
	}

	@Test
	public void countdownBroadcastsTheMessageForTheMinutesLeft() throws Exception {
		// Two minutes end just before the drop at three; the key-2 message follows its minute
		// notice, with &e turned into a colour code.
		this.start(CONFIG).run(2 * 1200);
		assertEquals("[ChestDrop] 2 minutes remain until drop!\n\u00a7eSoon 7 -2\n[ChestDrop] 1 minutes remain until drop!\n", this.out.toString("UTF-8"));
	}

	@Test
	public void dropSpawnsFallingWoodAndStartsOneNewCycle() throws Exception {
		Server server = this.start(CONFIG);
		// Landing comes before the scheduler in each tick, so the block spawned on the last tick
		// is still falling here.
		server.run(3 * 1200);
		assertTrue(this.out.toString("UTF-8").contains("\u00a7aDrop 7 -2\n[ChestDrop] New cycle"));
		FallingBlock block = server.world.entities.get(0);
		Location at = block.getLocation();
		assertEquals("WOOD 7.0 255.0 -2.0", block.material + " " + at.x + " " + at.y + " " + at.z);
		assertEquals(1, server.scheduler.tasks.size());
	}

	@Test(timeout = 9000)
	public void landedWoodBecomesAChestOfConfiguredStacks() throws Exception {
		Server server = this.start(CONFIG);
		server.run(3 * 1200 + 1);
		assertTrue(this.out.toString("UTF-8").endsWith("Landed at 7, 4, -2: CHEST, WOOL:14 x1, WOOL:14 x1\n"));
		assertTrue(server.world.entities.isEmpty());
		// Thirty stacks are asked for, but split gives one piece more than the WOOL count, so 28
		// pieces means 27 stacks, the chest's size.
		this.start(CONFIG.replace("2, max: 3", "30, max: 31")).run(3 * 1200 + 1);
		assertEquals(28, this.out.toString("UTF-8").split("WOOL").length);
	}

	@Test
	public void otherFallingBlocksAndEntitiesAreLeftAlone() throws Exception {
		Server server = this.start(CONFIG);
		Location at = new Location(server.world, 0, 4, 0);
		for (Entity entity : new Entity[] { new FallingBlock(at, Material.DIRT), new Entity(at) }) {
			EntityChangeBlockEvent event = new EntityChangeBlockEvent(entity);
			server.pluginManager.callEvent(event);
			assertFalse(event.cancelled);
		}
		assertEquals(Material.AIR, server.world.getBlockAt(at).type);
	}

}
