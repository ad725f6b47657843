/*
 * Shows one intrusion partition's details as a tabbed pager. It has a zone list tab, plus a system
 * trouble tab that comes first only when the shared partition data holds troubles for this
 * partition. Launch extras carry the partition guid, name and controller id. The pager adapter
 * reports tab counts back through its listener interface, and an event-bus event can add the
 * trouble tab later. A toolbar refresh asks the intrusion service to refresh the partition and
 * shows a progress overlay for at most ten seconds, guarded by the inProgress flag.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.partitiondetails.systemtroublelist.SystemTroubleListFragment;
import com.honeywell.mysites.sitedetails.intrusion.partitiondetails.zonelist.ZoneListFragment;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartitionDetailsActivity extends AppCompatActivity
        implements LogDebugInterface, PartitionDetailsViewPagerAdapter.ZoneListCountsUpdateListener {

    /**
     * Extra keys written by launch and read back in onCreate; the whole bundle is also handed to
     * the adapter and the fragments.
     */
    private static final String INTRUSION_PARTITION_GUID = "argPartitionId";
    private static final String INTRUSION_AREA_NAME = "argAreaName";
    private static final String INTRUSION_CONTROLLER_ID = "controllerId";
    /**
     * Runs the refresh timeout on the main thread; its pending callbacks are cleared on pause and
     * on refresh failure.
     */
    final Handler handler = new Handler();
    private String mPartitionGuid;
    private String mPartitionName;
    private String mPartitionControllerId;
    /**
     * Set by fetchSystemTrouble; decides whether the trouble tab sits at position 0 and pushes the
     * zone tab to position 1.
     */
    private boolean mIsSystemTroubleAvailable = false;
    /**
     * Last zone total reported through the listener, kept so the zone tab title can be redrawn
     * after the trouble tab changes.
     */
    private int mZoneCount = 0;

    @BindView(R.id.partition_details_sliding_tabs)
    TabLayout mPartitionDetailsTabLayout;

    @BindView(R.id.partition_details_viewpager)
    ViewPager mPartitionDetailsViewPager;

    @BindView(R.id.toolbar_title)
    TextView mTextViewAreaName;

    @BindView(R.id.toolbar_back)
    ImageView mBackBtn;

    @BindView(R.id.toolbar_refresh)
    ImageView mRefreshBtn;

    @BindView(R.id.layout_progress_refresh)
    RelativeLayout refreshArea;

    @BindView(R.id.progress_areas_text)
    ISPTextView progressText;

    /**
     * Stops the event-bus handler from rebuilding the pages once a trouble tab has been added.
     */
    private boolean ismIsSystemTroubleFragmentAdded = false;

    private Bundle mBundle;

    private PartitionDetailsViewPagerAdapter mPartitionDetailsViewPagerAdapter;

    /**
     * Milliseconds the progress overlay stays up after a refresh click: 10000 ms is ten seconds.
     */
    private final long REFRESH_WAIT_TIME = 10000;
    private boolean inProgress = false;
    /**
     * Holds refresh subscriptions so onDestroy can dispose any that are still running.
     */
    private final CompositeDisposable mRefreshDisposables = new CompositeDisposable();

    /**
     * Starts this activity with the three extras that onCreate expects.
     */
    public static void launch(Context context, String partitionGuid, String partitionName, String controllerId) {
        Intent intent = new Intent(context, PartitionDetailsActivity.class);
        Bundle extras = new Bundle();
        extras.putString(INTRUSION_PARTITION_GUID, partitionGuid);
        extras.putString(INTRUSION_AREA_NAME, partitionName);
        extras.putString(INTRUSION_CONTROLLER_ID, controllerId);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partition_details);

        // Views must be bound before the adapter is built, since the adapter attaches itself to
        // the pager and tab layout.
        ButterKnife.bind(this);

        mBundle = getIntent().getExtras();
        // Without extras no adapter is created, so the pager stays empty.
        if (null != mBundle) {
            mPartitionGuid = mBundle.getString(INTRUSION_PARTITION_GUID);
            mPartitionName = mBundle.getString(INTRUSION_AREA_NAME);
            mPartitionControllerId = mBundle.getString(INTRUSION_CONTROLLER_ID);
            initViewPagerAdapter();
        }
        updateHeaderView(mPartitionControllerId);
    }

    private void initViewPagerAdapter() {
        // The trouble check must run first, because addFragmentsToPager uses its flag to decide
        // the tab order.
        fetchSystemTrouble();
        mPartitionDetailsViewPagerAdapter =
                new PartitionDetailsViewPagerAdapter(
                        this, getSupportFragmentManager(),
                        mPartitionDetailsViewPager, mPartitionDetailsTabLayout, mBundle);
        addFragmentsToPager();
    }

    private void addFragmentsToPager() {
        // The trouble tab is added first so it takes position 0. Titles start with a count of zero
        // and are replaced when the counts are reported.
        if (mIsSystemTroubleAvailable) {
            ismIsSystemTroubleFragmentAdded = true;
            mPartitionDetailsViewPagerAdapter.addFragment(
                    SystemTroubleListFragment.getSystemTroubleListFragment(mBundle).getClass(),
                    getResources().getQuantityString(R.plurals.system_trouble_count, 0, 0));
        }
        mPartitionDetailsViewPagerAdapter.addFragment(
                ZoneListFragment.getZoneListFragment(mBundle).getClass(),
                getResources().getQuantityString(R.plurals.zone_list_count, 0, 0));
    }

    /**
     * Rebuilds the pages when troubles appear after creation. The remove call drops the lone zone
     * page at position 0. The two updateFragment calls then fill the adapter's staging list, so
     * the second call swaps in trouble then zone.
     */
    private void updateFragmentsToPager() {
        // Update the system trouble
        ismIsSystemTroubleFragmentAdded = true;
        mPartitionDetailsViewPagerAdapter.removeFragment(0);
        mPartitionDetailsViewPagerAdapter.updateFragment(
                SystemTroubleListFragment.getSystemTroubleListFragment(mBundle).getClass(),
                getResources().getQuantityString(R.plurals.system_trouble_count, 0, 0));

        mPartitionDetailsViewPagerAdapter.updateFragment(
                ZoneListFragment.getZoneListFragment(mBundle).getClass(),
                getResources().getQuantityString(R.plurals.zone_list_count, 0, 0));
    }

    private void updateHeaderView(String partitionControllerId) {
        // The refresh button shows only for a controller whose type matches the fixed name,
        // ignoring case. INVISIBLE keeps the button's space in the toolbar.
        if (PartitionListDataHelper.getInstance().getControllerDetail(partitionControllerId)
                .mControllerType.equalsIgnoreCase("Eagle")) {
            mRefreshBtn.setVisibility(View.VISIBLE);
        } else {
            mRefreshBtn.setVisibility(View.INVISIBLE);
        }
        mTextViewAreaName.setText(mPartitionName);
    }

    @Override
    public void updateZonesListCount(int totalZonesCount) {
        mZoneCount = totalZonesCount;
        updateZoneListTabViewCount(totalZonesCount);
    }

    @Override
    public void updateSystemTroubleListCount(int sysTroubleCount) {
        updateSystemTroubleTabViewCount(sysTroubleCount);
    }

    private void updateZoneListTabViewCount(int totalZonesCount) {
        // Zone tab index, for example 1 when the trouble tab is present and 0 when it is not.
        int position = mIsSystemTroubleAvailable ? 1 : 0;
        mPartitionDetailsViewPagerAdapter.updateZoneTabTittle(position, totalZonesCount);
    }

    private void updateSystemTroubleTabViewCount(int sysTroubleCount) {
        // A positive count rewrites tab 0's title. A zero count drops the trouble page and clears
        // both flags, so the zone tab moves to position 0.
        if (sysTroubleCount > 0) {
            mPartitionDetailsViewPagerAdapter.updateTroubleTabTittle(sysTroubleCount);
        } else {
            ismIsSystemTroubleFragmentAdded = false;
            mIsSystemTroubleAvailable = false;
            mPartitionDetailsViewPagerAdapter.removeFragment(0);
        }
        // Call for updating Zone Tab view
        updateZoneListTabViewCount(mZoneCount);
        // Called after the tab retitle or rebuild above.
        Utils.setTabFont(mPartitionDetailsTabLayout);
    }

    /**
     * Delivered on the main thread while registered between onStart and onStop. It acts only if no
     * trouble tab has been added yet: it rechecks the shared data and rebuilds the pages when
     * troubles now exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.SystemTroubleEvent systemTroubleEvent) {
        if (!ismIsSystemTroubleFragmentAdded) {
            fetchSystemTrouble();
            if (mIsSystemTroubleAvailable) {
                updateFragmentsToPager();
            }
        }
    }

    private void fetchSystemTrouble() {
        // A null list and an empty list both mean no trouble tab.
        ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> systemTroubles =
                PartitionListDataHelper.getInstance().getSystemTroubles(mPartitionGuid);
        if (null != systemTroubles && systemTroubles.size() > 0) {
            mIsSystemTroubleAvailable = true;
        } else {
            mIsSystemTroubleAvailable = false;
        }
    }

    @OnClick(R.id.toolbar_back)
    public void OnBackPressButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_refresh)
    public void OnClickRefreshBtn() {
        // A second click while a refresh is in progress only shows a loading toast.
        if (!inProgress) {
            // The timer is the normal end of a refresh: success only logs, so the overlay hides
            // when the ten seconds pass.
            startTimer();
            showProgress(true);
            PartitionModel partition = PartitionListDataHelper.getInstance().
                    getPartitionModelFromPartitionGuid(mPartitionGuid);
            ArrayList<PartitionModel> listToRefresh = new ArrayList<>();
            // Only this partition is sent, in a one-item list, with isManual false.
            listToRefresh.add(partition);
            refreshPartition(listToRefresh, false);
        } else {
            Toast.makeText(PartitionDetailsActivity.this, getResources().getText(R.string.device_text_loading), Toast.LENGTH_LONG).show();
        }
    }

    private void startTimer() {
        // After REFRESH_WAIT_TIME the overlay is hidden and the button re-enabled, whatever the
        // request's outcome.
        handler.postDelayed(() -> {
            inProgress = false;
            showProgress(false);
        }, REFRESH_WAIT_TIME);
    }

    //This is to show/hide the refresh progress view
    private void showProgress(boolean shouldShow) {
        // Also keeps inProgress in step with the overlay, which the click handler relies on.
        if (shouldShow) {
            refreshArea.setVisibility(View.VISIBLE);
            progressText.setText(R.string.sync_status_fetching);
            mRefreshBtn.setEnabled(false);
            inProgress = true;
        } else {
            refreshArea.setVisibility(View.GONE);
            mRefreshBtn.setEnabled(true);
            inProgress = false;
        }
    }

    /**
     * Copies the given list and subscribes on the io scheduler. Both callbacks also run on io
     * threads, so any view change must go through runOnUiThread.
     */
    public void refreshPartition(List<PartitionModel> partitionModel, boolean isManual) {
        // Refresh partition status
        mRefreshDisposables.add(IntrusionModule.getIntrusionService().refreshPartitionStatus(
                new ArrayList<PartitionModel>(partitionModel), isManual
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.get().d(
                        PartitionDetailsActivity.this,
                        "Refresh partition status success...!"
                );
            }
        }, throwable -> {
            Logger.get().d(
                    PartitionDetailsActivity.this,
                    "Failed to refresh partition status...!"
            );
            // On failure the overlay is hidden at once and the pending timeout is removed, so the
            // timer does not fire later.
            runOnUiThread(() -> {
                showProgress(false);
                Toast.makeText(this, getResources().getText(R.string.server_error), Toast.LENGTH_LONG).show();
                handler.removeCallbacksAndMessages(null);
            });
        }));
    }

    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers for the trouble event; paired with the unregister in onStop.
        Utils.registerEventBus(this);
        inProgress = false;
        mRefreshBtn.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending timeout and resets the progress state, so returning to the screen
        // starts with the refresh button usable.
        handler.removeCallbacksAndMessages(null);
        showProgress(false);
        inProgress = false;
        mRefreshBtn.setEnabled(true);
    }

    @Override
    public void onStop() {
        Utils.unregisterEventBus(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Disposes any refresh still running so its callbacks no longer reach this activity.
        mRefreshDisposables.dispose();
        super.onDestroy();
    }
}
