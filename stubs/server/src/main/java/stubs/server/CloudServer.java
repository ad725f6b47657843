/*
 * Stand-in for the app's cloud server (stubs/server). It serves the REST calls of the app's request
 * classes over HTTPS on a loopback port, the event channel over WAMP (jawampa's own router) and the
 * camera media (live WebSocket frames and HLS clips), all from its data file stubs/server/data/cloud.json.
 * Start: CloudServer.main [port] (default 8443; WAMP on port+1, media on port+2), or CloudServer.start(0)
 * from a test, which takes free loopback ports.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CloudServer {
    static final String STORE_PASSWORD = "stand-in";

    /** A request as the handlers see it: the path is decoded, its "/" runs collapsed. */
    static class Req {
        String method, path, host, rawBody;
        Map<String, String> query = new HashMap<>();
        Map<String, List<String>> headers;
        SignIn.Session session;
        Matcher match;

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }

        String group(int i) { return match.group(i); }

        JsonObject body() {
            if (rawBody == null || rawBody.trim().isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(rawBody);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The q parameter as key to raw value. */
        Map<String, String> filter() { return Query.parse(query.get("q")); }
    }

    /** An answer with its own status, for errors and non-JSON bodies. */
    static class Res {
        final int status; final String type; final byte[] body;
        Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private static class Route {
        final String method; final Pattern pattern; final boolean auth; final Handler handler;
        Route(String method, String regex, boolean auth, Handler handler) {
            this.method = method; this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE); this.auth = auth; this.handler = handler;
        }
    }

    final Store store;
    final SignIn signIn;
    final Events events;
    final Media media;
    private final List<Route> routes = new ArrayList<>();
    private HttpsServer https;
    private int port;
    /** FCM, which carries a push to the device of the token: the start command hands it to the app; alone there is no device. */
    public BiConsumer<String, Map<String, String>> pushes = (token, data) -> System.out.println("would push to " + token + ": " + data);

    private CloudServer(Store store) throws Exception {
        this.store = store;
        signIn = new SignIn(this);
        events = new Events(this);
        media = new Media(this);
        new Accounts(this);
        new Dashboard(this);
        new Alarms(this);
        new Devices(this);
        new People(this);
    }

    /** Registers a handler; the path pattern matches the request path without its leading isom/ and v2/ segments. */
    void route(String method, String regex, boolean auth, Handler handler) {
        routes.add(new Route(method, regex, auth, handler));
    }

    /** Starts the server on the given loopback port, 0 for free ports (WAMP and media then get free ports too). */
    public static CloudServer start(int port) throws Exception {
        CloudServer server = new CloudServer(Store.load(new File(home(), "data/cloud.json")));
        server.listen(port);
        return server;
    }

    /** The HTTPS port; the app's MPCConfig.MPC_SERVER_IP_ADDRESS is "127.0.0.1:" + port(). */
    public int port() { return port; }

    public String address() { return "127.0.0.1:" + port; }

    /** Adds an alarm to the data and publishes it live, as a new alarm from a site would be. */
    public JsonObject raiseAlarm(String siteId, String source, String severity, String description) {
        synchronized (store) { return Alarms.raise(this, siteId, source, severity, description); }
    }

    /** The console line "alarm <siteId> <source> <severity> [text]": raises that alarm; null for any other line. */
    public JsonObject command(String line) {
        String[] w = line.trim().split("\\s+", 5);
        return w.length >= 4 && w[0].equals("alarm") ? raiseAlarm(w[1], w[2], w[3], w.length > 4 ? w[4] : w[2] + " alarm") : null;
    }

    public void stop() {
        https.stop(0);
        events.stop();
        media.stop();
    }


    static File home() {
        String dir = System.getProperty("cloud.server.home");
        if (dir != null) return new File(dir);
        File f = new File("stubs/server");
        return f.isDirectory() ? f : new File(".");
    }

    static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { return s.getLocalPort(); }
    }

    private void listen(int wanted) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(home(), "server.p12"))) { ks.load(in, STORE_PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::exchange);
        https.setExecutor(Executors.newFixedThreadPool(8));
        https.start();
        port = https.getAddress().getPort();
        events.start(wanted == 0 ? freePort() : wanted + 1);
        media.start(wanted == 0 ? freePort() : wanted + 2);
    }

    static String normalize(String rawPath) {
        String p = rawPath;
        try { p = URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8"); } catch (Exception ignored) { }
        p = p.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return p.replaceFirst("(?i)^((isom|v2)/)+", "");
    }

    private void exchange(HttpExchange x) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.method = x.getRequestMethod().toUpperCase();
            r.path = normalize(x.getRequestURI().getRawPath());
            r.headers = x.getRequestHeaders();
            r.host = r.header("Host") == null ? address() : r.header("Host");
            String rawQuery = x.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            r.rawBody = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            res = dispatch(r);
            System.out.println(r.method + " /" + r.path + (rawQuery == null ? "" : "?" + URLDecoder.decode(rawQuery, "UTF-8")) + " -> " + res.status);
        } catch (Exception e) {
            e.printStackTrace();
            res = error(500, "DeviceError", String.valueOf(e));
        }
        if (res.type != null) x.getResponseHeaders().set("Content-Type", res.type);
        for (Map.Entry<String, String> h : extraHeaders(res).entrySet()) x.getResponseHeaders().set(h.getKey(), h.getValue());
        x.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = x.getResponseBody()) { out.write(res.body); }
    }

    private Map<String, String> extraHeaders(Res res) {
        Map<String, String> h = new HashMap<>();
        if (res instanceof Redirect) h.put("Location", ((Redirect) res).location);
        return h;
    }

    static class Redirect extends Res {
        final String location;
        Redirect(String location) { super(302, "text/plain", new byte[0]); this.location = location; }
    }

    private Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.match = m;
            if (route.auth) {
                r.session = signIn.session(r);
                if (r.session == null) return error(401, "Unauthorized", "INVALID_TOKEN");
            }
            Object out;
            synchronized (store) { out = route.handler.handle(r); }
            if (out instanceof Res) return (Res) out;
            return json(200, out);
        }
        return pathKnown ? error(405, "InvalidOperation", "method not allowed") : error(404, "ResourceInstanceNotPresent", "no such path: " + r.path);
    }

    static Res json(int status, Object body) {
        String text = body == null ? "" : body instanceof JsonElement ? body.toString() : new Gson().toJson(body);
        return new Res(status, "application/json", text.getBytes(StandardCharsets.UTF_8));
    }

    static Res error(int status, String statusCode, String statusString) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("statusString", statusString);
        return json(status, o);
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", "ResponseOk");
        return o;
    }

    public static void main(String[] args) throws Exception {
        CloudServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("Cloud server stand-in on https://" + server.address() + " (WAMP " + server.events.url() + ", media " + server.media.base() + ")");
        System.out.println("Type: alarm <siteId> <door|camera|peripheral|rule|partition> <Critical|Major|Moderate|Normal> <text>  to raise a live alarm.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            JsonObject raised = server.command(line);
            if (raised != null) System.out.println(raised);
        }
        Thread.currentThread().join();
    }
}
