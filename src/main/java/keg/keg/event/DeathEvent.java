/*
 * Turns a player's death into a grave. The listener saves the drops, then places a double chest at
 * the death spot and fills it with those items and a head of the player. It then reports the
 * coordinates and may replace the death message with a random configured quote. Its settings come
 * from the static fields that KEG fills at enable.
 */
package keg.keg.event;

import java.util.ArrayList;
import java.util.List;

import keg.keg.KEG;
import keg.keg.build.BlockPlaceBuild;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.scheduler.BukkitRunnable;

public class DeathEvent implements Listener {

	@EventHandler
	void death(PlayerDeathEvent e) {
		ArrayList<ItemStack> droppedList = new ArrayList<>();
		droppedList.addAll(e.getDrops());
		// The drops are cleared only after they are copied, so the items go into the chest instead
		// of falling to the ground.
		e.getDrops().clear();
		BukkitRunnable task = new BukkitRunnable() {
			@Override
			public void run() {
				String location = "" + e.getEntity().getLocation().getBlockX() + " "
						+ e.getEntity().getLocation().getBlockY() + " " + e.getEntity().getLocation().getBlockZ();
				// With keepDroppedEXP on, the experience that would have dropped becomes the
				// player's new total and none drops. Otherwise both values are zeroed, so the
				// experience is lost.
				if (KEG.keepDroppedEXP) {
					e.setNewTotalExp(e.getDroppedExp());
					e.setDroppedExp(0);
				}
				if (!KEG.keepDroppedEXP) {
					
					e.setNewExp(0);
					e.setDroppedExp(0);
				}
				InventoryHolder holder = BlockPlaceBuild.placeAndGetGrave(e.getEntity().getLocation());

				if (holder != null) {

					addItemsToContainer(holder, droppedList);

					ItemStack item = createSkull(e.getEntity().getPlayerProfile(),
							ChatColor.translateAlternateColorCodes('&', "&c" + e.getDeathMessage()));
					holder.getInventory().addItem(item);
					if (KEG.broadcastLocation) {
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
								"&e" + e.getEntity().getDisplayName() + "&c Has died at : &e" + location));
					} else {
						e.getEntity().sendMessage(ChatColor.translateAlternateColorCodes('&',
								"&e" + e.getEntity().getDisplayName() + "&c Has died at : &e" + location));
					}
					if (KEG.useQuotes && !KEG.quotes.isEmpty()) {
						// Math.random is in [0,1), so the index runs from 0 to size-1; with 3
						// quotes, 0.9 gives index 2.
						int random = (int) (Math.random() * (KEG.quotes.size()));
						e.setDeathMessage(KEG.quotes.get(random));
					}
					Bukkit.getLogger()
							.info(ChatColor.translateAlternateColorCodes('&',
									"&e" + e.getEntity().getDisplayName() + " &c Has died at : &e" + location));
				}

			}
		};
		// run() is called directly rather than scheduled, so the grave is built inside this
		// handler and the message change applies to this event.
		task.run();

	}

	static void addItemsToContainer(InventoryHolder holder, ArrayList<ItemStack> itemlist) {
		for (int i = 0; i < itemlist.size(); i++) {
			holder.getInventory().addItem(itemlist.get(i));
		}
	}

	ItemStack createSkull(PlayerProfile p, String deathMessage) {
		ItemStack newItem = new ItemStack(Material.PLAYER_HEAD);
		ItemMeta meta = newItem.getItemMeta();
		meta.setDisplayName(p.getName());
		List<String> newLore = new ArrayList<>();

		for (String line : KEG.skullLore) {
			newLore.add(line);
		}
		
		// setting skull with players name
		SkullMeta skullMeta = (SkullMeta) meta;
		skullMeta.setOwnerProfile(p);
		// death message as the last lore line
		newLore.add(deathMessage);
		skullMeta.setLore(newLore);

		newItem.setItemMeta(skullMeta);
		return newItem;
	}

}
