/*
 * Stand-in for the app's cloud server: the event channel. jawampa's own router (realm alarmRealm)
 * behind its Netty WebSocket listener; the server publishes through a jawampa client of its own.
 * Each site has its topic prefix (handed out by the EventStreams/filters endpoint); every event is
 * a JSON object sent as a string, as the app's EventNWService reads it.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ws.wamp.jawampa.WampClient;
import ws.wamp.jawampa.WampClientBuilder;
import ws.wamp.jawampa.WampRouter;
import ws.wamp.jawampa.WampRouterBuilder;
import ws.wamp.jawampa.transport.netty.NettyWampClientConnectorProvider;
import ws.wamp.jawampa.transport.netty.SimpleWampWebsocketListener;

import static stubs.server.Store.str;

class Events {
    static final String REALM = "alarmRealm";
    private final CloudServer server;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private WampRouter router;
    private SimpleWampWebsocketListener listener;
    private WampClient publisher;
    private int port;
    private long next;

    Events(CloudServer s) {
        server = s;
        s.route("GET", "(isom/)?eventmgmt/eventstreams/filters", true, this::filters);
        s.route("POST", "(isom/)?eventmgmt/eventstreams/config", true, this::subscribePush);
        s.route("DELETE", "(isom/)?eventmgmt/eventstreams/([^/]+)/config", true, this::unsubscribePush);
    }

    String url() { return "ws://127.0.0.1:" + port + "/wamp"; }

    static String prefix(String siteId) { return "mpc.site." + siteId.toLowerCase() + "."; }

    void start(int wampPort) throws Exception {
        port = wampPort;
        router = new WampRouterBuilder().addRealm(REALM).build();
        listener = new SimpleWampWebsocketListener(router, URI.create(url()), null);
        listener.start();
        publisher = new WampClientBuilder().withConnectorProvider(new NettyWampClientConnectorProvider())
                .withUri(url()).withRealm(REALM).withInfiniteReconnects().withReconnectInterval(1, TimeUnit.SECONDS).build();
        CountDownLatch connected = new CountDownLatch(1);
        publisher.statusChanged().subscribe(st -> { if (st instanceof WampClient.ConnectedState) connected.countDown(); }, e -> { });
        publisher.open();
        connected.await(10, TimeUnit.SECONDS);
    }

    void stop() {
        timer.shutdownNow();
        publisher.close().toBlocking().lastOrDefault(null);
        router.close().toBlocking().lastOrDefault(null);
        listener.stop();
    }

    /** Publishes an event of a site now. */
    void publish(String siteId, JsonObject event) {
        publisher.publish(prefix(siteId) + "events", event.toString()).subscribe(id -> { }, Throwable::printStackTrace);
    }

    /**
     * Publishes an event a moment later, as a device's answer to a job comes after the job id, and
     * apart from the one before it: the app handles each event on a thread of its own, so events
     * published at one instant can reach it in either order.
     */
    synchronized void later(String siteId, JsonObject event) {
        next = Math.max(System.currentTimeMillis() + 400, next + 400);
        timer.schedule(() -> publish(siteId, event), next - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /** A new event of a site in the shape of the app's WampEventModel. */
    static JsonObject event(String id, int code, JsonObject site, String severity, String eventType) {
        JsonObject e = new JsonObject(), setting = new JsonObject(), value = new JsonObject(), origin = new JsonObject();
        e.addProperty("ID", id);
        e.addProperty("EventCode", code);
        value.addProperty("Severity", severity);
        value.addProperty("EventType", eventType);
        value.addProperty("Priority", 1);
        value.addProperty("AccountId", str(site, "id"));
        setting.addProperty("key", str(site, "id"));
        setting.add("value", value);
        JsonArray settings = new JsonArray();
        settings.add(setting);
        e.add("AccountLevelSettings", settings);
        origin.addProperty("DateTime", "/Date(" + System.currentTimeMillis() + ")/");
        e.add("OriginTime", origin);
        e.addProperty("Location", str(site, "address"));
        return e;
    }

    private Object filters(CloudServer.Req r) {
        JsonArray elements = new JsonArray();
        for (JsonObject site : Accounts.sitesOf(server.store, r.session.user)) {
            JsonObject e = new JsonObject();
            e.addProperty("keyName", str(site, "name"));
            e.addProperty("value", prefix(str(site, "id")));
            elements.add(e);
        }
        JsonObject filter = new JsonObject(), out = new JsonObject();
        filter.add("filterElement", elements);
        JsonArray list = new JsonArray();
        list.add(filter);
        out.add("eventFilter", list);
        return out;
    }

    /** Sends a push of a new alarm to each push stream whose user can see its site, as the cloud does through FCM. */
    void push(JsonObject a, JsonObject site) {
        JsonObject body = new JsonObject(), partition = server.store.find("partitions", str(a, "partition"));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Utc'", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("GMT"));
        body.addProperty("alarmId", str(a, "id"));
        body.addProperty("eventTime", utc.format(new Date(a.get("time").getAsLong())));
        body.addProperty("title", str(a, "description"));
        body.addProperty("deviceName", str(a, "entityName"));
        body.addProperty("isomEventType", str(a, "entityType"));
        body.addProperty("severity", str(a, "severity"));
        body.addProperty("siteName", str(site, "name"));
        body.addProperty("eventCode", str(a, "code"));
        // the partition's number on its panel, as the alarm's details give it
        body.addProperty("deviceInstanceName", partition == null ? null : String.valueOf(server.store.list("partitions").indexOf(partition) + 1));
        body.addProperty("type", Alarms.isAlarm(a) ? "Alarm" : "Event");
        for (JsonObject stream : server.store.list("pushStreams")) {
            if (!Accounts.visible(server.store, server.signIn.user(str(stream, "user")), site)) continue;
            JsonObject device = stream.getAsJsonObject("session").getAsJsonArray("extension").get(0).getAsJsonObject();
            server.pushes.accept(str(device.getAsJsonObject("PNSubscriptionInfo"), "FCMAppToken"), Collections.singletonMap("Body", body.toString()));
        }
    }

    private Object subscribePush(CloudServer.Req r) {
        JsonObject body = r.body();
        if (!body.has("session")) return CloudServer.error(400, "InvalidContent", "session");
        String id = server.store.newId("stream-");
        body.addProperty("id", id);
        body.addProperty("user", str(r.session.user, "username"));
        server.store.add("pushStreams", body);
        JsonObject out = CloudServer.ok();
        out.addProperty("id", id);
        return out;
    }

    private Object unsubscribePush(CloudServer.Req r) {
        JsonObject stream = server.store.find("pushStreams", r.group(2));
        if (stream == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such event stream");
        server.store.remove("pushStreams", stream);
        return CloudServer.ok();
    }
}
