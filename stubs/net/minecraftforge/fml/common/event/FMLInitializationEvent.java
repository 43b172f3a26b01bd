// Stand-in for the mod loader's initialization event (Forge for Minecraft 1.12.2).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
