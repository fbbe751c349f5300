/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: Titanium.UI. The
 * screen is not rendered: each view is a proxy that keeps its properties, its children and its
 * listeners. A proxy made with an id takes the stylesheet's properties for that id first.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class UIModule extends KrollModule {

	/** The app's tab group, once made. */
	public TabGroupProxy tabGroup;
	/** Every window made, in order. */
	public final List<WindowProxy> windows = new ArrayList<>();
	/** Every alert dialog shown, in order. */
	public final List<AlertDialogProxy> dialogs = new ArrayList<>();

	public UIModule(TiContext tiContext) {
		super(tiContext);
		put("KEYBOARD_DEFAULT", this, 0);
		put("KEYBOARD_NUMBER_PAD", this, 1);
		put("RETURNKEY_DEFAULT", this, 0);
		put("INPUT_BORDERSTYLE_ROUNDED", this, 1);
		method("createTabGroup", (cx, scope, thisObj, args) -> tabGroup = create(new TabGroupProxy(tiContext), scope, args));
		method("createTab", (cx, scope, thisObj, args) -> create(new TabProxy(tiContext), scope, args));
		method("createWindow", (cx, scope, thisObj, args) -> {
			WindowProxy window = create(new WindowProxy(tiContext), scope, args);
			if (window.getProperty("url") != null) {
				window.setUrl(TiContext.fromScope(scope).resolveUrl(Context.toString(window.getProperty("url"))));
			}
			windows.add(window);
			return window;
		});
		for (String view : new String[] { "createView", "createLabel", "createButton", "createTextField", "createSearchBar", "createTableViewRow" }) {
			method(view, (cx, scope, thisObj, args) -> create(new ViewProxy(tiContext), scope, args));
		}
		method("createTableView", (cx, scope, thisObj, args) -> create(new TableViewProxy(tiContext), scope, args));
		method("createAlertDialog", (cx, scope, thisObj, args) -> create(new AlertDialogProxy(tiContext, this), scope, args));
	}

	private <T extends KrollProxy> T create(T proxy, Scriptable scope, Object[] args) {
		Object dict = KrollMethod.arg(args, 0);
		if (dict instanceof Scriptable && ScriptableObject.hasProperty((Scriptable) dict, "id")) {
			String id = Context.toString(ScriptableObject.getProperty((Scriptable) dict, "id"));
			KrollDict styles = tiContext.getTiApp().stylesheet.getStylesById(TiContext.fromScope(scope).getBaseName(), id);
			if (styles != null) {
				styles.forEach((name, value) -> proxy.put(name, proxy, value));
			}
		}
		proxy.applyProperties(dict);
		return proxy;
	}
}
