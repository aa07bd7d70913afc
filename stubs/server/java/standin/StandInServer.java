// Stand-in for the app's backend servers (App, Account, OA, Trade, PMS, Opt, H5, news), which can't be had here.
// One HTTPS listener (with a certificate made at start) and one plain HTTP listener on this machine's loopback
// answer every family: the body's Content-Type tells the encoding (see Envelope); the path, with the base URL's
// context prefix (/MiningStock, /miningopt, /miningpms, ...) removed, picks the endpoint.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;

public final class StandInServer implements AutoCloseable {

    static final String[] CONTEXT_PREFIXES = {"/MiningStock", "/miningopt", "/miningpms", "/miningaccount", "/trade"};

    public final ObjectMapper json = new ObjectMapper();
    public final Accounts accounts = new Accounts();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    /** Paths asked for that no endpoint answers (printed, so a missing one shows). */
    public final Set<String> unknownPaths = new CopyOnWriteArraySet<>();
    /** Paths an endpoint answered, so a caller can tell what the app asked for. */
    public final Set<String> answeredPaths = new CopyOnWriteArraySet<>();
    private final HttpsServer https;
    private final HttpServer http;
    public final Tls tls;
    /** The instruments the quote replies and the fills come from. */
    public final Market market = new Market();
    /** The push stand-in (set by Modules.registerAll). */
    public PushServer push;
    /** The mail stand-in the log uploader sends to (set by Modules.registerAll). */
    public SmtpServer smtp;
    /** The release (and opening-ad) stand-in (set by Modules.registerAll). */
    public BackgroundModule background;

    private StandInServer(int httpsPort, int httpPort) throws Exception {
        tls = Tls.create();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", this::serve);
            s.setExecutor(Executors.newCachedThreadPool());
        }
        Modules.registerAll(this);
    }

    /** Starts both listeners; port 0 takes a free one. */
    public static StandInServer start(int httpsPort, int httpPort) throws Exception {
        StandInServer server = new StandInServer(httpsPort, httpPort);
        server.https.start();
        server.http.start();
        return server;
    }

    /** host:port of the HTTPS listener, as the login reply's host_domain names it. */
    public String httpsHost() {
        return "127.0.0.1:" + https.getAddress().getPort();
    }

    public String httpHost() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Answers path as the already registered existing path does. */
    public void alias(String path, String existing) {
        endpoints.put(path, endpoints.get(existing));
    }

    static String endpointPath(String rawPath) {
        String path = rawPath;
        for (String prefix : CONTEXT_PREFIXES) {
            if (path.startsWith(prefix + "/")) {
                path = path.substring(prefix.length());
                break;
            }
        }
        return path.replaceAll("/{2,}", "/");
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = endpointPath(exchange.getRequestURI().getPath());
            if ("GET".equals(exchange.getRequestMethod())) {
                servePage(exchange, path);
                return;
            }
            Envelope envelope = Envelope.of(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            ObjectNode reply = json.createObjectNode();
            ObjectNode header = reply.putObject("header");
            header.put("system_time", System.currentTimeMillis());
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                unknownPaths.add(path);
                System.err.println("stand-in: no endpoint for " + path);
                header.put("response_code", 404);
                header.put("error_message", "unknown path " + path);
            } else {
                answeredPaths.add(path);
                try {
                    String text = envelope.decode(body);
                    JsonNode request = text.isBlank() ? null : json.readTree(text);
                    Call call = new Call(path, request, accounts);
                    if (call.header.has("user_type")) header.set("user_type", call.header.get("user_type"));
                    try {
                        Object data = endpoint.handle(call);
                        header.put("response_code", 0);
                        header.put("error_message", "");
                        if (data != null) reply.set("response_data", json.valueToTree(data));
                    } finally {
                        call.replyHeader.forEach((k, v) -> header.set(k, json.valueToTree(v)));
                    }
                } catch (ApiException refused) {
                    header.put("response_code", refused.code);
                    header.put("error_message", refused.getMessage());
                    if (refused.data != null) reply.set("response_data", json.valueToTree(refused.data));
                } catch (Exception broken) {
                    broken.printStackTrace();
                    header.put("response_code", 500);
                    header.put("error_message", String.valueOf(broken));
                }
            }
            byte[] out = envelope.encodeReply(json.writeValueAsString(reply));
            exchange.getResponseHeaders().set("Content-Type",
                    envelope == Envelope.PLAIN ? "application/json; charset=UTF-8" : "application/octet-stream");
            send(exchange, out);
        } catch (Exception e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    /** H5 paths opened in the app's WebView screens: a plain page naming the page and its parameters. */
    private void servePage(HttpExchange exchange, String path) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI());
        Endpoint page = endpoints.get("GET " + path);  // a page a module writes (e.g. a news article)
        if (page != null) {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            try {
                Object out = page.handle(new Call(path, json.valueToTree(params), accounts));  // a page, or a file's bytes
                send(exchange, out instanceof byte[] ? (byte[]) out : String.valueOf(out).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(path)).append("</title></head><body><h1>").append(escape(path)).append("</h1><ul>");
        params.forEach((k, v) -> html.append("<li>").append(escape(k)).append(" = ").append(escape(v)).append("</li>"));
        html.append("</ul></body></html>");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        send(exchange, html.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> query(URI uri) {
        Map<String, String> params = new TreeMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange exchange, byte[] out) throws IOException {
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    @Override
    public void close() {
        https.stop(0);
        http.stop(0);
        if (push != null) push.close();
        if (smtp != null) smtp.close();
    }
}
