/*
 * Stand-in for the remote JSON servers (the fixed .example hosts) that the access numbers and
 * tariffs screens download from, which cannot be had: a small local HTTP server that answers a
 * GET with the file of the same name in its folder. The app reaches it as its HTTP proxy:
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 *
 * java -cp target/classes example.json.JsonServer [port] [folder]
 */
package example.json;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

public final class JsonServer {

	private final HttpServer server;

	private JsonServer(HttpServer server) {
		this.server = server;
	}

	/** Serves the files of a folder on a port of this machine (0: any free one). */
	public static JsonServer start(int port, Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Path file = folder.resolve(path.substring(path.lastIndexOf('/') + 1));
			byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				if (body != null) {
					out.write(body);
				}
			}
		});
		server.start();
		return new JsonServer(server);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path folder = Paths.get(args.length > 1 ? args[1] : "src/main/assets/Resources");
		JsonServer server = start(port, folder);
		System.out.println("serving " + folder + " on 127.0.0.1:" + server.getPort());
	}
}
