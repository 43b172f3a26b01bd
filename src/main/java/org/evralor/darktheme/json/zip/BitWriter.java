package org.evralor.darktheme.json.zip;

import java.io.IOException;

/**
 * The BitWriter interface is used to control producing bits, either a one or a zero.
 */
public interface BitWriter
{
    /**
     * Write a one bit.
     * @throws IOException
     */
    void one() throws IOException;

    /**
     * Write a zero bit.
     * @throws IOException
     */
    void zero() throws IOException;

    /**
     * Returns the number of bits written so far.
     */
    long nrBits();

    /**
     * Pad the last partially filled byte
     * @param factor
     * @throws IOException
     */
    public void pad(int factor) throws IOException;

    /**
     * Write a value using the given number of bits.
     * @param n
     * The value to write.
     * @param width
     * The amount of bits used to represent n
     * @throws IOException
     * 
     */
    public void write(int n, int width) throws IOException;
}
