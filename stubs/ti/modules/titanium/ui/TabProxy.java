/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a tab, with the
 * stack of windows opened on it; its first window is the one it was made with.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class TabProxy extends KrollProxy {

	private final List<WindowProxy> windows = new ArrayList<>();

	public TabProxy(TiContext tiContext) {
		super(tiContext);
		method("open", (cx, scope, thisObj, args) -> {
			open((WindowProxy) args[0]);
			return null;
		});
	}

	/** The tab's windows, the one on top last. */
	public List<WindowProxy> getWindows() {
		return windows;
	}

	void open(WindowProxy window) {
		window.tab = this;
		windows.add(window);
		window.open();
	}

	void closed(WindowProxy window) {
		windows.remove(window);
		if (!windows.isEmpty()) {
			windows.get(windows.size() - 1).fireEvent("focus", null);
		}
	}
}
