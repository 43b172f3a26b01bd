/*
 * Turns darktheme.cfg into shared static state, namely two lists of regex predicates, a map of hex
 * colors and an open log stream, all public and static so other classes can read them. When the
 * file is missing, the bundled default is copied there first. The two helpers split a color into
 * its alpha byte and its RGB part.
 */
package org.evralor.darktheme;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.evralor.darktheme.internal.GUIAwareFontRenderer;

/**
 * The mod's start: reads darktheme.cfg in preInit, and wraps the game's font renderer in init.
 */
@Mod(modid = "darktheme", clientSideOnly = true)
public class DarkThemeMod
{
	/**
	 * preInit opens it with autoflush on, so each println reaches darktheme.log at once; it is
	 * null until then.
	 */
	public static PrintStream LOG_FILE;
	
	/**
	 * Each entry comes from Pattern.asPredicate, which tests with find, so an unanchored regex
	 * matches any part of the string; entries only accumulate, so a second preInit adds to them.
	 */
	public static final List<Predicate<String>> GUI_CLASS_WHITELIST = new ArrayList<>();
	
	public static final List<Predicate<String>> GUI_CLASS_BLACKLIST = new ArrayList<>();
	
	/**
	 * Keys and values are RGB without alpha, parsed as hex; the pair 404040=e0e0e0 maps 0x404040
	 * to 0xE0E0E0.
	 */
	public static final Int2IntMap TEXT_COLOR_MAP = new Int2IntOpenHashMap();
	
	public static final Set<Class<?>> DISCOVERED_GUIS = new HashSet<>();
	
	public static int stripAlpha(int color)
	{
		return color & 0xFFFFFF;
	}
	
	/**
	 * Keeps the alpha byte of before and ORs in color, so any upper bits in color would mix into
	 * the alpha; before 0x80404040 with color 0xE0E0E0 gives 0x80E0E0E0.
	 */
	public static int handleAlpha(int before, int color)
	{
		return before & 0xFF000000 | color;
	}
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) throws IOException
	{
		File dir = event.getModConfigurationDirectory();
		LOG_FILE = new PrintStream(new FileOutputStream(new File(dir, "darktheme.log")), true);
		File cfg = new File(dir, "darktheme.cfg");
		// The default is copied only when the file is absent, so an edited file is kept.
		if(!cfg.exists())
			Files.copy(DarkThemeMod.class.getResourceAsStream("/darktheme.cfg"), cfg.toPath());
		Properties props = new Properties();
		try(InputStream in = new FileInputStream(cfg))
		{
			props.load(in);
		}
		for(String regex : split(props, "whitelist"))
			GUI_CLASS_WHITELIST.add(Pattern.compile(regex).asPredicate());
		for(String regex : split(props, "blacklist"))
			GUI_CLASS_BLACKLIST.add(Pattern.compile(regex).asPredicate());
		// Each pair is old=new in hex; a pair without '=' throws ArrayIndexOutOfBoundsException
		// and a bad digit throws NumberFormatException, which ends preInit.
		for(String pair : split(props, "colors"))
		{
			String[] colors = pair.split("=");
			TEXT_COLOR_MAP.put(Integer.parseInt(colors[0], 16), Integer.parseInt(colors[1], 16));
		}
	}
	
	static String[] split(Properties props, String key)
	{
		String value = props.getProperty(key, "").trim();
		// A missing or blank value gives an empty array; splitting an empty string would instead
		// give one empty entry, and trim stops leading space from giving one.
		return value.isEmpty() ? new String[0] : value.split("\\s+");
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// The old renderer is read before the field is replaced, so the wrapper keeps it as its
		// parent.
		mc.field_71466_p = new GUIAwareFontRenderer(mc.field_71474_y, mc.field_71466_p);
	}
}
