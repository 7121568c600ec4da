/*
 * Stand-in for the app's back ends (the dealer and admin server, the GPS servers, the old GPS host
 * and the update download), one small HTTP server on this machine. Each *Routes class adds the
 * endpoints of one part of the app; their data lives in data/*.json beside this file and is kept
 * in memory, so what a request changes shows in the next reply.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {
    public static final int DEFAULT_PORT = 8099;

    /** One endpoint: computes the reply (a JSON element, or a byte[] for a file) to a request. */
    public interface Route {
        Object answer(Request request) throws IOException;
    }

    /** A request: its path, its form and query fields, and the JSON of the field "param". */
    public static class Request {
        public final String path;
        public final Map<String, String> fields;
        public final JsonObject param;

        Request(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
            JsonObject parsed = new JsonObject();
            String text = fields.get("param");
            if (text != null && !text.isEmpty()) {
                JsonElement element = JsonParser.parseString(text);
                if (element.isJsonObject()) {
                    parsed = element.getAsJsonObject();
                }
            }
            this.param = parsed;
        }

        /** A field of param, or of the form or query when param lacks it; "" when absent. */
        public String get(String name) {
            if (param.has(name) && !param.get(name).isJsonNull()) {
                return param.get(name).getAsString();
            }
            String value = fields.get(name);
            return value == null ? "" : value;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> data = new HashMap<>();
    private final File dataDir;
    private HttpServer http;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Reads data/NAME from beside this file, once: the routes that load it share its data. */
    public JsonObject loadData(String name) throws IOException {
        if (!data.containsKey(name)) {
            String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
            data.put(name, JsonParser.parseString(text).getAsJsonObject());
        }
        return data.get(name);
    }

    /** The reply most endpoints give: errcode and msg. */
    public static JsonObject reply(int errcode, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errcode", errcode);
        reply.addProperty("msg", msg);
        return reply;
    }

    public void start(int port) throws IOException {
        SessionRoutes.register(this);
        OldGpsRoutes.register(this);
        DealerRoutes.register(this);
        ServiceRoutes.register(this);
        GpsControlRoutes.register(this);
        GpsDataRoutes.register(this);
        UpdateRoutes.register(this);
        AdminRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> fields = new HashMap<>();
        parseFields(exchange.getRequestURI().getRawQuery(), fields);
        parseFields(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), fields);
        Route route = routes.get(path);
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (route == null) {
            status = 404;
            body = reply(404, "no endpoint " + path).toString().getBytes(StandardCharsets.UTF_8);
        } else {
            Object answer;
            try {
                answer = route.answer(new Request(path, fields));
            } catch (RuntimeException e) {
                answer = reply(1, "bad request: " + e.getMessage());
            }
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            } else {
                body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        System.out.println("stand-in server: " + exchange.getRequestMethod() + " " + path + " " + fields + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseFields(String text, Map<String, String> fields) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server on its own: java server.StandInServer [port]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StandInServer(new File("stubs/server/data")).start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }
}
