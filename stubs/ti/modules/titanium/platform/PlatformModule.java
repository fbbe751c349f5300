/*
 * Stand-in for the mobile framework's runtime, which is not in this repository:
 * Titanium.Platform, the device the app runs on.
 */
package ti.modules.titanium.platform;

import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Fills displayCaps once, at boot, with only platformWidth and platformHeight, while Titanium's
 * displayCaps also gives dpi and density.
 */
public class PlatformModule extends KrollModule {

	public PlatformModule(TiContext tiContext) {
		super(tiContext);
		put("name", this, "android");
		put("osname", this, "android");
		put("version", this, Build.VERSION.RELEASE);
		DisplayMetrics display = tiContext.getActivity().getResources().getDisplayMetrics();
		Context context = TiContext.enter();
		try {
			put("displayCaps", this, tiContext.toJS(context, Map.of("platformWidth", display.widthPixels, "platformHeight", display.heightPixels)));
		} finally {
			Context.exit();
		}
		method("openURL", (cx, scope, thisObj, args) -> {
			tiContext.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Context.toString(args[0]))));
			return null;
		});
	}
}
