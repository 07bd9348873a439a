// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public abstract class Location {
	public abstract int getBlockX();
	public abstract int getBlockY();
	public abstract int getBlockZ();
	public abstract Location add(double x, double y, double z);
	public abstract Block getBlock();
}
