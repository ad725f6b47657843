/*
 * Registers a JCA provider named "AndroidKeyStore" whose RSA key-pair generator and key store
 * share one static alias-to-pair map, so a pair made through KeyPairGenerator is found later
 * through KeyStore under the same alias. install must run before the app asks for either service,
 * and the map lasts for the whole JVM, across every KeyStore instance. The other static helpers
 * prepare sign-in: trustServer makes default HTTPS connections trust the certificate from the
 * app's assets, the browser helper registers a package that answers http and https VIEW intents,
 * and signInInTheBrowser posts the sign-in form and returns where the server redirects.
 */
package com.honeywell.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the device's "AndroidKeyStore", which the JVM under Robolectric lacks: RSA key pairs
 * made by KeyPairGenerator("RSA", "AndroidKeyStore") are kept in memory under their alias. It also
 * gives the device trust in the stand-in server's certificate, and a browser for corporate sign-in's page,
 * which it answers as a user does.
 */
public final class StandInKeyStore extends Provider {

    /**
     * Shared by Generator, which writes each new pair, and Store, which reads and deletes pairs,
     * so an alias stays visible to every KeyStore loaded in the same JVM until it is deleted.
     */
    private static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();

    /**
     * Private, so install is the only way to create and register the provider.
     */
    private StandInKeyStore() {
        super("AndroidKeyStore", 1.0, "in-memory key store for tests");
        // JCA builds these classes by reflection from the names, with a new instance for each
        // getInstance call, so any state that must outlive one call lives in KEYS.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    public static synchronized void install() {
        // Looking the provider up by name makes repeated calls register it only once, and
        // synchronized keeps two concurrent first calls from both adding it.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StandInKeyStore());
    }

    /** The device's trust in the stand-in server's certificate (assets/cert/cloud.pem), for HTTPS calls outside the app's own client. */
    public static void trustServer() throws Exception {
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null) initializes an empty store; adding an entry to a KeyStore that was never
        // loaded throws.
        trusted.load(null);
        try (InputStream pem = RuntimeEnvironment.getApplication().getAssets().open("cert/cloud.pem")) {
            trusted.setCertificateEntry("server", CertificateFactory.getInstance("X.509").generateCertificate(pem));
        }
        // Built from a store holding only the asset certificate, so connections using this factory
        // trust that server certificate rather than the JVM's usual roots.
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null random source lets
        // the context pick its own.
        ssl.init(null, trust.getTrustManagers(), null);
        // Affects HttpsURLConnections created from now on that are not given their own factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
    }

    /** A browser for the sign-in page; it, like the token call, trusts the server's certificate. */
    public static void installBrowserTrustingTheServer() throws Exception {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        browser.versionName = "1.0";
        browser.signatures = new Signature[]{new Signature("00")};
        // The package and an activity with a VIEW filter together let implicit http and https VIEW
        // intents resolve to this browser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        ComponentName main = new ComponentName(browser.packageName, "org.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        // Implicit intents passed to startActivity only match filters that carry CATEGORY_DEFAULT,
        // and BROWSABLE matches links opened from a browser context.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
        // The form post in signInInTheBrowser goes to the same HTTPS server, so it needs the same
        // trust.
        trustServer();
    }

    /**
     * What the user does in the browser on the sign-in page: types the user and password and posts its
     * form, which carries the page's parameters; the answer redirects to the app.
     */
    public static Uri signInInTheBrowser(Uri page, String user, String password) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(page.toString()).openConnection();
        // Without this the connection could try to follow the redirect instead of returning the
        // 302 and its Location header.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // Values are URL-encoded; for user "a b", password "p&q" and a page query "state=x", the
        // body is "username=a+b&password=p%26q&state=x".
        StringBuilder form = new StringBuilder("username=" + URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
        // Each distinct query name is added once with its first value, and names are appended
        // without encoding.
        for (String name : page.getQueryParameterNames()) form.append('&').append(name).append('=').append(URLEncoder.encode(page.getQueryParameter(name), "UTF-8"));
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status; any answer other than a redirect
        // fails the sign-in.
        if (post.getResponseCode() != 302) throw new IllegalStateException("the sign-in page answered " + post.getResponseCode() + ", not its redirect");
        return Uri.parse(post.getHeaderField("Location"));
    }

    /** A certificate that only carries the public key of the pair. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        /**
         * Returns the public key's own encoding, so the certificate holds nothing but the key.
         */
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey k) { }
        @Override public void verify(PublicKey k, String sigProvider) { }
        @Override public String toString() { return "key certificate"; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        @Override
        public void initialize(int keysize, SecureRandom random) { }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // The alias comes from either spec type, and a spec of any other type fails the cast.
            alias = params instanceof KeyGenParameterSpec ? ((KeyGenParameterSpec) params).getKeystoreAlias()
                    : ((KeyPairGeneratorSpec) params).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // Naming the JDK provider keeps the lookup from resolving to this class's own
                // KeyPairGenerator.RSA entry.
                KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                // Always 2048 bits; key size and other settings in the spec are not applied.
                rsa.initialize(2048);
                KeyPair pair = rsa.generateKeyPair();
                // Stores under the alias from initialize; replacing a pair under an existing alias
                // overwrites it, and with no alias set the map rejects the null key and the error
                // is rethrown below.
                KEYS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored; a missing alias gives null rather than an error.
         */
        @Override public Key engineGetKey(String alias, char[] password) { KeyPair p = KEYS.get(alias); return p == null ? null : p.getPrivate(); }
        /**
         * A one-element chain made from the pair's public key.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { Certificate c = engineGetCertificate(alias); return c == null ? null : new Certificate[]{c}; }
        @Override public Certificate engineGetCertificate(String alias) { KeyPair p = KEYS.get(alias); return p == null ? null : new KeyCertificate(p.getPublic()); }
        /**
         * Entries keep no creation time, so the current time is returned on every call.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * Only the first certificate of the chain is used, so the chain must hold at least one
         * entry and the key must be a PrivateKey.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, new KeyPair(chain[0].getPublicKey(), (PrivateKey) key)); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every entry is a key entry, which is why engineIsCertificateEntry is always false.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * No-op, because the static map is already the store's content; callers may still call
         * load(null) as with the device store.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            KeyPair p = KEYS.get(alias);
            // PrivateKeyEntry requires the chain's first public key to share the private key's
            // algorithm, which holds because both come from the same RSA pair.
            return p == null ? null : new KeyStore.PrivateKeyEntry(p.getPrivate(), engineGetCertificateChain(alias));
        }
    }
}
