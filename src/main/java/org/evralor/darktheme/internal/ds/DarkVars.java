/*
 * A HashMap from string keys to string values that adds no behavior of its own.
 */
package org.evralor.darktheme.internal.ds;

import java.util.HashMap;

public class DarkVars
		extends HashMap<String, String>
{
}
