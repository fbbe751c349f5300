/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a view (view,
 * label, button, text field, search bar, table row) with its children.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class ViewProxy extends KrollProxy {

	private final List<KrollProxy> children = new ArrayList<>();

	public ViewProxy(TiContext tiContext) {
		super(tiContext);
		method("add", (cx, scope, thisObj, args) -> {
			// a view stands once in its parent: added again, it moves on top
			children.remove(args[0]);
			children.add((KrollProxy) args[0]);
			return null;
		});
		method("blur", (cx, scope, thisObj, args) -> {
			fireEvent("blur", null);
			return null;
		});
	}

	public List<KrollProxy> getChildren() {
		return children;
	}
}
