/*
 * Checks that ByteStore numbers bits from the least significant: 0x81 has bits 0 and 7, and
 * setting bit 1 and clearing bit 7 leaves 3.
 */
package org.evralor.darktheme.internal.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ByteStoreTest
{
	@Test
	public void bitsAreSetAndReadAndGiveTheByteBack()
	{
		ByteStore store = new ByteStore((byte) 0x81);
		assertTrue(store.get(0) && store.get(7) && !store.get(1));
		store.set(1, true);
		store.set(7, false);
		assertEquals(3, store.getData());
		store.set(0, false);
		store.set(1, false);
		assertEquals(0, store.getData());
	}
}
