package org.evralor.darktheme.json;

import java.io.StringWriter;

import org.json.JSONWriter;

/**
 * A JSONStringer is a JSONWriter with internal buffer and JSON text
 * output method.
 */
public class JSONStringer
		extends JSONWriter
{

	/**
	 * Make a fresh JSONStringer. It can be used to build one JSON text.
	 */
	public JSONStringer()
	{
		super(new StringWriter());
	}

	/**
	 * Return the JSON text. It will return <code>null</code> unless the
	 * writer is in the done ('d') mode.
	 * @return The JSON text.
	 */
	@Override
	public String toString()
	{
		// This stays null until the writer reaches done mode 'd', so partial text is never
		// returned.
		return this.mode == 'd' ? this.writer.toString() : null;
	}
}
