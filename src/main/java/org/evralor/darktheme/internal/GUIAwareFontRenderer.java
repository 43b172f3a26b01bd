/*
 * Wraps an existing FontRenderer so that text drawn on behalf of Gui subclasses can have its color
 * remapped, while the actual work is forwarded to the wrapped parent. The four drawing overrides
 * pass their color through handleColor. handleColor walks the current thread's stack trace to find
 * the nearest calling Gui class and decides once per class whether to remap, using the mod's
 * discovered set, blacklist and whitelist. It then swaps the color through a per-instance cache
 * filled from the mod's text color map. The static class and decision caches are shared by all
 * instances and are never cleared here.
 */
package org.evralor.darktheme.internal;

import it.unimi.dsi.fastutil.ints.Int2IntArrayMap;
import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.objects.Object2BooleanArrayMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;

import org.evralor.darktheme.DarkThemeMod;

public class GUIAwareFontRenderer
		extends FontRenderer
{
	/**
	 * Caches Class.forName results by frame class name, storing null for names that cannot be
	 * loaded so the lookup is not retried on later calls.
	 */
	static final Map<String, Class<?>> CLASS_MAP = new HashMap<>();
	
	public final FontRenderer parent;
	
	/**
	 * Remap decision per Gui class; getBoolean reads a missing key, including the null used when
	 * no Gui caller is found, as false.
	 */
	static final Object2BooleanArrayMap<Class> handle = new Object2BooleanArrayMap<>();
	
	/**
	 * Maps an alpha-stripped input color to its replacement, so the text color map is consulted
	 * and logged only once per color per instance.
	 */
	public final Int2IntMap colorReplacements = new Int2IntArrayMap();
	
	public GUIAwareFontRenderer(GameSettings gameSettingsIn, FontRenderer parent)
	{
		super(gameSettingsIn, parent.field_111273_g, parent.field_78298_i, parent.field_78293_l);
		this.parent = parent;
	}
	
	public int handleColor(int color)
	{
		// Kept so the blacklist early return and the final handleAlpha call both see the caller's
		// original value, alpha included.
		final int before = color;
		color = DarkThemeMod.stripAlpha(color);
		
		Class<?> cl = null;
		StackTraceElement[] es = Thread.currentThread().getStackTrace();
		search:
		for(int i = 0; i < es.length; i++)
		{
			StackTraceElement e = es[i];
			// Scanning starts at the first frame of this renderer's class, skipping the
			// getStackTrace frames above it; the inner loop then walks outward through the
			// callers.
			if(e.getClassName().equals(this.getClass().getName()))
				for(int j = i; j < es.length; j++)
				{
					e = es[j];
					Class<?> cs;
					String c = e.getClassName();
					if(!CLASS_MAP.containsKey(c))
					{
						try
						{
							CLASS_MAP.put(c, Class.forName(c));
							DarkThemeMod.LOG_FILE.println("Detected new text stack trace class: " + c);
						} catch(ClassNotFoundException err)
						{
							CLASS_MAP.put(c, null);
						}
					}
					// The first caller assignable to Gui wins, so helper classes between this
					// renderer and the screen are passed over.
					if((cs = CLASS_MAP.get(c)) != null && Gui.class.isAssignableFrom(cs))
					{
						cl = cs;
						break search;
					}
				}
		}
		
		// When the whitelist is non-empty but no entry matches, nothing is stored, so that class
		// is rechecked on every call and still reads as false.
		if(!handle.containsKey(cl) && cl != null)
		{
			if(DarkThemeMod.DISCOVERED_GUIS.contains(cl))
			{
				handle.put(cl, true);
			} else
			{
				for(Predicate<String> val : DarkThemeMod.GUI_CLASS_BLACKLIST)
				{
					if(val.test(cl.getName()))
					{
						handle.put(cl, false);
						// Returns the untouched original color; a blacklisted GUI never reaches
						// the replacement cache.
						return before;
					}
				}
				
				// Any matching whitelist entry qualifies the GUI; an empty whitelist disables it
				Iterator<Predicate<String>> iterator = DarkThemeMod.GUI_CLASS_WHITELIST.iterator();
				if(iterator.hasNext())
				{
					while(iterator.hasNext())
					{
						Predicate<String> val = iterator.next();
						if(val.test(cl.getName()))
							handle.put(cl, true);
					}
				} else
					handle.put(cl, false);
			}
		}
		
		if(handle.getBoolean(cl))
		{
			if(colorReplacements.containsKey(color))
				color = colorReplacements.get(color);
			else
			{
				// A color absent from TEXT_COLOR_MAP maps to itself and is cached that way, so it
				// is logged once and afterwards passed through silently.
				int col = DarkThemeMod.TEXT_COLOR_MAP.getOrDefault(color, color);
				DarkThemeMod.LOG_FILE.println("Detected new font color #" + Integer.toHexString(color) + " in " + cl + ". Replaced to #" + Integer.toHexString(col));
				colorReplacements.put(color, color = col);
			}
		}
		
		return DarkThemeMod.handleAlpha(before, color);
	}
	
	@Override
	public void func_78279_b(String str, int x, int y, int wrapWidth, int textColor)
	{
		// Each drawing override remaps the color first and then lets the parent draw with it.
		textColor = handleColor(textColor);
		parent.func_78279_b(str, x, y, wrapWidth, textColor);
	}
	
	@Override
	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow)
	{
		color = handleColor(color);
		return parent.func_175065_a(text, x, y, color, dropShadow);
	}
	
	@Override
	public int func_78276_b(String text, int x, int y, int color)
	{
		color = handleColor(color);
		return parent.func_78276_b(text, x, y, color);
	}
	
	@Override
	public int func_175063_a(String text, float x, float y, int color)
	{
		color = handleColor(color);
		return parent.func_175063_a(text, x, y, color);
	}
	
	/**
	 * This and the following overrides forward to the parent without touching colors, so the
	 * parent's state is used rather than this instance's.
	 */
	@Override
	public boolean func_78260_a()
	{
		return parent.func_78260_a();
	}
	
	@Override
	public int func_78263_a(char character)
	{
		return parent.func_78263_a(character);
	}
	
	@Override
	public int func_175064_b(char character)
	{
		return parent.func_175064_b(character);
	}
	
	@Override
	public int func_78256_a(String text)
	{
		return parent.func_78256_a(text);
	}
	
	@Override
	public boolean func_82883_a()
	{
		return parent.func_82883_a();
	}
	
	@Override
	public int func_78267_b(String str, int maxLength)
	{
		return parent.func_78267_b(str, maxLength);
	}
	
	@Override
	public List<String> func_78271_c(String str, int wrapWidth)
	{
		return parent.func_78271_c(str, wrapWidth);
	}
	
	@Override
	public void func_110549_a(IResourceManager resourceManager)
	{
		parent.func_110549_a(resourceManager);
	}
	
	@Override
	public void func_78275_b(boolean bidiFlagIn)
	{
		parent.func_78275_b(bidiFlagIn);
	}
	
	@Override
	public void func_78264_a(boolean unicodeFlagIn)
	{
		parent.func_78264_a(unicodeFlagIn);
	}
	
	@Override
	public String func_78269_a(String text, int width)
	{
		return parent.func_78269_a(text, width);
	}
	
	@Override
	public String func_78262_a(String text, int width, boolean reverse)
	{
		return parent.func_78262_a(text, width, reverse);
	}
	
	public FontRenderer getParent()
	{
		return parent;
	}
}
