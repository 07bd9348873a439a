// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.profile.PlayerProfile;

public interface SkullMeta extends ItemMeta {
	void setOwnerProfile(PlayerProfile profile);
}
