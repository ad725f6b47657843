/*
 * Stand-in for the app's cloud server: alarms and events of the sites (EventStreams/1/data with its
 * filters, paging and counts, details, operator acknowledgement) and new alarms published live.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.str;

class Alarms {
    private final Store store;

    Alarms(CloudServer s) {
        store = s.store;
        s.route("GET", "(isom/)?eventmgmt/eventstreams/1/data", true, this::list);
        s.route("PUT", "(isom/)?eventmgmt/eventstreams/1/operatorack", true, this::acknowledge);
    }

    /** The wire priority of a severity; a Normal event carries none, as it is no alarm. */
    static String priority(String severity) {
        switch (severity) {
            case "Critical": return "Critical";
            case "Major": return "Emergency";
            case "Moderate": return "Alert";
            default: return null;
        }
    }

    /** The app's alarm entity type (2001 peripheral, 2002 door, 2003 camera, 2004 rule, 2005 intrusion) of an ISOM entity type. */
    static int category(String entityType) {
        String t = entityType.toLowerCase();
        if (t.contains("camera")) return 2003;
        if (t.contains("recorder") || t.contains("peripheral") || t.contains("controller")) return 2001;
        if (t.contains("door") || t.contains("input") || t.contains("output") || t.contains("devicepoint")) return 2002;
        if (t.contains("partition") || t.contains("detector") || t.contains("zone")) return 2005;
        return 2004;
    }

    /** The filter's entity type values as categories ("devicepoint" doors, "rule" rules). */
    private static boolean entityTypeMatches(String filter, JsonObject alarm) {
        for (String v : Query.values(filter)) if (category(v) == category(str(alarm, "entityType"))) return true;
        return false;
    }

    /**
     * Whether an alarm concerns a node: a site (type "Site"), or a device of the given type ("/" sent
     * as "_s_"), being its source, its camera or partition, or its panel.
     */
    private static boolean nodeMatches(JsonObject a, String id, String typeName) {
        String type = String.valueOf(typeName).replace("_s_", "/").toLowerCase();
        if (type.equals("site")) return id.equals(str(a, "site"));
        if (id.equals(str(a, "entityId")) || id.equals(str(a, "srcNodeId"))) return true;
        if (type.contains("camera")) return id.equals(str(a, "camera"));
        if (type.contains("partition")) return id.equals(str(a, "partition"));
        return false;
    }

    static boolean isAlarm(JsonObject a) { return priority(str(a, "severity")) != null; }

    private List<JsonObject> select(CloudServer.Req r) {
        Map<String, String> q = r.filter();
        long from = Store.time(r.query.get("startTime")), to = Store.time(r.query.get("endTime"));
        String id = Query.value(q, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.list("alarms")) {
            if (!Accounts.visible(store, r.session.user, store.find("accounts", str(a, "site")))) continue;
            if (id != null) { if (id.equals(str(a, "id"))) out.add(a); continue; }
            long t = a.get("time").getAsLong();
            if ((from > 0 && t < from) || (to > 0 && t > to)) continue;
            if (q.containsKey("notificationtype") && !isAlarm(a)) continue;
            if (Query.has(q.get("extension.status"), "OPEN") && !"OPEN".equals(str(a, "status"))) continue;
            if (Query.has(q.get("extension.status"), "acknowledged") && !"Acknowledged".equals(str(a, "status"))) continue;
            if (q.containsKey("extension.location") && !Query.has(q.get("extension.location"), str(a, "site"))) continue;
            if (q.containsKey("entityid") && !Query.has(q.get("entityid"), str(a, "entityId"))) continue;
            if (q.containsKey("entitytype") && !entityTypeMatches(q.get("entitytype"), a)) continue;
            // the app's event filter sends alarm codes (5032, 10001, ...) as the type
            if (q.containsKey("type") && !Query.has(q.get("type"), str(a, "type")) && !Query.has(q.get("type"), str(a, "code"))) continue;
            if (q.containsKey("srcnodeid") && !nodeMatches(a, Query.value(q, "srcNodeId"), Query.value(q, "srcNodeName"))) continue;
            out.add(a);
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(a -> a.get("time").getAsLong());
        out.sort(String.valueOf(r.query.get("orderBy")).contains("asc") ? byTime : byTime.reversed());
        return out;
    }

    private Object list(CloudServer.Req r) {
        List<JsonObject> all = select(r);
        JsonObject out = new JsonObject(), meta = new JsonObject();
        JsonArray list = new JsonArray();
        if (Query.countOnly(r.query)) {
            meta.addProperty("count", all.size());
            out.add("$metadata", meta);
        } else {
            for (JsonObject a : Query.page(all, r.query, r.filter())) list.add(message(store, a));
            meta.addProperty("count", all.size());
            out.add("$metadata", meta);
        }
        out.add("eventList", list);
        return out;
    }

    /** An alarm as the app's EventMessage reads it. */
    static JsonObject message(Store store, JsonObject a) {
        JsonObject site = store.find("accounts", str(a, "site")), m = new JsonObject();
        m.addProperty("id", str(a, "id"));
        m.addProperty("entityId", str(a, "entityId"));
        m.addProperty("entityName", str(a, "entityName"));
        m.addProperty("entityType", str(a, "entityType"));
        m.addProperty("type", str(a, "type"));
        m.addProperty("description", str(a, "description"));
        if (priority(str(a, "severity")) != null) m.addProperty("priority", priority(str(a, "severity")));
        m.addProperty("notificationType", isAlarm(a) ? "Alarm" : "Event");
        m.addProperty("timeStamp", Store.iso(a.get("time").getAsLong()));
        m.addProperty("srcNodeId", str(a, "srcNodeId"));
        m.addProperty("srcNodeName", str(a, "srcNodeName"));
        JsonArray related = new JsonArray();
        related.add(related("GroupMgmt/Accounts", str(site, "id"), str(site, "name")));
        JsonObject partition = store.find("partitions", str(a, "partition"));
        if (partition != null) related.add(related("AC/Partitions", str(partition, "id"), str(partition, "name")));
        // a door alarm comes from one of the door's points; the door itself is a related entity
        JsonObject door = store.find("doors", str(a, "entityId"));
        if (door != null) related.add(related("DeviceMgmt/Doors", str(door, "id"), str(door, "name")));
        JsonObject camera = store.find("cameras", str(a, "camera"));
        if (camera != null) related.add(related("DeviceMgmt/Cameras", str(camera, "id"), str(camera, "name")));
        m.add("relatedEntity", related);
        JsonArray ext = new JsonArray();
        JsonObject location = new JsonObject(), details = new JsonObject();
        location.addProperty("name", "mpcEventMessage");
        location.addProperty("location", str(site, "address"));
        ext.add(location);
        details.addProperty("name", "Isom_Event_Details");
        if ("Acknowledged".equals(str(a, "status"))) details.addProperty("status", "Acknowledged");
        // the app reads the partition id as the panel's partition number
        details.addProperty("partitionId", partition == null ? "" : String.valueOf(store.list("partitions").indexOf(partition) + 1));
        details.addProperty("entityname", str(a, "entityName"));
        details.addProperty("statusDesc", str(a, "description"));
        details.addProperty("siteName", str(site, "name"));
        if (a.has("credentialHolderName")) details.addProperty("credentialHolderName", str(a, "credentialHolderName"));
        if (a.has("credentialNumber")) details.addProperty("credentialNumber", a.get("credentialNumber").getAsLong());
        if (a.has("clips")) details.add("clipDetails", a.get("clips"));
        ext.add(details);
        m.add("extension", ext);
        return m;
    }

    private static JsonObject related(String type, String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("entityType", type);
        o.addProperty("entityId", id);
        o.addProperty("entityName", name);
        return o;
    }

    private Object acknowledge(CloudServer.Req r) {
        JsonArray acks = r.body().has("operAck") ? r.body().getAsJsonArray("operAck") : new JsonArray();
        if (acks.size() == 0) return CloudServer.error(400, "InvalidContent", "operAck");
        for (int i = 0; i < acks.size(); i++) {
            JsonObject ack = acks.get(i).getAsJsonObject(), a = store.find("alarms", str(ack, "id"));
            if (a == null || !Accounts.visible(store, r.session.user, store.find("accounts", str(a, "site"))))
                return CloudServer.error(404, "ResourceInstanceNotPresent", "no such alarm");
            a.addProperty("status", "Acknowledged");
            a.addProperty("note", str(ack, "operatorAckComment"));
            a.addProperty("acknowledgedBy", str(r.session.user, "username"));
        }
        return CloudServer.ok();
    }

    /** Adds a new alarm of a site (its source picked from the site's devices) and publishes it on the event channel. */
    static JsonObject raise(CloudServer server, String siteId, String source, String severity, String description) {
        Store store = server.store;
        JsonObject site = store.find("accounts", siteId);
        if (site == null) throw new IllegalArgumentException("no site " + siteId);
        String[][] kinds = {
                {"door", "doors", "DeviceMgmt/Doors", "5032", "troubleState.doorHeldOpen.on"},
                {"camera", "cameras", "DeviceMgmt/Cameras", "10001", "analyticsstate.cameramotiondetected"},
                {"peripheral", "controllers", "DeviceMgmt/Peripherals", "5036", "Offline"},
                {"rule", "rules", "LogicMgmt/Macros", "5040", "Rule Execution Event"},
                {"partition", "partitions", "AC/Partitions", "21000", "intrusion.alarmstate.burglary"}};
        String[] kind = kinds[kinds.length - 1];
        for (String[] k : kinds) if (k[0].equalsIgnoreCase(source)) kind = k;
        List<JsonObject> devices = store.where(kind[1], "site", siteId);
        if (devices.isEmpty()) throw new IllegalArgumentException("site " + siteId + " has no " + kind[1]);
        JsonObject device = devices.get(0), controller = store.where("controllers", "site", siteId).get(0), a = new JsonObject();
        a.addProperty("id", store.newId("al-"));
        a.addProperty("site", siteId);
        a.addProperty("entityType", kind[2]);
        a.addProperty("entityId", str(device, "id"));
        a.addProperty("entityName", str(device, "name"));
        a.addProperty("code", kind[3]);
        a.addProperty("type", kind[4]);
        a.addProperty("description", description);
        a.addProperty("severity", severity);
        a.addProperty("status", "OPEN");
        a.addProperty("time", System.currentTimeMillis());
        a.addProperty("srcNodeId", str(controller, "id"));
        a.addProperty("srcNodeName", str(controller, "name"));
        if (kind[0].equals("partition")) a.addProperty("partition", str(device, "id"));
        store.add("alarms", a);
        JsonObject e = Events.event(str(a, "id"), Integer.parseInt(kind[3]), site, severity, isAlarm(a) ? "Alarm" : "Normal");
        e.addProperty("SourceEntityId", str(device, "id"));
        e.addProperty("SourceEntityName", str(device, "name"));
        e.addProperty("SourceEntityType", kind[2]);
        e.addProperty("MasterSourceEntityId", str(controller, "id"));
        e.addProperty("MasterSourceEntityName", str(controller, "name"));
        e.addProperty("PayloadXml", "<Event><EntityName>" + str(device, "name") + "</EntityName><StatusDescription>" + description + "</StatusDescription></Event>");
        server.events.publish(siteId, e);
        server.events.push(a, site);
        return a;
    }
}
