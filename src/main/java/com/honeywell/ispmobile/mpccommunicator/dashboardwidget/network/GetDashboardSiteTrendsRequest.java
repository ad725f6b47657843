package com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteAlarmTrendsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches alarmed sites and folds the per-row results into one entry per site.
 */
public class GetDashboardSiteTrendsRequest extends RequestBase<List<DashboardSiteAlarmTrendsModel>> implements AuthenticatedRequest {

    /**
     * The first %s is the time interval and the second is the site ID; getPath fills them in that
     * order.
     */
    private static final String GET_DASHBOARD_TRENDS_ISOM_PATH = "/ISOM/Custom/Dashboard/AlarmedSites/%s/%s";
    private String mSiteID;
    private String mTimeInterval;

    /**
     * Takes timeInterval before siteID. The builder passes its values in this order.
     */
    public GetDashboardSiteTrendsRequest(NWRequest.Settings settings, MPCCommunicator communicator, String timeInterval, String siteID) {
        super(settings, communicator);
        this.mSiteID = siteID;
        this.mTimeInterval = timeInterval;
    }

    @Override
    protected String getPath() {
        return String.format(GET_DASHBOARD_TRENDS_ISOM_PATH, mTimeInterval, mSiteID);
    }

    /**
     * The reply must be a JSON array, or getAsJsonArray throws. Rows are merged by site ID,
     * ignoring case. Each site's total is the sum of its rows' alarm counts. trendsModelHashMap
     * keys each row by LOB type, and a later row with the same LOB type replaces the earlier one.
     * For example, rows (S1, A, 3), (s1, B, 5) and (S2, A, 2) give two entries: S1 with total 8
     * and two map entries, and S2 with total 2. Entries keep the order in which each site first
     * appears.
     */
    @Override
    public List<DashboardSiteAlarmTrendsModel> parseResponse(String json) throws NWError {

        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArray = jsonParser.parse(json).getAsJsonArray();
        Gson gson = new Gson();
        Type listType = new TypeToken<List<DashboardSiteAlarmTrendsModel>>() {
        }.getType();
        List<DashboardSiteAlarmTrendsModel> dashboardSiteAlarmTrendsModels = gson.fromJson(jsonArray, listType);
        List<DashboardSiteAlarmTrendsModel> dashboardSiteAlarmTrendsModelFinalList = new ArrayList<>();
        for (int i =0; i< dashboardSiteAlarmTrendsModels.size(); i++) {
            DashboardSiteAlarmTrendsModel dashboardSiteAlarmTrendsModel = getDashboardSiteAlarmTrendsModel(dashboardSiteAlarmTrendsModels.get(i).getSiteID(), dashboardSiteAlarmTrendsModelFinalList);
            if (dashboardSiteAlarmTrendsModel != null) {
                dashboardSiteAlarmTrendsModel.mTotalAlarmTrendCount += dashboardSiteAlarmTrendsModels.get(i).getAlarmCount();
                dashboardSiteAlarmTrendsModel.trendsModelHashMap.put(dashboardSiteAlarmTrendsModels.get(i).getLOBType(), dashboardSiteAlarmTrendsModels.get(i));
            } else {
                // The first row for a site is reused as that site's aggregate, so it also appears
                // in its own map.
                dashboardSiteAlarmTrendsModel = dashboardSiteAlarmTrendsModels.get(i);
                dashboardSiteAlarmTrendsModel.mTotalAlarmTrendCount = dashboardSiteAlarmTrendsModels.get(i).getAlarmCount();
                dashboardSiteAlarmTrendsModel.trendsModelHashMap.put(dashboardSiteAlarmTrendsModel.getLOBType(), dashboardSiteAlarmTrendsModel);
                dashboardSiteAlarmTrendsModelFinalList.add(dashboardSiteAlarmTrendsModel);
            }
        }
        return dashboardSiteAlarmTrendsModelFinalList;
    }

    /**
     * Linear, case-insensitive search by site ID. It returns null for a null ID or an empty list,
     * so rows with a null site ID are never merged.
     */
    private DashboardSiteAlarmTrendsModel getDashboardSiteAlarmTrendsModel(String siteId, List<DashboardSiteAlarmTrendsModel> dashboardSiteAlarmTrendsModels) {
        if (siteId != null && !dashboardSiteAlarmTrendsModels.isEmpty()) {
            for (int i =0; i< dashboardSiteAlarmTrendsModels.size(); i++) {
                if (siteId.equalsIgnoreCase(dashboardSiteAlarmTrendsModels.get(i).getSiteID())) {
                    return dashboardSiteAlarmTrendsModels.get(i);
                }
            }
        }
        return null;
    }

    static class GetDashboardAlarmListRequestBuilder extends RequestBuilderBase {
        private String mSiteID;
        private String mTimeInterval;

        public GetDashboardAlarmListRequestBuilder setSiteID(String siteID) {
            this.mSiteID = siteID;
            return this;
        }

        public GetDashboardAlarmListRequestBuilder setTimeInterval(String timeInterval) {
            this.mTimeInterval = timeInterval;
            return this;
        }

        public GetDashboardAlarmListRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public Single<List<DashboardSiteAlarmTrendsModel>> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            GetDashboardSiteTrendsRequest request = new GetDashboardSiteTrendsRequest(settings, mCommunicator, mTimeInterval, mSiteID);
            return request.toSingle();
        }
    }
}
