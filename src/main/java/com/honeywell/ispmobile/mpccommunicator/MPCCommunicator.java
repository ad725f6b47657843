/*
 * Process-wide holder for the environment, the network client and the application context. The
 * first initialize call creates the single instance, and later calls return that instance
 * unchanged, ignoring their arguments. getInstance returns null until initialize has run. The
 * constructor builds a Volley-backed network configuration with the environment's keystore and an
 * optional cache size, then obtains the Network from it.
 */
package com.honeywell.ispmobile.mpccommunicator;

import android.content.Context;

import com.honeywell.ispmobile.mpccommunicator.base.Environment;
import com.honeywell.ispmobile.network.Network;

public class MPCCommunicator {

    private static MPCCommunicator mInstance;
    private Environment mEnvironment = null;
    private Network mNetwork = null;
    private Context mContext = null;
    private boolean mIsDebug = false;

    private MPCCommunicator(Context context, Environment environment, int cacheSize) {
        // Stores the application context rather than the caller's, so the singleton does not keep
        // an activity alive.
        mContext = context.getApplicationContext();
        mEnvironment = environment;
        Network.NWConfig config = new Network.NWConfig(context, Network.NWConfig.NW_VOLLEY);
        // -1, passed by the two-argument initialize, keeps the configuration's own cache size.
        if(cacheSize != -1) {
            config.setCacheSizeInBytes(cacheSize);
        }
        config.setKeystore(mEnvironment.getKeystore());
        mNetwork = Network.getInstance(config);
    }

    public static synchronized MPCCommunicator getInstance() {
        return mInstance;
    }

    public static synchronized MPCCommunicator initialize(Context context, Environment environment) {
        return MPCCommunicator.initialize(context, environment, -1);
    }

    public static synchronized MPCCommunicator initialize(Context context, Environment environment, int cacheSize) {
        if(null == mInstance) {
            mInstance = new MPCCommunicator(context, environment, cacheSize);
        }
        return mInstance;
    }

    public Network getNetwork() {
        return mNetwork;
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }

    public Context getContext() {
        return mContext;
    }

    public void setDebugMode(boolean isDebug) {
        mIsDebug = isDebug;
    }

    public boolean isDebugEnabled() {
        return mIsDebug;
    }
}
