package com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteHealthGraphDataResponseModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSystemHealthModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardWidgetService;

import io.reactivex.Single;

import java.util.List;

/**
 * Network implementation. Each call builds a new request on the shared MPCCommunicator instance
 * and returns its Single; nothing is cached here.
 */
public class DashboardWidgetNWService implements DashboardWidgetService {

    @Override
    public Single<List<DashboardSiteAlarmTrendsModel>> getAllAlarmsSites(String siteID, String timeInterval) {
        return new GetDashboardSiteTrendsRequest.GetDashboardAlarmListRequestBuilder(MPCCommunicator.getInstance())
                .setSiteID(siteID)
                .setTimeInterval(timeInterval)
                .send();
    }

    @Override
    public Single<DashboardAlarmTrendsModel> getAllAlarmsTrends(AlarmTrendsRequestBody alarmTrendsRequestBody) {
        return new GetDashboardAlarmTrendsRequest.GetDashboardAllAlarmTrendsRequestBuilder(MPCCommunicator.getInstance())
                .setAlarmTrendRequestBody(alarmTrendsRequestBody)
                .send();
    }

    @Override
    public Single<DashboardSystemHealthModel> getAllSystemHealthStatus(SystemHealthRequestBody systemHealthRequestBody) {
        return new GetDashboardSystemHealthRequest.GetDashboardSystemHealthRequestBuilder(MPCCommunicator.getInstance())
                .setSystemHealthRequestBody(systemHealthRequestBody)
                .send();
    }

    @Override
    public Single<DashboardSiteHealthGraphDataResponseModel> getSiteHealthGraphData(SiteHealthGraphDataRequestBody siteHealthGraphDataRequestBody) {
        return new GetDashboardSiteHealthGraphDataRequest.GetDashboardSiteHealthGraphDataRequestBuilder(MPCCommunicator.getInstance())
                .setSystemHealthOverviewRequestBody(siteHealthGraphDataRequestBody)
                .send();
    }
}
