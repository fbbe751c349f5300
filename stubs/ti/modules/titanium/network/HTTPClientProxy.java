/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: an HTTP client.
 * send() runs the request with HttpURLConnection (so the JVM's proxy settings apply) off the main
 * thread, then calls ondatastream and onload, or onerror, on the main thread; after
 * open(method, url, false) it runs the request and calls them before it returns. onload is called
 * with this the client, which then holds responseText and responseData.
 */
package ti.modules.titanium.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;

import android.os.Handler;
import android.os.Looper;

public class HTTPClientProxy extends KrollProxy {

	private int timeout;
	private String method;
	private String url;
	private boolean async;

	public HTTPClientProxy(TiContext tiContext) {
		super(tiContext);
		method("setTimeout", (cx, scope, thisObj, args) -> {
			timeout = (int) Context.toNumber(args[0]);
			return null;
		});
		method("open", (cx, scope, thisObj, args) -> {
			method = Context.toString(args[0]);
			url = Context.toString(args[1]);
			async = args.length < 3 || Context.toBoolean(args[2]);
			return null;
		});
		method("send", (cx, scope, thisObj, args) -> {
			if (async) {
				new Thread(this::request, "HTTPClient").start();
			} else {
				request();
			}
			return null;
		});
	}

	private void request() {
		Executor mainThread = async ? new Handler(Looper.getMainLooper())::post : Runnable::run;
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
			mainThread.execute(() -> {
				TiBlob blob = new TiBlob(tiContext, data, mimeType);
				put("status", this, status);
				put("responseData", this, blob);
				put("responseText", this, blob.getProperty("text"));
				callback("ondatastream", Map.of("progress", 1));
				callback("onload", Map.of());
			});
		} catch (IOException e) {
			mainThread.execute(() -> callback("onerror", Map.of("error", e.toString())));
		}
	}

	private void callback(String name, Map<String, Object> event) {
		if (getProperty(name) instanceof Function) {
			tiContext.callFunction((Function) getProperty(name), this, event);
		}
	}
}
