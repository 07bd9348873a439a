// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public interface Block {
	void setType(Material type);
	BlockData getBlockData();
	void setBlockData(BlockData data, boolean applyPhysics);
	BlockState getState();
}
