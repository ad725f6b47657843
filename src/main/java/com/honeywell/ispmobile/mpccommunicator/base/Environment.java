package com.honeywell.ispmobile.mpccommunicator.base;

import android.net.Uri;
import android.text.TextUtils;

import java.security.KeyStore;

/**
 * The environment API used by the SDK to connect to.
 */
public abstract class Environment {

    // The default scheme for the SDK
    public static String DEFAULT_SCHEME = "https";

    // The default timeout used in HTTP request.
    private int mRequestTimeoutInMS = 20000;

    // The default backoff multiplier used in HTTP request
    private float mBackoffMultiplier = 1f;

    /* Implementer of this class should override this method to provide a custom scheme for the SDK  */
    protected String getScheme() {
        return DEFAULT_SCHEME;
    }

    /* Implementer of this class should override this method to provide a root domain  */
    protected abstract String getAuthority();

    /* Implementer of this class should override this method to provide the API Client ID */
    public abstract String getClientId();

    /* Implementer of this class should override this method to provide the API Client secret */
    public abstract String getClientSecret();

    /* Implementer of this class should override this method to provide additional path */
    protected String getPath() { return ""; }

    /**
     * This will be a concatenation of getScheme(), getAuthority() and getPath().
     *
     * @return an {@code Uri} representation of the core endpoints.
     */
    public Uri getBaseUri() {
        // encodedAuthority takes the authority as already encoded. appendPath encodes getPath() as
        // one segment, so "a/b" becomes "a%2Fb".
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme(getScheme()).encodedAuthority(getAuthority());

        // A null or empty path adds no segment.
        if (!TextUtils.isEmpty(getPath())) {
            uriBuilder.appendPath(getPath());
        }

        return uriBuilder.build();
    }

    /* Returns the {@code KeyStore} to be used for Ssl Connection */
    public KeyStore getKeystore() {
        // Null unless a subclass overrides this method.
        return null;
    }

    /* Returns the request timeout in milliseconds */
    public int getRequestTimeoutInMS() {
        // 20000 ms unless a subclass overrides this getter. This class has no setter.
        return mRequestTimeoutInMS;
    }

    /* Returns the backoff multiplier to be used on an HTTP retry. Should be >=1 */
    public float  getRequestBackoffMultiplier()  { return mBackoffMultiplier; }

    /* Returns the api key - as an empty string by default. */
    public String getAPIKey() {
        return "";
    }
}
