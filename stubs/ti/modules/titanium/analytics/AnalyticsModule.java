/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the app boots this
 * module, which no script of the app uses.
 */
package ti.modules.titanium.analytics;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AnalyticsModule extends KrollModule {

	public AnalyticsModule(TiContext tiContext) {
		super(tiContext);
	}
}
