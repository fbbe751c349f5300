/*
 * Stand-in for the mobile framework's runtime, which is not in this repository: data read from a
 * file or a download, with its text and its mime type.
 */
package org.appcelerator.titanium;

import java.nio.charset.StandardCharsets;

import org.appcelerator.kroll.KrollProxy;

public class TiBlob extends KrollProxy {

	private final byte[] data;

	public TiBlob(TiContext tiContext, byte[] data, String mimeType) {
		super(tiContext);
		this.data = data;
		put("text", this, new String(data, StandardCharsets.UTF_8));
		put("mimeType", this, mimeType);
	}

	public byte[] getBytes() {
		return data;
	}
}
