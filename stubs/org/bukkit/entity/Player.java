// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.profile.PlayerProfile;

public interface Player extends OfflinePlayer {
	Location getLocation();
	PlayerProfile getPlayerProfile();
	String getDisplayName();
	void sendMessage(String message);
}
