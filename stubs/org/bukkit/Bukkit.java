// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	public static PluginManager getPluginManager() {
		// Null here; Bukkit returns the server's manager.
		return null;
	}

	public static OfflinePlayer[] getOfflinePlayers() {
		return null;
	}

	public static int broadcastMessage(String message) {
		return 0;
	}

	public static Logger getLogger() {
		return Logger.getGlobal();
	}
}
