/*
 * Lists one horizontal bar for each site alarm-trend record held by the shared
 * DashboardDataHelper. Each bar is built from the site name, the helper's total alarm count, that
 * site's trend count and the colour red, with percentage display turned on. The list is built when
 * the view is created and rebuilt whenever a site-trends update event arrives through EventBus,
 * which the fragment listens to only between onStart and onStop. A search-error event shows or
 * hides a no-results message and switches the keyboard mode, and tapping a row hands that row's
 * model to the hosting DashboardSiteActivity.
 */
package com.honeywell.dashboard.alarm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.honeywell.dashboard.DashboardSiteActivity;
import com.honeywell.dashboard.common.ListAdapter;
import com.honeywell.dashboard.util.DashboardDataHelper;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.dashboardwidget.DashboardSiteAlarmTrendsModel;
import com.honeywell.mpc.R;
import com.honeywell.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmTrendsAllFragment extends Fragment implements ListAdapter.ItemClickCallback {

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.dashboard_no_alarm_trends_msg)
    protected ISPTextView mNoResultText;

    @BindView(R.id.error_container)
    protected LinearLayout mErrorContainer;

    @BindView(R.id.site_search_result_text1)
    protected TextView mErrLine1;

    private Context mContext;
    private ArrayList<DashboardHorizontalBarDataModel> singleHorizontalBarList;
    private Unbinder mUnbinder;
    /**
     * Kept so onItemClicked can map a row position back to its model. Rows are added in the same
     * order as this list, so the positions line up.
     */
    private List<DashboardSiteAlarmTrendsModel> mAllAlarmTrendsModelList;

    public static Fragment getAlarmTrendsAllFragment() {
        Fragment fragment = new AlarmTrendsAllFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarmtrends_all, container, false);
        // Binding must come before init, because init fills the RecyclerView. The Unbinder is
        // released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // onItemClicked later casts this context to DashboardSiteActivity, so the fragment must be
        // hosted by that activity.
        mContext = getContext();
        retrieveIntentData();
        fetchAllAlarmList();
    }

    private void retrieveIntentData() {
        this.getArguments();
    }


    /**
     * Rebuilds both lists from scratch on each call, so repeated update events replace the rows
     * instead of adding to them. For example, two site records give two bars in the same order.
     */
    private void fetchAllAlarmList() {
        singleHorizontalBarList = new ArrayList<>();
        DashboardHorizontalBarDataModel singleBar;
        mAllAlarmTrendsModelList = new ArrayList<>();
        DashboardDataHelper dashboardDataHelper = DashboardDataHelper.getInstance();
        mAllAlarmTrendsModelList = dashboardDataHelper.getmDashboardSiteAlarmTrendsModelList();
        for (int i = 0; i < mAllAlarmTrendsModelList.size(); i++) {
            // The total alarm count is the same figure for every row, while the per-site count
            // comes from the record at index i.
            singleBar = new DashboardHorizontalBarDataModel(mAllAlarmTrendsModelList.get(i).getSiteName(), dashboardDataHelper.getTotalAlarmCount(),
                    mAllAlarmTrendsModelList.get(i).getTotalAlarmTrendCount(), 0xFFFF0000);
            singleBar.setShowPercentage(true);
            singleHorizontalBarList.add(singleBar);
        }
        fillAdapter();
    }

    /**
     * A new adapter and layout manager are created on every fill, so each update replaces the
     * RecyclerView's whole contents.
     */
    private void fillAdapter() {
        ListAdapter adapter = new ListAdapter(mContext, singleHorizontalBarList);
        adapter.setCallback(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Runs on the main thread, so rebuilding the RecyclerView here touches views on the correct
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardSiteActivity.DashboardSiteTrendsDataUpdate siteTrendsDataLoaded) {
        updateData();
    }

    private void updateData() {
        fetchAllAlarmList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening is limited to the started state, and onStop undoes this registration.
        Utils.registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.unregisterEventBus(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DashboardDataHelper.DashboardAllAlarmTrendSiteDataSearchError siteDataSearchError) {
        boolean status = siteDataSearchError.status;
        String searchText = siteDataSearchError.mSearchText;
        mErrorContainer.setVisibility(status ? View.VISIBLE : View.GONE);
        Activity activity = getActivity();
        // PAN is set first in every case, so an event with status false undoes the RESIZE set by
        // an earlier true event. When status is true, the no-result text is followed by the search
        // text in quotes, e.g. the text 'abc' for a search of abc.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (status) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mErrLine1.setText(String.format("%s '%s'", activity.getString(R.string.generic_no_result_found), searchText));
        }

    }

    @Override
    public void onItemClicked(int position) {

        // The check covers a null or empty list. The position comes from the adapter built from
        // this same list.
        if (mAllAlarmTrendsModelList != null && !mAllAlarmTrendsModelList.isEmpty()) {
            ((DashboardSiteActivity) mContext).launchAlarmOverviewActivity(mAllAlarmTrendsModelList.get(position));
        }
    }
}
