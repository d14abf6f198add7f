/*
 * Handles /bombreload: a sender with SuicideBomber.reload rereads config.yml so class edits apply
 * to later commands and right-clicks; others get a refusal message.
 */
package me.melvovo.SuicideBomber;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadExecutor implements CommandExecutor {
	public Main plugin;
	
	public ReloadExecutor(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String desc, String[] arg){		
		if(sender.hasPermission("SuicideBomber.reload")){		
			if (cmd.getName().equalsIgnoreCase("bombreload")){
				// Only the plugin config is reread; player data in settingsManager is left as is.
				plugin.reloadConfig();
			sender.sendMessage(ChatColor.GOLD + "[SuicideBomber]" + ChatColor.GREEN + " Reload Complete");
			return true;
			}
		} else {
			
			sender.sendMessage(ChatColor.GOLD + "[SuicideBomber]" + ChatColor.RED + " You Do Not Have Permission To Execute This Command");
		return true;
		}
		return true;
	}
	
}
