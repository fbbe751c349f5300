/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: an HTTP client.
 * send() runs the request with HttpURLConnection off the main thread (so the JVM's proxy settings
 * apply), then calls ondatastream and onload, or onerror, on the main thread; onload is called
 * with this the client, which then holds responseText and responseData.
 */
package ti.modules.titanium.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ScriptableObject;

import android.os.Handler;
import android.os.Looper;

public class HTTPClientProxy extends KrollProxy {

	private int timeout;
	private String method;
	private String url;

	public HTTPClientProxy(TiContext tiContext) {
		super(tiContext);
		method("setTimeout", (cx, scope, thisObj, args) -> {
			timeout = (int) Context.toNumber(args[0]);
			return null;
		});
		method("open", (cx, scope, thisObj, args) -> {
			method = Context.toString(args[0]);
			url = Context.toString(args[1]);
			return null;
		});
		method("send", (cx, scope, thisObj, args) -> {
			new Thread(this::request, "HTTPClient").start();
			return null;
		});
	}

	private void request() {
		Handler mainThread = new Handler(Looper.getMainLooper());
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method);
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			int status = connection.getResponseCode();
			if (status >= 400) {
				throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
			}
			byte[] data;
			try (InputStream in = connection.getInputStream()) {
				data = in.readAllBytes();
			}
			String mimeType = connection.getContentType();
			mainThread.post(() -> {
				TiBlob blob = new TiBlob(tiContext, data, mimeType);
				put("status", this, status);
				put("responseData", this, blob);
				put("responseText", this, blob.getProperty("text"));
				callback("ondatastream", Map.of("progress", 1));
				callback("onload", Map.of());
			});
		} catch (IOException e) {
			mainThread.post(() -> callback("onerror", Map.of("error", e.toString())));
		}
	}

	private void callback(String name, Map<String, Object> event) {
		if (getProperty(name) instanceof Function) {
			Function handler = (Function) getProperty(name);
			Context cx = TiContext.enter();
			try {
				handler.call(cx, ScriptableObject.getTopLevelScope(handler), this, new Object[] { tiContext.toJS(cx, event) });
			} finally {
				Context.exit();
			}
		}
	}
}
