// Stand-in for the game's Gui (Minecraft 1.12.2), the base class of its screens: no members are called.
package net.minecraft.client.gui;

public class Gui
{
}
