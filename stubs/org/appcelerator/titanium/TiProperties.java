/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: named settings,
 * kept in Android's SharedPreferences.
 */
package org.appcelerator.titanium;

import android.content.Context;
import android.content.SharedPreferences;

public class TiProperties {

	private final SharedPreferences preferences;

	public TiProperties(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	public void setString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	public void setInt(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}
}
