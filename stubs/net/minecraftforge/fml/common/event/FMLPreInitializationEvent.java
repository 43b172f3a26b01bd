// Stand-in for the mod loader's pre-initialization event (Forge for Minecraft 1.12.2).
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	final File configDir;
	
	public FMLPreInitializationEvent(File configDir)
	{
		this.configDir = configDir;
	}
	
	public File getModConfigurationDirectory()
	{
		return configDir;
	}
}
