// Stand-in for Bukkit's CommandSender. The server's console has every permission; a Player has its own.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	default boolean hasPermission(String node) {
		return true;
	}
}
