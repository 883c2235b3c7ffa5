package g.vn.xplay;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * An HTTP server on the loopback address that answers each of its paths with a fixed status and
 * body, and records the requests it gets.
 */
final class LocalServer {

    /**
     * pathStatusBody holds path, status and body for each path.
     */
    static HttpServer start(List<String> requests, Object... pathStatusBody) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (int i = 0; i < pathStatusBody.length; i += 3) {
            int status = (Integer) pathStatusBody[i + 1];
            byte[] body = ((String) pathStatusBody[i + 2]).getBytes(StandardCharsets.UTF_8);
            server.createContext((String) pathStatusBody[i], exchange -> {
                requests.add(exchange.getRequestURI().toString());
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        return server;
    }

    static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
