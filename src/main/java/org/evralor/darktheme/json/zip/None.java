package org.evralor.darktheme.json.zip;

/**
 * Holds the value used to mean "none".
 */
public interface None
{
    /**
     * Sentinel meaning no value, so -1 cannot double as real data.
     */
    public static final int none = -1;
}
