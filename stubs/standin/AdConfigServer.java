/*
 * Stands in for the ad-config server that SplashScreenActivity asks through ads.network.AdApi: on loopback,
 * GET <base>com.example.wificalling gives {"success":true,"message":..,"data":[{"google":{unit ids}}]} (ads.model.ApiResponse).
 * The unit ids are those of stubs/standin/ads.json.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class AdConfigServer {
    final HttpServer http;

    public static AdConfigServer start(int port) throws IOException {
        String units = new String(Files.readAllBytes(new File("stubs/standin/ads.json").toPath()), StandardCharsets.UTF_8);
        return new AdConfigServer(port, JsonParser.parseString(units).getAsJsonObject());
    }

    AdConfigServer(int port, JsonObject google) throws IOException {
        JsonObject config = new JsonObject();
        config.add("google", google);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("message", "ok");
        reply.add("data", new Gson().toJsonTree(List.of(config)));
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/ads/com.example.wificalling", ex -> {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        http.start();
    }

    /** The base the app's AdApi resolves "com.example.wificalling" against. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/ads/";
    }

    public void stop() {
        http.stop(0);
    }
}
