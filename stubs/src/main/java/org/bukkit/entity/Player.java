// Stand-in for Bukkit's Player: the one player at the stand-in server's console. Messages and death are reported.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final Collection<String> permissions;
	private final World world;
	private final Location location = new Location(0.5, 64, 0.5);
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(Server server, String name, Collection<String> permissions, World world) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
		this.world = world;
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		server.report(name + " sees: " + message);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return world;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Only reports a death at zero or below and stores no health; Bukkit's setHealth throws for
	 * values outside zero to the maximum.
	 */
	public void setHealth(double health) {
		if (health <= 0)
			server.report(name + " died");
	}
}
