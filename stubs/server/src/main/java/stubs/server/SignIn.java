/*
 * Stand-in for the app's cloud server: sign-in. Users and passwords come from the data file; it
 * hands out the app keys (encrypted the way the app's EncryptionUtil.decryptSHA256 reads them, with
 * the passphrase and salt of mpc_config.properties), tokens, refresh, revoke, the two-factor step,
 * the user's details and agreements, and the corporate sign-in pages (oauth2/auth, oauth2/token,
 * userinfo, oauth2/sessions/logout) that AppAuth and the app call.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import static stubs.server.Store.bool;
import static stubs.server.Store.str;

class SignIn {
    static final int EXPIRES_IN = 3600;
    private static final int MAX_FAILED = 5;
    private static final String CLIENT_ID = "mpc-mobile-client";
    private static final String CLIENT_SECRET = UUID.randomUUID().toString();
    private static final String CORPORATE_CLIENT_ID = "mpc-corporate-client";

    static class Session {
        final JsonObject user; final boolean mfa; final long created = System.currentTimeMillis();
        String idToken;
        Session(JsonObject user, boolean mfa) { this.user = user; this.mfa = mfa; }
    }

    private final CloudServer server;
    private final Store store;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>(); // corporate code -> user, nonce, client
    private final Properties config = appConfig();
    private final String cryptKey = random(16), cryptIv = random(16);

    SignIn(CloudServer s) {
        server = s;
        store = s.store;
        s.route("GET", "custom/utils/mobileappkeys", false, this::appKeys);
        s.route("GET", "custom/utils/mobileappversion", false, r -> store.root.get("appVersion"));
        s.route("POST", "isom/oauth2/token|oauth2/token", false, this::token);
        s.route("POST", "isom/oauth2/revoke|oauth2/revoke", false, this::revoke);
        s.route("PUT", "custom/mpcuserprofile/passwordreset", false, this::passwordReset);
        s.route("GET", "(isom/)?system/connections", true, this::connections);
        s.route("POST", "(isom/)?usermgmt/authenticationschemes/verifyfactor", true, this::verifyFactor);
        s.route("POST", "(isom/)?usermgmt/authenticationschemes/resendfactorkey", true, this::resendFactorKey);
        s.route("GET", "custom/utils/userdetails", true, this::userDetails);
        s.route("GET", "(isom/)?usermgmt/credentialholders/activesession/fullentity", true, this::activeSession);
        s.route("GET", "custom/mpceula/config/state", true, this::eulaState);
        s.route("GET", "custom/mpceula/config", true, this::eulaContent);
        s.route("PUT", "custom/mpceula/config/eulastate/accept", true, this::eulaAccept);
        s.route("GET", "sso/oauth2/auth", false, r -> loginPage(r.query, ""));
        s.route("POST", "sso/oauth2/auth", false, this::corporateLogin);
        s.route("POST", "sso/oauth2/token", false, this::corporateToken);
        s.route("GET", "sso/userinfo", false, this::userInfo);
        s.route("GET", "sso/oauth2/sessions/logout", false, this::corporateLogout);
    }

    /** The session of the request's token ("Basic <token>" or "Bearer <token>"); a two-factor token only opens the two-factor step. */
    Session session(CloudServer.Req r) {
        String auth = r.header("Authorization");
        if (auth == null) return null;
        Session s = sessions.get(auth.replaceFirst("(?i)^(Basic|Bearer)\\s+", "").trim());
        if (s == null) return null;
        long age = System.currentTimeMillis() - s.created;
        if (age > (s.mfa ? 300 : EXPIRES_IN) * 1000L) return null;
        if (s.mfa && !r.path.matches("(?i)(isom/)?(system/connections|usermgmt/authenticationschemes/.*)")) return null;
        return s;
    }

    // ---- app keys and key material

    private static Properties appConfig() {
        Properties p = new Properties();
        try (InputStream in = SignIn.class.getResourceAsStream("/com/honeywell/mpc_config.properties")) {
            if (in != null) { p.load(in); return p; }
        } catch (Exception ignored) { }
        try (InputStream in = new FileInputStream(new File(CloudServer.home(), "../../src/main/resources/com/honeywell/mpc_config.properties"))) {
            p.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("mpc_config.properties not found", e);
        }
        return p;
    }

    /** AES/CBC with the key and IV derived by PBKDF2 (SHA-1, 1000 rounds, 384 bits) from a passphrase and a salt, as the app does. */
    static String crypt(int mode, String text, String passphrase, String salt) throws Exception {
        byte[] saltBytes = Arrays.copyOf(salt.getBytes(StandardCharsets.UTF_8), 16);
        byte[] secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(passphrase.toCharArray(), saltBytes, 1000, 384)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOfRange(secret, 0, 32), "AES"), new IvParameterSpec(Arrays.copyOfRange(secret, 32, 48)));
        if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private String appKey(String value) throws Exception {
        return crypt(Cipher.ENCRYPT_MODE, value, config.getProperty("config1"), config.getProperty("config2"));
    }

    private Object appKeys(CloudServer.Req r) throws Exception {
        if (!"Android".equalsIgnoreCase(r.query.get("ClientOs"))) return CloudServer.error(400, "InvalidContent", "ClientOs");
        JsonObject o = new JsonObject();
        o.addProperty("IsomClientId", appKey(CLIENT_ID));
        o.addProperty("IsomClientSecret", appKey(CLIENT_SECRET));
        String sso = appKey("https://" + r.host + "/sso");
        for (String k : new String[]{"AdClientIdProd", "AdClientIdProd_EU", "AdClientIdQa", "AdClientIdQa_EU"}) o.addProperty(k, appKey(CORPORATE_CLIENT_ID));
        for (String k : new String[]{"BaseUrlNaProd", "BaseUrlEuProd", "BaseUrlNaQa", "BaseUrlEuQa"}) o.addProperty(k, sso);
        return o;
    }

    private static String random(int n) {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom rnd = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(rnd.nextInt(abc.length())));
        return sb.toString();
    }

    // ---- tokens

    JsonObject user(String username) {
        for (JsonObject u : store.list("users")) if (u.get("username").getAsString().equalsIgnoreCase(username)) return u;
        return null;
    }

    /** Checks a password; null when it is right, else the error answer (wrong, locked, no mobile access). */
    private CloudServer.Res checkPassword(JsonObject u, String password) {
        if (u == null) return CloudServer.error(401, "Unauthorized", "DB_NO_VALID_RECORDS");
        if (bool(u, "locked")) return CloudServer.error(401, "Unauthorized", "USER_LOCKED");
        if (!u.get("password").getAsString().equals(password)) {
            int failed = u.has("failed") ? u.get("failed").getAsInt() + 1 : 1;
            u.addProperty("failed", failed);
            if (failed >= MAX_FAILED) u.addProperty("locked", true);
            return CloudServer.error(401, "Unauthorized", failed >= MAX_FAILED ? "USER_LOCKED" : "DB_NO_VALID_RECORDS");
        }
        u.addProperty("failed", 0);
        if (!bool(u, "mobileAccess")) return CloudServer.error(403, "Forbidden", "MOBILE_ACCESS_DENIED");
        return null;
    }

    private JsonObject issue(JsonObject u, JsonObject out) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        sessions.put(access, new Session(u, false));
        refreshTokens.put(refresh, u);
        out.addProperty("access_token", access);
        out.addProperty("refresh_token", refresh);
        out.addProperty("expires_in", EXPIRES_IN);
        return out;
    }

    private Object token(CloudServer.Req r) throws Exception {
        if (!CLIENT_ID.equals(r.header("client_id")) || !CLIENT_SECRET.equals(r.header("client_secret")))
            return CloudServer.error(401, "Unauthorized", "INVALID_CLIENT");
        JsonObject out = new JsonObject();
        if ("refresh_token".equals(r.header("grant_type"))) {
            JsonObject u = refreshTokens.remove(String.valueOf(r.header("refresh_token")));
            if (u == null) return CloudServer.error(401, "Unauthorized", "INVALID_REFRESH_TOKEN");
            out.addProperty("scope", "mpcmobile");
            out.addProperty("factor_type", "");
            return issue(u, out);
        }
        if (!"password".equals(r.header("grant_type"))) return CloudServer.error(400, "InvalidContent", "grant_type");
        String basic = String.valueOf(r.header("Authorization")).replaceFirst("(?i)^Basic\\s+", "");
        String[] userPass = new String(Base64.getMimeDecoder().decode(basic), StandardCharsets.UTF_8).split(":", 2);
        JsonObject u = user(userPass[0]);
        CloudServer.Res refused = checkPassword(u, userPass.length > 1 ? userPass[1] : "");
        if (refused != null) return refused;
        out.addProperty("scope", "mpcmobile");
        if (u.has("otp")) {
            String mfa = UUID.randomUUID().toString();
            sessions.put(mfa, new Session(u, true));
            out.addProperty("mfa_token", mfa);
            out.addProperty("factor_type", "Email");
            out.addProperty("expires_in", 300);
            System.out.println("One-time code for " + u.get("username").getAsString() + ": " + u.get("otp").getAsString());
            return out;
        }
        out.addProperty("factor_type", "");
        return issue(u, out);
    }

    private Object revoke(CloudServer.Req r) {
        if (r.header("token") != null) sessions.remove(r.header("token"));
        if (r.header("refresh_token") != null) refreshTokens.remove(r.header("refresh_token"));
        return CloudServer.ok();
    }

    private Object passwordReset(CloudServer.Req r) {
        JsonObject u = user(str(r.body(), "emailId"));
        if (u == null) return CloudServer.error(400, "ResourceInstanceNotPresent", "DB_NO_VALID_RECORDS");
        u.addProperty("resetRequested", true);
        System.out.println("Password reset mail for " + u.get("username").getAsString());
        return CloudServer.ok();
    }

    private Object connections(CloudServer.Req r) {
        Map<String, String> q = r.filter();
        JsonObject c = new JsonObject();
        if ("EncryptionCryptoKey".equalsIgnoreCase(Query.value(q, "connection.name"))) {
            c.addProperty("name", "EncryptionCryptoKey");
            c.addProperty("credential", Base64.getEncoder().encodeToString((cryptKey + "~" + cryptIv).getBytes(StandardCharsets.UTF_8)));
        } else if ("AlarmMonitoringService".equalsIgnoreCase(Query.value(q, "serverType")) && !r.session.mfa) {
            c.addProperty("serverType", "AlarmMonitoringService");
            c.addProperty("path", server.events.url());
            c.addProperty("userName", r.session.user.get("username").getAsString());
        } else {
            return CloudServer.error(404, "ResourceInstanceNotPresent", "no such connection");
        }
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(c);
        out.add("connection", list);
        return out;
    }

    private Object verifyFactor(CloudServer.Req r) throws Exception {
        Session s = r.session;
        if (!s.mfa) return CloudServer.error(400, "InvalidOperation", "no two-factor step");
        String code;
        try {
            code = crypt(Cipher.DECRYPT_MODE, String.valueOf(str(r.body(), "factorValue")), cryptKey, cryptIv);
        } catch (Exception e) {
            return CloudServer.error(400, "InvalidContent", "4026");
        }
        if (System.currentTimeMillis() - s.created > 300_000L) return CloudServer.error(400, "InvalidContent", "4027");
        if (!code.equals(s.user.get("otp").getAsString())) return CloudServer.error(400, "InvalidContent", "4026");
        sessions.values().remove(s);
        JsonObject out = new JsonObject();
        out.addProperty("Factor_type", str(r.body(), "factorType"));
        return issue(s.user, out);
    }

    private Object resendFactorKey(CloudServer.Req r) {
        if (!r.session.mfa) return CloudServer.error(400, "InvalidOperation", "no two-factor step");
        System.out.println("One-time code sent again to " + r.session.user.get("username").getAsString() + ": " + r.session.user.get("otp").getAsString());
        return CloudServer.ok();
    }

    // ---- the user's details and agreements

    private Object userDetails(CloudServer.Req r) {
        JsonObject u = r.session.user, account = store.find("accounts", str(u, "accountId")), o = new JsonObject();
        o.addProperty("UserId", str(u, "holderId"));
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("Key", "role");
        role.addProperty("Value", str(u, "role"));
        roles.add(role);
        o.add("Roles", roles);
        o.addProperty("IsRestrictedAccess", bool(u, "restricted"));
        JsonArray map = new JsonArray();
        for (String k : new String[]{"ACCESS", "VIDEO", "COMMON", "OTHERS", "USERMANAGEMENT", "INTRUSION"}) {
            JsonObject e = new JsonObject();
            e.addProperty("Key", k);
            e.addProperty("Value", true);
            map.add(e);
        }
        o.add("ActionCategoryMap", map);
        o.addProperty("Country", str(u, "country"));
        o.addProperty("LastCredentialChangedDate", Store.iso(System.currentTimeMillis() - u.get("passwordAgeDays").getAsLong() * 86_400_000L));
        o.addProperty("AccountType", str(account, "accountType"));
        o.addProperty("AccountId", str(u, "accountId"));
        o.addProperty("IsNewPasswordRequired", bool(u, "newPasswordRequired"));
        o.addProperty("HasMobileAccess", bool(u, "mobileAccess"));
        return o;
    }

    private Object activeSession(CloudServer.Req r) {
        JsonObject u = r.session.user, ids = new JsonObject(), config = new JsonObject(), o = new JsonObject();
        ids.addProperty("id", str(u, "holderId"));
        ids.addProperty("name", str(u, "firstName"));
        ids.addProperty("lastName", str(u, "lastName"));
        ids.addProperty("displayName", str(u, "firstName") + " " + str(u, "lastName"));
        ids.addProperty("contactNo", str(u, "phone"));
        ids.addProperty("emailId", str(u, "username"));
        config.add("identifiers", ids);
        o.add("config", config);
        return o;
    }

    private Object eulaState(CloudServer.Req r) {
        JsonObject out = new JsonObject(), states = r.session.user.getAsJsonObject("agreements");
        JsonArray list = new JsonArray();
        for (String type : states.keySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("mpcEulaType", type);
            s.addProperty("state", states.get(type).getAsString());
            list.add(s);
        }
        out.add("mpcEulaState", list);
        return out;
    }

    private Object eulaContent(CloudServer.Req r) {
        String language = Query.value(r.filter(), "language");
        JsonArray list = new JsonArray();
        for (String lang : new String[]{language, "en"}) {
            for (JsonObject e : store.list("agreements")) {
                if (lang == null || !lang.toLowerCase().startsWith(str(e, "language"))) continue;
                JsonObject c = new JsonObject(), ids = new JsonObject();
                ids.addProperty("id", str(e, "id"));
                c.add("identifiers", ids);
                c.addProperty("eulaType", str(e, "type"));
                c.addProperty("version", str(e, "version"));
                c.addProperty("text", str(e, "text"));
                list.add(c);
            }
            if (list.size() > 0) break;
        }
        JsonObject out = new JsonObject();
        out.add("mpcEulaConfig", list);
        return out;
    }

    private Object eulaAccept(CloudServer.Req r) {
        JsonObject agreement = store.find("agreements", Query.value(r.filter(), "agreementId"));
        String state = str(r.body(), "state");
        if (agreement == null || !("accepted".equals(state) || "declined".equals(state)))
            return CloudServer.error(400, "InvalidContent", "agreementId or state");
        r.session.user.getAsJsonObject("agreements").addProperty(str(agreement, "type"), state);
        return CloudServer.ok();
    }

    // ---- corporate sign-in (the pages AppAuth opens, its token call, userinfo and logout)

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> m = new HashMap<>();
        if (body != null) for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private CloudServer.Res loginPage(Map<String, String> p, String message) {
        StringBuilder html = new StringBuilder("<html><body><h3>Corporate sign-in</h3><p>").append(esc(message))
                .append("</p><form method=\"post\">");
        for (String k : new String[]{"client_id", "redirect_uri", "state", "nonce"})
            html.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(esc(p.get(k))).append("\"/>");
        html.append("User <input name=\"username\"/><br/>Password <input type=\"password\" name=\"password\"/><br/>")
                .append("<input type=\"submit\" value=\"Sign in\"/></form></body></html>");
        return new CloudServer.Res(200, "text/html", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Object corporateLogin(CloudServer.Req r) throws Exception {
        Map<String, String> p = form(r.rawBody);
        if (!CORPORATE_CLIENT_ID.equals(p.get("client_id"))) return CloudServer.error(400, "InvalidContent", "client_id");
        JsonObject u = user(p.get("username"));
        CloudServer.Res refused = checkPassword(u, String.valueOf(p.get("password")));
        if (refused != null) return loginPage(p, "Sign-in refused: " + new String(refused.body, StandardCharsets.UTF_8));
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[]{u.get("username").getAsString(), p.get("nonce"), p.get("client_id")});
        String sep = p.get("redirect_uri").contains("?") ? "&" : "?";
        return new CloudServer.Redirect(p.get("redirect_uri") + sep + "code=" + code
                + (p.get("state") == null || p.get("state").isEmpty() ? "" : "&state=" + URLEncoder.encode(p.get("state"), "UTF-8")));
    }

    private static String jwt(JsonObject body) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        return b.encodeToString("{\"alg\":\"none\",\"kid\":\"stand-in\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b.encodeToString(body.toString().getBytes(StandardCharsets.UTF_8)) + ".stand-in";
    }

    private Object corporateToken(CloudServer.Req r) throws Exception {
        Map<String, String> p = form(r.rawBody);
        JsonObject u;
        String nonce = null;
        if ("refresh_token".equals(p.get("grant_type"))) {
            u = refreshTokens.remove(String.valueOf(p.get("refresh_token")));
        } else {
            String[] c = codes.remove(String.valueOf(p.get("code")));
            u = c == null ? null : user(c[0]);
            if (c != null) nonce = c[1];
        }
        if (u == null) return CloudServer.error(400, "InvalidContent", "invalid_grant");
        long now = System.currentTimeMillis() / 1000;
        String issuer = "https://" + r.host + "/sso";
        JsonObject access = new JsonObject(), id = new JsonObject(), ext = new JsonObject();
        access.addProperty("sub", str(u, "holderId"));
        access.addProperty("iss", issuer);
        JsonArray audience = new JsonArray();
        audience.add(CORPORATE_CLIENT_ID);
        access.add("aud", audience);
        access.addProperty("client_id", CORPORATE_CLIENT_ID);
        access.addProperty("iat", now);
        access.addProperty("nbf", now);
        access.addProperty("exp", now + EXPIRES_IN);
        access.addProperty("jti", UUID.randomUUID().toString());
        ext.addProperty("customer", str(u, "accountId"));
        access.add("ext", ext);
        id.addProperty("iss", issuer);
        id.addProperty("sub", str(u, "holderId"));
        id.add("aud", audience);
        id.addProperty("iat", now);
        id.addProperty("exp", now + EXPIRES_IN);
        id.addProperty("auth_time", now);
        if (nonce != null && !nonce.isEmpty()) id.addProperty("nonce", nonce);
        id.addProperty("preferred_username", str(u, "username"));
        id.addProperty("name", str(u, "firstName") + " " + str(u, "lastName"));
        id.addProperty("customer", str(u, "accountId"));
        String accessToken = jwt(access), idToken = jwt(id), refresh = UUID.randomUUID().toString();
        Session s = new Session(u, false);
        s.idToken = idToken;
        sessions.put(accessToken, s);
        refreshTokens.put(refresh, u);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", accessToken);
        out.addProperty("id_token", idToken);
        out.addProperty("refresh_token", refresh);
        out.addProperty("token_type", "bearer");
        out.addProperty("expires_in", EXPIRES_IN);
        out.addProperty("scope", "openid offline customersub");
        return out;
    }

    private Object userInfo(CloudServer.Req r) {
        Session s = session(r);
        if (s == null) return CloudServer.error(401, "Unauthorized", "INVALID_TOKEN");
        JsonObject o = new JsonObject();
        o.addProperty("sub", str(s.user, "holderId"));
        o.addProperty("preferred_username", str(s.user, "username"));
        o.addProperty("name", str(s.user, "firstName") + " " + str(s.user, "lastName"));
        o.addProperty("email", str(s.user, "username"));
        return o;
    }

    private Object corporateLogout(CloudServer.Req r) {
        String hint = r.query.get("id_token_hint");
        sessions.values().removeIf(s -> hint != null && hint.equals(s.idToken));
        return new CloudServer.Res(200, "text/html", "<html><body>Signed out.</body></html>".getBytes(StandardCharsets.UTF_8));
    }
}
