package com.honeywell.ispmobile.network.volley;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.honeywell.ispmobile.network.Communicator;
import com.honeywell.ispmobile.network.NWRequest;
import com.honeywell.ispmobile.network.RequestFuture;

import java.security.KeyStore;

/**
 * This class is the implementation for Volley library. This implements the Communicator Interface.
 **/
public class VolleyCommunicator implements Communicator {

    public static final String UTF_8_ENCODING = "UTF-8";
    private RequestQueue mRequestQueue = null;
    private static VolleyCommunicator mInstance = null;

    /**
     * This method is used to get the singleton instance for VolleyCommunicator.
     *
     * @param context        application context.
     * @param maxCacheSize   maximum cache size in bytes
     * @param poolSize       volley request pool size
     * @param keystore       key store used for HTTPS trust
     * @return VolleyCommunicator instance
     */
    public static synchronized VolleyCommunicator getInstance(Context context, int maxCacheSize, int poolSize, KeyStore keystore) {
        // The arguments only take effect on the first call. Later calls return the existing
        // instance and ignore new cache, pool or key store values.
        if (mInstance == null) {
            mInstance = new VolleyCommunicator(context, maxCacheSize, poolSize, keystore);
        }
        return mInstance;
    }

    /**
     * This is a constructor for VolleyCommunicator
     *
     * @param context        application context
     * @param maxCacheSize   maximum cache size in bytes
     * @param poolSize       volley request pool size
     * @param keystore       key store used for HTTPS trust
     */
    private VolleyCommunicator(Context context, int maxCacheSize, int poolSize, KeyStore keystore) {
        // No URL rewriter is used. The socket factory comes from the given key store.
        HttpStack stack = new HurlStack(null, HttpsTrustManager.getSocketFactory(keystore));
        Network network = new BasicNetwork(stack);
        Cache cache = null;
        // A cache size of zero or less gives NoCache instead of a disk cache.
        if (maxCacheSize > 0) {
            cache = new DiskBasedCache(context.getCacheDir(), maxCacheSize);
        } else {
            cache = new NoCache();
        }
        // poolSize sets the number of network dispatcher threads.
        mRequestQueue = new RequestQueue(cache, network, poolSize);
        // The queue must be started before requests added to it are processed.
        mRequestQueue.start();
    }

    /**
     * This method is used to send network request.
     *
     * @param nwRequest network request
     * @return RequestFuture response listener.
     */
    @Override
    public <T> RequestFuture<T> sendRequest(NWRequest<T> nwRequest) {
        // A null request returns null rather than throwing.
        if (nwRequest == null)
            return null;
        VolleyRequest request = VolleyRequest.getInstance(nwRequest);
        // Responses are never cached, even when a disk cache was created.
        request.setShouldCache(false);
        mRequestQueue.add(request);
        // The caller waits on this future for the result or the error.
        return request.getRequestListener();
    }
}
