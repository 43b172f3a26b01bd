// Stand-in for the game's client (Minecraft 1.12.2): holds its settings and its font renderer.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class Minecraft
{
	static final Minecraft INSTANCE = new Minecraft();
	
	public GameSettings field_71474_y = new GameSettings();
	public FontRenderer field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"), new TextureManager(), false);
	
	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}
}
