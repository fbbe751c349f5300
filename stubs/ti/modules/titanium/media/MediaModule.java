/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the app boots this
 * module, which no script of the app uses.
 */
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class MediaModule extends KrollModule {

	public MediaModule(TiContext tiContext) {
		super(tiContext);
	}
}
