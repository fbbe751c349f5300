/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: runs a compiled
 * script in the running app, the way the runtime runs a window's url script.
 */
package org.appcelerator.titanium;

import org.mozilla.javascript.Script;

import ti.modules.titanium.ui.WindowProxy;

public final class TiScriptRunner {

	private TiScriptRunner() {
	}

	/** Opens a window for the script: class X_Y is the script X/Y.js. */
	public static void main(Script script, String[] args) {
		TiApplication app = TiApplication.getInstance();
		if (app == null || app.rootContext == null) {
			throw new IllegalStateException("the app is not running");
		}
		WindowProxy window = new WindowProxy(app.rootContext);
		window.setUrl(script.getClass().getSimpleName().replaceFirst("_", "/") + ".js");
		window.open(script);
	}
}
