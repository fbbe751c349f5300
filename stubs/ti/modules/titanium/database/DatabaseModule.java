/*
 * Stand-in for the mobile framework's runtime, which is not in this repository:
 * Titanium.Database, on Android's SQLite.
 */
package ti.modules.titanium.database;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;

public class DatabaseModule extends KrollModule {

	public DatabaseModule(TiContext tiContext) {
		super(tiContext);
		method("open", (cx, scope, thisObj, args) -> new DatabaseProxy(tiContext,
			tiContext.getActivity().openOrCreateDatabase(Context.toString(args[0]), android.content.Context.MODE_PRIVATE, null)));
	}
}
