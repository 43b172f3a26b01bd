/*
 * Wraps one byte as a BitSet so its bits can be read and set by index, then packed back into a
 * byte.
 */
package org.evralor.darktheme.internal.data;

import java.util.BitSet;

public class ByteStore
{
	final BitSet bits;
	
	public ByteStore(byte data)
	{
		bits = BitSet.valueOf(new byte[] { data });
	}
	
	public boolean get(int n)
	{
		return bits.get(n);
	}
	
	public void set(int n, boolean v)
	{
		bits.set(n, v);
	}
	
	public byte getData()
	{
		// toByteArray is empty when no bit is set, so zero is returned; only the first byte is
		// kept.
		if(bits.toByteArray().length == 0)
			return 0;
		return bits.toByteArray()[0];
	}
}
