/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: Titanium.App and
 * its Properties, the app's settings.
 */
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiProperties;
import org.mozilla.javascript.Context;

public class AppModule extends KrollModule {

	public AppModule(TiContext tiContext) {
		super(tiContext);
		TiProperties settings = new TiProperties(tiContext.getActivity(), "titanium");
		KrollProxy properties = new KrollProxy(tiContext);
		// every caller calls .replace on the answer: a setting never set answers ""
		properties.method("getString", (cx, scope, thisObj, args) -> settings.getString(Context.toString(args[0]), ""));
		properties.method("setString", (cx, scope, thisObj, args) -> {
			settings.setString(Context.toString(args[0]), Context.toString(args[1]));
			return null;
		});
		properties.method("setInt", (cx, scope, thisObj, args) -> {
			settings.setInt(Context.toString(args[0]), (int) Context.toNumber(args[1]));
			return null;
		});
		put("Properties", this, properties);
	}
}
