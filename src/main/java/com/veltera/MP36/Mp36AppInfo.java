/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo, with every
 * getter returning a constant. Constructing it has one side effect: it sets ti.deploytype to
 * production in the application's system properties.
 */
package com.veltera.MP36;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class Mp36AppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";

	public Mp36AppInfo(TiApplication app) {
		TiProperties appProperties = app.getSystemProperties();

		// This runs when Mp36Application.onCreate builds this object, so the property is already
		// set by the time postAppInfo is called.
		appProperties.setString("ti.deploytype", "production");
	}

	public String getId() {
		return "com.veltera.MP36";
	}

	public String getName() {
		return "";
	}

	public String getVersion() {
		return "2.0";
	}

	public String getPublisher() {
		return "examplepublisher";
	}

	public String getUrl() {
		return "http://app.example";
	}

	public String getCopyright() {
		return "2011 by examplepublisher";
	}

	public String getDescription() {
		return "No description provided";
	}

	public String getIcon() {
		return "default_app_logo.png";
	}

	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "";
	}

	public boolean isFullscreen() {
		return false;
	}

	public boolean isNavBarHidden() {
		return false;
	}
}
