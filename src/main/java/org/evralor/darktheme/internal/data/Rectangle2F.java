package org.evralor.darktheme.internal.data;

/**
 * A rectangle in floats; all fields are fixed at construction.
 */
public class Rectangle2F
{
	public final float x;
	public final float y;
	public final float width;
	public final float height;
	
	public Rectangle2F(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
