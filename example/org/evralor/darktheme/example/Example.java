// The example: it does the game's part with the stand-ins in stubs/, starting the mod and then drawing three texts.
package org.evralor.darktheme.example;

import java.io.File;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiHopper;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.evralor.darktheme.DarkThemeMod;

public class Example
{
	public static void main(String[] args) throws IOException
	{
		File config = new File(args.length > 0 ? args[0] : "run/config");
		config.mkdirs();
		DarkThemeMod mod = new DarkThemeMod();
		mod.preInit(new FMLPreInitializationEvent(config));
		mod.init(new FMLInitializationEvent());
		new GuiHopper().func_146979_b(0, 0);
		new ModGui().draw();
		Minecraft.func_71410_x().field_71466_p.func_78276_b("Drawn outside any GUI", 0, 40, 0x404040);
	}
	
	/**
	 * A GUI of another mod, which the default whitelist does not match.
	 */
	static class ModGui
			extends Gui
	{
		void draw()
		{
			Minecraft.func_71410_x().field_71466_p.func_78276_b("Another mod's GUI", 8, 20, 0x404040);
		}
	}
}
