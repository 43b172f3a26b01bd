// Stand-in for the game's IResourceManager (Minecraft 1.12.2): no members are called.
package net.minecraft.client.resources;

public interface IResourceManager
{
}
