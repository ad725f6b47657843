package com.honeywell.ispmobile.network.volley;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * This class adopts the X509TrustManager and delegates to the trust manager
 * built from the given key store.
 **/
public class HttpsTrustManager implements X509TrustManager {

    /**
     * Stays null if the factory cannot be created or initialised, and every method below checks
     * for that.
     */
    private X509TrustManager mTrustManager = null;

    /**
     * This method is used to initialize the delegate trust manager.
     *
     * @param keystore key store, or null for the system default trust store
     */
    public HttpsTrustManager(KeyStore keystore) {
        try {
            // Uses the platform's default trust algorithm, not a fixed name.
            TrustManagerFactory tmf = TrustManagerFactory.
                    getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory use the system default trust store.
            tmf.init(keystore);
            TrustManager[] tms = tmf.getTrustManagers();
            // An empty result is turned into the same exception as a missing algorithm, so one
            // catch handles both.
            if (tms.length == 0) {
                throw new NoSuchAlgorithmException("no trust manager found");
            }
            // Only the first manager is used, and it is assumed to be an X509TrustManager.
            mTrustManager = (X509TrustManager) tms[0];
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }

    }

    /**
     * This method is used to check the client trusted or not.
     *
     * @param chain    certificates.
     * @param authType authentication type
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (mTrustManager != null) {
            mTrustManager.checkClientTrusted(chain, authType);
        }
    }

    /**
     * This method is used to check the server trusted or not.
     *
     * @param chain    certificates.
     * @param authType authentication type.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (mTrustManager == null) {
            throw new CertificateException("no trust manager available");
        }
        mTrustManager.checkServerTrusted(chain, authType);
    }

    /**
     * This method is used to get the accepted certificates.
     *
     * @return list of  certificates.
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (mTrustManager == null) {
            return new X509Certificate[0];
        } else {
            return mTrustManager.getAcceptedIssuers();
        }
    }

    /**
     * This is used to get the SSL socket factory
     *
     * @param keystore key store
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory getSocketFactory(KeyStore keystore) {
        SSLSocketFactory socketFactory = null;
        try {
            // Asks for a generic "TLS" context, so the provider picks the protocol versions.
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // No key managers are passed, so no client certificate is offered during the
            // handshake.
            sslcontext.init(null, new TrustManager[]{new HttpsTrustManager(keystore)}, new SecureRandom());
            socketFactory = sslcontext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        // Null when the context cannot be created or initialised.
        return socketFactory;
    }
}
