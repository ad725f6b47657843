/*
 * Stand-in for the app's cloud server: camera video. Stream and clip requests are answered with a
 * job id, then the stream URL or the clip list comes on the event channel. A Netty server on its
 * own loopback port plays the camera: ws://.../live/<stream> (sub-protocol lws-video) sends the
 * fragmented MP4 of stubs/server/media/live.mp4 as binary frames, and http://.../clips/<clip>/
 * serves the HLS playlist and segments of stubs/server/media/clip. Salvo views are kept here too.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

import static stubs.server.Store.str;

class Media {
    private static final int CHUNK = 4096;
    private final CloudServer server;
    private final Store store;
    private EventLoopGroup group;
    private Channel channel;
    private int port;

    Media(CloudServer s) {
        server = s;
        store = s.store;
        s.route("POST", "videomgmt/media/streams/config", true, this::stream);
        s.route("DELETE", "videomgmt/media/streams/([^/]+)/config", true, this::stopStream);
        s.route("GET", "videomgmt/media/clips/config", true, this::clips);
        s.route("GET", "displaymgmt/salvoviews/config", true, this::salvos);
        s.route("POST", "displaymgmt/salvoviews/config", true, this::createSalvo);
        s.route("PUT", "displaymgmt/salvoviews/([^/]+)/config", true, this::updateSalvo);
        s.route("DELETE", "displaymgmt/salvoviews/([^/]+)/config", true, this::deleteSalvo);
    }

    String base() { return "http://127.0.0.1:" + port; }

    void start(int mediaPort) throws Exception {
        port = mediaPort;
        group = new NioEventLoopGroup(2);
        channel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(65536),
                        new WebSocketServerProtocolHandler("/live", "lws-video", false, 65536, false, true),
                        new ClipFiles(), new Live());
            }
        }).bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)).sync().channel();
    }

    void stop() {
        channel.close();
        group.shutdownGracefully();
    }

    /** Serves the HLS playlist and segments of a clip. */
    private static class ClipFiles extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) throws Exception {
            String[] parts = req.uri().split("\\?")[0].split("/");
            File f = parts.length == 4 && parts[1].equals("clips") && parts[3].matches("[\\w.]+")
                    ? new File(CloudServer.home(), "media/clip/" + parts[3]) : null;
            FullHttpResponse res;
            if (f != null && f.isFile()) {
                res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK, Unpooled.wrappedBuffer(Files.readAllBytes(f.toPath())));
                res.headers().set(HttpHeaderNames.CONTENT_TYPE, f.getName().endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t");
            } else {
                res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.NOT_FOUND);
            }
            res.headers().set(HttpHeaderNames.CONTENT_LENGTH, res.content().readableBytes());
            ctx.writeAndFlush(res);
        }
    }

    /** After the WebSocket handshake, sends the camera's fragmented MP4 as binary frames. */
    private static class Live extends SimpleChannelInboundHandler<Object> {
        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            if (evt instanceof WebSocketServerProtocolHandler.HandshakeComplete) {
                byte[] video = Files.readAllBytes(new File(CloudServer.home(), "media/live.mp4").toPath());
                for (int i = 0; i < video.length; i += CHUNK)
                    ctx.writeAndFlush(new BinaryWebSocketFrame(Unpooled.wrappedBuffer(Arrays.copyOfRange(video, i, Math.min(video.length, i + CHUNK)))));
            }
            super.userEventTriggered(ctx, evt);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object msg) { }
    }

    private JsonObject camera(CloudServer.Req r, String id) {
        JsonObject c = store.find("cameras", id);
        return c != null && Accounts.site(store, r, str(c, "site")) != null ? c : null;
    }

    /** A live or clip stream: a job id, then the stream URL event (1351 live, 1355/1426 clip). */
    private Object stream(CloudServer.Req r) {
        JsonObject body = r.body();
        String cameraId = null, clipId = null;
        JsonArray relations = body.has("relation") ? body.getAsJsonArray("relation") : new JsonArray();
        for (int i = 0; i < relations.size(); i++) {
            JsonObject rel = relations.get(i).getAsJsonObject();
            if ("StreamRetrievedFromClip".equals(str(rel, "name"))) clipId = str(rel, "entityID");
            else cameraId = str(rel, "entityID");
        }
        JsonObject camera = camera(r, cameraId);
        if (camera == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such camera");
        String streamId = store.newId("stream-"), jobId = store.newId("job-");
        JsonObject s = new JsonObject();
        s.addProperty("id", streamId);
        s.addProperty("camera", cameraId);
        store.add("streams", s);
        JsonObject status = CloudServer.ok(), ext = new JsonObject();
        status.addProperty("id", streamId);
        ext.addProperty("name", "isomStreamResponseStatus");
        ext.addProperty("streamURL", clipId == null ? "ws://127.0.0.1:" + port + "/live?stream=" + streamId : base() + "/clips/" + clipId + "/playlist.m3u8");
        JsonArray exts = new JsonArray();
        exts.add(ext);
        status.add("extension", exts);
        JsonObject site = store.find("accounts", str(camera, "site"));
        JsonObject e = Events.event(jobId, clipId == null ? 1351 : Store.bool(store.find("clips", clipId), "cloud") ? 1426 : 1355, site, "Normal", "Normal");
        e.addProperty("SourceEntityId", cameraId);
        e.addProperty("PayloadString", status.toString());
        server.events.later(str(camera, "site"), e);
        JsonObject out = CloudServer.ok();
        out.addProperty("jobId", jobId);
        return out;
    }

    private Object stopStream(CloudServer.Req r) {
        JsonObject s = store.find("streams", r.group(1));
        if (s == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such stream");
        store.remove("streams", s);
        return CloudServer.ok();
    }

    /** The clips of a camera in the time range and of the asked recording types (vmdTriggered, scheduled, ...); answered directly and as the clip event. */
    private Object clips(CloudServer.Req r) {
        java.util.Map<String, String> q = r.filter();
        String cameraId = Query.value(q, "rEid");
        JsonObject camera = camera(r, cameraId);
        if (camera == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such camera");
        long from = Store.time(Query.value(q, "clipStartTime")), to = Store.time(Query.value(q, "clipEndTime")), now = System.currentTimeMillis();
        boolean remote = "true".equalsIgnoreCase(Query.value(q, "isStoredOnRemoteLocation"));
        JsonArray list = new JsonArray();
        for (JsonObject c : store.where("clips", "camera", cameraId)) {
            long start = now - c.get("minutesAgo").getAsLong() * 60000L, end = start + c.get("seconds").getAsLong() * 1000L;
            if ((from > 0 && end < from) || (to > 0 && start > to)) continue;
            if (q.containsKey("recordingtype") && !Query.has(q.get("recordingtype"), str(c, "type"))) continue;
            if (q.containsKey("isstoredonremotelocation") && remote != Store.bool(c, "cloud")) continue;
            JsonObject clip = new JsonObject(), ids = new JsonObject();
            ids.addProperty("id", str(c, "id"));
            ids.addProperty("name", str(c, "name"));
            clip.add("identifiers", ids);
            clip.addProperty("clipStartTime", Store.iso(start));
            clip.addProperty("clipEndTime", Store.iso(end));
            clip.addProperty("clipDuration", "PT" + c.get("seconds").getAsLong() + "S");
            JsonObject recording = new JsonObject();
            recording.addProperty("enable", true);
            recording.addProperty(str(c, "type"), true);
            clip.add("recordingType", recording);
            clip.addProperty("isStoredOnRemoteLocation", Store.bool(c, "cloud"));
            list.add(clip);
        }
        JsonObject clips = new JsonObject();
        clips.add("clipConfig", list);
        String jobId = store.newId("job-");
        JsonObject e = Events.event(jobId, remote ? 1424 : 1369, store.find("accounts", str(camera, "site")), "Normal", "Normal");
        e.addProperty("SourceEntityId", cameraId);
        e.addProperty("PayloadString", clips.toString());
        server.events.later(str(camera, "site"), e);
        JsonObject out = clips.deepCopy();
        out.addProperty("statusCode", "ResponseOk");
        out.addProperty("jobId", jobId);
        return out;
    }

    // ---- salvo views (the user's saved camera layouts)

    private Object salvos(CloudServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject s : store.where("salvos", "owner", str(r.session.user, "username"))) list.add(s.get("view"));
        JsonObject out = new JsonObject();
        out.add("config", list);
        return out;
    }

    private Object createSalvo(CloudServer.Req r) {
        JsonObject view = r.body(), s = new JsonObject(), ids = view.has("identifiers") ? view.getAsJsonObject("identifiers") : new JsonObject();
        if (named(r, str(ids, "name"), null)) return CloudServer.error(409, "ResourceAlreadyExists", "DB_DUPLICATE_RECORD");
        String id = store.newId("salvo-");
        ids.addProperty("id", id);
        view.add("identifiers", ids);
        s.addProperty("id", id);
        s.addProperty("owner", str(r.session.user, "username"));
        s.add("view", view);
        store.add("salvos", s);
        JsonObject out = CloudServer.ok();
        out.addProperty("statusString", id);
        return out;
    }

    // whether another of the user's salvos (not the one of id) has this name
    private boolean named(CloudServer.Req r, String name, String id) {
        for (JsonObject s : store.where("salvos", "owner", str(r.session.user, "username")))
            if (!str(s, "id").equals(id) && str(s.getAsJsonObject("view").getAsJsonObject("identifiers"), "name").equals(name)) return true;
        return false;
    }

    private JsonObject salvo(CloudServer.Req r) {
        JsonObject s = store.find("salvos", r.group(1));
        return s != null && str(r.session.user, "username").equals(str(s, "owner")) ? s : null;
    }

    private Object updateSalvo(CloudServer.Req r) {
        JsonObject s = salvo(r), view = r.body();
        if (s == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such salvo");
        JsonObject ids = view.has("identifiers") ? view.getAsJsonObject("identifiers") : new JsonObject();
        if (named(r, str(ids, "name"), str(s, "id"))) return CloudServer.error(409, "ResourceAlreadyExists", "DB_DUPLICATE_RECORD");
        ids.addProperty("id", str(s, "id"));
        view.add("identifiers", ids);
        s.add("view", view);
        JsonObject out = CloudServer.ok();
        out.addProperty("statusString", "Success");
        return out;
    }

    private Object deleteSalvo(CloudServer.Req r) {
        JsonObject s = salvo(r);
        if (s == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such salvo");
        store.remove("salvos", s);
        JsonObject out = CloudServer.ok();
        out.addProperty("statusString", "Success");
        return out;
    }
}
