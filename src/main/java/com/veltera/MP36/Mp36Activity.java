/*
 * Declares the app's root activity, adding nothing to TiRootActivity's behaviour.
 */
package com.veltera.MP36;

import org.appcelerator.titanium.TiRootActivity;

public final class Mp36Activity extends TiRootActivity {
}
