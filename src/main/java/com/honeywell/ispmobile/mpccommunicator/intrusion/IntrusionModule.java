package com.honeywell.ispmobile.mpccommunicator.intrusion;

import com.honeywell.ispmobile.mpccommunicator.intrusion.network.IntrusionNWService;

public class IntrusionModule {

    private static IntrusionService mIntrusionService = null;

    /**
     * Returns an instance of Intrusion service
     *
     * @return IntrusionService Intrusion service implementation
     */
    public synchronized static IntrusionService getIntrusionService() {
        // The service is created lazily and shared. Because the method is synchronized, concurrent
        // first calls cannot create two instances.
        if (null == mIntrusionService) {
            mIntrusionService = new IntrusionNWService();
        }
        return mIntrusionService;
    }
}
