/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: Titanium.API, the
 * app's log, written through android.util.Log.
 */
package ti.modules.titanium.api;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;

import android.util.Log;

public class APIModule extends KrollModule {

	public static final String LCAT = "TiAPI";

	public APIModule(TiContext tiContext) {
		super(tiContext);
		method("info", (cx, scope, thisObj, args) -> {
			Log.i(LCAT, Context.toString(args[0]));
			return null;
		});
	}
}
