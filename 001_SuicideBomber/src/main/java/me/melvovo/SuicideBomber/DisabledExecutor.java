/*
 * Handles /disablebomb: for a permitted player whose data entry is enabled, it removes the class's
 * wand from their inventory, deletes that entry from settingsManager.data and saves the file. The
 * wand is matched the way EnabledExecutor builds it, by the configured material plus enchantment
 * id 48 at level 10. Every path returns true.
 */
package me.melvovo.SuicideBomber;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class DisabledExecutor implements CommandExecutor {
	public Main plugin;
	public DisabledExecutor(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * Scans the inventory slots, skipping empty ones, and at the first stack whose type equals the
	 * given stack's type and which carries the enchantment at exactly enchantmentLevel, passes
	 * that stack to Inventory.remove and returns true; only the type of the stack argument is
	 * used, and false means nothing matched.
	 */
	public boolean hasEnchantedItem(Player p, ItemStack stack, Enchantment enchantment, int enchantmentLevel)
	{
	    for(ItemStack item: p.getInventory().getContents()) {
	        if(item != null) {
	            if(item.getType().equals(stack.getType()))
	              if(item.getEnchantments().containsKey(enchantment))
	                  if(item.getEnchantmentLevel(enchantment) == enchantmentLevel) {
	                		p.getInventory().remove(item);
	                    return true;
	                  }
	          	
	            	}
	              
	        }

	    return false;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, 
			String desc, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if(sender.hasPermission("SuicideBomber.disable")){		
		if (cmd.getName().equalsIgnoreCase("disablebomb") && sender instanceof Player){
				String playername = p.getName();

				if (settingsManager.data.getBoolean("Player." + playername + ".enabled")){
				p.sendMessage(ChatColor.GOLD + "[SuicideBomber]" + ChatColor.GREEN + " Your Detenator Has Been Disabled!");

				String classname = settingsManager.data.getString("Player." + p.getName() + ".Class");
				String itemname = plugin.getConfig().getString("Classes" + "." + classname + "." + "Item");


				Enchantment Power = new EnchantmentWrapper(48);
				

				if (hasEnchantedItem(p, new ItemStack(Material.getMaterial(itemname)), Power, 10))
	    		{
	    			ItemStack Item = new ItemStack(Material.getMaterial(itemname), 1);
	    			Item.addUnsafeEnchantment(Power, 10);
	    			p.getInventory().remove(Item);
	    			
	    		}
				
				// Setting the player's whole section to null drops the enabled flag too, so a
				// later /enablebomb or right-click sees the player as disabled.
				settingsManager.data.set("Player." + p.getName(), null);
				settingsManager.data.set("Player." + p.getName() + ".Class", null);

				try {
					settingsManager.data.save(settingsManager.dfile);
				} catch (IOException e) {
					e.printStackTrace();
				}
				return true;
				
				
			}
				else{
				p.sendMessage(ChatColor.GOLD + "[SuicideBomber]" + ChatColor.GREEN + " You Are Not Enabled!");
				}
				
			}
			
		return true;
		}	
		
		return true;
	}

}
