/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a module, exposed
 * as Titanium.<name>, where the name is its class name without "Module".
 */
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy {

	public KrollModule(TiContext tiContext) {
		super(tiContext);
	}

	public String getModuleName() {
		return getClass().getSimpleName().replaceFirst("Module$", "");
	}
}
