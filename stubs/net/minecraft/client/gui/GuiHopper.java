// Stand-in for one of the game's screens (Minecraft 1.12.2): it draws its title in the game's dark grey.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiHopper
		extends Gui
{
	public void func_146979_b(int mouseX, int mouseY)
	{
		Minecraft.func_71410_x().field_71466_p.func_78276_b("Item Hopper", 8, 6, 0x404040);
	}
}
