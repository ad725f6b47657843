/*
 * Stand-in for the app's cloud server: its data (read from stubs/server/data/cloud.json, changed in
 * memory by the commands it carries out) and the reading of the ISOM query syntax the app sends.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {
    final JsonObject root;
    private final AtomicLong ids = new AtomicLong(1000);

    private Store(JsonObject root) { this.root = root; }

    static Store load(File file) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // Times in the file are minutes before the start, so the data stays recent.
        long now = System.currentTimeMillis();
        for (JsonElement e : root.getAsJsonArray("alarms")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("time", now - a.get("minutesAgo").getAsLong() * 60000L);
        }
        return new Store(root);
    }

    String newId(String prefix) { return prefix + ids.incrementAndGet(); }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        if (!root.has(name)) root.add(name, new JsonArray());
        for (JsonElement e : root.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> listOf(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, String id) {
        for (JsonObject o : list(name)) if (id != null && id.equalsIgnoreCase(str(o, "id"))) return o;
        return null;
    }

    List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) if (value != null && value.equalsIgnoreCase(str(o, key))) out.add(o);
        return out;
    }

    void add(String name, JsonObject o) { list(name); root.getAsJsonArray(name).add(o); }

    void remove(String name, JsonObject o) { root.getAsJsonArray(name).remove(o); }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(ms));
    }

    /** Reads "2024-01-02T03:04:05Z" (quotes allowed) or a "/Date(ms)/" value; -1 when absent or unreadable. */
    static long time(String s) {
        if (s == null) return -1;
        s = s.replace("\"", "").trim();
        try {
            if (s.contains("Date")) return Long.parseLong(s.replaceAll("[^0-9]", ""));
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            f.setTimeZone(TimeZone.getTimeZone("GMT"));
            return f.parse(s).getTime();
        } catch (Exception e) {
            return -1;
        }
    }
}

/** The ISOM query syntax: q=(k=v&k2=list("a","b")&k3=("A")|("B")), c=(cols), e=(Rel(c=(cols))). */
class Query {
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]*)\"");

    static Map<String, String> parse(String q) {
        Map<String, String> out = new LinkedHashMap<>();
        if (q == null) return out;
        String s = q.trim();
        if (s.startsWith("(") && s.endsWith(")")) s = s.substring(1, s.length() - 1);
        int depth = 0, start = 0;
        boolean quoted = false;
        for (int i = 0; i <= s.length(); i++) {
            char c = i < s.length() ? s.charAt(i) : '&';
            if (c == '"') quoted = !quoted;
            else if (!quoted && c == '(') depth++;
            else if (!quoted && c == ')') depth--;
            else if (!quoted && depth == 0 && c == '&') {
                String part = s.substring(start, i);
                int eq = part.indexOf('=');
                if (eq > 0) out.put(part.substring(0, eq).trim().toLowerCase(Locale.ROOT), part.substring(eq + 1).trim());
                start = i + 1;
            }
        }
        return out;
    }

    /** The values of one filter entry: its quoted strings, else its comma-separated words. */
    static List<String> values(String v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        Matcher m = QUOTED.matcher(v);
        while (m.find()) out.add(m.group(1));
        if (out.isEmpty()) for (String w : v.replaceAll("(?i)list\\(|[()]", "").split(",")) if (!w.trim().isEmpty()) out.add(w.trim());
        return out;
    }

    static String value(Map<String, String> q, String key) {
        List<String> v = values(q.get(key.toLowerCase(Locale.ROOT)));
        return v.isEmpty() ? null : v.get(0);
    }

    static boolean has(String v, String value) {
        for (String s : values(v)) if (s.equalsIgnoreCase(value)) return true;
        return false;
    }

    /** startRef ("\"n\"") and count of a page. */
    static <T> List<T> page(List<T> all, Map<String, String> query, Map<String, String> q) {
        String ref = query.containsKey("startRef") ? query.get("startRef") : value(q, "startRef");
        String count = query.containsKey("count") ? query.get("count") : value(q, "count");
        int from = ref == null ? 0 : Integer.parseInt(ref.replace("\"", "").trim());
        int n = count == null ? all.size() : Integer.parseInt(count.replace("\"", "").trim());
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(n, 0))));
    }

    static boolean countOnly(Map<String, String> query) {
        return "withoutresult".equalsIgnoreCase(query.get("metadata"));
    }
}
