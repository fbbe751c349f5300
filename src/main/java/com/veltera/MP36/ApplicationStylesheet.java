/*
 * Builds the stylesheet's id map for the app with a single entry, tab01, whose styles hold an
 * empty titleid and a tab icon image path.
 */
package com.veltera.MP36;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {

	public ApplicationStylesheet() {
		HashMap<String,KrollDict> basemap = new HashMap();
		KrollDict styles;

		styles = new KrollDict();
		styles.put("titleid","");
		styles.put("icon","images/tabs/KS_nav_views.png");
		basemap.put("tab01",styles);

		idsMap.put("app",basemap);

	}

}
