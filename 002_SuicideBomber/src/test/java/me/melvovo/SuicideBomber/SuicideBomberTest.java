package me.melvovo.SuicideBomber;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SuicideBomberTest {
	static final String FUSE = "sound FUSE at 0.5,64.0,0.5 volume 3.0 pitch 1.0";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Starts 002 where Donator has block damage and Blast Power 7, and enables Member. */
	Server start(String... permissions) throws Exception {
		File root = folder.newFolder();
		FileConfiguration donator = new YamlConfiguration();
		donator.set("Classes.Donator.Block Damage", true);
		donator.set("Classes.Donator.Blast Power", 7);
		// Saving creates the plugins/SuicideBomber folders, so the plug-in finds this file when it
		// loads its config.
		donator.save(new File(root, "plugins/SuicideBomber/config.yml"));
		Server server = new Server(root, "Steve", permissions);
		server.run("/enablebomb Member");
		return server;
	}

	@Test
	public void enablingWritesThe002Defaults() throws Exception {
		FileConfiguration config = YamlConfiguration.loadConfiguration(
				new File(start().getWorldContainer(), "plugins/SuicideBomber/config.yml"));
		assertEquals("&5Cowards way out.", config.getString("Classes.Member.Item Lore"));
		assertEquals("7", config.getString("Classes.Donator.Blast Power"));
		// Unlike 001, the 002 defaults hold no Can Escape entry.
		assertFalse(config.contains("Classes.Member.Can Escape"));
	}

	@Test
	public void enableAndDisableGoThrough001sExecutors() throws Exception {
		// The inventory is listed before and after /disablebomb; only the first listing shows the
		// detonator.
		assertEquals(asList("slot 0: BLAZE_POWDER x1 name \u00A7aMember\u00A7lBomber lore [\u00A75Cowards way out.] enchantments {48=10}",
				"Steve sees: \u00A76[SuicideBomber]\u00A7a Your Detenator Has Been Disabled!"),
				start("SuicideBomber.use.Member", "SuicideBomber.disable").run("inventory", "/disablebomb", "inventory"));
	}

	@Test
	public void eachClassListenerSetsOffItsOwnBomb() throws Exception {
		// MemberBomber gives the default power 4.0 blast; DonatorBomber gives the power 7.0,
		// block-breaking one from start's config; neither reports a death.
		assertEquals(asList(FUSE, "explosion at 0.5,64.0,0.5 power 4.0 fire false blocks false"),
				start("SuicideBomber.use.Member", "SuicideBomber.use.MemberBomber").run("click", "wait 60"));
		assertEquals(asList(FUSE, "explosion at 0.5,64.0,0.5 power 7.0 fire false blocks true"),
				start("SuicideBomber.use.Member", "SuicideBomber.use.DonatorBomber").run("click RIGHT_CLICK_BLOCK", "wait 60"));
	}

	@Test
	public void nothingWithoutAClassPermissionOrOnALeftClick() throws Exception {
		// The Member permission alone enables the class but sets nothing off; with both bomber
		// permissions, a left click still does nothing.
		assertEquals(Collections.emptyList(), start("SuicideBomber.use.Member").run("click", "wait 60"));
		assertEquals(Collections.emptyList(), start("SuicideBomber.use.Member", "SuicideBomber.use.MemberBomber",
				"SuicideBomber.use.DonatorBomber").run("click LEFT_CLICK_AIR", "wait 60"));
	}
}
