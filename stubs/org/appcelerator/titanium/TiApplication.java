/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the Android
 * application of a Titanium app. Its subclass sets the app info and the stylesheet in onCreate and
 * boots its modules when the root activity starts the runtime.
 */
package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollModule;

import android.app.Application;

public abstract class TiApplication extends Application {

	private static TiApplication instance;

	public ITiAppInfo appInfo;
	public TiStylesheet stylesheet;
	public final List<KrollModule> modules = new ArrayList<>();
	TiContext rootContext;
	private TiProperties systemProperties;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/** The running app. */
	public static TiApplication getInstance() {
		return instance;
	}

	public TiProperties getSystemProperties() {
		if (systemProperties == null) {
			systemProperties = new TiProperties(this, "system");
		}
		return systemProperties;
	}

	/** Called once the app info is set; this stand-in has nothing to do then. */
	protected void postAppInfo() {
	}

	/** Called at the end of the subclass's onCreate; this stand-in has nothing to do then. */
	protected void postOnCreate() {
	}

	protected abstract void bootModules(TiContext rootContext);
}
