/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: a file, in the
 * app's (read-only) assets or on the device.
 */
package ti.modules.titanium.filesystem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * Wraps one path, reading a path under the asset prefix through the app's AssetManager and any
 * other as a device file, and rereads the bytes on each call or property read.
 */
public class FileProxy extends KrollProxy {

	static final String ASSETS = "file:///android_asset/";

	private final String path;

	public FileProxy(TiContext tiContext, String path) {
		super(tiContext);
		this.path = path;
		method("exists", (cx, scope, thisObj, args) -> read() != null);
		method("read", (cx, scope, thisObj, args) -> {
			byte[] data = read();
			if (data == null) {
				return null;
			}
			String mimeType = URLConnection.guessContentTypeFromName(path);
			return new TiBlob(tiContext, data, mimeType == null ? "application/octet-stream" : mimeType);
		});
		// Only the first argument is used: Titanium's optional append flag is ignored here, so
		// each write replaces the whole file.
		method("write", (cx, scope, thisObj, args) -> write(args[0]));
		method("extension", (cx, scope, thisObj, args) -> path.substring(path.lastIndexOf('.') + 1));
		method("resolve", (cx, scope, thisObj, args) -> path);
	}

	private boolean isAsset() {
		return path.startsWith(ASSETS);
	}

	/** The file's bytes, or null when there is no file. */
	byte[] read() {
		if (isAsset()) {
			try (InputStream in = tiContext.getActivity().getAssets().open(path.substring(ASSETS.length()).replaceAll("/+", "/"))) {
				return in.readAllBytes();
			} catch (IOException notFound) {
				return null;
			}
		}
		try {
			return new File(path).isFile() ? Files.readAllBytes(new File(path).toPath()) : null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Writes another file's bytes, a blob's, or text; the assets are read-only, a missing file writes nothing. */
	private boolean write(Object data) {
		if (isAsset()) {
			return false;
		}
		byte[] bytes = data instanceof FileProxy ? ((FileProxy) data).read()
			: data instanceof TiBlob ? ((TiBlob) data).getBytes()
			: Context.toString(data).getBytes(StandardCharsets.UTF_8);
		if (bytes == null) {
			return false;
		}
		try {
			Files.write(new File(path).toPath(), bytes);
			return true;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public Object get(String name, Scriptable start) {
		switch (name) {
		case "nativePath":
			return path;
		case "name":
			return path.substring(path.lastIndexOf('/') + 1);
		case "size":
			byte[] data = read();
			return data == null ? 0 : data.length;
		case "readonly":
			return isAsset();
		case "writeable":
			return !isAsset();
		case "hidden":
			return path.substring(path.lastIndexOf('/') + 1).startsWith(".");
		case "executable":
			return !isAsset() && new File(path).canExecute();
		case "symbolicLink":
			return !isAsset() && Files.isSymbolicLink(new File(path).toPath());
		default:
			return super.get(name, start);
		}
	}
}
