/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the styles of the
 * app's stylesheet, by script file (its name without .js) and by the id a view is made with.
 */
package org.appcelerator.titanium;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;

public class TiStylesheet {

	protected final HashMap<String, HashMap<String, KrollDict>> idsMap = new HashMap<>();

	/** The styles for an id in a script file, or null when the stylesheet has none. */
	public KrollDict getStylesById(String file, String id) {
		HashMap<String, KrollDict> ids = idsMap.get(file);
		return ids == null ? null : ids.get(id);
	}
}
