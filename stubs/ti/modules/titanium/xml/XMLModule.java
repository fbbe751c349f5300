/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: the app boots this
 * module, which no script of the app uses.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class XMLModule extends KrollModule {

	public XMLModule(TiContext tiContext) {
		super(tiContext);
	}
}
