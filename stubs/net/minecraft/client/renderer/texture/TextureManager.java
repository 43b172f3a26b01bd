// Stand-in for the game's TextureManager (Minecraft 1.12.2): no members are called.
package net.minecraft.client.renderer.texture;

public class TextureManager
{
}
