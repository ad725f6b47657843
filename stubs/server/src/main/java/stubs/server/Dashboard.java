/*
 * Stand-in for the app's cloud server: the dashboard figures, computed from the alarms and devices
 * of the data for the asked sites and time span (alarm trends grouped by site, device or time,
 * system and site health, today's events, alarmed sites).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static stubs.server.Store.bool;
import static stubs.server.Store.str;

class Dashboard {
    private static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    private final Store store;

    Dashboard(CloudServer s) {
        store = s.store;
        s.route("POST", "custom/dashboard/alarmgraphdata", true, this::alarmTrends);
        s.route("POST", "custom/dashboard/systemhealthgraphdata", true, this::systemHealth);
        s.route("POST", "custom/dashboard/sitehealthgraphdata", true, this::siteHealth);
        s.route("GET", "custom/dashboard/alarmedsites/([^/]+)(?:/([^/]+))?", true, this::alarmedSites);
        s.route("GET", "custom/dashboard/eventdashboard", true, this::events);
    }

    /** The line of business of an alarm or device: Intrusion, Access or Video. */
    static String lob(String entityType) {
        switch (Alarms.category(entityType)) {
            case 2003: return "Video";
            case 2002: case 2004: return "Access";
            default: return entityType.toLowerCase().contains("recorder") ? "Video" : "Intrusion";
        }
    }

    private static long span(String duration) {
        switch (String.valueOf(duration).toLowerCase()) {
            case "": case "day": return DAY; // an empty duration is the app's default interval, a day
            case "month": return 30 * DAY;
            default: return 7 * DAY;
        }
    }

    private static String format(String pattern, long ms) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(ms));
    }

    private static List<String> strings(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) out.add(e.getAsString());
        return out;
    }

    /** The visible sites named in the body, else those under its customers, else all the user sees. */
    private List<JsonObject> sites(CloudServer.Req r, JsonObject body, String siteKey, String customerKey) {
        List<String> siteIds = strings(body, siteKey), customerIds = strings(body, customerKey);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject site : Accounts.sitesOf(store, r.session.user)) {
            if (!siteIds.isEmpty()) { if (siteIds.contains(str(site, "id"))) out.add(site); continue; }
            boolean underCustomer = customerIds.isEmpty();
            for (String c : customerIds) underCustomer |= Accounts.under(store, c, site);
            if (underCustomer) out.add(site);
        }
        return out;
    }

    private List<JsonObject> alarmsOf(List<JsonObject> sites, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.list("alarms")) {
            long t = a.get("time").getAsLong();
            if (!Alarms.isAlarm(a) || t < from || t > to) continue;
            for (JsonObject s : sites) if (str(s, "id").equals(str(a, "site"))) out.add(a);
        }
        return out;
    }

    private static JsonObject stamp(JsonObject o) {
        long now = System.currentTimeMillis();
        o.addProperty("LastUpdatedTime", Store.iso(now));
        o.addProperty("NextRefreshTime", Store.iso(now + 5 * 60_000L));
        return o;
    }

    private Object alarmTrends(CloudServer.Req r) {
        JsonObject body = r.body();
        String groupBy = String.valueOf(str(body, "groupBy")).toLowerCase();
        long now = System.currentTimeMillis(), span = span(str(body, "duration"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject a : alarmsOf(sites(r, body, "SiteId", "customerId"), now - span, now)) {
            JsonObject site = store.find("accounts", str(a, "site")), customer = store.find("accounts", str(site, "parent"));
            String lob = lob(str(a, "entityType")), id, name, parent, date = null, time = null;
            long t = a.get("time").getAsLong();
            if (groupBy.equals("device")) { id = str(a, "entityId"); name = str(a, "entityName").split("\\|")[0]; parent = str(site, "name"); }
            else if (groupBy.equals("time")) {
                date = format("yyyy-MM-dd", t);
                if (span <= DAY) time = format("H", t);
                id = date + (time == null ? "" : " " + time); name = id; parent = str(site, "name");
            } else { id = str(site, "id"); name = str(site, "name"); parent = str(customer, "name"); }
            JsonObject g = groups.computeIfAbsent(id + "|" + lob, k -> new JsonObject());
            if (!g.has("GroupId")) {
                g.addProperty("GroupId", id);
                g.addProperty("GroupName", name);
                g.addProperty("ParentGroupName", parent);
                g.addProperty("LobType", lob);
                if (date != null) g.addProperty("Date", date);
                if (time != null) g.addProperty("Time", time);
                g.addProperty("AlarmCount", "0");
                g.add("Alarms", new JsonArray());
            }
            g.addProperty("AlarmCount", String.valueOf(Integer.parseInt(g.get("AlarmCount").getAsString()) + 1));
            JsonObject byCode = null;
            for (JsonElement e : g.getAsJsonArray("Alarms")) if (str(e.getAsJsonObject(), "EventCode").equals(str(a, "code"))) byCode = e.getAsJsonObject();
            if (byCode == null) {
                byCode = new JsonObject();
                byCode.addProperty("EventCode", str(a, "code"));
                byCode.addProperty("AlarmCount", "0");
                g.getAsJsonArray("Alarms").add(byCode);
            }
            byCode.addProperty("AlarmCount", String.valueOf(Integer.parseInt(byCode.get("AlarmCount").getAsString()) + 1));
        }
        JsonArray graph = new JsonArray();
        groups.values().forEach(graph::add);
        JsonObject out = new JsonObject();
        out.add("AlarmGraph", graph);
        return stamp(out);
    }

    /** The devices of a site with their line of business and status (Online, Offline, Trouble). */
    private List<String[]> devices(String siteId) {
        List<String[]> out = new ArrayList<>();
        for (JsonObject c : store.where("controllers", "site", siteId))
            out.add(new String[]{str(c, "id"), str(c, "name"), "Intrusion", "Online".equalsIgnoreCase(str(c, "status")) ? "Online" : "Offline"});
        for (JsonObject d : store.where("doors", "site", siteId))
            out.add(new String[]{str(d, "id"), str(d, "name"), "Access", bool(d, "offline") ? "Offline" : "Online"});
        for (JsonObject c : store.where("cameras", "site", siteId))
            out.add(new String[]{str(c, "id"), str(c, "name"), "Video", bool(c, "online") ? "Online" : "Offline"});
        for (JsonObject z : store.where("zones", "site", siteId))
            if (bool(z, "trouble")) out.add(new String[]{str(z, "id"), str(z, "name"), "Intrusion", "Trouble"});
        return out;
    }

    private Object systemHealth(CloudServer.Req r) {
        JsonArray graph = new JsonArray();
        for (JsonObject site : sites(r, r.body(), "SiteId", "CustomerId")) {
            JsonObject customer = store.find("accounts", str(site, "parent")), g = new JsonObject();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String k : new String[]{"Online", "Offline", "Trouble"}) counts.put(k, 0);
            List<String[]> devices = devices(str(site, "id"));
            for (String[] d : devices) counts.merge(d[3], 1, Integer::sum);
            g.addProperty("GroupId", str(site, "id"));
            g.addProperty("GroupName", str(site, "name"));
            g.addProperty("ParentGroupId", str(customer, "id"));
            g.addProperty("ParentGroupName", str(customer, "name"));
            g.addProperty("Count", devices.size());
            JsonArray statuses = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject st = new JsonObject();
                st.addProperty("Status", c.getKey());
                st.addProperty("DeviceCount", c.getValue());
                statuses.add(st);
            }
            g.add("DeviceStatus", statuses);
            graph.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("SystemHealthGraph", graph);
        return stamp(out);
    }

    private static JsonObject deviceStatus(String[] d, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("DeviceControllerId", d[0]);
        o.addProperty("DeviceName", d[1]);
        o.addProperty("DeviceStatus", status);
        return o;
    }

    /** A site's device health by line of business, or over time (a device is Offline in a period where it raised an offline or video-lost alarm). */
    private Object siteHealth(CloudServer.Req r) {
        JsonObject body = r.body();
        JsonObject site = Accounts.site(store, r, str(body, "SiteId"));
        if (site == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such site");
        List<String[]> devices = devices(str(site, "id"));
        JsonArray graph = new JsonArray();
        if ("time".equalsIgnoreCase(str(body, "GroupBy"))) {
            long span = span(str(body, "Duration")), step = span <= DAY ? HOUR : DAY, now = System.currentTimeMillis();
            for (long t = now - span + step; t <= now; t += step) {
                JsonObject g = new JsonObject();
                JsonArray statuses = new JsonArray();
                for (String[] d : devices) {
                    String status = d[3];
                    for (JsonObject a : store.where("alarms", "entityId", d[0])) {
                        long at = a.get("time").getAsLong();
                        if (at > t - step && at <= t && (str(a, "type").equalsIgnoreCase("Offline") || str(a, "type").contains("video.lost"))) status = "Offline";
                    }
                    statuses.add(deviceStatus(d, status));
                }
                g.addProperty("Date", format("yyyy-MM-dd", t));
                if (step == HOUR) g.addProperty("Time", format("H", t));
                g.addProperty("Count", devices.size());
                g.add("DeviceStatus", statuses);
                graph.add(g);
            }
        } else {
            for (String lob : new String[]{"Intrusion", "Access", "Video"}) {
                JsonObject g = new JsonObject();
                JsonArray statuses = new JsonArray();
                for (String[] d : devices) if (d[2].equals(lob)) statuses.add(deviceStatus(d, d[3]));
                if (statuses.size() == 0) continue;
                g.addProperty("LobType", lob);
                g.addProperty("Count", statuses.size());
                g.add("DeviceStatus", statuses);
                graph.add(g);
            }
        }
        JsonObject out = new JsonObject();
        out.add("SiteHealthGraph", graph);
        return stamp(out);
    }

    /** The alarmed sites under an account in the interval, one entry per site and line of business. */
    private Object alarmedSites(CloudServer.Req r) {
        // The app sends an empty id (the path then ends after the interval) for the user's own account.
        JsonObject account = store.find("accounts", r.group(2) != null ? r.group(2) : str(r.session.user, "accountId"));
        if (account == null || !Accounts.visible(store, r.session.user, account)) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such account");
        List<JsonObject> sites = new ArrayList<>();
        for (JsonObject s : Accounts.sitesOf(store, r.session.user)) if (Accounts.under(store, str(account, "id"), s)) sites.add(s);
        long now = System.currentTimeMillis();
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (JsonObject a : alarmsOf(sites, now - span(r.group(1)), now)) {
            JsonObject site = store.find("accounts", str(a, "site")), parent = store.find("accounts", str(site, "parent"));
            String lob = lob(str(a, "entityType"));
            JsonObject o = items.computeIfAbsent(str(site, "id") + lob, k -> new JsonObject());
            if (!o.has("AccountId")) {
                o.addProperty("AccountId", str(site, "id"));
                o.addProperty("AccountName", str(site, "name"));
                o.addProperty("ParentAccountId", str(parent, "id"));
                o.addProperty("ParentAccountName", str(parent, "name"));
                o.addProperty("LobType", lob);
                o.addProperty("AlarmCount", 0);
            }
            o.addProperty("AlarmCount", o.get("AlarmCount").getAsInt() + 1);
        }
        JsonArray out = new JsonArray();
        items.values().forEach(out::add);
        return out;
    }

    /** Events of the span grouped by event code, with the count of the span before, and the critical and major alarm counts. */
    private Object events(CloudServer.Req r) {
        long now = System.currentTimeMillis(), from = Store.time(r.query.get("startTime")), to = Store.time(r.query.get("endTime"));
        if (from < 0) from = now - DAY;
        if (to < 0) to = now;
        long before = from - (to - from);
        Map<String, JsonObject> alarms = new LinkedHashMap<>(), events = new LinkedHashMap<>();
        Map<String, List<String>> sitesByCode = new LinkedHashMap<>();
        int critical = 0, major = 0;
        for (JsonObject a : store.list("alarms")) {
            long t = a.get("time").getAsLong();
            if (t < before || t > to || !Accounts.visible(store, r.session.user, store.find("accounts", str(a, "site")))) continue;
            boolean current = t >= from;
            Map<String, JsonObject> target = Alarms.isAlarm(a) ? alarms : events;
            JsonObject o = target.computeIfAbsent(str(a, "code"), k -> new JsonObject());
            if (!o.has("EventCode")) {
                o.addProperty("EventCode", str(a, "code"));
                o.addProperty("EventName", str(a, "type"));
                o.addProperty("Severity", str(a, "severity"));
                o.addProperty("TodayEvents", 0);
                o.addProperty("PrvDayEvents", 0);
                o.addProperty("Sites", 0);
            }
            String key = current ? "TodayEvents" : "PrvDayEvents";
            o.addProperty(key, o.get(key).getAsInt() + 1);
            if (current) {
                List<String> seen = sitesByCode.computeIfAbsent(str(a, "code"), k -> new ArrayList<>());
                if (!seen.contains(str(a, "site"))) seen.add(str(a, "site"));
                o.addProperty("Sites", seen.size());
                if ("Critical".equals(str(a, "severity"))) critical++;
                if ("Major".equals(str(a, "severity"))) major++;
            }
        }
        JsonObject out = new JsonObject();
        JsonArray alarmList = new JsonArray(), eventList = new JsonArray();
        alarms.values().forEach(alarmList::add);
        events.values().forEach(eventList::add);
        out.add("Alarms", alarmList);
        out.add("Events", eventList);
        out.addProperty("CriticalAlarms", critical);
        out.addProperty("MajorAlarms", major);
        return out;
    }
}
