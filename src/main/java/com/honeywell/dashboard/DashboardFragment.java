/*
 * Builds a dashboard screen with two cards in one RecyclerView: system health in adapter slot 0
 * and alarm trends in slot 1. Fetches go through the DashboardDataHelper singleton, whose results
 * and errors come back as EventBus events handled on the main thread; each handler fills its slot
 * with a bar list, an empty card or an error card. The dealer or customer and site selection is
 * read from that helper, can be changed in DashboardActivity, and is turned into the id lists sent
 * with every request. On creation it may also fetch an announcement and show it in a dialog, first
 * waiting on a background thread until the password expiry and first-time biometric prompts are
 * acknowledged.
 */
package com.honeywell.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.MPCApp;
import com.honeywell.dashboard.common.DashboardCardWidgetAdapter;
import com.honeywell.dashboard.common.DashboardWidgetUIModel;
import com.honeywell.dashboard.util.DashboardDataHelper;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.dashboard.cardwidgetview.DashboardCardWidgetDataModel;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.announcementwindow.AnnouncementWindowModule;
import com.honeywell.ispmobile.mpccommunicator.announcementwindow.network.AnnouncementResponse;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteAlarmTrendsModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSystemHealthModel;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.AlarmTrendsRequestBody;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.network.SystemHealthRequestBody;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DashboardFragment extends DashboardBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        DashboardCardWidgetAdapter.DashboardCardItemClickCallbackListener {

    /**
     * Request code for DashboardActivity; onActivityResult only accepts results that carry it.
     */
    private static final int DASHBOARD_REQUEST_CODE = 100;
    /**
     * Static, so it is shared by every instance of this fragment; while true, onResume skips both
     * fetches. onCreateView resets it to false.
     */
    public static boolean mIsLaunchedTrendsScreen;

    @BindView(R.id.dashboard_widget_swipe_container)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.userType)
    protected TextView mUserType;

    @BindView(R.id.userTypeParent)
    protected RelativeLayout mUserTypeParent;

    @BindView(R.id.card_view_container)
    protected RelativeLayout mRecyclerViewParent;

    @BindView(R.id.card_widget_recycler_view)
    protected RecyclerView mCardWidgetRecyclerView;

    @BindView(R.id.dashboard_alarm_list_message)
    protected ISPTextView mErrorTextView;

    /**
     * Current selection, first loaded from DashboardDataHelper in initData and then replaced by
     * the values DashboardActivity returns.
     */
    private List<SiteModel> mSelectedSiteList = null;
    private CustomerModel mSelectedCustomer = null;
    private boolean isAllSites;

    private DashboardDataHelper mDashboardDataHelper;
    private UserSessionData mUserSessionData;
    /**
     * Id lists sent with both requests; filterAlarmTrendData rebuilds them from the selection and
     * user type.
     */
    private List<String> mCustomerIdList;
    private List<String> mSiteIdList;
    private String mDealerId = "";
    private String mDuration = "";
    private String mGroupBy = "";
    private DashboardCardWidgetAdapter mDashboardCardWidgetAdapter;
    /**
     * Sums of alarm counts per health status, built by setSystemHealthCategoryCount and read by
     * prepareCardWidgetHealthDataModelList.
     */
    private int mOnlineDomainCount = 0;
    private int mOfflineDomainCount = 0;
    private int mTroubleDomainCount = 0;
    /**
     * True between a swipe refresh and the first result or error event. While true, the fetch
     * methods do not replace the cards with loading placeholders.
     */
    private boolean mIsFromRefresh = false;
    private static final String ANNOUNCEMENT_TRUE = "Announcement = true.";
    /**
     * Waiting thread made by initBackgroundThread; it is only created when an acknowledgement is
     * still pending.
     */
    private Thread mThread;

    public DashboardFragment() {
    }

    public static Fragment getDashboardFragment() {
        return new DashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Views must be bound before the listener is set and before initView and the fetch code
        // touch them.
        ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Order matters: initData loads the selection that initView shows, and initFields creates
        // the id lists and the session reference that filterAlarmTrendData needs.
        initData();
        initFields();
        initView();
        filterAlarmTrendData();
        mIsLaunchedTrendsScreen = false;

        // The app-wide flag is cleared once announcements are requested, so later creations of
        // this fragment do not request them again.
        if (MPCApp.getInstance().isShowAnnouncementMsg()) {
            shouldDisplayAnnouncementMessage();
        }

        return view;
    }

    /**
     * Requests announcements right away, or waits until the password expiry message and the
     * first-time biometric prompt have been acknowledged
     */
    private void shouldDisplayAnnouncementMessage() {
        // If either prompt may still be on screen, the request is delayed until it is
        // acknowledged. Otherwise it is made at once and the flag is cleared right here.
        if (MPCApp.getInstance().getShowPasswordExpiryMsg() || mBiometricAppHelper.isFirstTimeAuthforAnnouncement()) {
            initBackgroundThread();
            // mThread is only assigned in initBackgroundThread, so this check only guards the
            // start call.
            if (mThread != null) {
                mThread.start();
            }
        } else {
            getAnnouncementMessages();
            MPCApp.getInstance().setShowAnnouncementMsg(false);
        }
    }

    /**
     * Polls on a background thread for the password expiry and first-time biometric
     * acknowledgements, then requests the announcements
     */
    private void initBackgroundThread() {
        mThread = new Thread() {
            @Override
            public void run() {
                // Loops until one branch succeeds. When both prompts are pending it needs both
                // acknowledgements; otherwise either acknowledgement alone ends the wait.
                while (true) {
                    if (MPCApp.getInstance().getShowPasswordExpiryMsg() && mBiometricAppHelper.isFirstTimeAuthforAnnouncement()) {
                        if (isPasswordExpiryAcknowledged && mBiometricAppHelper.isFirstTimeAuthAcknowledged()) {
                            Logger.get().d(DashboardFragment.this, ANNOUNCEMENT_TRUE);
                            getAnnouncementMessages();
                            MPCApp.getInstance().setShowAnnouncementMsg(false);
                            // The biometric acknowledgement and the first-time flag are reset once
                            // consumed, so the next sign-in does not wait for them again.
                            mBiometricAppHelper.setIsFirstTimeAuthAcknowledged(false);
                            mBiometricAppHelper.setFirstTimeAuthforAnnouncement(false);
                            break;
                        }
                    } else if (isPasswordExpiryAcknowledged) {
                        Logger.get().d(DashboardFragment.this, ANNOUNCEMENT_TRUE);
                        getAnnouncementMessages();
                        MPCApp.getInstance().setShowAnnouncementMsg(false);
                        break;
                    } else if (mBiometricAppHelper.isFirstTimeAuthAcknowledged()) {
                        Logger.get().d(DashboardFragment.this, ANNOUNCEMENT_TRUE);
                        getAnnouncementMessages();
                        MPCApp.getInstance().setShowAnnouncementMsg(false);
                        mBiometricAppHelper.setIsFirstTimeAuthAcknowledged(false);
                        mBiometricAppHelper.setFirstTimeAuthforAnnouncement(false);
                        break;
                    }
                }
                // Interrupts the thread it runs on after the loop ends, just before run returns.
                if (mThread != null) {
                    mThread.interrupt();
                }
            }
        };
    }

    /**
     * Service Call to Retrieve Announcement Message
     */
    public void getAnnouncementMessages() {
        // This can be called from the waiting thread: the request runs on the io scheduler, and
        // the result is delivered on the main thread where the dialog is built. Failures go to the
        // empty handler, so no dialog appears.
        AnnouncementWindowModule.getAnnouncementWindowService()
                .getAnnouncementMessages(getAccountType(), Utils.getDeviceLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showAnnouncementDialog(response),
                        throwable -> {
                        });
    }

    /**
     * Service Call to Acknowledge Announcement Message
     */
    public void acknowledgeAnnouncement(int id) {
        // The id is sent as a string. Both the response and any error are ignored, so nothing on
        // screen changes.
        AnnouncementWindowModule.getAnnouncementWindowService()
                .acknowledgeAnnouncementMessages(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                        },
                        throwable -> {
                        });
    }

    /**
     * Show Announcement Message in Dialog
     */
    private void showAnnouncementDialog(AnnouncementResponse response) {
        // Only the first message in the response is shown; the whole response is still passed to
        // the dialog with setData.
        String announcementHeader = response.getAnnouncementMessage().get(0).getMessageHeader();
        String messageBody = response.getAnnouncementMessage().get(0).getMessageText();
        String closeText = getContext().getResources().getString(R.string.generic_close);
        final AnnouncementDialog builder = new AnnouncementDialog(getContext());
        builder.setHeaderTitle(announcementHeader)
                .setPrimaryMessageBody(messageBody)
                .setData(response)
                .setPrimaryButtonText(closeText)
                .showDialog();
    }

    /**
     * Get user's mobile device language if the app supports it, otherwise "en-us"
     */
    private String getLanguageID() {
        // Default locale text uses an underscore, such as "fr_FR"; it is matched against the
        // supported set and then turned into "fr-FR" form, otherwise "en-us".
        String deviceLanguage = Locale.getDefault().toString();
        Set<String> mSupportedLanguages = getAppLanguages(getContext(), R.string.language_supported);
        return mSupportedLanguages.contains(deviceLanguage) ? deviceLanguage.replace("_", "-") : "en-us";
    }

    /**
     * Get application supported languages: the locales whose value of the given string
     * resource differs from the English one, plus English
     */
    private static Set<String> getAppLanguages(Context appContext, int defaultValue) {
        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        Configuration conf = appContext.getResources().getConfiguration();

        // The configuration's locale is changed for each probe below, so the original is kept to
        // put back at the end.
        Locale old = conf.locale;

        conf.locale = Locale.ENGLISH;
        Resources res = appContext.getResources();
        Resources engResources = new Resources(appContext.getAssets(), dm, conf);
        // Reference value: the English text of the given string resource. A locale counts as
        // supported only if its text differs from this.
        String compValue = engResources.getString(defaultValue);

        Set<String> currLocales = new HashSet<>();
        // English is always included, as the bare language code "en".
        currLocales.add(Locale.ENGLISH.getLanguage());

        for (String loc : appContext.getAssets().getLocales()) {
            if (!loc.isEmpty()) {
                // Asset locales come as language tags; for example "fr-FR" becomes a Locale whose
                // toString is "fr_FR", and that form is what gets added.
                conf.locale = Locale.forLanguageTag(loc);
                res = new Resources(appContext.getAssets(), dm, conf);
                String resString = res.getString(defaultValue);

                if (!compValue.equals(resString)) {
                    currLocales.add(conf.locale.toString());
                }
            }
        }

        // Restores the saved locale and pushes it back through updateConfiguration, so the
        // context's resources are left with their original locale.
        conf.locale = old;
        res = appContext.getResources();
        res.updateConfiguration(conf, res.getDisplayMetrics());

        return currLocales;
    }

    /**
     * Get user's account type
     */
    private String getAccountType() {
        // Dealer takes precedence when both checks hold; if neither holds an empty string is
        // returned.
        return UserSessionData.getInstance().isDealer() ? "Dealer" : UserSessionData.getInstance().isCustomer() ? "Customer" : "";
    }

    private void initData() {
        mDashboardDataHelper = DashboardDataHelper.getInstance();
        // Reads the selection saved in the helper, so a new instance shows what was chosen
        // earlier.
        isAllSites = mDashboardDataHelper.getIsAllSites();
        mSelectedSiteList = mDashboardDataHelper.getSelectedSiteList();
        mSelectedCustomer = mDashboardDataHelper.getSelectedCustomer();
    }

    private void initView() {
        String custSite = "";

        // Default label, replaced below when a selection exists.
        if (UserSessionData.getInstance().isDealer()) {
            mUserType.setText(getString(R.string.dashboard_dealer_all_customers));
        } else {
            mUserType.setText(getString(R.string.dashboard_sites_all_sites));
        }

        if (mSelectedSiteList != null) {
            // Plural wording is used only for more than one site.
            custSite = getString(mSelectedSiteList.size() > 1 ? R.string.generic_sites : R.string.generic_site);
        }

        // Dealer with a customer: for 3 chosen sites, not all, the label is the account name
        // followed by "( 3 " and the plural site text; an empty or null list falls back to the
        // all-customers label.
        if (UserSessionData.getInstance().isDealer() && mSelectedCustomer != null) {

            if (mSelectedSiteList != null && !mSelectedSiteList.isEmpty()) {
                if (isAllSites) {
                    mUserType.setText(String.format("%s ( %s )", mSelectedCustomer.mAccountName, getString(R.string.dashboard_sites_all_sites)));
                } else {
                    mUserType.setText(String.format("%s ( %d %s )", mSelectedCustomer.mAccountName, mSelectedSiteList.size(), custSite));
                }
            } else {
                mUserType.setText(getString(R.string.dashboard_dealer_all_customers));
            }
        } else {
            // Customers and dealers without a customer only change the default label when a
            // non-empty site list exists; otherwise the label from the start of the method stays.
            if (mSelectedSiteList != null && !mSelectedSiteList.isEmpty()) {
                if (isAllSites) {
                    mUserType.setText(getString(R.string.dashboard_sites_all_sites));
                } else {
                    mUserType.setText(String.format("%d %s", mSelectedSiteList.size(), custSite));
                }
            }
        }
    }

    private void initFields() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mDashboardDataHelper = DashboardDataHelper.getInstance();
        mUserSessionData = UserSessionData.getInstance();
        mCustomerIdList = new ArrayList<>();
        mSiteIdList = new ArrayList<>();
        // Dealers send their own account id as the dealer id; customers instead seed the customer
        // id list with their own id, which filterAlarmTrendData keeps.
        if (mUserSessionData.isDealer()) {
            mDealerId = mUserSessionData.userAccountId();
        }

        if (mUserSessionData.isCustomer()) {
            mCustomerIdList.add(mUserSessionData.userAccountId());
        }

        mDuration = "";
        // Constant request settings: empty duration and grouping by site.
        mGroupBy = "site";

    }

    private void fillAdapter() {
        // Created once and reused, so each later call only swaps card data in the existing slots.
        if (mDashboardCardWidgetAdapter == null) {
            mDashboardCardWidgetAdapter = new DashboardCardWidgetAdapter(getContext(), this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            mCardWidgetRecyclerView.setLayoutManager(layoutManager);
            mCardWidgetRecyclerView.setAdapter(mDashboardCardWidgetAdapter);
        }
    }

    private void prepareCardWidgetDataModelList(DashboardAlarmTrendsModel dashboardAlarmTrendsModel) {
        showWidgetView();
        fillAdapter();
        DashboardWidgetUIModel trendsUIModel = new DashboardWidgetUIModel(this.getActivity(), dashboardAlarmTrendsModel);
        // Grand total across domains; each non-zero bar is drawn against it.
        int totalAlarmCount = trendsUIModel.getTotalAlarmTrendCount();
        List<DashboardHorizontalBarDataModel> progressBarDataModelList = new ArrayList<>();
        DashboardHorizontalBarDataModel horizontalBarDataModel;
        List<DashboardWidgetUIModel.WidgetUIModel> widgetUIModelList;
        // Map values are copied into a new list, so sorting does not touch the model's map.
        widgetUIModelList = sortWidgetUIModelByName(new ArrayList<>(trendsUIModel.getAlarmTrendMap().values()));
        for (DashboardWidgetUIModel.WidgetUIModel widgetUIModel : widgetUIModelList) {
            if (widgetUIModel != null) {
                // A domain with alarms gets the total and its own count; for example total 10 and
                // 4 intrusion alarms gives (Intrusion, 10, 4, color). A domain with no alarms gets
                // 0 and 0.
                horizontalBarDataModel = widgetUIModel.mDomainAlarmCount > 0 ?
                        new DashboardHorizontalBarDataModel(
                                widgetUIModel.mDomainTittle,
                                totalAlarmCount,
                                widgetUIModel.mDomainAlarmCount,
                                widgetUIModel.mDomainAlarmColor)
                        : new DashboardHorizontalBarDataModel(
                        widgetUIModel.mDomainTittle,
                        0,
                        0,
                        widgetUIModel.mDomainAlarmColor);
                progressBarDataModelList.add(horizontalBarDataModel);
            }
        }
        // Alphabetical order is replaced by the fixed order; bars whose titles match none of the
        // three names are dropped.
        List<DashboardHorizontalBarDataModel> listNewData = sortByLOBTypes(progressBarDataModelList);
        String title = getResources().getString(R.string.dashboard_alarm_trending_title);
        String alarmCountText = getResources().getString(R.string.dashboard_total_alarm_count);

        DashboardCardWidgetDataModel dashboardCardWidgetDataModel = new DashboardCardWidgetDataModel(title,
                totalAlarmCount, alarmCountText, listNewData, 1001, 102, "");

        // Slot 1 is the alarm trend card.
        mDashboardCardWidgetAdapter.setIndividualWidgetData(dashboardCardWidgetDataModel, 1);
    }

    /**
     * Sorting the LOB Types in Alarm Trend widget view in fixed order (Intrusion, Access, and Video)
     */
    private List<DashboardHorizontalBarDataModel> sortByLOBTypes(List<DashboardHorizontalBarDataModel> listNewData) {

        List<DashboardHorizontalBarDataModel> newList = new ArrayList<>();
        List<DashboardHorizontalBarDataModel> finalList = new ArrayList<>();

        // Three placeholders, one per fixed position, filled by title match below.
        newList.add(0, null);
        newList.add(1, null);
        newList.add(2, null);

        for (DashboardHorizontalBarDataModel model : listNewData) {
            // Titles are matched without case against localized strings. A second bar with the
            // same title overwrites the first.
            if (model.getBarTitle().equalsIgnoreCase(getResources().getString(R.string.dashboard_intrusion_text))) {
                newList.set(0, model);
            } else if (model.getBarTitle().equalsIgnoreCase(getResources().getString(R.string.dashboard_access_text))) {
                newList.set(1, model);
            } else if (model.getBarTitle().equalsIgnoreCase(getResources().getString(R.string.dashboard_video_text))) {
                newList.set(2, model);
            }
        }

        // Null slots are skipped, so an input of [Video, Intrusion] gives [Intrusion, Video].
        for (int index = 0; newList.size() > index; index++) {
            if (newList.get(index) != null) {
                finalList.add(newList.get(index));
            }
        }
        return finalList;
    }

    /**
     * Sorting Alarm Trend List by domain title
     */
    private List<DashboardWidgetUIModel.WidgetUIModel> sortWidgetUIModelByName(List<DashboardWidgetUIModel.WidgetUIModel> widgetUIModelList) {
        // Case-sensitive ordering by domain title; the list is sorted in place and returned.
        Collections.sort(widgetUIModelList, (o1, o2) ->
                o1.mDomainTittle.compareTo(o2.mDomainTittle));
        return widgetUIModelList;
    }

    private void prepareCardWidgetHealthDataModelList(DashboardSystemHealthModel dashboardSystemHealthModel) {
        showWidgetView();
        fillAdapter();
        DashboardHorizontalBarDataModel dashboardHorizontalBarDataModel;
        // Uses the counts already summed by setSystemHealthCategoryCount, not values read from the
        // parameter. For example online 5, offline 2, trouble 3 gives a total of 10 and bars of 5,
        // 2 and 3 out of 10.
        int totalHealthCount = mOfflineDomainCount + mTroubleDomainCount + mOnlineDomainCount;
        List<DashboardHorizontalBarDataModel> progressBarDataModelList = new ArrayList<>();
        // Each of the three statuses always gets a bar, in the order online, offline, trouble; a
        // zero count gives a 0 of 0 bar.
        if (mOnlineDomainCount > 0) {
            dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel(getString(R.string.generic_online),
                    totalHealthCount, mOnlineDomainCount, getResources().getColor(R.color.pin_green_color));
            progressBarDataModelList.add(dashboardHorizontalBarDataModel);
        } else {
            dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel(getString(R.string.generic_online), 0, 0,
                    getResources().getColor(R.color.pin_green_color));
            progressBarDataModelList.add(dashboardHorizontalBarDataModel);
        }

        if (mOfflineDomainCount > 0) {
            dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel(getString(R.string.generic_offline),
                    totalHealthCount, mOfflineDomainCount, getResources().getColor(R.color.pin_red_color));
            progressBarDataModelList.add(dashboardHorizontalBarDataModel);
        } else {
            dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel(getString(R.string.generic_offline), 0, 0,
                    getResources().getColor(R.color.pin_red_color));
            progressBarDataModelList.add(dashboardHorizontalBarDataModel);
        }

        if (mTroubleDomainCount > 0) {
            dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel(
                    getString(R.string.system_troubles), totalHealthCount, mTroubleDomainCount, getResources().getColor(R.color.dashboard_orange));
            progressBarDataModelList.add(dashboardHorizontalBarDataModel);
        } else {
            dashboardHorizontalBarDataModel = new DashboardHorizontalBarDataModel(getString(R.string.system_troubles),
                    0, 0, getResources().getColor(R.color.dashboard_orange));
            progressBarDataModelList.add(dashboardHorizontalBarDataModel);
        }


        String systemHealthTitle = getResources().getString(R.string.system_health);
        String alarmCountText = getResources().getString(R.string.dashboard_total_alarm_count);

        DashboardCardWidgetDataModel dashboardCardWidgetDataModel = null;
        // When every count is zero the total shown is 0.
        if (mOfflineDomainCount > 0 || mTroubleDomainCount > 0 || mOnlineDomainCount > 0) {
            dashboardCardWidgetDataModel = new DashboardCardWidgetDataModel(systemHealthTitle,
                    totalHealthCount, alarmCountText, progressBarDataModelList, 1000, 102, "");

        } else {
            dashboardCardWidgetDataModel = new DashboardCardWidgetDataModel(systemHealthTitle,
                    0, alarmCountText, progressBarDataModelList, 1000, 102, "");
        }
        // Slot 0 is the system health card.
        mDashboardCardWidgetAdapter.setIndividualWidgetData(dashboardCardWidgetDataModel, 0);
    }

    private void showErrorView(String errorMsg) {
        mCardWidgetRecyclerView.setVisibility(View.GONE);
        mErrorTextView.setVisibility(View.VISIBLE);
        mErrorTextView.setText(errorMsg);
        // The error view uses a white background instead of the dashboard color that
        // showWidgetView sets.
        mRecyclerViewParent.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void showWidgetView() {
        mRecyclerViewParent.setBackgroundColor(getResources().getColor(R.color.dashboard_bg_color));
        mCardWidgetRecyclerView.setVisibility(View.VISIBLE);
        mErrorTextView.setVisibility(View.GONE);
    }

    private void hideWidgetView() {
        mCardWidgetRecyclerView.setVisibility(View.GONE);
        mErrorTextView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both cards are fetched again on every resume, including the return from
        // DashboardActivity, unless the static flag is set.
        if (!mIsLaunchedTrendsScreen) {
            hideWidgetView();
            showWidgetView();
            fetchHealthTrendData();
            fetchAlarmTrendData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendDataRefresh event) {
        // Either result event ends the swipe refresh, so the flag and spinner are cleared even if
        // the other request is still running.
        mIsFromRefresh = false;
        mSwipeRefreshLayout.setRefreshing(false);
        DashboardAlarmTrendsModel dashboardAlarmTrendsModel = mDashboardDataHelper.getAlarmTrendsModels();
        // With no model or no graphs, nothing is changed and the card keeps what it showed before.
        if (dashboardAlarmTrendsModel != null && dashboardAlarmTrendsModel.getAlarmGraphs() != null) {
            DashboardWidgetUIModel dashboardWidgetUIModel = new DashboardWidgetUIModel(getActivity(), dashboardAlarmTrendsModel);
            // A total of zero or less gives an empty alarm card with status 101 and no bars,
            // instead of the status 102 card with bars.
            if (dashboardWidgetUIModel.getTotalAlarmTrendCount() <= 0) {
                fillAdapter();
                showWidgetView();
                String title = getResources().getString(R.string.dashboard_alarm_trending_title);
                List<DashboardHorizontalBarDataModel> progressBarDataModelList = new ArrayList<>();
                DashboardCardWidgetDataModel dashboardCardWidgetDataModel = new DashboardCardWidgetDataModel(title,
                        0, "", progressBarDataModelList, 1001, 101, "");
                mDashboardCardWidgetAdapter.setIndividualWidgetData(dashboardCardWidgetDataModel, 1);
            } else {
                prepareCardWidgetDataModelList(dashboardAlarmTrendsModel);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllSystemHealthTrendsDataRefresh event) {
        mIsFromRefresh= false;
        mSwipeRefreshLayout.setRefreshing(false);
        DashboardSystemHealthModel dashboardSystemHealthModel = mDashboardDataHelper.getSystemHealthTrendsModels();
        // Counts are accumulated with +=, so they must be zeroed first; without this, each event
        // would add to the previous sums.
        clearCount();
        setSystemHealthCategoryCount();
        // An empty status 101 card is shown only when graph data exists and all three counts are
        // zero. Every other case, including a null model or graph, builds the three-bar card from
        // the counts.
        if (dashboardSystemHealthModel != null && dashboardSystemHealthModel.getSystemHealthGraph() != null &&
                mOnlineDomainCount == 0 && mOfflineDomainCount == 0 && mTroubleDomainCount == 0) {
            fillAdapter();
            showWidgetView();
            String title = getResources().getString(R.string.system_health);
            List<DashboardHorizontalBarDataModel> progressBarDataModelList = new ArrayList<>();
            DashboardCardWidgetDataModel dashboardCardWidgetDataModel = new DashboardCardWidgetDataModel(title,
                    0, "", progressBarDataModelList, 1000, 101, "");
            mDashboardCardWidgetAdapter.setIndividualWidgetData(dashboardCardWidgetDataModel, 0);
        } else {
            prepareCardWidgetHealthDataModelList(dashboardSystemHealthModel);
        }
    }

    private void clearCount() {
        mOnlineDomainCount = 0;
        mOfflineDomainCount = 0;
        mTroubleDomainCount = 0;
    }

    private void setSystemHealthCategoryCount() {
        // Each status list from the helper is summed by getAlarmCount; null or empty lists add
        // nothing.
        List<DashboardSiteAlarmTrendsModel> onlineList = mDashboardDataHelper.getmOnlineStatusModelList();
        List<DashboardSiteAlarmTrendsModel> offlineList = mDashboardDataHelper.getmOfflineStatusModelList();
        List<DashboardSiteAlarmTrendsModel> troubleList = mDashboardDataHelper.getmTroubleStatusModelList();
        if (onlineList != null && !onlineList.isEmpty()) {
            for (DashboardSiteAlarmTrendsModel model : onlineList){
                mOnlineDomainCount += model.getAlarmCount();
            }
        }

        if (offlineList != null && !offlineList.isEmpty()) {
            for (DashboardSiteAlarmTrendsModel model : offlineList){
                mOfflineDomainCount += model.getAlarmCount();
            }}
        if (troubleList != null && !troubleList.isEmpty()) {
            for (DashboardSiteAlarmTrendsModel model : troubleList){
                mTroubleDomainCount += model.getAlarmCount();
            }
        } }

    @OnClick(R.id.userTypeParent)
    void onClickUserType() {
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        // The current selection is wrapped with Parceler so DashboardActivity can start from it;
        // the new choice comes back through onActivityResult.
        intent.putExtra("selected_sites", Parcels.wrap(mSelectedSiteList));
        intent.putExtra("selected_customer", Parcels.wrap(mSelectedCustomer));
        startActivityForResult(intent, DASHBOARD_REQUEST_CODE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendDataError event) {
        mIsFromRefresh = false;
        mSwipeRefreshLayout.setRefreshing(false);
        // The error is cast to NWError; its code is mapped by ErrorManager to a pair whose second
        // element is the message string resource.
        String errorString = getString(ErrorManager.getGenericErrorMessage(((NWError) event.mError).getErrorCode()).second);
        fillAdapter();
        showWidgetView();
        String title = getResources().getString(R.string.dashboard_alarm_trending_title);
        List<DashboardHorizontalBarDataModel> progressBarDataModelList = new ArrayList<>();
        DashboardCardWidgetDataModel dashboardCardWidgetDataModel = new DashboardCardWidgetDataModel(title,
                0, "", progressBarDataModelList, 1001, 100, errorString);
        mDashboardCardWidgetAdapter.setIndividualWidgetData(dashboardCardWidgetDataModel, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllSystemHealthTrendsDataError event) {
        mIsFromRefresh= false;
        mSwipeRefreshLayout.setRefreshing(false);
        String errorString = getString(ErrorManager.getGenericErrorMessage(((NWError) event.mError).getErrorCode()).second);
        fillAdapter();
        showWidgetView();
        String title = getResources().getString(R.string.system_health);
        List<DashboardHorizontalBarDataModel> progressBarDataModelList = new ArrayList<>();
        DashboardCardWidgetDataModel dashboardCardWidgetDataModel = new DashboardCardWidgetDataModel(title,
                0, "", progressBarDataModelList, 1000, 100, errorString);
        mDashboardCardWidgetAdapter.setIndividualWidgetData(dashboardCardWidgetDataModel, 0);
    }

    private void setTempHealthData() {
        // Counts are cleared before the build, so this always yields a health card with three
        // empty bars and a total of 0.
        clearCount();
        DashboardSystemHealthModel dashboardSystemHealthModel = mDashboardDataHelper.getSystemHealthTrendsModels();
        prepareCardWidgetHealthDataModelList(dashboardSystemHealthModel);
    }

    private void fetchAlarmTrendData() {
        fillAdapter();
        showWidgetView();
        String title = getResources().getString(R.string.dashboard_alarm_trending_title);
        List<DashboardHorizontalBarDataModel> progressBarDataModelList = new ArrayList<>();
        DashboardCardWidgetDataModel dashboardCardWidgetDataModel = new DashboardCardWidgetDataModel(title,
                0, "", progressBarDataModelList, 1002, 102, "");

        // During a swipe refresh the slot keeps its previous card instead of the loading
        // placeholder; the result arrives later through the event handlers.
        if (!mIsFromRefresh) {
            mDashboardCardWidgetAdapter.setIndividualWidgetData(dashboardCardWidgetDataModel, 1);
        }
        // The request is built from the id lists as they are now, so filterAlarmTrendData must
        // have run for the current selection before this.
        AlarmTrendsRequestBody alarmTrendsRequestBody = createRequestParam();
        mDashboardDataHelper.fetchAllAlarmTrendData(alarmTrendsRequestBody);
    }

    private void fetchHealthTrendData() {
        fillAdapter();
        showWidgetView();
        String title = getResources().getString(R.string.system_health);
        List<DashboardHorizontalBarDataModel> progressBarDataModelList = new ArrayList<>();
        DashboardCardWidgetDataModel dashboardCardWidgetDataModel = new DashboardCardWidgetDataModel(title,
                0, "", progressBarDataModelList, 1002, 102, "");
        // Same placeholder rule as the alarm fetch, for slot 0.
        if (!mIsFromRefresh) {
            mDashboardCardWidgetAdapter.setIndividualWidgetData(dashboardCardWidgetDataModel, 0);
        }
        SystemHealthRequestBody systemHealthRequestBody = createHealthRequestBody();
        mDashboardDataHelper.fetchAllSystemHealthStatusData(systemHealthRequestBody);
    }

    private AlarmTrendsRequestBody createRequestParam() {
        AlarmTrendsRequestBody alarmTrendsRequestBody = new AlarmTrendsRequestBody();
        alarmTrendsRequestBody.mDealerId = mDealerId;
        // The body holds references to the field lists themselves, so it sees later changes made
        // by filterAlarmTrendData.
        alarmTrendsRequestBody.mCustomerId = mCustomerIdList;
        alarmTrendsRequestBody.mSiteId = mSiteIdList;
        alarmTrendsRequestBody.mDuration = mDuration;
        alarmTrendsRequestBody.mGroupBy = mGroupBy;
        return alarmTrendsRequestBody;
    }

    private SystemHealthRequestBody createHealthRequestBody() {
        SystemHealthRequestBody systemHealthRequestBody = new SystemHealthRequestBody();
        // No dealer id, duration or grouping is sent here; only the id lists and the fixed "All"
        // filter.
        systemHealthRequestBody.mCustomerId = mCustomerIdList;
        systemHealthRequestBody.mSiteId = mSiteIdList;
        systemHealthRequestBody.mFilterType = "All";
        return systemHealthRequestBody;
    }

    @Override
    public void onRefresh() {
        // The list is hidden and then shown again right away by the fetch methods; setting the
        // flag first keeps the old cards in place while the spinner runs.
        hideWidgetView();
        mIsFromRefresh = true;
        fetchHealthTrendData();
        fetchAlarmTrendData();
    }

    @Override
    public void onDestroy() {
        if (mDashboardDataHelper != null) {
            // Clears the helper singleton's data when this fragment is destroyed.
            mDashboardDataHelper.clearData();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DASHBOARD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // All three extras are read back with Parceler and saved to the helper, so a later
                // instance's initData sees the same selection.
                isAllSites = (Boolean) Parcels.unwrap(data.getParcelableExtra("all_sites"));
                mSelectedSiteList = Parcels.unwrap(data.getParcelableExtra("selected_sites"));
                mSelectedCustomer = Parcels.unwrap(data.getParcelableExtra("selected_customer"));
                mDashboardDataHelper.saveCustomerAndSiteData(mSelectedCustomer, mSelectedSiteList, isAllSites);
                // Only the label and the id lists are updated here; the next fetch, such as the
                // one in onResume, sends the new ids.
                initView();
                filterAlarmTrendData();
            }
        }
    }

    private void filterAlarmTrendData() {

        // A dealer with no chosen customer sends no customer ids; a customer keeps the own id
        // added in initFields.
        if ((mSelectedCustomer == null) && (mCustomerIdList != null) && !(mUserSessionData.isCustomer())) {
            mCustomerIdList.clear();
        }
        if (mSiteIdList != null) {
            if (mSelectedSiteList == null) {
                mSiteIdList.clear();
            }

            // All-site customers and empty site selections send an empty site list.
            if (mUserSessionData.isCustomer() && isAllSites) {
                mSiteIdList.clear();
            } else if ((mSelectedSiteList != null) && (mSelectedSiteList.isEmpty())) {
                mSiteIdList.clear();
            }

            // Dealer with a customer: the customer list becomes that one id and the sites are
            // refilled, left empty for all sites. For example customer C with sites S1 and S2
            // gives [C] and [S1, S2].
            if (mUserSessionData.isDealer() && mSelectedCustomer != null) {
                mCustomerIdList.clear();
                mCustomerIdList.add(mSelectedCustomer.getAccountId());

                mSiteIdList.clear();

                if (!isAllSites) {

                    for (SiteModel model : mSelectedSiteList) {
                        mSiteIdList.add(model.getAccountId());
                    }
                }
            } else if (mUserSessionData.isCustomer() && !isAllSites && (mSelectedSiteList != null)) {
                mSiteIdList.clear();

                for (SiteModel model : mSelectedSiteList) {
                    mSiteIdList.add(model.getAccountId());
                }
            }
        }
    }

    @Override
    public void onDashboardCardItemClicked(int dashBoardItemClicked) {
        String customerId = "";
        boolean goToAllSites = false;
        // A customer id is passed only for dealers with a chosen customer; otherwise it stays
        // empty.
        if (mUserSessionData.isDealer() && mSelectedCustomer != null) {
            customerId = mSelectedCustomer.getAccountId();
        }
        // Item 0 opens the site screen with the all-sites option; any other value opens it
        // without.
        if (dashBoardItemClicked == 0) {
            goToAllSites = true;
        }
        // Reset the saved search list before opening the site screen
        if (mDashboardDataHelper != null) {
            mDashboardDataHelper.clearOriginalSearchList();
        }
        DashboardSiteActivity.launch(getActivity(), customerId, goToAllSites);
    }

    @Override
    public void onRefreshCardClicked(int cardId) {
        // Card ids match the adapter slots: 0 reloads system health, 1 reloads alarm trends, and
        // any other id is ignored.
        if (cardId == 0) {
            fetchHealthTrendData();
        } else if (cardId == 1) {
            fetchAlarmTrendData();
        }
    }
}
