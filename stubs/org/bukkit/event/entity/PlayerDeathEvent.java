// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class PlayerDeathEvent {
	public abstract Player getEntity();
	public abstract List<ItemStack> getDrops();
	public abstract int getDroppedExp();
	public abstract void setDroppedExp(int exp);
	public abstract void setNewExp(int exp);
	public abstract void setNewTotalExp(int exp);
	public abstract String getDeathMessage();
	public abstract void setDeathMessage(String message);
}
