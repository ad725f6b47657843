/*
 * Holds the dashboard's loaded data in one shared instance and turns server responses into per-tab
 * lists for the screens. Each fetch method calls the dashboard service on an IO thread and handles
 * the result on the Android main thread. It stores the result in fields, then posts an EventBus
 * success or error event, and screens react by reading the getters. Site data is in one of two
 * modes, kept in isSystemHealth: alarm trends split into Intrusion, Access and Video, or device
 * health split into Offline, Trouble and Online, and the three tab getters switch on that flag.
 * Searching narrows the site list against a snapshot and rebuilds the tab lists, and
 * decideFragmentsToAttach picks the tab fragments for the current mode.
 */
package com.honeywell.dashboard.util;

import androidx.fragment.app.Fragment;

import com.honeywell.dashboard.alarm.AlarmTrendsAllFragment;
import com.honeywell.dashboard.common.TabOneFragment;
import com.honeywell.dashboard.common.TabThreeFragment;
import com.honeywell.dashboard.common.TabTwoFragment;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteHealthGraphDataResponseModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSystemHealthModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardWidgetModule;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.AlarmTrendsRequestBody;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.SiteHealthGraphDataRequestBody;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.SystemHealthRequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class DashboardDataHelper {

    /**
     * Keys looked up in each site's trendsModelHashMap to sort alarm-trend entries into the
     * Intrusion, Video and Access tab lists.
     */
    private static final String LOBTYPE_STRING_INTRUSION = "Intrusion";
    private static final String LOBTYPE_STRING_VIDEO = "Video";
    private static final String LOBTYPE_STRING_ACCESS = "Access";
    /**
     * Latest successful alarm-trends response, whatever its grouping; the two error paths of
     * fetchAllAlarmTrendData reset it to null.
     */
    private DashboardAlarmTrendsModel mAlarmTrendsModels;
    private DashboardSystemHealthModel mDashboardSystemHealthModel;
    /**
     * Kept only for responses requested with grouping "device"; unlike mAlarmTrendsModels it is
     * not reset by errors or by clearData.
     */
    private DashboardAlarmTrendsModel mAlarmTrendsDeviceModels;
    /**
     * Kept only for responses requested with grouping "time"; like the device slot, errors leave
     * it holding the last good response.
     */
    private DashboardAlarmTrendsModel mAlarmTrendsTimeModels;
    /**
     * The site list the screens currently see. In alarm mode it comes straight from the server; in
     * health mode it is built by prepareSystemHealthOverviewModel; filter swaps it for a narrowed
     * list.
     */
    private List<DashboardSiteAlarmTrendsModel> mDashboardSiteAlarmTrendsModelList;
    /**
     * Per-tab lists derived from mDashboardSiteAlarmTrendsModelList. The prepare methods only
     * append, so each rebuild clears them first or entries would be duplicated.
     */
    private List<DashboardSiteAlarmTrendsModel> mIntrusionAlarmTrendsModelList = new ArrayList<>();
    private List<DashboardSiteAlarmTrendsModel> mAccessAlarmTrendsModelList = new ArrayList<>();
    private List<DashboardSiteAlarmTrendsModel> mVideoAlarmTrendsModelList = new ArrayList<>();
    /**
     * Health-mode counterparts of the three LOB lists above, filled by
     * prepareSeparateHealthStatusModel.
     */
    private List<DashboardSiteAlarmTrendsModel> mOnlineStatusModelList = new ArrayList<>();
    private List<DashboardSiteAlarmTrendsModel> mOfflineStatusModelList = new ArrayList<>();
    private List<DashboardSiteAlarmTrendsModel> mTroubleStatusModelList = new ArrayList<>();
    /**
     * The single instance handed out by getInstance; clearCustomerOrSitesData drops it so the next
     * call builds a fresh one.
     */
    private static DashboardDataHelper mDatabaseDataHelper;
    private CustomerModel mSelectedCustomer;
    private boolean mIsAllSites;
    private List<SiteModel> mSelectedSiteList;
    /**
     * Unfiltered copy of the site list taken by the first filter call after a load, so every
     * search starts from the full set.
     */
    private ArrayList<DashboardSiteAlarmTrendsModel> mOriginalSingleHorizontalBarList;
    /**
     * Device counts per status from the last health-overview load, rebuilt by resetCount followed
     * by setStatusCounts.
     */
    private int mOnlineDeviceHealth=0;
    private int mOfflineDeviceHealth=0;
    private int mTroubleDeviceHealth=0;
    private DashboardSiteHealthGraphDataResponseModel mDashboardSystemHealthOverview;
    /**
     * Mode flag read by the tab getters, filter and decideFragmentsToAttach: true after a
     * system-health load, false after an alarm-site load.
     */
    private boolean isSystemHealth=false;

    public int getOnlineDeviceHealth() {
        return mOnlineDeviceHealth;
    }

    public int getOfflineDeviceHealth() {
        return mOfflineDeviceHealth;
    }

    public int getTroubleDeviceHealth() {
        return mTroubleDeviceHealth;
    }

    public DashboardSiteHealthGraphDataResponseModel getDashboardSystemHealthOverview() {
        return mDashboardSystemHealthOverview;
    }

    public List<DashboardSiteAlarmTrendsModel> getmOnlineStatusModelList() {
        return mOnlineStatusModelList;
    }

    public List<DashboardSiteAlarmTrendsModel> getmOfflineStatusModelList() {
        return mOfflineStatusModelList;
    }

    public List<DashboardSiteAlarmTrendsModel> getmTroubleStatusModelList() {
        return mTroubleStatusModelList;
    }

    public CustomerModel getSelectedCustomer() {
        return mSelectedCustomer;
    }

    public boolean getIsAllSites() {
        return mIsAllSites;
    }

    public List<SiteModel> getSelectedSiteList() {
        return mSelectedSiteList;
    }

    private DashboardDataHelper(){
    }

    /**
     * Creates the instance lazily on first use. Only the creation is synchronized; the fields are
     * written from subscriber callbacks, which all run on the main thread.
     */
    public static synchronized DashboardDataHelper getInstance() {
        if (mDatabaseDataHelper == null) {
            mDatabaseDataHelper = new DashboardDataHelper();
        }

        return mDatabaseDataHelper;
    }

    /**
     * The grouping string in the request decides which extra field also holds the response and
     * which refresh event is posted, compared case-insensitively. For example, "Device" fills
     * mAlarmTrendsDeviceModels and posts the device refresh event.
     */
    public void fetchAllAlarmTrendData(AlarmTrendsRequestBody requestBody) {
          DashboardWidgetModule.getDashboardService().getAllAlarmsTrends(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dashboardAlarmTrendsModel -> {
                        // A response with no alarm graphs counts as a failure and posts the error
                        // event with a null mError, so handlers can tell it apart from a network
                        // error.
                        if(dashboardAlarmTrendsModel != null && dashboardAlarmTrendsModel.getAlarmGraphs() != null){
                            mAlarmTrendsModels = null;
                            mAlarmTrendsModels = dashboardAlarmTrendsModel;
                            if (requestBody.mGroupBy.equalsIgnoreCase("device")) {
                                mAlarmTrendsDeviceModels = null;
                                mAlarmTrendsDeviceModels = dashboardAlarmTrendsModel;
                                EventBus.getDefault().post(new DashboardAllAlarmTrendDeviceDataRefresh());
                            } else if(requestBody.mGroupBy.equalsIgnoreCase("time")){
                                mAlarmTrendsTimeModels = null;
                                mAlarmTrendsTimeModels = dashboardAlarmTrendsModel;
                                EventBus.getDefault().post(new DashboardAllAlarmTrendTimeDataRefresh());
                            } else {
                                EventBus.getDefault().post(new DashboardAllAlarmTrendDataRefresh());
                            }
                        } else {
                            DashboardAllAlarmTrendDataError dashboardAlarmTrendDataError = new DashboardAllAlarmTrendDataError();
                            dashboardAlarmTrendDataError.mError = null;
                            mAlarmTrendsModels = null;
                            EventBus.getDefault().post(dashboardAlarmTrendDataError);
                        }
                    }, networkError -> {
                        DashboardAllAlarmTrendDataError dashboardAlarmTrendDataError = new DashboardAllAlarmTrendDataError();
                        dashboardAlarmTrendDataError.mError = networkError;
                        mAlarmTrendsModels = null;
                        EventBus.getDefault().post(dashboardAlarmTrendDataError);
                    });

    }

    /**
     * Switches the site data into health mode. The order matters: the health overview is built
     * into the site list, old status lists and the search snapshot are cleared, and then the lists
     * are split by status. Only then are events posted.
     */
    public void fetchAllSystemHealthStatusData(SystemHealthRequestBody requestBody){
        DashboardWidgetModule.getDashboardService().getAllSystemHealthStatus(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dashboardSystemHealthModel -> {
                    if(dashboardSystemHealthModel != null && dashboardSystemHealthModel.getSystemHealthGraph() != null){
                        mDashboardSystemHealthModel = dashboardSystemHealthModel;
                        // Replaces the alarm-site list with one built from the health response, so
                        // getmDashboardSiteAlarmTrendsModelList and filter work on health entries
                        // from here on.
                        mDashboardSiteAlarmTrendsModelList = prepareSystemHealthOverviewModel();
                        clearList();
                        clearOriginalSearchList();
                        prepareSeparateHealthStatusModel();
                        EventBus.getDefault().post(new DashboardAllSystemHealthTrendsDataRefresh());
                        // The flag is set before the site-trends refresh is posted, so handlers of
                        // that event get the health-status lists from the tab getters.
                        isSystemHealth=true;
                        EventBus.getDefault().post(new DashboardAllAlarmSiteTrendsDataRefresh());
                    } else {
                        // A response without a health graph posts the site-data error type, while
                        // a network failure below posts the system-health error type, so
                        // subscribers have to listen for both.
                        DashboardAllAlarmTrendSiteDataError dashboardSiteAlarmTrendDataError = new DashboardAllAlarmTrendSiteDataError();
                        dashboardSiteAlarmTrendDataError.mError = null;
                        mDashboardSystemHealthModel = null;
                        EventBus.getDefault().post(dashboardSiteAlarmTrendDataError);
                    }
                }, throwable -> {
                    DashboardAllSystemHealthTrendsDataError dataError =new DashboardAllSystemHealthTrendsDataError();
                    dataError.mError = throwable;
                    EventBus.getDefault().post(dataError);
                });
    }

    /**
     * When health mode is on and the grouping is "time", the response is only handed to
     * subscribers inside the timeline event and no field is changed. Any other response replaces
     * the overview and rebuilds the three device counts.
     */
    public void fetchAllSystemHealthOverviewData(SiteHealthGraphDataRequestBody requestBody){
        DashboardWidgetModule.getDashboardService().getSiteHealthGraphData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dashboardSiteHealthGraphDataResponseModel -> {
                    if(dashboardSiteHealthGraphDataResponseModel != null && dashboardSiteHealthGraphDataResponseModel.getSiteHealthGraph() != null){
                        if (isSystemHealth && requestBody.mGroupBy.equalsIgnoreCase("time")) {
                            DashboardHealthTimeLineDataSuccess dataSuccess = new DashboardHealthTimeLineDataSuccess();
                            dataSuccess.dashboardSiteHealthGraphDataResponseModel = dashboardSiteHealthGraphDataResponseModel;
                            EventBus.getDefault().post(dataSuccess);
                        } else {
                            mDashboardSystemHealthOverview=dashboardSiteHealthGraphDataResponseModel;
                            // Counts are reset before recounting because setStatusCounts only
                            // increments; skipping this would add each load onto the previous
                            // totals.
                            resetCount();
                            setStatusCounts(prepareDeviceStatusModel());
                            EventBus.getDefault().post(new DashboardHealthOverviewDataSuccess());
                        }
                    } else {
                        DashboardHealthOverviewDataError dataError =new DashboardHealthOverviewDataError();
                        dataError.mError = null;
                        mDashboardSystemHealthOverview=null;
                        EventBus.getDefault().post(dataError);
                    }
                }, throwable -> {
                    DashboardHealthOverviewDataError dataError = new DashboardHealthOverviewDataError();
                    dataError.mError = throwable;
                    mDashboardSystemHealthOverview = null;
                    EventBus.getDefault().post(dataError);
                });
    }

    private void resetCount(){
        mOnlineDeviceHealth=0;
        mOfflineDeviceHealth=0;
        mTroubleDeviceHealth=0;
    }

    /**
     * Tallies items by exact, case-sensitive status text. Any status other than "Online",
     * "Offline" or "Trouble" is not counted in any total.
     */
    private void setStatusCounts(List<DashboardSiteHealthGraphDataResponseModel.DeviceStatusItem> deviceStatusItems){
        for (DashboardSiteHealthGraphDataResponseModel.DeviceStatusItem deviceStatusItem:deviceStatusItems) {
            switch (deviceStatusItem.getDeviceStatus()){
                case "Online":
                    mOnlineDeviceHealth++;
                    break;
                case "Offline":
                    mOfflineDeviceHealth++;
                    break;
                case "Trouble":
                    mTroubleDeviceHealth++;
                    break;
            }
        }
    }

    /**
     * Sum of the three tallies, e.g. items Online, Online and Trouble give 2 + 0 + 1 = 3;
     * uncounted statuses do not appear here.
     */
    public int getHealthOverTotalCount(){
        return mOnlineDeviceHealth+mOfflineDeviceHealth+mTroubleDeviceHealth;
    }

   /**
    * Flattens the device-status items of every site in the stored overview into one list, in site
    * order.
    */
   private List<DashboardSiteHealthGraphDataResponseModel.DeviceStatusItem> prepareDeviceStatusModel(){
        List<DashboardSiteHealthGraphDataResponseModel.DeviceStatusItem> deviceStatusModelList = new ArrayList<>();
        List<DashboardSiteHealthGraphDataResponseModel.SiteHealthGraphItem> systemHealthGraphItem = mDashboardSystemHealthOverview.getSiteHealthGraph();
        for (int i = 0; i <systemHealthGraphItem.size() ; i++) {
            List<DashboardSiteHealthGraphDataResponseModel.DeviceStatusItem> deviceStatusItems = systemHealthGraphItem.get(i).getDeviceStatus();
            for (DashboardSiteHealthGraphDataResponseModel.DeviceStatusItem deviceItem:deviceStatusItems) {
                deviceStatusModelList.add(deviceItem);
           }
        }
        return deviceStatusModelList;
    }

    /**
     * Appends the entry stored under each status key of every site's map to the matching status
     * list. Callers clear those lists first, because appending to filled lists would repeat
     * entries.
     */
    private void prepareSeparateHealthStatusModel(){
        for (int jtem = 0; jtem < mDashboardSiteAlarmTrendsModelList.size() ; jtem++) {
            HashMap<String, DashboardSiteAlarmTrendsModel> trendsModelHashMap = mDashboardSiteAlarmTrendsModelList.get(jtem).trendsModelHashMap;
            if (trendsModelHashMap.containsKey("Online")) {
                mOnlineStatusModelList.add(trendsModelHashMap.get("Online"));
            }
            if (trendsModelHashMap.containsKey("Offline")) {
                mOfflineStatusModelList.add(trendsModelHashMap.get("Offline"));
            }
            if (trendsModelHashMap.containsKey("Trouble")) {
                mTroubleStatusModelList.add(trendsModelHashMap.get("Trouble"));
            }
        }
    }

    private void clearList(){
        mOnlineStatusModelList.clear();
        mOfflineStatusModelList.clear();
        mTroubleStatusModelList.clear();
    }

    /**
     * Builds one site entry per site and status pair. For a site with Online 4 and Trouble 1 it
     * makes two entries, each with that site's total count, with alarm counts 4 and 1. Each
     * entry's own map has a single key, its status, pointing back to itself.
     */
    private List<DashboardSiteAlarmTrendsModel> prepareSystemHealthOverviewModel(){
        List<DashboardSiteAlarmTrendsModel> dashboardSiteAlarmTrendsModelList = new ArrayList<>();
        List<DashboardSystemHealthModel.SystemHealthGraphItem> systemHealthGraphItem = mDashboardSystemHealthModel.getSystemHealthGraph();
        for (int i = 0; i <systemHealthGraphItem.size() ; i++) {
            List<DashboardSystemHealthModel.DeviceStatusItem> deviceStatusItems = systemHealthGraphItem.get(i).getDeviceStatus();
            for (DashboardSystemHealthModel.DeviceStatusItem deviceItem:deviceStatusItems) {
                DashboardSiteAlarmTrendsModel migratedModel = getMigratedSiteModel(systemHealthGraphItem.get(i));
                migratedModel.setAlarmCount(deviceItem.getDeviceCount());
                migratedModel.trendsModelHashMap.put(deviceItem.getStatus(), migratedModel);
                dashboardSiteAlarmTrendsModelList.add(migratedModel);
            }
        }
        return dashboardSiteAlarmTrendsModelList;
    }

    /**
     * Copies the group id, name and total count of a health graph item into a new alarm-trends
     * site entry, so the health data can reuse the alarm-site lists and sorting.
     */
    private DashboardSiteAlarmTrendsModel getMigratedSiteModel(DashboardSystemHealthModel.SystemHealthGraphItem graphItem){
        DashboardSiteAlarmTrendsModel migratedModel = new DashboardSiteAlarmTrendsModel();
        migratedModel.setSiteID(graphItem.getGroupId());
        migratedModel.setSiteName(graphItem.getGroupName());
        migratedModel.mTotalAlarmTrendCount = graphItem.getCount();

        return migratedModel;
    }

    public DashboardAlarmTrendsModel getAlarmTrendsModels() {
        return mAlarmTrendsModels;
    }

    public DashboardSystemHealthModel getSystemHealthTrendsModels(){
        return mDashboardSystemHealthModel;
    }

    public DashboardAlarmTrendsModel getAlarmTrendsDeviceModels() {
        return mAlarmTrendsDeviceModels;
    }

    public DashboardAlarmTrendsModel getAlarmTrendsTimeModels() {
        return mAlarmTrendsTimeModels;
    }

    /**
     * Posted by fetchAllAlarmTrendData when the grouping is neither "device" nor "time".
     */
    public static class DashboardAllAlarmTrendDataRefresh{}

    public static class DashboardAllAlarmTrendDeviceDataRefresh{}

    public static class DashboardAllAlarmTrendTimeDataRefresh{}

    public static class DashboardAllAlarmTrendOverviewDataRefresh{}

    public static class DashboardAllAlarmTrendDataError {
        public Throwable mError;
    }

    public static class DashboardAllAlarmTrendSiteDataError {
        public Throwable mError;
    }

    /**
     * Posted after every search; status is true when no site matched, and mSearchText holds the
     * lower-cased search text, or null or empty text as given.
     */
    public static class DashboardAllAlarmTrendSiteDataSearchError {
        public String mSearchText;
        public boolean status;
    }

    public static class DashboardAllAlarmSiteTrendsDataRefresh{}

    /**
     * Posted by filter after the tab lists have been rebuilt from the narrowed site list.
     */
    public static class DashboardAllAlarmSiteTrendsDataSearch{}

    public static class DashboardAllSystemHealthTrendsDataRefresh{}

    public static class DashboardAllSystemHealthTrendsDataError {
        public Throwable mError;
    }

    public static class DashboardHealthOverviewDataSuccess{}

    public static class DashboardHealthOverviewDataError {
        public Throwable mError;
    }

    /**
     * Carries the timeline response itself, because that path never stores it in a field.
     */
    public static class DashboardHealthTimeLineDataSuccess{
        public DashboardSiteHealthGraphDataResponseModel dashboardSiteHealthGraphDataResponseModel;
    }

    /**
     * Loads alarm trends per site, always for a one-day interval, and switches the site data into
     * alarm mode. Only the three LOB lists are cleared before splitting, and the snapshot is
     * dropped so the next search copies the new list.
     */
    public void fetchDashboardSiteAlarmTrendsData(String siteId) {
        DashboardWidgetModule.getDashboardService().getAllAlarmsSites(siteId, TIME_INTERVAL.DAY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dashboardSiteAlarmTrendsModelList -> {
                   // A null list is an error with null mError; the site list is also set to null
                   // in both error paths.
                   if(dashboardSiteAlarmTrendsModelList != null){
                        mDashboardSiteAlarmTrendsModelList = dashboardSiteAlarmTrendsModelList;
                        clearSiteTrendsData(false);
                        clearOriginalSearchList();
                        prepareSeparateAlarmTrendsModel();
                     isSystemHealth=false;
                        EventBus.getDefault().post(new DashboardAllAlarmSiteTrendsDataRefresh());
                    } else {
                       DashboardAllAlarmTrendSiteDataError dashboardSiteAlarmTrendDataError = new DashboardAllAlarmTrendSiteDataError();
                       dashboardSiteAlarmTrendDataError.mError = null;
                        mDashboardSiteAlarmTrendsModelList = null;
                        EventBus.getDefault().post(dashboardSiteAlarmTrendDataError);
                    }
                }, networkError -> {
                    DashboardAllAlarmTrendSiteDataError dashboardSiteAlarmTrendDataError = new DashboardAllAlarmTrendSiteDataError();
                    dashboardSiteAlarmTrendDataError.mError = networkError;
                    mDashboardSiteAlarmTrendsModelList = null;
                    EventBus.getDefault().post(dashboardSiteAlarmTrendDataError);
                });
    }

    /**
     * For each site, copies the entries its map holds under the Intrusion, Access and Video keys
     * into the matching lists, so a site missing a key adds nothing to that tab.
     */
    private void prepareSeparateAlarmTrendsModel() {
        for (int item = 0; item < mDashboardSiteAlarmTrendsModelList.size() ; item++) {
            HashMap<String, DashboardSiteAlarmTrendsModel> trendsModelHashMap = mDashboardSiteAlarmTrendsModelList.get(item).trendsModelHashMap;
            if (trendsModelHashMap.containsKey(LOBTYPE_STRING_INTRUSION)) {
                mIntrusionAlarmTrendsModelList.add(trendsModelHashMap.get(LOBTYPE_STRING_INTRUSION));
            }
            if (trendsModelHashMap.containsKey(LOBTYPE_STRING_ACCESS)) {
                mAccessAlarmTrendsModelList.add(trendsModelHashMap.get(LOBTYPE_STRING_ACCESS));
            }
            if (trendsModelHashMap.containsKey(LOBTYPE_STRING_VIDEO)) {
                mVideoAlarmTrendsModelList.add(trendsModelHashMap.get(LOBTYPE_STRING_VIDEO));
            }
        }
    }

    /**
     * Sorts the stored list in place, highest total count first, and returns the same object, so
     * the new order stays for later reads and for filter.
     */
    public List<DashboardSiteAlarmTrendsModel> getmDashboardSiteAlarmTrendsModelList() {
        return sortListByTotalCount(mDashboardSiteAlarmTrendsModelList);
    }

    /**
     * First tab holds Offline entries in health mode and Intrusion entries otherwise; the list is
     * sorted in place by alarm count, highest first. Second tab is Trouble or Access, third is
     * Online or Video.
     */
    public List<DashboardSiteAlarmTrendsModel> getFirstTabModelList() {
        return isSystemHealth ? sortListByCount(mOfflineStatusModelList) : sortListByCount(mIntrusionAlarmTrendsModelList);
    }

    public List<DashboardSiteAlarmTrendsModel> getSecondTabModelList() {
        return isSystemHealth ? sortListByCount(mTroubleStatusModelList) : sortListByCount(mAccessAlarmTrendsModelList);
    }

    public List<DashboardSiteAlarmTrendsModel> getThirdTabModelList() {
        return isSystemHealth ? sortListByCount(mOnlineStatusModelList) : sortListByCount(mVideoAlarmTrendsModelList);
    }

    /**
     * Adds up each entry's total count. In health mode there is one entry per site and status,
     * each with the site's total, so a site with two statuses adds its total twice.
     */
    public int getTotalAlarmCount() {
        if (mDashboardSiteAlarmTrendsModelList.isEmpty())
            return 0;
        int totalCount = 0;
        for (DashboardSiteAlarmTrendsModel siteTrendsModel : mDashboardSiteAlarmTrendsModelList) {
            totalCount += siteTrendsModel.getTotalAlarmTrendCount();
        }

        return totalCount;
    }

    /**
     * Sums alarm counts of the first tab's list; going through the getter also sorts that list in
     * place.
     */
    public int getFirstTabTotalCount() {
        List<DashboardSiteAlarmTrendsModel> TabModelList = getFirstTabModelList();
        return getAlarmCountFromModelList(TabModelList);
    }

    public int getSecondTabTotalCount() {
        List<DashboardSiteAlarmTrendsModel> TabModelList = getSecondTabModelList();
        return getAlarmCountFromModelList(TabModelList);
    }

    public int getThirdTabTotalCount() {
        List<DashboardSiteAlarmTrendsModel> TabModelList = getThirdTabModelList();
        return getAlarmCountFromModelList(TabModelList);
    }

    /**
     * Adds up per-entry alarm counts, e.g. entries with 3, 5 and 0 give 8.
     */
    private int getAlarmCountFromModelList(List<DashboardSiteAlarmTrendsModel> tabModelList) {
        if (tabModelList.isEmpty())
            return 0;
        int totalCount = 0;
        for (DashboardSiteAlarmTrendsModel siteTrendsModel : tabModelList) {
            totalCount += siteTrendsModel.getAlarmCount();
        }
        return totalCount;
    }

    /**
     * Only stores the selection for other screens to read; no data is fetched here.
     */
    public void saveCustomerAndSiteData(CustomerModel customerModel, List<SiteModel> selectedSiteList, boolean isAllSites) {
        this.mSelectedCustomer = customerModel;
        this.mSelectedSiteList = selectedSiteList;
        this.mIsAllSites = isAllSites;
    }

    /**
     * Clears only the general alarm-trends model; the device and time models stay.
     */
    public void clearData() {
        mAlarmTrendsModels = null;
    }

    /**
     * Drops the shared instance so the next getInstance call builds an empty one. Anyone still
     * holding the old instance keeps its data.
     */
    public void clearCustomerOrSitesData() {
        mDatabaseDataHelper = null;
    }

    /**
     * true clears the three health-status lists, false clears the three LOB lists, matching what
     * the next split of the current mode will refill.
     */
    public void clearSiteTrendsData(boolean systemHealth) {
        if (systemHealth) {
            mOnlineStatusModelList.clear();
            mOfflineStatusModelList.clear();
            mTroubleStatusModelList.clear();
        } else {
            mIntrusionAlarmTrendsModelList.clear();
            mAccessAlarmTrendsModelList.clear();
            mVideoAlarmTrendsModelList.clear();
        }

    }

    /**
     * Descending by total count: the comparator returns positive when the second entry is larger,
     * so e.g. totals 2, 9, 5 become 9, 5, 2.
     */
    private List<DashboardSiteAlarmTrendsModel> sortListByTotalCount(List<DashboardSiteAlarmTrendsModel>
                                                                             unsortedTrendsModelList) {
        Collections.sort(unsortedTrendsModelList, (alarmModel1, alarmModel2) ->
                alarmModel2.getTotalAlarmTrendCount() - alarmModel1.getTotalAlarmTrendCount());
        return unsortedTrendsModelList;
    }

    /**
     * Same descending order as above, but keyed on alarm count, which holds the per-tab number for
     * LOB and status entries.
     */
    private List<DashboardSiteAlarmTrendsModel> sortListByCount(List<DashboardSiteAlarmTrendsModel> unsortedTrendsModelList) {
        Collections.sort(unsortedTrendsModelList, ((test1, test2) ->
                test2.getAlarmCount() - test1.getAlarmCount()));
        return unsortedTrendsModelList;
    }

    /**
     * The unfiltered snapshot is taken on the first call after each load. Later searches filter
     * that snapshot, not the already narrowed list, until a load or clearOriginalSearchList resets
     * it.
     */
    public void filter(String searchText) {
        // The tab lists of the current mode are cleared first because the split below only
        // appends.
        clearSiteTrendsData(isSystemHealth);
        List<DashboardSiteAlarmTrendsModel> filteredSearchList = new ArrayList<>();
        if (mOriginalSingleHorizontalBarList == null) {
            mOriginalSingleHorizontalBarList = new ArrayList<>(mDashboardSiteAlarmTrendsModelList);
        }
        if (null == searchText || searchText.length() == 0) {
            // An empty or null search restores a copy of the snapshot, so the visible list and
            // the snapshot stay separate objects.
            mDashboardSiteAlarmTrendsModelList = new ArrayList<>(mOriginalSingleHorizontalBarList);
        } else {

            // Matching is a case-insensitive substring test on site name, e.g. "gate" keeps "North
            // Gate" and drops "South Yard"; lower-casing uses Locale.US so the result does not
            // depend on the device locale.
            searchText = searchText.toLowerCase(Locale.US);
            for (int i = 0; i < mOriginalSingleHorizontalBarList.size(); i++) {
                String text = mOriginalSingleHorizontalBarList.get(i).getSiteName().toLowerCase(Locale.US);
                if (text.contains(searchText)) {
                    filteredSearchList.add(mOriginalSingleHorizontalBarList.get(i));
                }
            }
            mDashboardSiteAlarmTrendsModelList = filteredSearchList;
        }
        // Rebuilds the tab lists of the current mode from the narrowed list, so tab counts and
        // contents follow the search.
        if (isSystemHealth) {
            prepareSeparateHealthStatusModel();
        } else {
            prepareSeparateAlarmTrendsModel();
        }
        EventBus.getDefault().post(new DashboardAllAlarmSiteTrendsDataSearch());
        // Posted for every search, not only on failure; status set to false means at least one
        // site matched.
        DashboardAllAlarmTrendSiteDataSearchError dashboardSiteSearchAlarmTrendDataError = new DashboardAllAlarmTrendSiteDataSearchError();
        dashboardSiteSearchAlarmTrendDataError.mSearchText = searchText;
        if (!mDashboardSiteAlarmTrendsModelList.isEmpty()) {
            dashboardSiteSearchAlarmTrendDataError.status = false;
        } else {
            dashboardSiteSearchAlarmTrendDataError.status = true;
        }
        EventBus.getDefault().post(dashboardSiteSearchAlarmTrendDataError);
    }

    //This function will decide which all fragments to attach based on the LOB present in the data.
    public LinkedHashMap<String, Fragment> decideFragmentsToAttach() {
        // Insertion order of the LinkedHashMap is the tab order. In health mode all three status
        // tabs are always added, Online first, and they reuse the third, first and second tab
        // fragments.
        LinkedHashMap<String,Fragment> fragmentsToAttach = new LinkedHashMap<>();
        if(isSystemHealth){
            fragmentsToAttach.put("ONLINE_STATUS", TabThreeFragment.getAlarmTrendsVideoFragment());
            fragmentsToAttach.put("OFFLINE_STATUS", TabOneFragment.getAlarmTrendsIntrusionFragment());
            fragmentsToAttach.put("TROUBLE_STATUS", TabTwoFragment.getAlarmTrendsAccessFragment());
        }else {
            // The fragment for the "All" LOB is added irrespective of data
            fragmentsToAttach.put("ALARM_TOTAL", AlarmTrendsAllFragment.getAlarmTrendsAllFragment());
            //If there is any LOB for "Intrusion" then it adds the fragment in the list
            if (!getFirstTabModelList().isEmpty()) {
                fragmentsToAttach.put("INTRUSION", TabOneFragment.getAlarmTrendsIntrusionFragment());
            }
            //If there is any LOB for "Access" then it adds the fragment in the list
            if (!getSecondTabModelList().isEmpty()) {
                fragmentsToAttach.put("ALARM_ACCESS", TabTwoFragment.getAlarmTrendsAccessFragment());
            }
            //If there is any LOB for "Video" then it adds the fragment in the list
            if (!getThirdTabModelList().isEmpty()) {
                fragmentsToAttach.put("ALARM_VIDEO", TabThreeFragment.getAlarmTrendsVideoFragment());
            }
        }
        return fragmentsToAttach;
    }

    /**
     * The snapshot is its own ArrayList, so clearing it leaves the visible site list untouched;
     * setting it to null makes the next filter take a fresh copy.
     */
    public void clearOriginalSearchList() {
        if (mOriginalSingleHorizontalBarList != null) {
            mOriginalSingleHorizontalBarList.clear();
            mOriginalSingleHorizontalBarList = null;
        }
    }

    /**
     * Time-period strings passed to the dashboard service; with source retention the annotation is
     * gone after compiling and only the constants are used. fetchDashboardSiteAlarmTrendsData
     * always sends DAY.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TIME_INTERVAL {
        String DAY = "day";
        String WEEK = "week";
        String MONTH = "month";
    }
}
