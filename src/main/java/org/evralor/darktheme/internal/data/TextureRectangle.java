/*
 * Holds a texture location together with a Rectangle2F. Both are fixed at construction and
 * returned by the getters.
 */
package org.evralor.darktheme.internal.data;

import net.minecraft.util.ResourceLocation;

public class TextureRectangle
{
	final ResourceLocation tex;
	final Rectangle2F rect;
	
	public TextureRectangle(ResourceLocation texture, Rectangle2F rectangle)
	{
		this.tex = texture;
		this.rect = rectangle;
	}
	
	public ResourceLocation getTex()
	{
		return tex;
	}
	
	public Rectangle2F getRect()
	{
		return rect;
	}
}
