package com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardAlarmTrendsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

/**
 * Authenticated request that sends the alarm trends body as JSON and parses the reply as one
 * DashboardAlarmTrendsModel.
 */
public class GetDashboardAlarmTrendsRequest extends RequestBase<DashboardAlarmTrendsModel> implements AuthenticatedRequest {

    private static final String GET_DASHBOARD_TRENDS_ISOM_PATH = "ISOM/Custom/Dashboard/AlarmGraphData";
    private AlarmTrendsRequestBody mRequestBody;

    public GetDashboardAlarmTrendsRequest(NWRequest.Settings settings, MPCCommunicator communicator, AlarmTrendsRequestBody alarmTrendsRequestBody) {
        super(settings, communicator);
        this.mRequestBody = alarmTrendsRequestBody;
    }

    @Override
    protected String getPath() {
        return GET_DASHBOARD_TRENDS_ISOM_PATH;
    }

    @Override
    public String getBody() {
        Gson gson = new Gson();
        return gson.toJson(mRequestBody);
    }

    @Override
    public DashboardAlarmTrendsModel parseResponse(String json) throws NWError {
        DashboardAlarmTrendsModel dashboardAlarmTrendsModel;

        dashboardAlarmTrendsModel = parseJsonObject(json, DashboardAlarmTrendsModel.class);

        return dashboardAlarmTrendsModel;
    }

    /**
     * Holds the body until send. Each send creates a fresh request, so one builder can be sent
     * more than once.
     */
    static class GetDashboardAllAlarmTrendsRequestBuilder extends RequestBuilderBase {
        AlarmTrendsRequestBody mAlarmTrendsRequestBody;

        public GetDashboardAllAlarmTrendsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetDashboardAllAlarmTrendsRequestBuilder setAlarmTrendRequestBody(AlarmTrendsRequestBody alarmTrendRequestBody) {
            this.mAlarmTrendsRequestBody = alarmTrendRequestBody;
            return this;
        }

        public Single<DashboardAlarmTrendsModel> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            GetDashboardAlarmTrendsRequest request = new GetDashboardAlarmTrendsRequest(settings, mCommunicator, mAlarmTrendsRequestBody);
            return request.toSingle();
        }
    }
}
