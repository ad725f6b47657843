/*
 * Stand-in for the app's cloud server: a site's devices (panels, partitions, zones, outputs, doors,
 * cameras) and the commands on them. A command changes the data, is answered with a job id, and
 * the device's answer follows on the event channel (intrusion status 20401, door result 1019).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.bool;
import static stubs.server.Store.str;

class Devices {
    private final CloudServer server;
    private final Store store;

    Devices(CloudServer s) {
        server = s;
        store = s.store;
        Accounts.RELATIONS.put("accountownscamera", (st, a) -> entities(st.where("cameras", "site", str(a, "id")), this::camera));
        Accounts.RELATIONS.put("accountownsdoor", (st, a) -> entities(st.where("doors", "site", str(a, "id")), this::door));
        s.route("GET", "custom/mysite/([^/]+)/data", true, this::siteDetails);
        s.route("GET", "ac/partitions/fullentity", true, this::partitions);
        s.route("GET", "devicemgmt/devices/fullentity|ac/detectorgroups/fullentity", true, this::points);
        s.route("PUT", "ac/partitions/setstate/(fullset|forcefullset|partsetinstant|unset)", true, this::setPartitions);
        s.route("PUT", "custom/mysite/al_13/config", true, r -> setPartitions(r, "disarmInitiated"));
        s.route("PUT", "ac/partitions/([^/]+)/alarmstate/(silence|clear)", true, this::partitionAlarm);
        s.route("PUT", "ac/detectorgroups/bypassstate/(bypass|normal)", true, this::bypass);
        s.route("PUT", "devicemgmt/outputs/([^/]+)/releasestate/(on|off|release|normal)", true, this::output);
        s.route("GET", "ac/(partitions|detectorgroups)/state", true, r -> statusJob(r, sitesOfQuery(r)));
        s.route("POST", "custom/mysite/(initiatepartitionstatus|refreshentitystatus|initiateoutputstatus)", true, r -> statusJob(r, sitesOfQuery(r)));
        s.route("GET", "devicemgmt/doors/([^/]+)/fullentity", true, r -> one(r, "doors", this::door));
        s.route("GET", "devicemgmt/cameras/([^/]+)/fullentity", true, r -> one(r, "cameras", this::camera));
        s.route("PUT", "devicemgmt/doors/([^/]+)/latchstate/(latch|unlatch|permanentlatch|permanentunlatch|restore)", true, this::doorAction);
        s.route("PUT", "devicemgmt/doors/latchstate/(restore|unlatch|permanentlatch|permanenthold(release)?)", true, this::siteDoorAction);
        s.route("PUT", "devicemgmt/inputs/([^/]+)/releasestate/(release|normal)", true, this::shunt);
        s.route("POST", "custom/mysite/initiatedoorstatus", true, this::initiateDoorStatus);
        s.route("GET", "logicmgmt/macros/1/config", true, this::doorActionList);
    }

    interface Wire { JsonObject of(JsonObject o); }

    static JsonArray entities(List<JsonObject> items, Wire wire) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(wire.of(o));
        return out;
    }

    static JsonObject ids(JsonObject o) {
        JsonObject ids = new JsonObject();
        ids.addProperty("id", str(o, "id"));
        ids.addProperty("guid", str(o, "id"));
        ids.addProperty("name", str(o, "name"));
        return ids;
    }

    static JsonObject entity(JsonObject o, JsonObject state) {
        JsonObject config = new JsonObject(), e = new JsonObject();
        config.add("identifiers", ids(o));
        e.add("config", config);
        if (state != null) e.add("state", state);
        return e;
    }

    static JsonObject st(String value) {
        JsonObject s = new JsonObject();
        s.addProperty("state", value);
        return s;
    }

    static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private JsonObject controller(JsonObject device) {
        JsonObject c = store.find("controllers", str(device, "controller")), state = new JsonObject(), comm = new JsonObject();
        JsonArray values = new JsonArray();
        values.add("Online".equalsIgnoreCase(str(c, "status")) ? "normal" : "fail");
        comm.add("state", values);
        state.add("commState", comm);
        JsonObject e = entity(c, state);
        e.getAsJsonObject("config").addProperty("modelName", str(c, "model"));
        return e;
    }

    JsonObject camera(JsonObject c) {
        JsonObject e = cameraOnly(c), expand = new JsonObject();
        JsonArray doors = new JsonArray();
        for (JsonObject d : store.where("doors", "camera", str(c, "id"))) doors.add(door(d, false));
        expand.add("CameraMonitorsDoor", doors);
        e.add("expand", expand);
        return e;
    }

    private JsonObject cameraOnly(JsonObject c) {
        JsonObject state = new JsonObject(), troubles = new JsonObject(), recording = new JsonObject();
        state.add("omitState", st("unOmit"));
        if (!bool(c, "online")) troubles.addProperty("videoLoss", "true");
        state.add("activeTroubles", troubles);
        recording.addProperty("enable", bool(c, "online"));
        state.add("recordingState", recording);
        JsonObject e = entity(c, state);
        e.getAsJsonObject("config").addProperty("enableState", bool(c, "online"));
        e.getAsJsonObject("config").addProperty("modelType", str(c, "model"));
        return e;
    }

    JsonObject door(JsonObject d) { return door(d, true); }

    private JsonObject door(JsonObject d, boolean withCamera) {
        JsonObject state = new JsonObject();
        // only an Eagle panel tells a door held latched from one latched by its schedule; other panels report latch or unlatch
        String latchState = str(d, "latch");
        boolean eagle = "Eagle".equals(str(store.find("controllers", str(d, "controller")), "model"));
        state.add("latchState", st(eagle || !latchState.startsWith("permanent") ? latchState : latchState.substring(9).toLowerCase()));
        state.add("doorSenseState", st(bool(d, "open") ? "open" : "closed"));
        JsonObject troubles = new JsonObject();
        if (bool(d, "heldOpen")) troubles.addProperty("doorHeldOpen", "true");
        state.add("activeTroubles", troubles);
        JsonObject e = entity(d, state), expand = new JsonObject();
        JsonObject peripheral = controller(d);
        if (eagle) {
            // an Eagle panel's door module holds the door's zones, and the door is an access point of their partitions
            JsonArray doorZones = d.has("zones") ? d.getAsJsonArray("zones") : new JsonArray(), zones = new JsonArray(), access = new JsonArray();
            for (int i = 0; i < doorZones.size(); i++) {
                JsonObject zone = store.find("zones", doorZones.get(i).getAsString()), relation = new JsonObject(), config = new JsonObject(), ap = new JsonObject();
                zones.add(entity(zone, null));
                relation.addProperty("entityId", str(zone, "partition"));
                config.add("relation", one(relation));
                ap.add("config", config);
                access.add(ap);
            }
            JsonObject assigned = new JsonObject();
            assigned.add("PeripheralAssignedDevice", zones);
            peripheral.add("expand", assigned);
            expand.add("DoorAccessControlledByAP", access);
        }
        expand.add("DeviceAssignedToPeripheral", one(peripheral));
        JsonObject cam = store.find("cameras", str(d, "camera"));
        if (cam != null && withCamera) expand.add("DoorMonitoredByCamera", one(cameraOnly(cam)));
        JsonObject latch = new JsonObject(), pattern = new JsonObject(), template = new JsonObject();
        // the pulse width as a whole number of milliseconds (the app's countdown length); an Eagle panel gives seconds
        template.addProperty("pulseWidth", String.valueOf(d.get("pulseSeconds").getAsInt() * (eagle ? 1 : 1000)));
        pattern.add("customTemplate", template);
        latch.add("identifiers", ids(d));
        latch.add("outputReleasePattern", pattern);
        JsonObject output = new JsonObject();
        output.add("config", latch);
        expand.add("DoorLatchIsOutput", one(output));
        e.add("expand", expand);
        return e;
    }

    private Object one(CloudServer.Req r, String list, Wire wire) {
        JsonObject o = store.find(list, r.group(1));
        if (o == null || Accounts.site(store, r, str(o, "site")) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such " + list);
        return wire.of(o);
    }

    // ---- intrusion

    private String partitionStatus(JsonObject p) {
        if (!"unSet".equals(str(p, "setState"))) return "Armed";
        for (JsonObject z : store.where("zones", "partition", str(p, "id")))
            if ((bool(z, "open") || bool(z, "alarm")) && !bool(z, "bypassed")) return "NotReadyToArm";
        return "Disarmed";
    }

    private Object siteDetails(CloudServer.Req r) {
        JsonObject site = Accounts.site(store, r, r.group(1));
        if (site == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such site");
        String id = str(site, "id");
        JsonObject o = new JsonObject();
        JsonArray caps = new JsonArray();
        if (!store.where("partitions", "site", id).isEmpty()) caps.add("Intrusion");
        if (!store.where("doors", "site", id).isEmpty()) caps.add("Access");
        if (!store.where("cameras", "site", id).isEmpty()) caps.add("Video");
        o.add("Capabilities", caps);
        int open = 0, blocked = 0;
        for (JsonObject a : store.where("alarms", "site", id)) if ("OPEN".equals(str(a, "status")) && Alarms.isAlarm(a)) open++;
        JsonObject alarms = new JsonObject();
        alarms.addProperty("Count", open);
        alarms.addProperty("LastUpdatedTime", Store.iso(System.currentTimeMillis()));
        o.add("Alarms", alarms);
        JsonArray devices = new JsonArray();
        for (String[] kind : new String[][]{{"doors", "Door"}, {"cameras", "Camera"}, {"zones", "Zone"}, {"outputs", "Output"}}) {
            List<JsonObject> list = store.where(kind[0], "site", id);
            // "Closed" counts the devices out of service: the app shows it as the offline count
            int closed = 0;
            for (JsonObject d : list) if ("cameras".equals(kind[0]) ? !bool(d, "online") : bool(d, "offline")) closed++;
            JsonObject c = new JsonObject();
            c.addProperty("Count", list.size());
            c.addProperty("Type", kind[1]);
            c.addProperty("Closed", closed);
            devices.add(c);
        }
        o.add("Devices", devices);
        JsonObject people = new JsonObject();
        people.addProperty("Count", store.where("people", "site", id).size());
        o.add("People", people);
        JsonArray controllers = new JsonArray();
        for (JsonObject c : store.where("controllers", "site", id)) {
            JsonObject co = new JsonObject();
            co.addProperty("Id", str(c, "id"));
            co.addProperty("Name", str(c, "name"));
            // the panel kind as the app names it
            co.addProperty("Type", "IntrusionPanel".equals(str(c, "model")) ? SiteDetailsModel.SITE_CONTROLLER_TYPE_VISTA : str(c, "model"));
            co.addProperty("Status", str(c, "status"));
            co.addProperty("Mode", str(c, "mode"));
            JsonArray areas = new JsonArray();
            for (JsonObject p : store.where("partitions", "controller", str(c, "id"))) {
                JsonObject a = new JsonObject(), status = new JsonObject(), sync = new JsonObject();
                a.addProperty("Id", str(p, "id"));
                a.addProperty("Name", str(p, "name"));
                a.addProperty("PartitionGuid", str(p, "id"));
                a.addProperty("IsAlarmCancelled", bool(p, "alarmCancelled"));
                a.addProperty("IsDisarmInitiated", bool(p, "disarmInitiated"));
                a.addProperty("AreaType", p.has("areaType") ? p.get("areaType").getAsInt() : 1);
                status.addProperty("Status", partitionStatus(p));
                status.addProperty("LastUpdatedTime", Store.iso(System.currentTimeMillis()));
                JsonArray statuses = new JsonArray();
                statuses.add(status);
                a.add("StatusInfo", statuses);
                for (String k : new String[]{"IsPeripheralSyncState", "IsZoneSyncState", "IsControllerSyncState", "IsAreaSyncState"}) sync.addProperty(k, true);
                a.add("DeviceSyncStatus", sync);
                a.add("SystemTroubles", p.has("systemTroubles") ? p.get("systemTroubles") : new JsonArray());
                areas.add(a);
            }
            co.add("Areas", areas);
            controllers.add(co);
        }
        o.add("Controllers", controllers);
        JsonObject openDoors = new JsonObject(), outputs = new JsonObject(), blockedDoors = new JsonObject();
        int unlocked = 0;
        for (JsonObject d : store.where("doors", "site", id)) {
            // the app holds these against the online doors: an offline door's latch is not known
            if (bool(d, "offline")) continue;
            if (str(d, "latch").toLowerCase().contains("unlatch")) unlocked++;
            if ("permanentLatch".equals(str(d, "latch"))) blocked++;
        }
        openDoors.addProperty("Count", unlocked);
        blockedDoors.addProperty("Count", blocked);
        outputs.addProperty("Count", store.where("outputs", "site", id).size());
        o.add("OpenDoors", openDoors);
        o.add("BlockedDoors", blockedDoors);
        o.add("Outputs", outputs);
        return o;
    }

    private JsonObject partitionEntity(JsonObject p) {
        JsonObject state = new JsonObject();
        state.add("alarmState", st(bool(p, "alarm") ? "on" : "off"));
        if (!"unSet".equals(str(p, "setState"))) state.add("setState", st(str(p, "setState")));
        return entity(p, state);
    }

    private Object partitions(CloudServer.Req r) {
        String site = Query.value(r.filter(), "rEid");
        if (Accounts.site(store, r, site) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such site");
        JsonObject out = new JsonObject();
        out.add("entity", entities(store.where("partitions", "site", site), this::partitionEntity));
        return out;
    }

    /** A zone or an output as a device entity with its detector group, partition and panel. */
    private JsonObject point(JsonObject z, boolean output) {
        JsonObject state = new JsonObject();
        if (output) state.add("releaseState", st(bool(z, "on") ? "release" : "normal"));
        JsonObject e = entity(z, state);
        e.getAsJsonObject("config").addProperty("type", output ? "Output" : "Input");
        // the panel numbers its zones as it numbers its outputs
        if (!output) e.getAsJsonObject("config").getAsJsonObject("identifiers").addProperty("id", zoneNumber(z));
        if (output) {
            // the panel numbers its outputs; the app offers a switch for those under remote control
            e.getAsJsonObject("config").getAsJsonObject("identifiers").addProperty("id", outputNumber(z));
            JsonObject ext = new JsonObject();
            ext.addProperty("name", "ispDeviceConfig");
            ext.addProperty("remoteControl", true);
            e.getAsJsonObject("config").add("extension", one(ext));
        }
        JsonObject expand = new JsonObject(), partition = entity(store.find("partitions", str(z, "partition")), null);
        expand.add("DeviceOwnedByPartition", one(partition));
        expand.add("DeviceAssignedToPeripheral", one(controller(z)));
        if (!output) {
            JsonObject dgState = new JsonObject();
            if (bool(z, "bypassed")) dgState.add("bypassState", st("bypass"));
            dgState.add("alarmState", st(bool(z, "alarm") ? "on" : "off"));
            if (bool(z, "open")) dgState.add("releaseState", st("release"));
            if (bool(z, "trouble")) dgState.add("troubleState", st("trouble"));
            JsonObject dg = entity(z, dgState), dgExpand = new JsonObject(), type = new JsonObject(), typeIds = new JsonObject();
            dg.getAsJsonObject("config").addProperty("allowOmit", bool(z, "bypassable"));
            typeIds.addProperty("id", str(z, "zoneType"));
            type.add("identifiers", typeIds);
            JsonObject typeEntity = new JsonObject();
            typeEntity.add("config", type);
            dgExpand.add("DetectorGroupOwnedByPartition", one(partition));
            dgExpand.add("DetectorGroupIsOfDetectorGroupType", one(typeEntity));
            dg.add("expand", dgExpand);
            expand.add("DeviceAssignedToDetectorGroup", one(dg));
        }
        e.add("expand", expand);
        return e;
    }

    /** A zone's number on its panel: its place among the panel's zones, from 1. */
    private String zoneNumber(JsonObject z) {
        return String.valueOf(store.where("zones", "controller", str(z, "controller")).indexOf(z) + 1);
    }

    /** The zone that the app names "number|panel", or by its guid. */
    private JsonObject zoneOf(String id) {
        String[] parts = id.split("\\|");
        if (parts.length > 1) for (JsonObject z : store.where("zones", "controller", parts[1])) if (zoneNumber(z).equals(parts[0])) return z;
        return store.find("zones", parts[0]);
    }

    /** An output's number on its panel: its place among the panel's outputs, from 1. */
    private String outputNumber(JsonObject o) {
        return String.valueOf(store.where("outputs", "controller", str(o, "controller")).indexOf(o) + 1);
    }

    /** Zones and outputs of a site (rName DeviceOwnedBySite) or zones of a partition, with the state filters of the query. */
    private Object points(CloudServer.Req r) {
        Map<String, String> q = r.filter();
        String owner = Query.value(q, "rEid"), rel = String.valueOf(Query.value(q, "rName")).toLowerCase();
        boolean byPartition = rel.contains("partition");
        JsonObject partition = byPartition ? store.find("partitions", owner) : null;
        String site = byPartition ? str(partition, "site") : owner;
        if (Accounts.site(store, r, site) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such site or partition");
        JsonArray list = new JsonArray();
        List<JsonObject> zones = byPartition ? store.where("zones", "partition", owner) : store.where("zones", "site", site);
        for (JsonObject z : zones) {
            if (q.containsKey("state.bypassstate") && !bool(z, "bypassed")) continue;
            if (q.containsKey("state.alarmstate") && !bool(z, "alarm")) continue;
            if (q.containsKey("state.troublestate") && !bool(z, "trouble") && !(q.containsKey("state.releasestate") && bool(z, "open"))) continue;
            list.add(point(z, false));
        }
        if (!byPartition && !q.containsKey("state.bypassstate") && !q.containsKey("state.alarmstate") && !q.containsKey("state.troublestate"))
            for (JsonObject o : store.where("outputs", "site", site)) list.add(point(o, true));
        JsonObject out = new JsonObject();
        out.add("entity", list);
        return out;
    }

    /** Answers a command with a job id. */
    private JsonObject job(CloudServer.Req r) {
        JsonObject out = CloudServer.ok();
        out.addProperty("jobId", server.store.newId("job-"));
        return out;
    }

    private List<JsonObject> partitionsOf(CloudServer.Req r, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject p = store.find("partitions", id.split("\\|")[0]);
            if (p != null && Accounts.site(store, r, str(p, "site")) != null) out.add(p);
        }
        return out;
    }

    private Object setPartitions(CloudServer.Req r) { return setPartitions(r, r.group(1)); }

    private Object setPartitions(CloudServer.Req r, String action) {
        List<String> ids = new ArrayList<>(Query.values(r.filter().get("id")));
        if (r.body().has("setParam")) for (int i = 0; i < r.body().getAsJsonArray("setParam").size(); i++)
            ids.add(str(r.body().getAsJsonArray("setParam").get(i).getAsJsonObject(), "id"));
        List<JsonObject> parts = partitionsOf(r, ids);
        if (parts.isEmpty()) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such partition");
        for (JsonObject p : parts) {
            if (action.equalsIgnoreCase("fullSet") && "NotReadyToArm".equals(partitionStatus(p)))
                return CloudServer.error(200, "InvalidOperation", "partition " + str(p, "name") + " is not ready to arm");
        }
        for (JsonObject p : parts) {
            switch (action.toLowerCase()) {
                case "unset": p.addProperty("setState", "unSet"); p.addProperty("disarmInitiated", false); break;
                case "disarminitiated": p.addProperty("disarmInitiated", true); break;
                case "forcefullset": bypassOpenZones(p); p.addProperty("setState", "fullSet"); break;
                default: p.addProperty("setState", action.equalsIgnoreCase("partSetInstant") ? "partSetInstant" : "fullSet");
            }
        }
        JsonObject out = job(r);
        // each area's own change comes first: the app reads an area's status event as the job's answer,
        // and the panel's status (whose areas with zones keep their old state in the app) would fail a disarm
        for (JsonObject p : parts) publishPartition(p, str(out, "jobId"));
        publishStatus(str(parts.get(0), "site"), str(out, "jobId"));
        return out;
    }

    /** A partition's own status change (20400), which the app takes as the partition's new state. */
    private void publishPartition(JsonObject p, String jobId) {
        JsonObject e = Events.event(jobId + "-" + str(p, "id"), 20400, store.find("accounts", str(p, "site")), "Normal", "Normal"), info = new JsonObject();
        e.addProperty("SourceEntityId", str(p, "id"));
        e.addProperty("SourceEntityName", str(p, "name"));
        e.addProperty("SourceEntityType", "PARTITION");
        e.addProperty("MasterSourceEntityId", str(p, "controller"));
        info.addProperty("StatusValue", partitionStatus(p));
        info.addProperty("UpdateTime", "/Date(" + System.currentTimeMillis() + ")/");
        info.addProperty("IsDisarmInitiated", bool(p, "disarmInitiated"));
        info.addProperty("IsAlarmCanceled", bool(p, "alarmCancelled"));
        e.add("StatusInfo", info);
        server.events.later(str(p, "site"), e);
    }

    private void bypassOpenZones(JsonObject p) {
        for (JsonObject z : store.where("zones", "partition", str(p, "id"))) if (bool(z, "open") && bool(z, "bypassable")) z.addProperty("bypassed", true);
    }

    private Object partitionAlarm(CloudServer.Req r) {
        List<JsonObject> parts = partitionsOf(r, Query.values(r.group(1)));
        if (parts.isEmpty()) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such partition");
        JsonObject p = parts.get(0);
        boolean silence = r.group(2).equalsIgnoreCase("silence");
        p.addProperty("alarmCancelled", silence);
        // cancelling silences the alarm; the alarm and its zones stay shown until the area is reset (clear)
        List<JsonObject> cleared = new ArrayList<>();
        if (!silence) {
            p.addProperty("alarm", false);
            for (JsonObject z : store.where("zones", "partition", str(p, "id"))) if (bool(z, "alarm")) { z.addProperty("alarm", false); cleared.add(z); }
        }
        JsonObject out = job(r);
        // a reset reports what it changed, the area with its zones that were in alarm: the app takes that as its answer
        if (silence) publishStatus(str(p, "site"), str(out, "jobId"));
        else publishStatus(str(p, "site"), str(out, "jobId"), p, cleared);
        return out;
    }

    private Object bypass(CloudServer.Req r) {
        boolean bypass = r.group(1).equalsIgnoreCase("bypass");
        String site = null;
        for (String id : Query.values(r.filter().get("id"))) {
            JsonObject z = zoneOf(id);
            if (z == null || Accounts.site(store, r, str(z, "site")) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such zone");
            if (bypass && !bool(z, "bypassable")) return CloudServer.error(200, "InvalidOperation", "zone cannot be bypassed");
            z.addProperty("bypassed", bypass);
            site = str(z, "site");
        }
        if (site == null) return CloudServer.error(400, "InvalidContent", "id");
        JsonObject out = job(r);
        publishStatus(site, str(out, "jobId"));
        return out;
    }

    private Object output(CloudServer.Req r) {
        // the path names the output by its number on the panel, the query by its guid
        String guid = Query.value(r.filter(), "id");
        JsonObject o = store.find("outputs", guid != null ? guid : r.group(1).split("\\|")[0]);
        if (o == null || Accounts.site(store, r, str(o, "site")) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such output");
        o.addProperty("on", r.group(2).equalsIgnoreCase("on") || r.group(2).equalsIgnoreCase("release"));
        JsonObject out = job(r);
        JsonObject site = store.find("accounts", str(o, "site")), e = Events.event(str(out, "jobId"), 20401, site, "Normal", "Normal");
        e.addProperty("SourceEntityId", str(o, "controller"));
        e.addProperty("SourceEntityType", "OUTPUTCONFIG");
        e.addProperty("PayloadXml", "<Event><PayloadId>" + str(out, "jobId") + "</PayloadId><EntityName>" + str(o, "name")
                + "</EntityName><ReleaseState>" + (bool(o, "on") ? "release" : "normal") + "</ReleaseState></Event>");
        JsonObject ps = new JsonObject(), zs = new JsonObject();
        JsonArray values = new JsonArray();
        values.add(bool(o, "on") ? "release" : "normal");
        zs.addProperty("ZoneId", outputNumber(o));
        zs.add("StatusValues", values);
        zs.addProperty("UpdateTime", "/Date(" + System.currentTimeMillis() + ")/");
        ps.addProperty("PartitionId", str(o, "partition"));
        ps.add("ZoneStatuses", one(zs));
        e.add("PartitionStatuses", one(ps));
        server.events.later(str(o, "site"), e);
        return out;
    }

    private List<String> sitesOfQuery(CloudServer.Req r) {
        List<String> sites = new ArrayList<>();
        String text = r.rawBody + " " + r.query;
        for (JsonObject s : Accounts.sitesOf(store, r.session.user)) if (text.contains(str(s, "id"))) sites.add(str(s, "id"));
        for (String list : new String[]{"partitions", "zones", "outputs", "controllers"})
            for (JsonObject d : store.list(list)) if (text.contains(str(d, "id")) && !sites.contains(str(d, "site")) && Accounts.site(store, r, str(d, "site")) != null) sites.add(str(d, "site"));
        return sites;
    }

    /** A status request: a job id, then the current status of each named site's panels on the event channel. */
    private Object statusJob(CloudServer.Req r, List<String> sites) {
        if (sites.isEmpty()) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such site or device");
        JsonObject out = job(r);
        for (String s : sites) publishStatus(s, str(out, "jobId"));
        return out;
    }

    void publishStatus(String siteId, String jobId) { publishStatus(siteId, jobId, null, null); }

    /** The bulk intrusion status (20401) of each panel of a site: its partitions with their zones, or only the given partition with the given zones. */
    private void publishStatus(String siteId, String jobId, JsonObject only, List<JsonObject> zonesOfOnly) {
        JsonObject site = store.find("accounts", siteId);
        for (JsonObject c : store.where("controllers", "site", siteId)) {
            if (only != null && !str(c, "id").equals(str(only, "controller"))) continue;
            JsonObject e = Events.event(jobId + "-" + str(c, "id"), 20401, site, "Normal", "Normal");
            e.addProperty("SourceEntityId", str(c, "id"));
            e.addProperty("SourceEntityName", str(c, "name"));
            e.addProperty("SourceEntityType", "PARTITIONCONFIG");
            String now = "/Date(" + System.currentTimeMillis() + ")/";
            JsonArray partitions = new JsonArray(), troubles = new JsonArray();
            for (JsonObject p : store.where("partitions", "controller", str(c, "id"))) {
                if (only != null && !str(p, "id").equals(str(only, "id"))) continue;
                JsonObject ps = new JsonObject();
                ps.addProperty("PartitionId", str(p, "id"));
                JsonArray values = new JsonArray();
                values.add("Armed".equals(partitionStatus(p)) ? ("partSetInstant".equals(str(p, "setState")) ? "ArmInstant" : "Armed") : partitionStatus(p));
                ps.add("StatusValues", values);
                ps.addProperty("UpdateTime", now);
                ps.addProperty("IsDisarmInitiated", bool(p, "disarmInitiated"));
                ps.addProperty("IsAlarmCanceled", bool(p, "alarmCancelled"));
                JsonArray zones = new JsonArray();
                for (JsonObject z : only != null ? zonesOfOnly : store.where("zones", "partition", str(p, "id"))) {
                    JsonObject zs = new JsonObject();
                    JsonArray zv = new JsonArray();
                    zv.add(bool(z, "bypassed") ? "Bypass" : bool(z, "alarm") ? "Alarm" : bool(z, "trouble") ? "Trouble" : bool(z, "open") ? "Fault" : "Normal");
                    zs.addProperty("ZoneId", str(z, "id"));
                    zs.add("StatusValues", zv);
                    zs.addProperty("UpdateTime", now);
                    zones.add(zs);
                }
                ps.add("ZoneStatuses", zones);
                partitions.add(ps);
                // the panel's present system troubles: a status without them reads as all restored
                if (p.has("systemTroubles")) for (int i = 0; i < p.getAsJsonArray("systemTroubles").size(); i++) {
                    JsonObject t = p.getAsJsonArray("systemTroubles").get(i).getAsJsonObject().deepCopy();
                    t.addProperty("PartitionGuid", str(p, "id"));
                    troubles.add(t);
                }
            }
            e.add("PartitionStatuses", partitions);
            e.add("PartitionWithSystemEventList", troubles);
            server.events.later(siteId, e);
        }
    }

    // ---- doors

    /** The door's result on the event channel (1019), carrying the job id. */
    private void doorResult(JsonObject door, String jobId, boolean ok) {
        JsonObject site = store.find("accounts", str(door, "site")), e = Events.event(jobId, 1019, site, "Normal", "Normal");
        e.addProperty("SourceEntityId", str(door, "id"));
        e.addProperty("SourceEntityName", str(door, "name"));
        e.addProperty("SourceEntityType", "DOOR");
        e.addProperty("PayloadXml", "<DoorActionResult><PayloadId>" + jobId + "</PayloadId><Status>" + (ok ? "True" : "False") + "</Status></DoorActionResult>");
        server.events.later(str(door, "site"), e);
    }

    private static String latchOf(String action) {
        switch (action.toLowerCase()) {
            case "latch": return "latch";
            case "unlatch": return "unlatch";
            case "permanentlatch": return "permanentLatch";
            case "permanentunlatch": return "permanentUnLatch";
            default: return "latch"; // restore and hold release give the door back to its schedule, here locked
        }
    }

    private Object doorActions(CloudServer.Req r, List<JsonObject> doors, String action) {
        JsonObject out = CloudServer.ok();
        JsonArray instances = new JsonArray();
        for (JsonObject d : doors) {
            String jobId = store.newId("job-");
            boolean ok = !bool(d, "offline");
            // a timed pulse unlatches the door for its pulse time only, then it is latched as before
            if (ok && !"pulse".equals(str(r.body(), "templateName"))) d.addProperty("latch", latchOf(action));
            JsonObject is = new JsonObject();
            is.addProperty("id", jobId);
            instances.add(is);
            doorResult(d, jobId, ok);
            if (!out.has("jobId")) out.addProperty("jobId", jobId);
        }
        out.add("instanceStatus", instances);
        return out;
    }

    private Object doorAction(CloudServer.Req r) {
        JsonObject d = store.find("doors", r.group(1));
        if (d == null || Accounts.site(store, r, str(d, "site")) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such door");
        List<JsonObject> one = new ArrayList<>();
        one.add(d);
        return doorActions(r, one, r.group(2));
    }

    private Object siteDoorAction(CloudServer.Req r) {
        String site = Query.value(r.filter(), "rEid");
        if (Accounts.site(store, r, site) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such site");
        return doorActions(r, store.where("doors", "site", site), r.group(1));
    }

    private Object shunt(CloudServer.Req r) {
        JsonObject d = null;
        for (JsonObject x : store.list("doors")) if (r.group(1).equals(str(x, "sensor")) || r.group(1).equals(str(x, "id"))) d = x;
        if (d == null || Accounts.site(store, r, str(d, "site")) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such door input");
        d.addProperty("shunted", r.group(2).equalsIgnoreCase("release"));
        JsonObject out = job(r);
        JsonArray instances = new JsonArray();
        JsonObject is = new JsonObject();
        is.addProperty("id", str(out, "jobId"));
        instances.add(is);
        out.add("instanceStatus", instances);
        doorResult(d, str(out, "jobId"), true);
        return out;
    }

    /** Asks the panels for the doors' states: the doors must be known and visible. */
    private Object initiateDoorStatus(CloudServer.Req r) {
        JsonArray ids = com.google.gson.JsonParser.parseString(r.rawBody.isEmpty() ? "[]" : r.rawBody).getAsJsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject d = store.find("doors", ids.get(i).getAsString());
            if (d == null || Accounts.site(store, r, str(d, "site")) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such door");
        }
        JsonObject out = job(r);
        out.addProperty("statusString", "Success");
        return out;
    }

    /** The actions a door offers in its present state, as the macro's rule actions. */
    private Object doorActionList(CloudServer.Req r) {
        JsonObject d = store.find("doors", Query.value(r.filter(), "entityid"));
        if (d == null || Accounts.site(store, r, str(d, "site")) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such door");
        List<String> actions = new ArrayList<>();
        String latch = str(d, "latch");
        actions.add("Energize");
        actions.add("Deenergize");
        if (!"permanentLatch".equals(latch)) actions.add("Lock");
        if (!"permanentUnLatch".equals(latch)) actions.add("Unlock");
        actions.add("TimedPulse");
        if (latch.startsWith("permanent")) actions.add("RestoreTimeZone");
        actions.add(bool(d, "shunted") ? "Unshunt" : "Shunt");
        JsonArray rules = new JsonArray();
        for (String a : actions) {
            JsonObject op = new JsonObject(), task = new JsonObject(), action = new JsonObject(), rule = new JsonObject();
            op.addProperty("resource", a);
            task.add("operation", one(op));
            action.add("element", one(task));
            rule.add("action", one(action));
            rules.add(rule);
        }
        JsonObject out = new JsonObject();
        out.add("ruleConfig", rules);
        return out;
    }
}
