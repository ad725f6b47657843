package com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteHealthGraphDataResponseModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

/**
 * Authenticated request for site health graph data. The body goes out as JSON, and the reply is
 * parsed into one response model.
 */
public class GetDashboardSiteHealthGraphDataRequest extends RequestBase<DashboardSiteHealthGraphDataResponseModel> implements AuthenticatedRequest {

    private static final String GET_DASHBOARD_HEALTH_OVERVIEW_ISOM_PATH = "ISOM/Custom/Dashboard/SiteHealthGraphData";
    private SiteHealthGraphDataRequestBody mRequestBody;
    /**
     * The body must not be null. It is logged through toString here, so a null body throws before
     * any request is made.
     */
    public GetDashboardSiteHealthGraphDataRequest(NWRequest.Settings settings, MPCCommunicator communicator, SiteHealthGraphDataRequestBody systemHealthRequestBody) {
        super(settings, communicator);
        this.mRequestBody = systemHealthRequestBody;
        Logger.get().d(this,"Request Body : "+mRequestBody.toString());
    }

    @Override
    protected String getPath() {
        return GET_DASHBOARD_HEALTH_OVERVIEW_ISOM_PATH;
    }

    @Override
    public String getBody() {
        Gson gson = new Gson();
        return gson.toJson(mRequestBody);
    }

    @Override
    public DashboardSiteHealthGraphDataResponseModel parseResponse(String json) throws NWError {
        return parseJsonObject(json, DashboardSiteHealthGraphDataResponseModel.class);
    }

    /**
     * Each send builds a new request from the body set last. send throws if no body was set,
     * because the request constructor logs it.
     */
    static class GetDashboardSiteHealthGraphDataRequestBuilder extends RequestBuilderBase {
        SiteHealthGraphDataRequestBody mSiteHealthGraphDataRequestBody;

        public GetDashboardSiteHealthGraphDataRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetDashboardSiteHealthGraphDataRequestBuilder setSystemHealthOverviewRequestBody(SiteHealthGraphDataRequestBody systemHealthOverviewRequestBody) {
            this.mSiteHealthGraphDataRequestBody = systemHealthOverviewRequestBody;
            return this;
        }

        public Single<DashboardSiteHealthGraphDataResponseModel> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            GetDashboardSiteHealthGraphDataRequest request = new GetDashboardSiteHealthGraphDataRequest(settings, mCommunicator, mSiteHealthGraphDataRequestBody);
            return request.toSingle();
        }
    }
}
