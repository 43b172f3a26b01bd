// Stand-in for the game's FontRenderer (Minecraft 1.12.2): it draws by printing to standard output, and every glyph is WIDTH wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer
{
	static final int WIDTH = 6;
	
	public final ResourceLocation field_111273_g;
	public final TextureManager field_78298_i;
	public boolean field_78293_l;
	boolean bidiFlag;
	
	public FontRenderer(GameSettings gameSettingsIn, ResourceLocation location, TextureManager textureManagerIn, boolean unicode)
	{
		this.field_111273_g = location;
		this.field_78298_i = textureManagerIn;
		this.field_78293_l = unicode;
	}
	
	public void func_78279_b(String str, int x, int y, int wrapWidth, int textColor)
	{
		for(String line : func_78271_c(str, wrapWidth))
		{
			func_78276_b(line, x, y, textColor);
			y += 9;
		}
	}
	
	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow)
	{
		System.out.println(text + " at " + x + "," + y + " color " + Integer.toHexString(color) + (dropShadow ? " with shadow" : ""));
		return (int) x + func_78256_a(text);
	}
	
	public int func_78276_b(String text, int x, int y, int color)
	{
		return func_175065_a(text, x, y, color, false);
	}
	
	public int func_175063_a(String text, float x, float y, int color)
	{
		return func_175065_a(text, x, y, color, true);
	}
	
	public boolean func_78260_a()
	{
		return bidiFlag;
	}
	
	public int func_78263_a(char character)
	{
		// Every character gets the same width here, while the game looks up each glyph's width.
		return WIDTH;
	}
	
	public int func_175064_b(char character)
	{
		// The 16 chat colors: bit 3 brightens, bits 2, 1 and 0 give red, green and blue; 6 is gold.
		int i = "0123456789abcdef".indexOf(character);
		int j = (i >> 3 & 1) * 85;
		return ((i >> 2 & 1) * 170 + j + (i == 6 ? 85 : 0)) << 16 | ((i >> 1 & 1) * 170 + j) << 8 | (i & 1) * 170 + j;
	}
	
	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length() * WIDTH;
	}
	
	public boolean func_82883_a()
	{
		return field_78293_l;
	}
	
	public int func_78267_b(String str, int maxLength)
	{
		return 9 * func_78271_c(str, maxLength).size();
	}
	
	public List<String> func_78271_c(String str, int wrapWidth)
	{
		// Cuts at fixed character counts, while the game breaks lines between words.
		List<String> lines = new ArrayList<>();
		int n = Math.max(1, wrapWidth / WIDTH);
		for(int i = 0; i < str.length(); i += n)
			lines.add(str.substring(i, Math.min(str.length(), i + n)));
		return lines;
	}
	
	/**
	 * The empty body reloads nothing, while the game rereads its font texture and glyph sizes
	 * here.
	 */
	public void func_110549_a(IResourceManager resourceManager)
	{
	}
	
	public void func_78275_b(boolean bidiFlagIn)
	{
		bidiFlag = bidiFlagIn;
	}
	
	public void func_78264_a(boolean unicodeFlagIn)
	{
		field_78293_l = unicodeFlagIn;
	}
	
	public String func_78269_a(String text, int width)
	{
		return func_78262_a(text, width, false);
	}
	
	public String func_78262_a(String text, int width, boolean reverse)
	{
		int n = Math.min(text.length(), width / WIDTH);
		return reverse ? text.substring(text.length() - n) : text.substring(0, n);
	}
}
