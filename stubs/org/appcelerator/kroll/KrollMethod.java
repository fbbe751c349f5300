/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a JavaScript
 * function whose body is Java.
 */
package org.appcelerator.kroll;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class KrollMethod extends BaseFunction {

	public interface Body {
		Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args);
	}

	private final String name;
	private final Body body;

	public KrollMethod(String name, Body body) {
		this.name = name;
		this.body = body;
	}

	@Override
	public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Object result = body.call(cx, scope, thisObj, args);
		return result == null ? Undefined.instance : result;
	}

	@Override
	public String getFunctionName() {
		return name;
	}

	/** The argument at index, undefined when the caller passed fewer. */
	public static Object arg(Object[] args, int index) {
		return args != null && index < args.length ? args[index] : Undefined.instance;
	}
}
