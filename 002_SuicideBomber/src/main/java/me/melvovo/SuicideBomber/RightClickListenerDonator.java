/*
 * Does the same fuse-then-blast job for the Donator class. It checks the Donator permission and
 * reads the Donator keys. Both listeners receive every interaction, so a player who has both
 * permissions and holds an item matching both classes schedules two explosions from one click.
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

public class RightClickListenerDonator implements Listener {

	public Main plugin;

	public RightClickListenerDonator(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public Boolean RIGHT_CLICK(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("SuicideBomber.use.DonatorBomber")) {
			String Bombwand = plugin.getConfig().getString("Classes.Donator.Item");
			if (p.getItemInHand().getType() == Material.getMaterial(Bombwand)) {
				if(e.getAction() != Action.RIGHT_CLICK_BLOCK && e.getAction() != Action.RIGHT_CLICK_AIR)
					return true;
				Double x = p.getLocation().getX();
				Double y = p.getLocation().getY();
				Double z = p.getLocation().getZ();
				p.getWorld().playSound(p.getLocation(), Sound.FUSE, 3.0F, 1.0F);
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						Boolean blockdamage = plugin.getConfig().getBoolean("Classes.Donator.Block Damage");
						if(blockdamage){
							String radiusstring = plugin.getConfig().getString("Classes.Donator.Blast Power");
							// A Blast Power value that is not numeric makes parseFloat throw
							// inside the scheduled task, and no blast occurs.
							float radius = Float.parseFloat(radiusstring);
							p.getWorld().createExplosion(x, y, z, radius, false, true);
						}

						// This is a fixed power of 4 that breaks no blocks and ignores Blast
						// Power, for example even when the config says 10.
						if(!blockdamage){
							p.getWorld().createExplosion(x, y, z, 4F, false, false);
						}
					}
				}, 3*20L);
			}
			// The same true is returned whether or not a blast was scheduled.
			return true;
		}
		return true;     
	}
}
