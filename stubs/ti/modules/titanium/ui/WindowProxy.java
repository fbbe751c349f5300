/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a window. A window
 * made with a url runs that script once, when it is first opened, and gets focus when it comes on
 * top of its tab.
 */
package ti.modules.titanium.ui;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import android.os.Handler;
import android.os.Looper;

public class WindowProxy extends ViewProxy {

	private String url;
	TabProxy tab;
	private boolean opened;
	private boolean closed;

	public WindowProxy(TiContext tiContext) {
		super(tiContext);
		method("open", (cx, scope, thisObj, args) -> {
			open();
			return null;
		});
		method("close", (cx, scope, thisObj, args) -> {
			close();
			return null;
		});
		method("hideTabBar", (cx, scope, thisObj, args) -> {
			put("tabBarHidden", this, true);
			return null;
		});
		method("animate", (cx, scope, thisObj, args) -> {
			animate((Scriptable) args[0], KrollMethod.arg(args, 1));
			return null;
		});
	}

	/** The url of the window's script, resolved against the script that made the window. */
	public void setUrl(String url) {
		this.url = url;
	}

	public void open() {
		open(url == null ? null : tiContext.loadScript(url));
	}

	/** Opens the window: the first time, its script runs with the window current. */
	public void open(Script script) {
		if (!opened) {
			opened = true;
			if (script != null) {
				tiContext.runScript(script, url, this, tab);
			}
		}
		fireEvent("open", null);
		fireEvent("focus", null);
	}

	/** Closes the window, as Back does; the window under it in its tab gets focus. */
	public void close() {
		closed = true;
		fireEvent("close", null);
		if (tab != null) {
			tab.closed(this);
		}
	}

	public boolean isOpened() {
		return opened;
	}

	public boolean isClosed() {
		return closed;
	}

	/** Takes on the properties after their delay and duration, then calls back. */
	private void animate(Scriptable properties, Object callback) {
		long delay = 0;
		for (String time : new String[] { "delay", "duration" }) {
			if (ScriptableObject.hasProperty(properties, time)) {
				delay += (long) Context.toNumber(ScriptableObject.getProperty(properties, time));
			}
		}
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			applyProperties(properties);
			if (callback instanceof Function) {
				tiContext.callFunction((Function) callback, this);
			}
		}, delay);
	}
}
