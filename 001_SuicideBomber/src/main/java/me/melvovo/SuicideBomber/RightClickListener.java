/*
 * Listens for right-clicks and, when an enabled player with permission for their stored class
 * holds that class's configured material, plays a fuse sound and schedules a delayed blast on the
 * main thread. When the task fires it reads the class's Can Escape, Block Damage and Blast Power
 * settings to decide whether the player dies and how strong the explosion is.
 */
package me.melvovo.SuicideBomber;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class RightClickListener implements Listener{
	public Main plugin;
	public RightClickListener(Main plugin) {
		this.plugin = plugin;
	}

	
	@EventHandler
	public boolean RIGHT_CLICK(PlayerInteractEvent e) {
	
	if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR){
		final Player p = e.getPlayer();	
	
		if (settingsManager.data.getBoolean("Player." + p.getName() + ".enabled")){
		String Class = settingsManager.data.getString("Player." + p.getName() + ".Class");
		if(p.hasPermission("SuicideBomber.use." + Class)){

			String Bombwand = plugin.getConfig().getString("Classes" + "." + Class + "." + "Item");
			
			// Only the material is compared, not the name or enchantment, so any stack of that
			// type starts a fuse.
			if (p.getItemInHand().getType() == Material.getMaterial(Bombwand)){
								
				final Double x = p.getLocation().getX();
				final Double y = p.getLocation().getY();
				final Double z = p.getLocation().getZ();

												
				p.getWorld().playSound(p.getLocation(), Sound.FUSE, 3, 1);

				// Detonate after a 60 tick (3 second) fuse at the spot where the item was used
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					
					@Override
					public void run() {
						// The class is read again when the fuse ends; if the entry was cleared
						// meanwhile, the paths contain "null" and both settings read back false.
						String Class = settingsManager.data.getString("Player." + p.getName() + ".Class");							
						
						Boolean blockdamage = plugin.getConfig().getBoolean("Classes" + "." + Class + "." + "Block Damage");
						boolean canEscape = plugin.getConfig().getBoolean("Classes" + "." + Class + "." + "Can Escape");
						if(canEscape == false){
							p.setHealth(0);	
						}
						
						if(blockdamage == true){
							String radiusstring = plugin.getConfig().getString("Classes" + "." + Class + "." + "Blast Power");
							float radius = Float.parseFloat(radiusstring);
							p.getWorld().createExplosion(x, y, z, radius, false, true);
							}
							if(blockdamage == false){
								p.getWorld().createExplosion(x, y, z, 4, false, false);
								}
						
					}
				}, 60L);
			}
		}
	}
		}
	return true;
	}	
	
}
