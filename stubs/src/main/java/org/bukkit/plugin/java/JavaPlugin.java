// Stand-in for Bukkit's JavaPlugin: data folder, config.yml and the commands that plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private FileConfiguration description;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<String, Command>();

	public final void init(Server server, FileConfiguration description) {
		this.server = server;
		this.description = description;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return new File(server.getWorldContainer(), "plugins/" + description.getString("name"));
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	/**
	 * Reads only the file on disk; Bukkit's reloadConfig also attaches the config.yml inside the
	 * plug-in jar as defaults.
	 */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** The command plugin.yml declares under this name, or null. */
	public Command getCommand(String name) {
		if (!description.contains("commands." + name))
			return null;
		if (!commands.containsKey(name))
			commands.put(name, new Command(name));
		return commands.get(name);
	}
}
