/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: an alert dialog;
 * a tap on one of its buttons fires click with the button's index.
 */
package ti.modules.titanium.ui;

import java.util.Map;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class AlertDialogProxy extends KrollProxy {

	public AlertDialogProxy(TiContext tiContext, UIModule ui) {
		super(tiContext);
		method("show", (cx, scope, thisObj, args) -> {
			ui.dialogs.add(this);
			return null;
		});
	}

	/** The user taps the button at index. */
	public void clickButton(int index) {
		fireEvent("click", Map.of("index", index));
	}
}
