/*
 * Implements DashboardService over the network. The alarm-and-event list comes from a GET request
 * built against the MPCCommunicator singleton, while the graph item is never fetched.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboard.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel;
import com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardService;

import io.reactivex.Single;

/**
 * <p> A service class to fetch Dashboard Alarm and Event messages </p>
 */
public class DashboardNWService implements DashboardService {

    public DashboardNWService() {
    }

    @Override
    public Single<DashboardAlarmListModel> getAlarmAndEventList() {
        return new GetDashboardAlarmListRequest.GetDashboardAlarmListRequestBuilder(MPCCommunicator.getInstance()).send();
    }

    @Override
    public Single<Void> getDashboardGraphItem() {
        // Single.never() neither emits a value nor signals an error, so a subscriber waits until
        // it disposes.
        return Single.never();
    }
}
