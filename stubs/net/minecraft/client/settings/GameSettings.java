// Stand-in for the game's GameSettings (Minecraft 1.12.2): no members are called.
package net.minecraft.client.settings;

public class GameSettings
{
}
