// Stand-in for the game's ResourceLocation (Minecraft 1.12.2): a resource's path.
package net.minecraft.util;

public class ResourceLocation
{
	final String path;
	
	public ResourceLocation(String path)
	{
		this.path = path;
	}
}
