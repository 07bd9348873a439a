// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

public abstract class DoubleChest implements InventoryHolder {
}
