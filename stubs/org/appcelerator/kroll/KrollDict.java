/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a property
 * dictionary, as the stylesheet fills it.
 */
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object> {
}
