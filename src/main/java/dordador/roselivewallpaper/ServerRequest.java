/*
 * Sends one request and buffers the whole reply body in memory as a UTF-8 string. Any type other
 * than 2 leaves the connection's default GET method.
 */
package dordador.roselivewallpaper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP call, type 1 GET or 2 POST; getResponse gives the body, or "" after a failed call.
 */
class ServerRequest {

	private String response = "";

	void request(String url, int type) throws IOException {
		// Cleared first, so a call that throws leaves "" rather than the body of an earlier call.
		response = "";
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		if (type == 2) {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			// Opening and closing the output stream without writing sends a POST with an empty
			// body.
			connection.getOutputStream().close();
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = connection.getInputStream()) {
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the stream; the loop also stops on 0.
			for (int n; (n = in.read(buffer)) > 0;)
				body.write(buffer, 0, n);
		}
		response = body.toString("UTF-8");
	}

	String getResponse() {
		return response;
	}
}
