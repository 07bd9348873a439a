// Bukkit API stand-in.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public interface Chest extends BlockData {
	void setType(Type type);
	enum Type {
		SINGLE, LEFT, RIGHT
	}
}
