/*
 * Tests the KEG plugin against mocked Bukkit objects. start() gives onEnable a mocked config and
 * plugin manager, then captures the DeathEvent listener that onEnable registers. It also
 * intercepts the bStats Metrics object that onEnable builds. startChartsAllDeaths checks the
 * custom chart against the offline players' deaths. deathMakesAGrave feeds the listener a
 * deep-stubbed death and checks the chest contents, head lore, messages and experience.
 */
package keg.keg.event;

import static org.mockito.Mockito.*;

import java.util.ArrayList;
import java.util.List;

import keg.keg.KEG;

import org.bstats.bukkit.Metrics;
import org.bstats.charts.CustomChart;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.junit.*;
import org.mockito.*;

public class DeathEventTest {

	/**
	 * CALLS_REAL_METHODS sends unstubbed static calls, such as getLogger, to the class's own code.
	 * Field mocks are rebuilt for each test and must be closed in stop(); otherwise the next
	 * test's static mock cannot register.
	 */
	MockedStatic<Bukkit> bukkit = mockStatic(Bukkit.class, CALLS_REAL_METHODS);
	MockedConstruction<Metrics> metrics = mockConstruction(Metrics.class);
	ArgumentCaptor<DeathEvent> listener = ArgumentCaptor.captor();

	@Before
	public void start() {
		FileConfiguration config = mock(FileConfiguration.class);
		// Every list path yields [Bye], so the quote in the lore and the new death message are
		// both Bye.
		when(config.getStringList(anyString())).thenReturn(List.of("Bye"));
		when(config.getBoolean("settings.usequotes")).thenReturn(true);
		when(config.getBoolean("settings.keepdroppedexp")).thenReturn(true);
		// A spy runs the real onEnable while getConfig is replaced.
		KEG keg = spy(new KEG());
		doReturn(config).when(keg).getConfig();
		PluginManager manager = mock(PluginManager.class);
		bukkit.when(Bukkit::getPluginManager).thenReturn(manager);
		keg.onEnable();
		verify(manager).registerEvents(listener.capture(), eq(keg));
	}

	@After
	public void stop() {
		metrics.close();
		bukkit.close();
	}

	@Test
	public void startChartsAllDeaths() {
		OfflinePlayer a = mock(OfflinePlayer.class), b = mock(OfflinePlayer.class);
		when(a.getStatistic(Statistic.DEATHS)).thenReturn(3);
		when(b.getStatistic(Statistic.DEATHS)).thenReturn(4);
		// Stubbed only after onEnable, so the chart reads players when its JSON is built: 3 + 4
		// gives 7.
		bukkit.when(Bukkit::getOfflinePlayers).thenReturn(new OfflinePlayer[] { a, b });
		ArgumentCaptor<CustomChart> chart = ArgumentCaptor.captor();
		// verify defaults to once, so onEnable must add exactly one chart to the first Metrics
		// built.
		verify(metrics.constructed().get(0)).addCustomChart(chart.capture());
		Assert.assertEquals("{\"chartId\":\"212101\",\"data\":{\"value\":7}}",
				chart.getValue().getRequestJsonObject(null, false).toString());
	}

	@Test
	public void deathMakesAGrave() {
		// Deep stubs return the same mock for repeated getEntity() and getLocation() calls, so
		// later stubbing through these chains hits one player and one location.
		PlayerDeathEvent e = mock(PlayerDeathEvent.class, RETURNS_DEEP_STUBS);
		when(e.getEntity().getDisplayName()).thenReturn("Steve");
		Location spot = e.getEntity().getLocation();
		when(spot.getBlockX()).thenReturn(1);
		when(spot.getBlockY()).thenReturn(2);
		when(spot.getBlockZ()).thenReturn(3);
		var data = mock(org.bukkit.block.data.type.Chest.class);
		when(spot.getBlock().getBlockData()).thenReturn(data);
		Block other = spot.add(1, 0, 0).getBlock();
		when(other.getBlockData()).thenReturn(data);
		Chest chest = mock(Chest.class, RETURNS_DEEP_STUBS);
		when(spot.getBlock().getState()).thenReturn(chest);
		when(chest.getInventory().getHolder()).thenReturn(chest);
		ItemStack drop = mock(ItemStack.class);
		when(e.getDrops()).thenReturn(new ArrayList<>(List.of(drop)));
		when(e.getDroppedExp()).thenReturn(5);
		when(e.getDeathMessage()).thenReturn("fell");
		SkullMeta meta = mock(SkullMeta.class);
		// Every ItemStack built in this block is a mock whose meta is the SkullMeta; the first one
		// built is the head.
		try (MockedConstruction<ItemStack> head = mockConstruction(ItemStack.class,
				(item, c) -> when(item.getItemMeta()).thenReturn(meta))) {
			listener.getValue().death(e);
			verify(chest.getInventory()).addItem(drop);
			verify(chest.getInventory()).addItem(head.constructed().get(0));
		}
		verify(other).setBlockData(data, true);
		verify(meta).setOwnerProfile(e.getEntity().getPlayerProfile());
		verify(meta).setLore(List.of("Bye", "\u00A7cfell"));
		verify(e.getEntity()).sendMessage("\u00A7eSteve\u00A7c Has died at : \u00A7e1 2 3");
		// keepdroppedexp is true, so the 5 dropped points are kept as total exp and dropping is
		// cleared.
		verify(e).setNewTotalExp(5);
		verify(e).setDroppedExp(0);
		verify(e).setDeathMessage("Bye");
	}
}
