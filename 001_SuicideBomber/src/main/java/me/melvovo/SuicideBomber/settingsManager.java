/*
 * Creates the plug-in's data folder and, when absent, an empty data.yml, then loads that file into
 * the shared static data; both fields stay null until setup has run.
 */
package me.melvovo.SuicideBomber;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class settingsManager {
	// Per-player data, kept in data.yml beside config.yml.
	public static FileConfiguration data;
	public static File dfile;

	public static void setup(JavaPlugin plugin) {
		plugin.getDataFolder().mkdirs();
		dfile = new File(plugin.getDataFolder(), "data.yml");
		if (!dfile.exists()) {
			try {
				dfile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		data = YamlConfiguration.loadConfiguration(dfile);
	}
}
