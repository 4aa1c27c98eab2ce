// Stand-in for the app's API server (BuildConfig.API_BASE_URL), which no machine here can reach:
// on 127.0.0.1, GET /ReportShare?articleId=<id> counts the share reports of that article and
// answers with the count. The start and the tests point the app at it with api.base.url.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {

    private final Map<String, Integer> shares = new ConcurrentHashMap<>();
    private final HttpServer server;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ReportShare", this::reportShare);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int shares(String articleId) {
        return shares.getOrDefault(articleId, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void reportShare(HttpExchange exchange) throws IOException {
        String articleId = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceFirst("^articleId=", ""), "UTF-8");
        byte[] body = String.valueOf(shares.merge(articleId, 1, Integer::sum)).getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
