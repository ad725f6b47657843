package com.honeywell.ispmobile.mpccommunicator.dashboardwidget;

import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.AlarmTrendsRequestBody;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.SiteHealthGraphDataRequestBody;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.SystemHealthRequestBody;

import io.reactivex.Single;

import java.util.List;

/**
 * Dashboard data calls. Each returns a Single that emits either one parsed response or an error.
 */
public interface DashboardWidgetService  {

    /**
     * In the network implementation, both values become URL path segments, with the interval
     * first.
     */
    Single<List<DashboardSiteAlarmTrendsModel>> getAllAlarmsSites(String siteID, String timeInterval);

    Single<DashboardAlarmTrendsModel> getAllAlarmsTrends(AlarmTrendsRequestBody alarmTrendsRequestBody);

    Single<DashboardSystemHealthModel> getAllSystemHealthStatus(SystemHealthRequestBody systemHealthRequestBody);

    Single<DashboardSiteHealthGraphDataResponseModel> getSiteHealthGraphData(SiteHealthGraphDataRequestBody siteHealthGraphDataRequestBody);
}
