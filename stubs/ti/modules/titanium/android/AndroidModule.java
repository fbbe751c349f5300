/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the app boots this
 * module, which no script of the app uses.
 */
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AndroidModule extends KrollModule {

	public AndroidModule(TiContext tiContext) {
		super(tiContext);
	}
}
