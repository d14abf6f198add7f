// Stand-in for Bukkit's PlayerInventory: 36 slots, slot 0 is the one in hand.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	/** Puts each item in the first empty slot; one that finds none is lost. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot >= 0)
				contents[slot] = item;
		}
	}

	/** Removes every stack equal to this one. */
	public void remove(ItemStack item) {
		for (int i = 0; i < contents.length; i++)
			if (item.equals(contents[i]))
				contents[i] = null;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public ItemStack getItemInHand() {
		return contents[0] == null ? new ItemStack(Material.AIR) : contents[0];
	}
}
