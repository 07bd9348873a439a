/*
 * Runs the plugin's startup: it writes the bundled default config if none exists, copies the
 * quote, skull-lore and setting values into public static fields, registers the death listener and
 * adds a bStats chart. The listener reads those static fields on every death, so they are filled
 * before it is registered. Nothing else rereads the config, so the fields keep their enable-time
 * values.
 */
package keg.keg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import keg.keg.event.DeathEvent;

import org.bstats.bukkit.Metrics;
import org.bstats.charts.SingleLineChart;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class KEG extends JavaPlugin {

	public static FileConfiguration config = null;

	public static Plugin plugin;

	public static List<String> quotes;
	public static boolean useQuotes;
	public static boolean keepDroppedEXP;
	public static boolean broadcastLocation;
	public static List<String> skullLore;
	public static ArrayList<Location> locations;
	public static ArrayList<Material> materials;

	@Override
	public void onEnable() {
		// bStats metrics
		int pluginID = 16705;
		Metrics metrics = new Metrics(this, pluginID);// bStat
		// plugin etc
		plugin = this;
		plugin.saveDefaultConfig();
		config = plugin.getConfig();

		quotes = config.getStringList("quotes");
		useQuotes = config.getBoolean("settings.usequotes");
		skullLore = config.getStringList("skullLore");
		keepDroppedEXP = config.getBoolean("settings.keepdroppedexp");
		broadcastLocation = config.getBoolean("settings.broadcastlocation");

		getLogger().info("KEG has launched");
		Bukkit.getPluginManager().registerEvents(new DeathEvent(), this);

		metrics.addCustomChart(new SingleLineChart("212101", new Callable<Integer>() {
			// total deaths over all known players
			@Override
			public Integer call() throws Exception {
				int t = 0;
				// Sums the deaths statistic of every player the server has a record of; for
				// example, three players with 2, 0 and 5 deaths report 7. The loop runs over all
				// offline players each time the chart is collected.
				for (OfflinePlayer p : Bukkit.getOfflinePlayers()) {
					t += p.getStatistic(Statistic.DEATHS);
				}
				return t;
			}
		}));
	}

	@Override
	public void onDisable() {

	}

	public void loadGraveStoneConfig() {

	}

}
