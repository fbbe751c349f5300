/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: what the app tells
 * the runtime about itself.
 */
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getId();

	String getVersion();
}
