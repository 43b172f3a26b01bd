package org.evralor.darktheme.json.zip;

/**
 * The PostMortem interface examines the fidelity of a round-trip transformation. 
 *
 */
public interface PostMortem
{

    /**
     * Compare this object against another to see if they are deeply equal
     * @param pm
     * @return true if they are equal
     */
    boolean postMortem(PostMortem pm);

}
