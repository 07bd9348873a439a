/*
 * Places a double chest with the given block as its left half and the block one step along +X as
 * its right half, then returns the chest's inventory holder.
 */
package keg.keg.build;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.Chest;
import org.bukkit.inventory.InventoryHolder;

public class BlockPlaceBuild {

	public static InventoryHolder placeAndGetGrave(Location loc) {
		Block b = loc.getBlock();
		// add changes loc itself, so the caller's Location ends up one block further along +X.
		Block other = loc.add(1, 0, 0).getBlock();
		b.setType(Material.CHEST);
		other.setType(Material.CHEST);
		Chest left = (Chest) b.getBlockData();
		left.setType(Chest.Type.LEFT);
		b.setBlockData(left, true);
		Chest right = (Chest) other.getBlockData();
		right.setType(Chest.Type.RIGHT);
		other.setBlockData(right, true);
		return ((org.bukkit.block.Chest) b.getState()).getInventory().getHolder();
	}

}
