/*
 * Contract for loading dashboard data asynchronously as RxJava Singles.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboard;

import io.reactivex.Single;

public interface DashboardService {
    Single<DashboardAlarmListModel> getAlarmAndEventList();
    Single<Void> getDashboardGraphItem();
}
