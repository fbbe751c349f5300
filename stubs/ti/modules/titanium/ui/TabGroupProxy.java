/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the tab group;
 * opening it opens each tab's window.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class TabGroupProxy extends KrollProxy {

	private final List<TabProxy> tabs = new ArrayList<>();

	public TabGroupProxy(TiContext tiContext) {
		super(tiContext);
		method("addTab", (cx, scope, thisObj, args) -> {
			tabs.add((TabProxy) args[0]);
			return null;
		});
		method("open", (cx, scope, thisObj, args) -> {
			for (TabProxy tab : tabs) {
				tab.open((WindowProxy) tab.getProperty("window"));
			}
			fireEvent("open", null);
			return null;
		});
	}

	public List<TabProxy> getTabs() {
		return tabs;
	}
}
