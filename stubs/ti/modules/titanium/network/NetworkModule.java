/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: Titanium.Network.
 * online asks Android's ConnectivityManager each time it is read.
 */
package ti.modules.titanium.network;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Scriptable;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkModule extends KrollModule {

	public NetworkModule(TiContext tiContext) {
		super(tiContext);
		method("createHTTPClient", (cx, scope, thisObj, args) -> new HTTPClientProxy(tiContext));
	}

	@Override
	public Object get(String name, Scriptable start) {
		if ("online".equals(name)) {
			ConnectivityManager connectivity = (ConnectivityManager) tiContext.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = connectivity.getActiveNetworkInfo();
			return network != null && network.isConnected();
		}
		return super.get(name, start);
	}
}
