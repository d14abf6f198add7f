/*
 * Plugin entry point: on enable it registers the right-click listener, prepares settingsManager's
 * data file, writes default class settings into config.yml and binds the three commands to their
 * executors.
 */
package me.melvovo.SuicideBomber;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	
	@Override
	public void onEnable(){
	
		getServer().getPluginManager().registerEvents(new RightClickListener(this), this);
		// Runs before the command executors are bound, so settingsManager is set up before any
		// command can use it.
		settingsManager.setup(this);
		loadConfiguration();
		
		
			getCommand("bombreload").setExecutor(new ReloadExecutor(this));	
			getCommand("enablebomb").setExecutor(new EnabledExecutor(this));
			getCommand("disablebomb").setExecutor(new DisabledExecutor(this));
				
	}
	
	/**
	 * Adds defaults for two classes, Member and Donator, with identical values; copyDefaults(true)
	 * makes saveConfig write any missing key into config.yml without overwriting values already
	 * set, so a deleted class reappears on the next start.
	 */
	public void loadConfiguration(){
		getConfig().addDefault("Classes" + "." + "Member" + "." + "Item", "BLAZE_POWDER");
		getConfig().addDefault("Classes" + "." + "Member" + "." + "Item Name", "&aMember&lBomber");
		getConfig().addDefault("Classes" + "." + "Member" + "." + "Item Lore", "&5Cowards way out.");
		// Kept as a string because RightClickListener parses it with Float.parseFloat.
		getConfig().addDefault("Classes" + "." + "Member" + "." + "Blast Power", "5");
		getConfig().addDefault("Classes" + "." + "Member" + "." + "Block Damage", false);
		getConfig().addDefault("Classes" + "." + "Member" + "." + "Can Escape", false);


		getConfig().addDefault("Classes" + "." + "Donator" + "." + "Item", "BLAZE_POWDER");
		getConfig().addDefault("Classes" + "." + "Donator" + "." + "Item Name", "&aMember&lBomber");
		getConfig().addDefault("Classes" + "." + "Donator" + "." + "Item Lore", "&5Cowards way out.");
		getConfig().addDefault("Classes" + "." + "Donator" + "." + "Blast Power", "5");
		getConfig().addDefault("Classes" + "." + "Donator" + "." + "Block Damage", false);
		getConfig().addDefault("Classes" + "." + "Donator" + "." + "Can Escape", false);

		
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}
	
	@Override
	public void onDisable(){
		reloadConfig();
	}
}
