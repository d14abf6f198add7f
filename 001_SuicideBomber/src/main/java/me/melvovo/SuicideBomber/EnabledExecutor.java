/*
 * Handles /enablebomb <class>: it checks for a single argument, the per-class permission and that
 * the class exists under Classes in the plugin config. It then marks the player enabled with that
 * class in settingsManager.data, gives them the class's wand and saves the data file.
 * RightClickListener later reads the same enabled flag and class to decide whether a right-click
 * with that material starts a detonation.
 */
package me.melvovo.SuicideBomber;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnabledExecutor implements CommandExecutor {
public Main plugin;
	
	public EnabledExecutor(Main plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, 
			String desc, String[] args) {
		
		Player p = sender instanceof Player ? (Player) sender : null;
		
		if (cmd.getName().equalsIgnoreCase("enablebomb")){
			// Any argument count other than one gets the usage message, before permission is
			// checked.
			if(args.length != 1){
				sender.sendMessage(ChatColor.GOLD + "[SuicideBomber]" + ChatColor.RED + " Error: /enablebomb [Class]");
				return true;
			}
			if(sender.hasPermission("SuicideBomber.use." + args[0]) && sender instanceof Player){
				String playername = p.getName();
				
				if (settingsManager.data.getBoolean("Player." + playername + ".enabled")){
					p.sendMessage(ChatColor.GOLD + "[SuicideBomber]" + ChatColor.GREEN + " You Are Already Enabled!");
					return true;
				}
				
				if (plugin.getConfig().contains("Classes" + "." + args[0])){

					settingsManager.data.set("Player." + p.getName() + ".enabled", true);
					settingsManager.data.set("Player." + p.getName() + ".Class", args[0]);
					
				
				p.sendMessage(ChatColor.GOLD + "[SuicideBomber]" + ChatColor.GREEN + " The Class: " + args[0] + " Has Been Enabled!"); 
				String Bombwand = plugin.getConfig().getString("Classes" + "." + args[0] + "." + "Item");
				ItemStack wand = new ItemStack(Material.getMaterial(Bombwand));
				ItemMeta im = wand.getItemMeta();


				// Turns & colour codes into section-sign codes, so the default "&aMember&lBomber"
				// becomes "§aMember§lBomber"; the lore below uses the narrower class a-f0-9, so an
				// "&l" there stays literal.
				String ItemName =  plugin.getConfig().getString("Classes" + "." + args[0] + "." + "Item Name").replaceAll("(&([a-l0-9]))", "\u00A7$2");
				im.setDisplayName(ItemName);
				
				ArrayList<String> Lores = new ArrayList<String>();
				String Lore =  plugin.getConfig().getString("Classes" + "." + args[0] + "." + "Item Lore").replaceAll("(&([a-f0-9]))", "\u00A7$2");
				Lores.add(Lore);
				

				im.setLore(Lores);
				
				Enchantment Power = new EnchantmentWrapper(48);
				
				// The true flag lets level 10 go past the enchantment's normal maximum;
				// DisabledExecutor looks for this same id and level.
				im.addEnchant(Power, 10, true);
				wand.setItemMeta(im);
				
				
				p.getInventory().addItem(wand);
				  
				try {
					settingsManager.data.save(settingsManager.dfile);
				} catch (IOException e) {
					e.printStackTrace();
				}
				return true;
			} 
				else {
					p.sendMessage(ChatColor.GOLD + "[SuicideBomber]" + ChatColor.GREEN + " There Is No Kit With This Name!");
				}
				
			}
			
		}
		
		
		return true;
	}

}
