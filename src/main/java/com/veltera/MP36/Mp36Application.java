/*
 * Sets up the Titanium application. onCreate runs the base setup, installs Mp36AppInfo and
 * announces it through postAppInfo, then installs ApplicationStylesheet before postOnCreate.
 * bootModules appends fourteen Titanium modules to the modules list, each built with the given
 * root context.
 */
package com.veltera.MP36;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

public final class Mp36Application extends TiApplication {
	public void onCreate() {
		super.onCreate();

		// appInfo must be assigned before postAppInfo so that call sees this app's metadata;
		// constructing it also writes ti.deploytype.
		this.appInfo = new Mp36AppInfo(this);
		postAppInfo();
		// The stylesheet is set before postOnCreate so it is in place when post-creation work
		// runs.
		this.stylesheet = new ApplicationStylesheet();
		postOnCreate();
	}
	protected void bootModules(TiContext rootContext) {
		// Modules land in the list in the order of these calls.
		this.modules.add(new ti.modules.titanium.xml.XMLModule(rootContext));
		this.modules.add(new ti.modules.titanium.platform.PlatformModule(rootContext));
		this.modules.add(new ti.modules.titanium.locale.LocaleModule(rootContext));
		this.modules.add(new ti.modules.titanium.media.MediaModule(rootContext));
		this.modules.add(new ti.modules.titanium.app.AppModule(rootContext));
		this.modules.add(new ti.modules.titanium.contacts.ContactsModule(rootContext));
		this.modules.add(new ti.modules.titanium.analytics.AnalyticsModule(rootContext));
		this.modules.add(new ti.modules.titanium.json.JSONModule(rootContext));
		this.modules.add(new ti.modules.titanium.api.APIModule(rootContext));
		this.modules.add(new ti.modules.titanium.ui.UIModule(rootContext));
		this.modules.add(new ti.modules.titanium.database.DatabaseModule(rootContext));
		this.modules.add(new ti.modules.titanium.filesystem.FilesystemModule(rootContext));
		this.modules.add(new ti.modules.titanium.android.AndroidModule(rootContext));
		this.modules.add(new ti.modules.titanium.network.NetworkModule(rootContext));
	}
}
