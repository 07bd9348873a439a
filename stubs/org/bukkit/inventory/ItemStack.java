// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public ItemStack(Material type) {
	}

	public ItemMeta getItemMeta() {
		// Null here; Bukkit gives meta for most items.
		return null;
	}

	public boolean setItemMeta(ItemMeta meta) {
		return false;
	}
}
