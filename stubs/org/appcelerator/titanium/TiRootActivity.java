/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the launcher
 * activity. It starts the runtime: the root context, the app's modules, the global Titanium made
 * of them, then Resources/app.js.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity {

	private TiContext tiContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication app = (TiApplication) getApplication();
		TiContext rootContext = new TiContext(this, app);
		app.rootContext = rootContext;
		app.modules.clear();
		app.bootModules(rootContext);
		tiContext = rootContext.start();
	}

	/** The context app.js ran in. */
	public TiContext getTiContext() {
		return tiContext;
	}
}
