/*
 * Sends an authenticated POST to a fixed dashboard system-health path and turns the reply into a
 * DashboardSystemHealthModel. Callers fill the nested builder with a SystemHealthRequestBody and
 * call send, which makes POST settings, builds the request and returns its Single. The base class
 * then draws on getPath, getBody and parseResponse. The body object is held by reference and
 * serialized only when getBody runs, so edits made to it before then are what gets sent.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSystemHealthModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

public class GetDashboardSystemHealthRequest extends RequestBase<DashboardSystemHealthModel> implements AuthenticatedRequest {
    private SystemHealthRequestBody mRequestBody;
    private static final String GET_DASHBOARD_HEALTH_ISOM_PATH = "ISOM/Custom/Dashboard/SystemHealthGraphData";
    public GetDashboardSystemHealthRequest(NWRequest.Settings mSettings, MPCCommunicator mpcCommunicator, SystemHealthRequestBody requestBody) {
        super(mSettings, mpcCommunicator);
        mRequestBody = requestBody;
    }

    @Override
    protected String getPath() {
        return GET_DASHBOARD_HEALTH_ISOM_PATH;
    }

    static class GetDashboardSystemHealthRequestBuilder extends RequestBuilderBase {
        SystemHealthRequestBody mSystemHealthRequestBody;

        public GetDashboardSystemHealthRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetDashboardSystemHealthRequestBuilder setSystemHealthRequestBody(SystemHealthRequestBody systemHealthRequestBody) {
            mSystemHealthRequestBody = systemHealthRequestBody;
            return this;
        }

        /**
         * No check is made that a body was set; without one the request holds a null body, and
         * Gson writes a null reference as the text null.
         */
        public Single<DashboardSystemHealthModel> send() {
            // request method code
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            GetDashboardSystemHealthRequest request = new GetDashboardSystemHealthRequest(settings, mCommunicator, mSystemHealthRequestBody);
            return request.toSingle();
        }
    }

    @Override
    public String getBody() {
        // A fresh Gson is made per call, and keys follow the SerializedName annotations, so the
        // lists go out as JSON arrays under SiteId and CustomerId.
        return (new Gson()).toJson(mRequestBody);
    }

    @Override
    public DashboardSystemHealthModel parseResponse(String response) throws NWError {
        return parseJsonObject(response, DashboardSystemHealthModel.class);
    }


}
