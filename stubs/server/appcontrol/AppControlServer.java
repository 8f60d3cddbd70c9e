package appcontrol;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app-control server (loopback): GET /app/api/version/update-info answers the
 * newest version it was given, as {"code":0,"data":{...}}; a request without versionCode gets
 * {"code":400}. Each query string is kept.
 */
public class AppControlServer implements AutoCloseable {
    public final List<String> queries = new CopyOnWriteArrayList<>();
    public int latestVersionCode;
    public String latestVersionName;
    public boolean forceUpdate;
    private final HttpServer server;

    public AppControlServer(int latestVersionCode, String latestVersionName, boolean forceUpdate) throws IOException {
        this.latestVersionCode = latestVersionCode;
        this.latestVersionName = latestVersionName;
        this.forceUpdate = forceUpdate;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app/api/version/update-info", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            queries.add(String.valueOf(query));
            String body = query != null && query.contains("versionCode=")
                    ? "{\"code\":0,\"msg\":\"ok\",\"data\":{\"versionCode\":" + this.latestVersionCode
                    + ",\"versionName\":\"" + this.latestVersionName + "\",\"forceUpdate\":" + this.forceUpdate + "}}"
                    : "{\"code\":400,\"msg\":\"versionCode missing\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
