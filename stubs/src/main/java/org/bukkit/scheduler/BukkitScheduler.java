// Stand-in for Bukkit's scheduler: runs each task once, when the server has advanced its delay in ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	private long tick;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
		return tasks.size();
	}

	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Runnable task : new ArrayList<Runnable>(tasks.keySet()))
				if (tasks.get(task) <= tick) {
					tasks.remove(task);
					task.run();
				}
		}
	}
}
