// Stand-in for Bukkit's item types: a few a config may name.
package org.bukkit;

public enum Material {
	AIR, BLAZE_POWDER, STICK;

	/** The type with exactly this name, or null for an unknown one. */
	public static Material getMaterial(String name) {
		for (Material material : values())
			if (material.name().equals(name))
				return material;
		return null;
	}
}
