/*
 * Stand-in for the app's cloud server: accounts (dealer, customers, sites) as the signed-in user
 * sees them, the site lists with their alarm counts, and the announcement window.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import static stubs.server.Store.str;

class Accounts {
    /** Lists that a fullEntity call of an account can expand, by relation name: (store, account) to entities. */
    static final Map<String, BiFunction<Store, JsonObject, JsonArray>> RELATIONS = new HashMap<>();

    private final Store store;

    Accounts(CloudServer s) {
        store = s.store;
        RELATIONS.put("accountownsaccount", (st, a) -> {
            JsonArray out = new JsonArray();
            for (JsonObject child : st.where("accounts", "parent", str(a, "id"))) out.add(entity(child));
            return out;
        });
        s.route("GET", "groupmgmt/accounts/fullentity", true, this::accountList);
        s.route("GET", "groupmgmt/accounts/([^/]+)/fullentity", true, this::account);
        s.route("GET", "custom/mysite/account/([^/]+)/data", true, this::withAlarmCounts);
        s.route("GET", "custom/announcements", true, this::announcement);
        s.route("PUT", "custom/announcement/acknowledge/([^/]+)", true, this::acknowledge);
    }

    /** The sites a user may see: a dealer's customers' sites, a customer's sites, or the user's own site. */
    static List<JsonObject> sitesOf(Store store, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.list("accounts"))
            if ("SiteAccountType".equals(str(a, "accountType")) && visible(store, user, a)) out.add(a);
        return out;
    }

    /** Whether an account is the user's own account or lies under it. */
    static boolean visible(Store store, JsonObject user, JsonObject account) {
        return under(store, str(user, "accountId"), account);
    }

    /** Whether an account is the given one or lies under it. */
    static boolean under(Store store, String ancestorId, JsonObject account) {
        for (JsonObject a = account; a != null; a = store.find("accounts", str(a, "parent")))
            if (str(a, "id").equals(ancestorId)) return true;
        return false;
    }

    static JsonObject site(Store store, CloudServer.Req r, String siteId) {
        JsonObject a = store.find("accounts", siteId);
        return a != null && visible(store, r.session.user, a) ? a : null;
    }

    static JsonObject entity(JsonObject account) {
        JsonObject ids = new JsonObject(), ext = new JsonObject(), config = new JsonObject(), e = new JsonObject();
        ids.addProperty("id", str(account, "id"));
        ids.addProperty("name", str(account, "name"));
        ids.addProperty("guid", str(account, "id"));
        ext.addProperty("name", "mpcAccountConfig");
        ext.addProperty("accountType", str(account, "accountType"));
        JsonArray exts = new JsonArray();
        exts.add(ext);
        config.add("identifiers", ids);
        config.add("extension", exts);
        e.add("config", config);
        return e;
    }

    private Object accountList(CloudServer.Req r) {
        String type = Query.value(r.filter(), "accountType");
        JsonArray list = new JsonArray();
        for (JsonObject a : store.list("accounts"))
            if ((type == null || type.equalsIgnoreCase(str(a, "accountType"))) && visible(store, r.session.user, a)) list.add(entity(a));
        JsonObject out = new JsonObject();
        out.add("entity", list);
        return out;
    }

    /** One account with the relations that its e= filter names expanded. */
    private Object account(CloudServer.Req r) {
        JsonObject a = store.find("accounts", r.group(1));
        if (a == null || !visible(store, r.session.user, a)) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such account");
        JsonObject e = entity(a), expand = new JsonObject();
        String filter = String.valueOf(r.query.get("e")).toLowerCase();
        for (Map.Entry<String, BiFunction<Store, JsonObject, JsonArray>> rel : RELATIONS.entrySet())
            if (filter.contains(rel.getKey())) expand.add(key(r.query.get("e"), rel.getKey()), rel.getValue().apply(store, a));
        if (expand.size() > 0) e.add("expand", expand);
        return e;
    }

    /** The relation name as the request wrote it, since the app looks the expansion up by its own spelling. */
    static String key(String filter, String lower) {
        int i = filter.toLowerCase().indexOf(lower);
        return filter.substring(i, i + lower.length());
    }

    /** Customers or sites under an account, each with its open alarm counts by severity in the time range. */
    private Object withAlarmCounts(CloudServer.Req r) {
        JsonObject parent = store.find("accounts", r.group(1));
        if (parent == null || !visible(store, r.session.user, parent)) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such account");
        long from = Store.time(r.query.get("startTime")), to = Store.time(r.query.get("endTime"));
        JsonArray out = new JsonArray();
        for (JsonObject child : store.where("accounts", "parent", str(parent, "id"))) {
            JsonObject o = new JsonObject(), counts = new JsonObject();
            o.addProperty("id", str(child, "id"));
            o.addProperty("name", str(child, "name"));
            o.addProperty("accountType", str(child, "accountType"));
            for (String sev : new String[]{"critical", "major", "moderate", "normal"}) counts.addProperty(sev, 0);
            for (JsonObject alarm : store.list("alarms")) {
                long t = alarm.get("time").getAsLong();
                if (!"OPEN".equals(str(alarm, "status")) || (from > 0 && t < from) || (to > 0 && t > to)) continue;
                if (!under(store, str(child, "id"), store.find("accounts", str(alarm, "site")))) continue;
                String sev = str(alarm, "severity").toLowerCase();
                if (!counts.has(sev)) sev = "normal";
                counts.addProperty(sev, counts.get(sev).getAsInt() + 1);
            }
            o.add("alarm", counts);
            if (child.has("contact")) o.add("contact", child.get("contact"));
            out.add(o);
        }
        return out;
    }

    private Object announcement(CloudServer.Req r) {
        String type = r.query.get("accountType"), language = String.valueOf(r.query.get("languageID")).toLowerCase();
        JsonArray acked = r.session.user.has("acknowledged") ? r.session.user.getAsJsonArray("acknowledged") : new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject a : store.list("announcements")) {
            String forType = str(a, "accountType");
            long start = now + a.get("startDays").getAsLong() * 86_400_000L, end = now + a.get("endDays").getAsLong() * 86_400_000L;
            if (acked.contains(a.get("id")) || now < start || now > end || !("All".equals(forType) || forType.equalsIgnoreCase(type))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("AnnouncementID", a.get("id").getAsInt());
            out.addProperty("AnnouncementTypeID", 1);
            out.addProperty("IsActive", true);
            out.addProperty("AccountType", forType);
            out.addProperty("StartDate", Store.iso(start));
            out.addProperty("EndDate", Store.iso(end));
            JsonArray messages = new JsonArray();
            JsonObject fallback = null;
            for (JsonObject m : Store.listOf(a, "messages")) {
                JsonObject item = new JsonObject();
                item.addProperty("AnnouncementId", a.get("id").getAsInt());
                item.addProperty("AnnouncementMessageId", m.get("id").getAsInt());
                item.addProperty("MessageHeader", str(m, "header"));
                item.addProperty("MessageText", str(m, "text"));
                item.addProperty("LanguageId", m.get("languageId").getAsInt());
                item.addProperty("IsDefault", Store.bool(m, "default"));
                item.addProperty("IsActive", true);
                if (language.startsWith(str(m, "language"))) messages.add(item);
                else if (Store.bool(m, "default")) fallback = item;
            }
            if (messages.size() == 0 && fallback != null) messages.add(fallback);
            out.add("AnnouncementMessage", messages);
            return out;
        }
        return CloudServer.error(404, "ResourceInstanceNotPresent", "no announcement");
    }

    private Object acknowledge(CloudServer.Req r) {
        JsonObject a = null;
        for (JsonObject x : store.list("announcements")) if (x.get("id").getAsString().equals(r.group(1))) a = x;
        if (a == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such announcement");
        if (!r.session.user.has("acknowledged")) r.session.user.add("acknowledged", new JsonArray());
        r.session.user.getAsJsonArray("acknowledged").add(a.get("id"));
        return CloudServer.ok();
    }
}
