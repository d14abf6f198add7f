/*
 * Sets up the bomber plugin when it is enabled. It writes default options for the Member and
 * Donator classes into the config, then registers the two right-click listeners and the three bomb
 * commands. Each of these gets this plugin, so they all read the same config.
 */
package me.melvovo.SuicideBomber;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable(){
		//Loading plugin configs etc..
		settingsManager.setup(this);
		// Defaults must exist before any listener runs, because the listeners read these keys on
		// every click.
		loadConfiguration();
		//Registering the RightClickListeners.
		getServer().getPluginManager().registerEvents(new RightClickListener(this), this);
		getServer().getPluginManager().registerEvents(new RightClickListenerDonator(this), this);
		getCommand("bombreload").setExecutor(new ReloadExecutor(this));
		getCommand("enablebomb").setExecutor(new EnabledExecutor(this));
		getCommand("disablebomb").setExecutor(new DisabledExecutor(this));
	}

	public void loadConfiguration() {
		//Options for each class of bomber.
		getConfig().addDefault("Classes.Member.Item", "BLAZE_POWDER");
		getConfig().addDefault("Classes.Member.Item Name", "&aMember&lBomber");
		getConfig().addDefault("Classes.Member.Item Lore", "&5Cowards way out.");
		// Stored as text: the listeners parse it with Float.parseFloat when the fuse ends.
		getConfig().addDefault("Classes.Member.Blast Power", "5");
		getConfig().addDefault("Classes.Member.Block Damage", false);
		
		getConfig().addDefault("Classes.Donator.Item", "BLAZE_POWDER");
		getConfig().addDefault("Classes.Donator.Item Name", "&aMember&lBomber");
		getConfig().addDefault("Classes.Donator.Item Lore", "&5Cowards way out.");
		getConfig().addDefault("Classes.Donator.Blast Power", "5");
		getConfig().addDefault("Classes.Donator.Block Damage", false);

		
		// copyDefaults fills in only the keys that are missing, and saveConfig writes the result
		// to disk, so values a user has already edited are kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onDisable(){
		this.reloadConfig();
	}

}
