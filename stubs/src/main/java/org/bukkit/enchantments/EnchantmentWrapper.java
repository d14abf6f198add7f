// Stand-in for Bukkit's EnchantmentWrapper: the enchantment with this id.
package org.bukkit.enchantments;

public class EnchantmentWrapper extends Enchantment {
	public EnchantmentWrapper(int id) {
		super(id);
	}
}
