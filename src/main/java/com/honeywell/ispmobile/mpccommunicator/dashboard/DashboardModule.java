/*
 * Gives the whole process one shared DashboardService, creating the network-backed
 * DashboardNWService on the first call. The method is synchronized, so two threads making the
 * first call at once still get the same instance.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboard;

import com.honeywell.ispmobile.mpccommunicator.dashboard.network.DashboardNWService;

public class DashboardModule {

    private static DashboardService mDashboardService;

    public synchronized static DashboardService getDashboardService() {
        if(mDashboardService == null) {
            mDashboardService = new DashboardNWService();
        }

        return mDashboardService;
    }
}
