// Stand-in for Bukkit's static entry point: hands on to the stand-in Server that is running.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
