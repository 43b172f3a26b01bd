package org.evralor.darktheme.json.zip;

import java.io.IOException;

/**
 * The BitReader interface is used to control reading the smallest 
 * units of a JSONzip source, bits.
 */

public interface BitReader
{

    /**
     * Read one bit.
     * @return The bit read.
     * @throws IOException 
     */
    boolean bit() throws IOException;

    /**
     * The number of bits read so far.
     * @return The number of bits read so far.
     */
    long nrBits();

    /**
     * Pass over padding.
     * @param width The padding width.
     * @return Return true if there is sufficient and proper padding
     * @throws IOException 
     */
    public boolean pad(int width) throws IOException;

    /**
     * Read a number of bits.
     * @param width The number of bits to read.
     * @return The value of the bits.
     * @throws IOException 
     */
    public int read(int width) throws IOException;

}
