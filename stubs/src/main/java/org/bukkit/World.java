// Stand-in for a Minecraft world: no physics, it only reports the sounds and explosions that happen in it.
package org.bukkit;

public class World {
	private final Server server;

	public World(Server server) {
		this.server = server;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.report("sound " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
	}

	public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
		server.report("explosion at " + new Location(x, y, z) + " power " + power + " fire " + setFire + " blocks " + breakBlocks);
		return true;
	}
}
