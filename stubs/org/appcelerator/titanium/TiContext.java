/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the context a
 * script runs in. The root context holds the standard objects and the global Titanium; each
 * script run for a window gets a context of its own, with its own top-level scope in which
 * Titanium.UI.currentWindow and Titanium.UI.currentTab are its window and tab.
 */
package org.appcelerator.titanium;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import android.app.Activity;

public class TiContext {

	private final Activity activity;
	private final TiApplication app;
	private final ScriptableObject global;
	private final ScriptableObject scope;
	private final String baseUrl;

	/** The root context of the running app. */
	public TiContext(Activity activity, TiApplication app) {
		this.activity = activity;
		this.app = app;
		this.baseUrl = "app.js";
		Context cx = enter();
		try {
			global = cx.initStandardObjects();
			global.associateValue(TiContext.class, this);
			scope = global;
		} finally {
			Context.exit();
		}
	}

	private TiContext(TiContext parent, String url, KrollProxy window, KrollProxy tab) {
		activity = parent.activity;
		app = parent.app;
		global = parent.global;
		baseUrl = url;
		Context cx = enter();
		try {
			scope = (ScriptableObject) cx.newObject(global);
			scope.setPrototype(global);
			scope.setParentScope(null);
			scope.associateValue(TiContext.class, this);
			Scriptable titanium = (Scriptable) global.get("Titanium", global);
			Scriptable ownTitanium = cx.newObject(scope);
			ownTitanium.setPrototype(titanium);
			Scriptable ui = cx.newObject(scope);
			ui.setPrototype((Scriptable) titanium.get("UI", titanium));
			ui.put("currentWindow", ui, window);
			ui.put("currentTab", ui, tab);
			ownTitanium.put("UI", ownTitanium, ui);
			scope.put("Titanium", scope, ownTitanium);
			scope.put("Ti", scope, ownTitanium);
		} finally {
			Context.exit();
		}
	}

	/** Enters a Rhino context that interprets, as on a device. */
	public static Context enter() {
		Context cx = Context.enter();
		cx.setOptimizationLevel(-1);
		return cx;
	}

	/** The context of the script whose scope this is. */
	public static TiContext fromScope(Scriptable scope) {
		return (TiContext) ScriptableObject.getTopScopeValue(scope, TiContext.class);
	}

	public Activity getActivity() {
		return activity;
	}

	public TiApplication getTiApp() {
		return app;
	}

	public Scriptable getGlobalScope() {
		return global;
	}

	/** The top-level scope of this context's script. */
	public Scriptable getScope() {
		return scope;
	}

	/** The script file's name without .js, as the stylesheet names it. */
	public String getBaseName() {
		return baseUrl.substring(baseUrl.lastIndexOf('/') + 1).replaceFirst("\\.js$", "");
	}

	/** A url relative to this context's script; a leading / starts at Resources. */
	public String resolveUrl(String url) {
		return URI.create("app:/" + baseUrl).resolve(url).getPath().substring(1);
	}

	/** Exposes each booted module under the global Titanium (alias Ti), then runs app.js. */
	TiContext start() {
		KrollProxy titanium = new KrollProxy(this);
		for (KrollModule module : app.modules) {
			titanium.put(module.getModuleName(), titanium, module);
		}
		titanium.method("include", (cx, callerScope, thisObj, args) -> {
			TiContext caller = fromScope(callerScope);
			for (Object url : args) {
				loadScript(caller.resolveUrl(Context.toString(url))).exec(cx, ScriptableObject.getTopLevelScope(callerScope));
			}
			return null;
		});
		global.put("Titanium", global, titanium);
		global.put("Ti", global, titanium);
		return runScript(loadScript("app.js"), "app.js", null, null);
	}

	/** The script at a url: its compiled class, or else its source in the assets. */
	public Script loadScript(String url) {
		String className = app.appInfo.getId() + ".js." + url.replaceFirst("\\.js$", "").replace('/', '_');
		try {
			return (Script) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			try (InputStream in = activity.getAssets().open("Resources/" + url)) {
				String source = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				Context cx = enter();
				try {
					return cx.compileString(source, url, 1, null);
				} finally {
					Context.exit();
				}
			} catch (IOException notFound) {
				throw new UncheckedIOException(notFound);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs a script in a context of its own, where its window and tab are current. */
	public TiContext runScript(Script script, String url, KrollProxy window, KrollProxy tab) {
		TiContext context = new TiContext(this, url, window, tab);
		Context cx = enter();
		try {
			script.exec(cx, context.scope);
			return context;
		} finally {
			Context.exit();
		}
	}

	/** Calls a JavaScript function in the scope it was made in; a map or list goes as an object or array. */
	public void callFunction(Function function, Scriptable thisObj, Object... args) {
		Context cx = enter();
		try {
			for (int i = 0; i < args.length; i++) {
				args[i] = toJS(cx, args[i]);
			}
			function.call(cx, ScriptableObject.getTopLevelScope(function), thisObj, args);
		} finally {
			Context.exit();
		}
	}

	/** A Java map or list as a JavaScript object or array; other values as they are. */
	public Object toJS(Context cx, Object value) {
		if (value instanceof Map) {
			Scriptable object = cx.newObject(global);
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				object.put(entry.getKey().toString(), object, toJS(cx, entry.getValue()));
			}
			return object;
		}
		if (value instanceof List) {
			List<?> list = (List<?>) value;
			Object[] elements = new Object[list.size()];
			for (int i = 0; i < elements.length; i++) {
				elements[i] = toJS(cx, list.get(i));
			}
			return cx.newArray(global, elements);
		}
		return value;
	}
}
