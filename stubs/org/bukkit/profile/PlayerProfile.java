// Bukkit API stand-in.
package org.bukkit.profile;

public interface PlayerProfile {
	String getName();
}
