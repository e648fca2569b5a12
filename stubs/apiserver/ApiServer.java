/*
 * Stand-in for the wallpaper API server: a small HTTP server that answers the app's auth request
 * with the list URL, the list request with the image files of a folder, and serves those files.
 * The app's URLs name api-server.example; the JVM's http.proxyHost and http.proxyPort point them
 * here, and https.proxyHost and https.proxyPort point https URLs at its TLS side, whose key the
 * build makes in target/api-server.p12.
 * Alone: java -cp target/classes apiserver.ApiServer stubs/apiserver/images 8080 8443
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class ApiServer {

	static final String HOST = "http://api-server.example";
	static final File KEY_STORE = new File("target/api-server.p12");
	static final char[] KEY_STORE_PASSWORD = "api-server".toCharArray();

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

	/**
	 * The TLS side: a proxy port that answers CONNECT, then reads the tunnel with the stand-in's
	 * key and hands its requests on to server. Closing the socket stops it.
	 */
	public static ServerSocket startTls(final HttpServer server, int port)
			throws IOException, GeneralSecurityException {
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(KeyStore.getInstance(KEY_STORE, KEY_STORE_PASSWORD), KEY_STORE_PASSWORD);
		final SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keys.getKeyManagers(), null, null);
		final ServerSocket proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		final ExecutorService threads = Executors.newCachedThreadPool();
		threads.execute(() -> {
			while (!proxy.isClosed()) {
				try {
					Socket client = proxy.accept();
					threads.execute(() -> tunnel(client, tls, server.getAddress(), threads));
				} catch (IOException closed) {
				}
			}
			threads.shutdown();
		});
		return proxy;
	}

	static void tunnel(Socket client, SSLContext tls, InetSocketAddress server, ExecutorService threads) {
		try {
			InputStream in = client.getInputStream();
			String header = "";
			while (!header.endsWith("\r\n\r\n")) {
				int c = in.read();
				if (c < 0)
					throw new IOException("CONNECT header cut short");
				header += (char) c;
			}
			client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), true);
			secure.setUseClientMode(false);
			Socket plain = new Socket(server.getAddress(), server.getPort());
			threads.execute(() -> pipe(secure, plain));
			pipe(plain, secure);
		} catch (IOException e) {
			close(client);
		}
	}

	/** Copies until either side ends, then closes both. */
	static void pipe(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
		} catch (IOException ended) {
		}
		close(from);
		close(to);
	}

	static void close(Socket socket) {
		try {
			socket.close();
		} catch (IOException e) {
		}
	}

	public static void main(String[] args) throws Exception {
		startTls(start(new File(args[0]), Integer.parseInt(args[1])), Integer.parseInt(args[2]));
		System.out.println("API server stand-in on 127.0.0.1:" + args[1] + ", TLS proxy on " + args[2]);
	}
}
