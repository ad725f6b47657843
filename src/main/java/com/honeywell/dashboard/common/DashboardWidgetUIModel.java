/*
 * Turns one dashboard response into the figures the widgets display. It is built from either an
 * alarm trends model or a system health model; only the matching getter returns a non-null model
 * afterwards. For alarms, the constructor groups graph entries by domain title into WidgetUIModel
 * entries, summing the counts per domain, and also sums all counts into one total. For health, it
 * only sums the item counts. Domain numbers map to localized titles through getAlarmDomainText or
 * getHealthDomainText.
 */
package com.honeywell.dashboard.common;

import android.content.Context;

import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSystemHealthModel;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardWidgetUIModel {

    private Context mContext;
    private DashboardAlarmTrendsModel mAlarmTrendsModels;
    private DashboardSystemHealthModel mSystemHealthTrendsModels;
    /**
     * Keyed by localized domain title, so graph entries whose types give the same title are merged
     * into one entry.
     */
    private Map<String, WidgetUIModel> mAlarmTrendMap = new HashMap<String, WidgetUIModel>();
    /**
     * Both totals start at 0 and are only added to during construction. The health total stays 0
     * on an alarm-built instance, and the alarm total stays 0 on a health-built one.
     */
    private int mTotalAlarmTrendCount;
    private int mTotalHealthTrendCount;

    public DashboardWidgetUIModel(Context context, DashboardAlarmTrendsModel model) {
        mContext = context;
        mAlarmTrendsModels = model;
        // mContext must already be assigned here, because the title and color lookups inside read
        // it.
        setAlarmTrendGraphData();
        setTotalAlarmCount(new ArrayList<DashboardAlarmTrendsModel.AlarmGraph>(mAlarmTrendsModels.getAlarmGraphs()));
    }

    public DashboardWidgetUIModel(Context context, DashboardSystemHealthModel model) {
        mContext = context;
        mSystemHealthTrendsModels = model;
        setTotalHealthCount(new ArrayList<DashboardSystemHealthModel.SystemHealthGraphItem>(mSystemHealthTrendsModels.getSystemHealthGraph()));
    }

    private void setAlarmTrendGraphData() {
        for (DashboardAlarmTrendsModel.AlarmGraph alarmGraph : mAlarmTrendsModels.getAlarmGraphs()) {
            String alarmDomainTittle = getAlarmDomainText(alarmGraph.getAlarmDomainType());
            int alarmTrendCount = alarmGraph.getAlarmGraphCount();
            // Every domain gets the same red color value; it is used only when a new entry is
            // created.
            int alarmColor = mContext.getResources().getColor(R.color.red);
            // Example: graphs (video, 3), (access, 2), (video, 4) produce video 7 and access 2,
            // because the third graph finds the video entry and adds 4 to its 3.
            if (mAlarmTrendMap.containsKey(alarmDomainTittle)) {
                WidgetUIModel model = mAlarmTrendMap.get(alarmDomainTittle);
                alarmTrendCount = alarmTrendCount + model.mDomainAlarmCount;
                model.setDomainAlarmCount(alarmTrendCount);
                // put stores the same object again; its count was already changed in place through
                // setDomainAlarmCount.
                mAlarmTrendMap.put(alarmDomainTittle, model);
            } else {
                WidgetUIModel model = new WidgetUIModel(alarmDomainTittle, alarmTrendCount, alarmColor);
                mAlarmTrendMap.put(alarmDomainTittle, model);
            }
        }
    }

    public Map<String, WidgetUIModel> getAlarmTrendMap() {
        // Returns the field itself, so changes a caller makes to the map change this model's data.
        return mAlarmTrendMap;
    }

    private void setTotalAlarmCount(List<DashboardAlarmTrendsModel.AlarmGraph> graphListItems) {
        // An empty list sets the total to 0. Otherwise each count is added to the current value,
        // which is 0 on a fresh instance; for example, counts 5, 0 and 3 give 8.
        if (graphListItems.isEmpty()) {
            mTotalAlarmTrendCount = 0;
            return;
        }
        for (DashboardAlarmTrendsModel.AlarmGraph alarmGraph : graphListItems) {
            int alarmTrendCount = alarmGraph.getAlarmGraphCount();
            mTotalAlarmTrendCount = mTotalAlarmTrendCount + alarmTrendCount;
        }
    }

    /**
     * Same summation as setTotalAlarmCount, applied to the health item counts.
     */
    private void setTotalHealthCount(List<DashboardSystemHealthModel.SystemHealthGraphItem> graphItemList) {
        if (graphItemList.isEmpty()) {
            mTotalHealthTrendCount = 0;
            return;
        }
        for (DashboardSystemHealthModel.SystemHealthGraphItem healthListItem : graphItemList) {
            int count = healthListItem.getCount();
            mTotalHealthTrendCount = mTotalHealthTrendCount + count;
        }
    }

    public int getTotalAlarmTrendCount() {
        return mTotalAlarmTrendCount;
    }

    public DashboardAlarmTrendsModel getAlarmTrendsModels() {
        return mAlarmTrendsModels;
    }

    public int getTotalHealthTrendCount() {
        return mTotalHealthTrendCount;
    }

    public DashboardSystemHealthModel getHealthTrendsModels() {
        return mSystemHealthTrendsModels;
    }

    // Domain types: 1 video, 2 access, 3 intrusion
    public String getAlarmDomainText(int domainType) {
        // A domain type outside 1 to 3 matches no case and returns the initial value without
        // throwing.
        String domainTittle = "";
        switch (domainType) {
            case 1:
                domainTittle = mContext.getResources().getString(R.string.dashboard_video_text);
                break;
            case 2:
                domainTittle = mContext.getResources().getString(R.string.dashboard_access_text);
                break;
            case 3:
                domainTittle = mContext.getResources().getString(R.string.dashboard_intrusion_text);
                break;
        }
        return domainTittle;
    }

    /**
     * Uses the same type-to-string mapping as getAlarmDomainText.
     */
    public String getHealthDomainText(int domainType) {
        String domainTittle = "";
        switch (domainType) {
            case 1:
                domainTittle = mContext.getResources().getString(R.string.dashboard_video_text);
                break;
            case 2:
                domainTittle = mContext.getResources().getString(R.string.dashboard_access_text);
                break;
            case 3:
                domainTittle = mContext.getResources().getString(R.string.dashboard_intrusion_text);
                break;
        }
        return domainTittle;
    }

    /**
     * Inner class holding one row of the alarm breakdown: title, summed count and color. Its
     * fields are public, so setAlarmTrendGraphData reads mDomainAlarmCount directly when merging.
     */
    public class WidgetUIModel {

        public String mDomainTittle;
        public int mDomainAlarmCount;
        public int mDomainAlarmColor;

        public WidgetUIModel(String mDomainTittle, int mDomainAlarmCount, int mDomainAlarmColor) {
            this.mDomainTittle = mDomainTittle;
            this.mDomainAlarmCount = mDomainAlarmCount;
            this.mDomainAlarmColor = mDomainAlarmColor;
        }

        public void setDomainAlarmCount(int mDomainAlarmCount) {
            this.mDomainAlarmCount = mDomainAlarmCount;
        }
    }

}
