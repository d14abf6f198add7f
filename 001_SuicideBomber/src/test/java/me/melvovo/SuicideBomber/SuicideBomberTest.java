package me.melvovo.SuicideBomber;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SuicideBomberTest {
	/**
	 * Prefix of each message the plug-in sends Steve: the gold code as the stub ChatColor prints
	 * it, then the tag.
	 */
	static final String SAYS = "Steve sees: \u00A76[SuicideBomber]";
	/**
	 * The line World reports when the fuse sound plays at the player's fixed location.
	 */
	static final String FUSE = "sound FUSE at 0.5,64.0,0.5 volume 3.0 pitch 1.0";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot(), "Steve", "SuicideBomber.use.Member", "SuicideBomber.use.Ninja",
				"SuicideBomber.disable", "SuicideBomber.reload");
	}

	FileConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/SuicideBomber/" + name));
	}

	/** Edits config.yml as a server owner would, then reloads it. */
	void configure(String path, Object value) throws Exception {
		FileConfiguration config = file("config.yml");
		config.set(path, value);
		config.save(new File(folder.getRoot(), "plugins/SuicideBomber/config.yml"));
		server.run("/bombreload");
	}

	@Test
	public void enablingWritesTheDefaultsAndCreatesTheData() {
		FileConfiguration config = file("config.yml");
		assertEquals("&aMember&lBomber", config.getString("Classes.Member.Item Name"));
		assertEquals("5", config.getString("Classes.Donator.Blast Power"));
		assertTrue(config.contains("Classes.Donator.Can Escape"));
		assertTrue(new File(folder.getRoot(), "plugins/SuicideBomber/data.yml").isFile());
	}

	@Test
	public void enableGivesTheDetonatorOnce() {
		// Name and lore are the config values with each & turned into a section sign; the stub
		// prints the enchantment by id and level.
		String item = "slot 0: BLAZE_POWDER x1 name \u00A7aMember\u00A7lBomber lore [\u00A75Cowards way out.] enchantments {48=10}";
		assertEquals(asList(SAYS + "\u00A7a The Class: Member Has Been Enabled!", item), server.run("/enablebomb Member", "inventory"));
		assertEquals("Member", file("data.yml").getString("Player.Steve.Class"));
		// A repeat enable still lists one stack in slot 0, so no second detonator is given.
		assertEquals(asList(SAYS + "\u00A7a You Are Already Enabled!", item), server.run("/enablebomb Member", "inventory"));
	}

	@Test
	public void enableRefusesWhatItCannotGive() {
		assertEquals(asList(SAYS + "\u00A7c Error: /enablebomb [Class]"), server.run("/enablebomb"));
		assertEquals(asList(SAYS + "\u00A7a There Is No Kit With This Name!"), server.run("/enablebomb Ninja"));
		// Steve lacks the Donator use permission, so this enable reports nothing and gives
		// nothing.
		assertEquals(Collections.emptyList(), server.run("/enablebomb Donator", "inventory"));
		// Of the three console inputs, only the bare /enablebomb answers; the console's enable
		// with a class and its disable report nothing.
		assertEquals(asList("Console sees: \u00A76[SuicideBomber]\u00A7c Error: /enablebomb [Class]"),
				server.run("console /enablebomb", "console /enablebomb Member", "console /disablebomb"));
	}

	@Test
	public void disableTakesTheDetonatorBack() {
		assertEquals(asList(SAYS + "\u00A7a You Are Not Enabled!"), server.run("/disablebomb"));
		server.run("/enablebomb Member");
		assertEquals(asList(SAYS + "\u00A7a Your Detenator Has Been Disabled!"), server.run("/disablebomb", "inventory"));
		assertFalse(file("data.yml").contains("Player.Steve"));
	}

	@Test
	public void reloadRereadsTheConfig() throws Exception {
		// Setting the section to null removes it, so after the reload the plug-in knows no Member
		// class.
		configure("Classes.Member", null);
		assertEquals(asList(SAYS + "\u00A7a There Is No Kit With This Name!"), server.run("/enablebomb Member"));
		assertEquals(asList("Console sees: \u00A76[SuicideBomber]\u00A7a Reload Complete"), server.run("console /bombreload"));
		// A second server in a new folder gives Steve no permissions, so the reload is refused.
		assertEquals(asList(SAYS + "\u00A7c You Do Not Have Permission To Execute This Command"),
				new Server(folder.newFolder(), "Steve").run("/bombreload"));
	}

	@Test
	public void rightClickDetonatesAtTheClickSpotAfterTheFuse() {
		server.run("/enablebomb Member");
		// Waiting 59 ticks leaves the blast one tick short: the fuse plays at the click, and the
		// blast comes at tick 60.
		assertEquals(asList(FUSE), server.run("click RIGHT_CLICK_BLOCK", "wait 59"));
		// Without edits the blast has power 4.0 and neither sets fire nor breaks blocks.
		assertEquals(asList("Steve died", "explosion at 0.5,64.0,0.5 power 4.0 fire false blocks false"), server.run("wait 1"));
	}

	@Test
	public void blockDamageTakesTheBlastPower() throws Exception {
		// Each configure saves and reloads, so both edits reach the plug-in before Member is
		// enabled.
		configure("Classes.Member.Block Damage", true);
		configure("Classes.Member.Blast Power", 7);
		server.run("/enablebomb Member");
		// A bare click is a RIGHT_CLICK_AIR, which also detonates; the blast then uses Blast Power
		// 7 and breaks blocks.
		assertEquals(asList(FUSE, "Steve died", "explosion at 0.5,64.0,0.5 power 7.0 fire false blocks true"), server.run("click", "wait 60"));
	}

	@Test
	public void aBomberWhoCanEscapeLives() throws Exception {
		// The explosion still happens, but no death line is reported.
		configure("Classes.Member.Can Escape", true);
		server.run("/enablebomb Member");
		assertEquals(asList(FUSE, "explosion at 0.5,64.0,0.5 power 4.0 fire false blocks false"), server.run("click", "wait 60"));
	}

	@Test
	public void onlyAnEnabledRightClickWithTheItemSetsItOff() throws Exception {
		// Three cases set nothing off: a click before enabling, a left click, and a click after
		// Item becomes STICK while Steve still holds blaze powder.
		assertEquals(Collections.emptyList(), server.run("click", "wait 60"));
		server.run("/enablebomb Member");
		assertEquals(Collections.emptyList(), server.run("click LEFT_CLICK_AIR", "wait 60"));
		configure("Classes.Member.Item", "STICK");
		assertEquals(Collections.emptyList(), server.run("click", "wait 60"));
	}
}
