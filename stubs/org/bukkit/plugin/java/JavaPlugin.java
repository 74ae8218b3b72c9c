// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Path configFile;

	public void onEnable() {
	}

	public void saveDefaultConfig() {
		try {
			if (!Files.exists(this.configFile)) {
				Files.createDirectories(this.configFile.getParent());
				Files.copy(this.getClass().getResourceAsStream("/config.yml"), this.configFile);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		try {
			// Re-reads the file every call; Bukkit caches it and merges jar defaults.
			return new FileConfiguration(new Yaml().load(Files.newBufferedReader(this.configFile)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Server getServer() {
		return Bukkit.server;
	}
}
