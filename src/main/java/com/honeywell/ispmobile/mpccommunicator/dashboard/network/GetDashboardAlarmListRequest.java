/*
 * Defines the authenticated GET request for the dashboard event list. The nested builder sets
 * startTime and endTime query parameters to the bounds of the current day, creates the request
 * with those settings and the communicator, and returns its outcome as a Single. The base class
 * takes the endpoint from getPath and turns the response body into a DashboardAlarmListModel
 * through parseResponse.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboard.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

/**
 * <p> A GetDashboardAlarmListRequest class to fetch Dashboard Alarm and Event messages </p>
 */
class GetDashboardAlarmListRequest extends RequestBase<DashboardAlarmListModel> implements AuthenticatedRequest {
    private static final String START_TIME_KEY = "startTime";
    private static final String END_TIME_KEY = "endTime";

    private static final String GET_DASHBOARD_ALARM_LIST_PATH = "ISOM/Custom/Dashboard/EventDashboard";

    public GetDashboardAlarmListRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    protected String getPath() {
        return GET_DASHBOARD_ALARM_LIST_PATH;
    }

    @Override
    public DashboardAlarmListModel parseResponse(String responseBody) throws NWError {
        // Maps the JSON body onto DashboardAlarmListModel with the base class helper; an NWError
        // it raises propagates to the caller.
        return parseJsonObject(responseBody, DashboardAlarmListModel.class);
    }

    static class GetDashboardAlarmListRequestBuilder extends RequestBuilderBase {

        public GetDashboardAlarmListRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Settings are rebuilt on every call, so the day window is computed when send runs, not
         * when the builder is created.
         */
        public Single<DashboardAlarmListModel> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // Both bounds come from the Utils start and end of today, formatted as timestamp
            // strings.
            settings.setQueryParam(START_TIME_KEY, Utils.getTimestampString(Utils.getTodayStartTime()));
            settings.setQueryParam(END_TIME_KEY, Utils.getTimestampString(Utils.getTodayEndTime()));
            return new GetDashboardAlarmListRequest(settings, mCommunicator).toSingle();
        }
    }
}
