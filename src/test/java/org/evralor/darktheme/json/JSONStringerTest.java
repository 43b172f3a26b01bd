/*
 * Checks that toString gives null while the object is still open, and that a JSONString's own text
 * goes in unquoted once it ends.
 */
package org.evralor.darktheme.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JSONStringerTest
{
	@Test
	public void buildsOneTextAndWritesJSONStringsAsThemselves()
	{
		JSONStringer json = new JSONStringer();
		json.object().key("list").value((JSONString) () -> "[1,2]");
		assertNull(json.toString());
		json.endObject();
		assertEquals("{\"list\":[1,2]}", json.toString());
	}
}
