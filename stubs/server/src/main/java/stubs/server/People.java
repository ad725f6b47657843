/*
 * Stand-in for the app's cloud server: the people (credential holders) of a site and their cards,
 * with paging, name search, counts, and blocking and unblocking of people and cards.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.bool;
import static stubs.server.Store.str;

class People {
    private final Store store;

    People(CloudServer s) {
        store = s.store;
        s.route("GET", "usermgmt/credentialholders/fullentity", true, this::list);
        s.route("GET", "usermgmt/credentialholders/([^/]+)/fullentity", true, this::cards);
        s.route("PUT", "usermgmt/credentialholders/([^/]+)/config", true, this::block);
        s.route("PUT", "usermgmt/credentials/enablestate/(enable|disable)", true, this::blockCard);
    }

    private JsonObject holder(JsonObject p) {
        JsonObject ids = new JsonObject(), validity = new JsonObject(), config = new JsonObject(), e = new JsonObject();
        ids.addProperty("id", str(p, "id"));
        ids.addProperty("name", str(p, "firstName"));
        ids.addProperty("lastName", str(p, "lastName"));
        ids.addProperty("displayName", str(p, "firstName") + " " + str(p, "lastName"));
        ids.addProperty("emailId", str(p, "email"));
        validity.addProperty("valid", !bool(p, "blocked"));
        config.add("identifiers", ids);
        config.add("validity", validity);
        config.addProperty("subType", "Other");
        config.addProperty("subTypeDescription", str(p, "role"));
        e.add("config", config);
        return e;
    }

    private JsonObject person(CloudServer.Req r, String id) {
        JsonObject p = store.find("people", id);
        return p != null && Accounts.site(store, r, str(p, "site")) != null ? p : null;
    }

    /** A site's people in name order, from startRef, count at a time, optionally those whose name starts with a text. */
    private Object list(CloudServer.Req r) {
        Map<String, String> q = r.filter();
        String site = Query.value(q, "rEid");
        if (Accounts.site(store, r, site) == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such site");
        List<String> startsWith = Query.values(q.get("startswith"));
        String prefix = startsWith.size() > 1 ? startsWith.get(1).toLowerCase() : null;
        List<JsonObject> all = new ArrayList<>();
        // A customer account's people are those of the sites under it.
        for (JsonObject p : store.list("people"))
            if (Accounts.under(store, site, store.find("accounts", str(p, "site"))) && (prefix == null || (str(p, "firstName") + " " + str(p, "lastName")).toLowerCase().startsWith(prefix))) all.add(p);
        all.sort((a, b) -> (str(a, "firstName") + str(a, "lastName")).compareToIgnoreCase(str(b, "firstName") + str(b, "lastName")));
        if (String.valueOf(r.query.get("orderBy")).contains("desc")) java.util.Collections.reverse(all);
        JsonObject out = new JsonObject(), meta = new JsonObject();
        meta.addProperty("count", all.size());
        out.add("$metadata", meta);
        JsonArray list = new JsonArray();
        if (!Query.countOnly(r.query)) for (JsonObject p : Query.page(all, r.query, q)) list.add(holder(p));
        out.add("entity", list);
        return out;
    }

    private Object cards(CloudServer.Req r) {
        JsonObject p = person(r, r.group(1));
        if (p == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such person");
        JsonObject e = holder(p), expand = new JsonObject();
        JsonArray cards = new JsonArray();
        for (JsonObject c : Store.listOf(p, "cards")) {
            JsonObject ids = new JsonObject(), config = new JsonObject(), card = new JsonObject(), factor = new JsonObject(), validity = new JsonObject();
            ids.addProperty("id", str(c, "id"));
            ids.addProperty("name", str(c, "number"));
            config.add("identifiers", ids);
            factor.addProperty("card", str(c, "number"));
            config.add("authFactor", factor);
            validity.addProperty("valid", bool(c, "enabled"));
            validity.addProperty("validFrom", str(c, "validFrom"));
            validity.addProperty("validTo", str(c, "validTo"));
            config.add("validity", validity);
            config.addProperty("enable", bool(c, "enabled"));
            config.addProperty("trace", false);
            if (!bool(c, "enabled")) config.addProperty("detailedDisableReason", str(c, "disableReason"));
            card.add("config", config);
            cards.add(card);
        }
        expand.add(Accounts.key(String.valueOf(r.query.get("e")) + "CredentialHolderAssignedCredential", "credentialholderassignedcredential"), cards);
        e.add("expand", expand);
        return e;
    }

    private Object block(CloudServer.Req r) {
        JsonObject p = person(r, r.group(1)), body = r.body();
        if (p == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such person");
        if (!body.has("validity")) return CloudServer.error(400, "InvalidContent", "validity");
        p.addProperty("blocked", !body.getAsJsonObject("validity").get("valid").getAsBoolean());
        return CloudServer.ok();
    }

    private Object blockCard(CloudServer.Req r) {
        Map<String, String> q = r.filter();
        JsonObject p = person(r, Query.value(q, "rEid"));
        if (p == null) return CloudServer.error(404, "ResourceInstanceNotPresent", "no such person");
        List<String> ids = Query.values(q.get("id"));
        int changed = 0;
        for (JsonObject c : Store.listOf(p, "cards"))
            if (ids.contains(str(c, "id"))) { c.addProperty("enabled", r.group(1).equalsIgnoreCase("enable")); changed++; }
        return changed == 0 ? CloudServer.error(404, "ResourceInstanceNotPresent", "no such card") : CloudServer.ok();
    }
}
