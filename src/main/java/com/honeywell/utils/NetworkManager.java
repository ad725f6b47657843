/*
 * Tells whether a network is connected by asking ConnectivityManager for the active network each
 * time it is called.
 */
package com.honeywell.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class NetworkManager {

    private final Context mContext;

    public NetworkManager(Context context) {
        mContext = context;
    }

    public boolean isInternetConnected() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
