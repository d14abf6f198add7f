// Stand-in for a Minecraft server with one player at its console, not Bukkit's Server: it loads the plug-in that
// plugin.yml on the classpath names, enables it, and turns each input line into a command, a click or ticks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final List<String> log = new ArrayList<String>();
	private final File folder;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Player player;
	private final CommandSender console = message -> report("Console sees: " + message);
	private final JavaPlugin plugin;

	/** Starts a server in this folder with one player, and enables the plug-in. */
	public Server(File folder, String playerName, String... permissions) throws ReflectiveOperationException {
		this.folder = folder;
		Bukkit.server = this;
		player = new Player(this, playerName, Arrays.asList(permissions), new World(this));
		FileConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	public File getWorldContainer() {
		return folder;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/** Prints one line of what happened, and keeps it. */
	public void report(String line) {
		System.out.println(line);
		log.add(line);
	}

	/**
	 * Takes console input: "[console] /command args" (the player's command, or the console's), "click [ACTION]" (RIGHT_CLICK_AIR when none is named), "wait TICKS" or
	 * "inventory". Returns the lines reported meanwhile.
	 */
	public List<String> run(String... lines) {
		int from = log.size();
		for (String line : lines) {
			String[] words = line.trim().split(" +");
			CommandSender sender = player;
			if (words[0].equals("console")) {
				sender = console;
				words = Arrays.copyOfRange(words, 1, words.length);
			}
			if (words[0].startsWith("/")) {
				String label = words[0].substring(1);
				Command command = plugin.getCommand(label);
				if (command == null)
					report("Unknown command " + label);
				else
					command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("click"))
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(words.length > 1 ? words[1] : "RIGHT_CLICK_AIR")));
			else if (words[0].equals("wait"))
				scheduler.advance(Long.parseLong(words[1]));
			else if (words[0].equals("inventory")) {
				ItemStack[] contents = player.getInventory().getContents();
				for (int slot = 0; slot < contents.length; slot++)
					if (contents[slot] != null)
						report("slot " + slot + ": " + contents[slot]);
			} else
				report("Unknown input " + line);
		}
		return new ArrayList<String>(log.subList(from, log.size()));
	}

	/** Arguments: the player's name, then its permissions. Reads input lines until their end, then disables the plug-in. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			try {
				server.run(line);
			} catch (RuntimeException e) {
				server.report("Error: " + e);
			}
		server.plugin.onDisable();
	}
}
