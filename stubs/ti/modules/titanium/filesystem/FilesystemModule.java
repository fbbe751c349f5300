/*
 * Stand-in for the mobile framework's runtime, which is not in this repository:
 * Titanium.Filesystem. The bundled Resources are read from the app's assets; the app's data
 * directory is its files directory.
 */
package ti.modules.titanium.filesystem;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;

public class FilesystemModule extends KrollModule {

	public FilesystemModule(TiContext tiContext) {
		super(tiContext);
		put("resourcesDirectory", this, FileProxy.ASSETS + "Resources");
		put("applicationDataDirectory", this, tiContext.getActivity().getFilesDir().getAbsolutePath());
		method("getFile", (cx, scope, thisObj, args) -> new FileProxy(tiContext, Context.toString(args[0])));
	}
}
