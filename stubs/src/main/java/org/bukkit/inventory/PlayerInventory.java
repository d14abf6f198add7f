// Stand-in for Bukkit's PlayerInventory: 36 slots, slot 0 is the one in hand.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	/** Puts each item in the first empty slot, and returns those that found none by their index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot < 0)
				left.put(i, items[i]);
			else
				contents[slot] = items[i];
		}
		return left;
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
