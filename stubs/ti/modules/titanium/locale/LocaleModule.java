/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the app boots this
 * module, which no script of the app uses.
 */
package ti.modules.titanium.locale;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class LocaleModule extends KrollModule {

	public LocaleModule(TiContext tiContext) {
		super(tiContext);
	}
}
