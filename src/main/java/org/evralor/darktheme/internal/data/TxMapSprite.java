/*
 * Holds a texture map location and a sprite name, both public and fixed at construction.
 */
package org.evralor.darktheme.internal.data;

import net.minecraft.util.ResourceLocation;

public class TxMapSprite
{
	public final ResourceLocation textureMap;
	public final String spriteName;
	
	public TxMapSprite(ResourceLocation textureMap, String spriteName)
	{
		this.textureMap = textureMap;
		this.spriteName = spriteName;
	}
}
