package com.honeywell.ispmobile.mpccommunicator.dashboardwidget;

import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.DashboardWidgetNWService;

public class DashboardWidgetModule {
    private static DashboardWidgetService mDashboardService;

    /**
     * Lazily creates one shared network-backed service. The method is synchronized so that
     * concurrent first calls cannot create two instances.
     */
    public static synchronized DashboardWidgetService getDashboardService() {
        if (mDashboardService == null) {
            mDashboardService = new DashboardWidgetNWService();
        }
        return mDashboardService;
    }
}
