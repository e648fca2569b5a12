/*
 * Stand-in for the wallpaper API server: a small HTTP server that answers the app's auth request
 * with the list URL, the list request with the image files of a folder, and serves those files.
 * The app's URLs name api-server.example; the JVM's http.proxyHost and http.proxyPort point them
 * here. Alone: java -cp target/classes apiserver.ApiServer stubs/apiserver/images 8080
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Executors;

public final class ApiServer {

	static final String HOST = "http://api-server.example";

	public static HttpServer start(final File folder, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wallpapers/auth.aspx", exchange -> send(exchange, 200,
				"[{\"auth\":\"1\",\"result\":\"" + HOST + "/wallpapers/list.aspx\"}]"));
		server.createContext("/wallpapers/list.aspx", exchange -> send(exchange, 200, list(folder)));
		HttpHandler files = exchange -> {
			File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
			if (file.isFile())
				send(exchange, 200, Files.readAllBytes(file.toPath()));
			else
				send(exchange, 404, new byte[0]);
		};
		// A real server scales the icon down; this one serves the same file.
		server.createContext("/icons/", files);
		server.createContext("/images/", files);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return server;
	}

	/** The list reply: "images" holds a JSON array of {icon_url, img_url} as a string. */
	static String list(File folder) {
		String[] names = folder.list();
		Arrays.sort(names);
		StringBuilder images = new StringBuilder("[");
		for (String name : names) {
			if (!name.endsWith(".png"))
				continue;
			if (images.length() > 1)
				images.append(',');
			images.append("{\"icon_url\":\"" + HOST + "/icons/" + name + "\",\"img_url\":\"" + HOST
					+ "/images/" + name + "\"}");
		}
		images.append(']');
		return "[{\"error\":\"false\"},{\"images\":\"" + images.toString().replace("\"", "\\\"") + "\"}]";
	}

	static void send(HttpExchange exchange, int code, String body) throws IOException {
		send(exchange, code, body.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("API server stand-in on 127.0.0.1:" + args[1]);
	}
}
