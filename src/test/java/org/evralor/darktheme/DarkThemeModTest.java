/*
 * Runs preInit and init once against a temporary config directory, then checks, through the one
 * shared wrapped renderer, several behaviours. Text from a matching Gui is recoloured with its
 * alpha kept. Unlisted, blacklisted, non-Gui and unmapped text keeps its colour. DISCOVERED_GUIS
 * outweighs the blacklist. Flags pass through to the parent, and defaults are written when
 * missing. The tests share the static lists and renderer, so the whitelist test puts back the
 * entries it clears.
 */
package org.evralor.darktheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.evralor.darktheme.internal.GUIAwareFontRenderer;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the mod as the game does. GUIAwareFontRenderer caches its decisions per class, so each
 * case draws from a Gui class of its own, which declares its own method: a stack frame names the
 * declaring class.
 */
public class DarkThemeModTest
{
	static File config;
	static FontRenderer old;
	
	@BeforeClass
	public static void start() throws IOException
	{
		config = Files.createTempDirectory("darktheme").toFile();
		// The test's GUIs match the second whitelist entry only.
		Files.write(new File(config, "darktheme.cfg").toPath(), Arrays.asList("whitelist=^net\\\\.minecraft\\\\.client\\\\.gui\\\\. DarkThemeModTest\\\\$", "blacklist=Black", "colors=404040=e0e0e0"));
		// Captured before init replaces the renderer, so tests can compare with and call the
		// unwrapped one.
		old = Minecraft.func_71410_x().field_71466_p;
		DarkThemeMod mod = new DarkThemeMod();
		mod.preInit(new FMLPreInitializationEvent(config));
		mod.init(new FMLInitializationEvent());
	}
	
	static GUIAwareFontRenderer font()
	{
		return (GUIAwareFontRenderer) Minecraft.func_71410_x().field_71466_p;
	}
	
	static class Titled
			extends Gui
	{
		void draw(int color)
		{
			font().func_78279_b("Title", 8, 6, 100, color);
			font().func_175065_a("Title", 8, 6, color, true);
			font().func_78276_b("Title", 8, 6, color);
			font().func_175063_a("Title", 8, 6, color);
		}
	}
	
	@Test
	public void startWrapsTheFontRendererThatRecolorsGuiText() throws IOException
	{
		assertSame(old, font().parent);
		PrintStream out = System.out;
		ByteArrayOutputStream screen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(screen, true));
		try
		{
			// In the stub a wrap width of 100 fits 16 characters, so "Title" is one line and the
			// four calls print four lines, each with alpha 0x80 kept on the mapped colour.
			new Titled().draw(0x80404040);
		} finally
		{
			System.setOut(out);
		}
		String[] lines = screen.toString().split("\n");
		assertEquals(4, lines.length);
		for(String line : lines)
			assertTrue(line, line.contains("color 80e0e0e0"));
		String log = new String(Files.readAllBytes(new File(config, "darktheme.log").toPath()));
		assertTrue(log, log.contains("Detected new text stack trace class: " + Titled.class.getName()));
	}
	
	@Test
	public void defaultSettingsAreWrittenWhenMissing() throws IOException
	{
		File dir = Files.createTempDirectory("darktheme").toFile();
		PrintStream log = DarkThemeMod.LOG_FILE;
		// Besides opening a new log in dir, this appends the default file's entries to the shared
		// lists and map; only LOG_FILE is put back.
		new DarkThemeMod().preInit(new FMLPreInitializationEvent(dir));
		DarkThemeMod.LOG_FILE = log;
		assertTrue(new String(Files.readAllBytes(new File(dir, "darktheme.cfg").toPath())).contains("colors=404040=e0e0e0"));
	}
	
	@Test
	public void flagsAreSetAndReadOnTheWrappedRenderer()
	{
		// Flags set on the parent are read through the wrapper, then the reverse, so getters and
		// setters must both pass through.
		old.func_78264_a(true);
		old.func_78275_b(true);
		assertTrue(font().func_82883_a() && font().func_78260_a());
		font().func_78264_a(false);
		font().func_78275_b(false);
		assertFalse(old.func_82883_a() || old.func_78260_a());
	}
	
	static class Second
			extends Gui
	{
		int color(int color)
		{
			return font().handleColor(color);
		}
	}
	
	static class Unlisted
			extends Gui
	{
		int color(int color)
		{
			return font().handleColor(color);
		}
	}
	
	@Test
	public void whitelist()
	{
		// Second's name matches DarkThemeModTest\$ and 0x404040 is mapped, so it comes back as
		// 0xE0E0E0.
		assertEquals(0xe0e0e0, new Second().color(0x404040));
		List<Predicate<String>> whitelist = new ArrayList<>(DarkThemeMod.GUI_CLASS_WHITELIST);
		DarkThemeMod.GUI_CLASS_WHITELIST.clear();
		try
		{
			// With the whitelist empty no class can match; a class not used before is needed,
			// since Second's result is already cached.
			assertEquals(0x404040, new Unlisted().color(0x404040));
		} finally
		{
			DarkThemeMod.GUI_CLASS_WHITELIST.addAll(whitelist);
		}
	}
	
	static class Black
			extends Gui
	{
		int color(int color)
		{
			return font().handleColor(color);
		}
	}
	
	static class BlackDiscovered
			extends Gui
	{
		int color(int color)
		{
			return font().handleColor(color);
		}
	}
	
	@Test
	public void blacklistedNonGuiAndUnmappedTextKeepsItsColor()
	{
		// Its name contains "Black", which the blacklist finds.
		assertEquals(0x404040, new Black().color(0x404040));
		// Called from the test class itself, which is not a Gui.
		assertEquals(0x404040, font().handleColor(0x404040));
		// 0x123456 has no entry in the colour map.
		assertEquals(0x123456, new Second().color(0x123456));
	}
	
	@Test
	public void discoveredGuiIsRecoloredThoughBlacklisted()
	{
		// Its name also contains "Black", yet being in DISCOVERED_GUIS gets it recoloured.
		DarkThemeMod.DISCOVERED_GUIS.add(BlackDiscovered.class);
		assertEquals(0xe0e0e0, new BlackDiscovered().color(0x404040));
	}
}
