/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a JavaScript
 * object that keeps the properties it was made with and any set later (custom ones too), and its
 * event listeners.
 */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollProxy extends ScriptableObject {

	protected final TiContext tiContext;
	private final Map<String, List<Function>> listeners = new HashMap<>();

	public KrollProxy(TiContext tiContext) {
		this.tiContext = tiContext;
		Scriptable global = tiContext.getGlobalScope();
		setParentScope(global);
		setPrototype(ScriptableObject.getObjectPrototype(global));
		method("addEventListener", (cx, scope, thisObj, args) -> {
			listeners.computeIfAbsent(Context.toString(args[0]), type -> new ArrayList<>()).add((Function) args[1]);
			return null;
		});
		method("fireEvent", (cx, scope, thisObj, args) -> {
			fireEvent(Context.toString(args[0]), KrollMethod.arg(args, 1));
			return null;
		});
	}

	@Override
	public String getClassName() {
		return getClass().getSimpleName();
	}

	public void method(String name, KrollMethod.Body body) {
		defineProperty(name, new KrollMethod(name, body), DONTENUM);
	}

	/** Copies the own properties of a JavaScript object (the argument of a create call). */
	public void applyProperties(Object dict) {
		copy(dict, this);
	}

	private static void copy(Object from, Scriptable to) {
		if (from instanceof Scriptable) {
			for (Object id : ((Scriptable) from).getIds()) {
				to.put(id.toString(), to, ScriptableObject.getProperty((Scriptable) from, id.toString()));
			}
		}
	}

	/** The property's value, or null when it was never set. */
	public Object getProperty(String name) {
		Object value = ScriptableObject.getProperty(this, name);
		return value == NOT_FOUND ? null : value;
	}

	/**
	 * Calls the listeners of an event, each in the scope it was made in. The event carries its
	 * type, its source and the data: a JavaScript object, or a map from Java.
	 */
	public void fireEvent(String type, Object data) {
		List<Function> handlers = listeners.get(type);
		if (handlers == null) {
			return;
		}
		Context cx = TiContext.enter();
		try {
			Scriptable event = cx.newObject(getParentScope());
			copy(data instanceof Map ? tiContext.toJS(cx, data) : data, event);
			event.put("type", event, type);
			event.put("source", event, this);
			for (Function handler : new ArrayList<>(handlers)) {
				tiContext.callFunction(handler, this, event);
			}
		} finally {
			Context.exit();
		}
	}
}
