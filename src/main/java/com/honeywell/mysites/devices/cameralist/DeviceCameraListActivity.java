/*
 * Shows the cameras of one site in a pull-to-refresh list and opens the camera detail screen for a
 * tapped row. launch passes the site id and name as extras; onCreate reads them, then initialize
 * shows a loading view and calls fetchCameras, which requests the list off the main thread and
 * delivers success or failure back on it. Success stores the list and builds the adapter through
 * loadCameras, while failure shows the retry panel. Swipes and retry taps rerun fetchCameras, and
 * onDestroy clears the pending subscriptions.
 */
package com.honeywell.mysites.devices.cameralist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.listeners.DeviceItemClickedListener;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.devices.cameradetails.DeviceCameraDetailActivity;
import com.honeywell.mysites.devices.doorlist.DeviceViewModel;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeviceCameraListActivity extends BaseActivity implements DeviceItemClickedListener {
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.txt_loading)
    TextView txtLoading;

    @BindView(R.id.progress_acknowledge)
    ProgressBar mProgressLayout;

    @BindView(R.id.rl_loading_devices_failed)
    RelativeLayout mLoadingDevicesFailed;

    /**
     * Singular or plural label chosen in loadCameras and appended to the camera count in the
     * toolbar title.
     */
    private String countOfCameras;

    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    /**
     * The Adapter to show camera list items.
     */
    private DeviceCamerasRowAdapter mAdapter;

    @BindView(R.id.txt_no_devices_yet)
    ISPTextView mErrorMessageTextView;

    @BindView(R.id.text_failed_to_load_retry)
    ISPTextView txtDeviceFailedToLoad;

    @BindView (R.id.emptyview)
    TextView emptyview;
    /**
     * Last list delivered by getCameras; row clicks index into it by adapter position, so it must
     * be the same list the adapter shows.
     */
    private List<DeviceModel> mCameraModels;
    /**
     * Collects every fetch subscription so onDestroy can dispose them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Both are read from the launching intent and stay null if the extras are absent.
     */
    private String mSiteId;
    private String mSiteName;


    @Override
    protected int getLayoutResource()
    {
        return R.layout.activity_device_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initialize, which uses the bound views at once.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            mSiteId = bundle.getString("deviceSiteId");
            mSiteName = bundle.getString("deviceSiteName");
        }
        initialize();
        disableNotification();
        disableSearchView();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_MySites_Camera_List_Screen));
    }


    private void initialize() {
        txtLoading.setText(R.string.device_text_loading_cameras);
        setToolbarTitle(getString(R.string.alarm_text_cameras));
        mErrorMessageTextView.setText(R.string.device_no_cameras_found);

        // While no list is held, pull-to-refresh stays disabled until the first fetch succeeds, so
        // a swipe cannot start a second request during the initial load.
        if (mCameraModels == null)
        {
            setLoadingView();
            swipeContainer.setEnabled(false);
            fetchCameras();
        }
         else
            {
                loadCameras();
            }

    }
    private void setLoadingView() {
        mProgressLayout.setVisibility(View.VISIBLE);
        txtLoading.setVisibility(View.VISIBLE);
    }
    /**
     * Fetch all cameras of the site
     */
    private void fetchCameras() {
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // both callbacks may update views directly.
        mDisposables.add(DeviceModule.getDeviceService().getCameras(mSiteId)
             .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
            new Consumer<List<DeviceModel>>()
            {
                @Override
                public void accept(List<DeviceModel> cameraModels)
                        throws Exception
                {
                    handleCameraListSuccess(cameraModels);
                }
            }, new Consumer<Throwable>()
            {
                @Override
                public void accept(Throwable error) throws Exception
                {
                    Logger.get().d(this, "get Camera  failed: ", error);
                    handleCameraListFailure((NWError) error);
                }
            }));
    }

    /**
     * Success Callback for getCameras API
     */
    private void handleCameraListSuccess(List<DeviceModel> models)
    {
        mCameraModels = models;
        if (mCameraModels != null)
        {
            // The first load and every refresh end here, so the progress bar, loading text and
            // swipe spinner are all reset before the list is rebuilt.
            resetLoadingView();
            loadCameras();
        }
    }

    /**
     * Failure Callback for getCameras API
     */
    private void handleCameraListFailure(NWError listError) {
        // The failure panel is shown and every loading indicator hidden before the error is
        // inspected, so even a null error leaves the screen in the retry state.
        mLoadingDevicesFailed.setVisibility(View.VISIBLE);
        mProgressLayout.setVisibility(View.GONE);
        txtLoading.setVisibility(View.GONE);
        swipeContainer.setRefreshing(false);
        if (listError == null)
        {
            return;
        }
        // -102: authentication failure
        if (-102 == listError.getErrorCode())
        {
            ErrorManager.showAuthenticationFailureError(DeviceCameraListActivity.this);
        }
        else
            {
                // Other codes map to a generic message; its second value is the text shown in the
                // failure panel.
                mErrorMessageTextView.setText(ErrorManager.getGenericErrorMessage(listError.getErrorCode()).second);
            }
    }

    /**
     * Loads the retrieved cameras into the list
     */
    private void loadCameras()
    {
        // Enabled here rather than in initialize, so pull-to-refresh only becomes available once a
        // list has arrived.
        enablePullToRefresh();
        mAdapter = new DeviceCamerasRowAdapter(this, mCameraModels);
        // An empty list reuses the failure panel with the no-cameras text, so tapping that panel
        // retries the fetch.
        if (mCameraModels.size() == 0)
        {
            mLoadingDevicesFailed.setVisibility(View.VISIBLE);
            mErrorMessageTextView.setText(R.string.device_no_cameras_found);
            swipeContainer.setRefreshing(false);
        }
        else
            {
                // Exactly one camera takes the singular label; three cameras give a title of "3",
                // a space and the plural label.
                if(mCameraModels.size() == 1)
                {
                    countOfCameras = getResources().getString(R.string.device_default_toolbar_cameras_text);
                }
                else
                    {
                        countOfCameras = getResources().getString(R.string.alarm_text_cameras);
                    }

                mLoadingDevicesFailed.setVisibility(View.GONE);
                setToolbarTitle(mCameraModels.size() + " " + countOfCameras);
                // The list view gets a fresh layout manager and adapter on every load, so a
                // refresh replaces all rows rather than updating them.
                mRecyclerView = findViewById(R.id.list);
                mRecyclerView
                    .setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mAdapter = new DeviceCamerasRowAdapter(this, mCameraModels);
                // The activity receives row taps, and deviceItemClicked maps the reported position
                // back into mCameraModels.
                mAdapter.setClickListener(this);
                mRecyclerView.setAdapter(mAdapter);
            }

    }

    private void enablePullToRefresh()
    {
        swipeContainer.setEnabled(true);
        Utils.setRefreshLayoutColorScheme(swipeContainer);
        // to refresh on swiping top
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The spinner is switched on here and turned off again by either the success or
                // the failure path.
                swipeContainer.setRefreshing(true);
                fetchCameras();
            }
        });
    }

    private void resetLoadingView()
    {
        mProgressLayout.setVisibility(View.GONE);
        txtLoading.setVisibility(View.GONE);
        swipeContainer.setRefreshing(false);
    }

    /**
     * Both the whole failure panel and its retry text call this; the panel is hidden at once and
     * returns only if the fetch fails again or yields no cameras.
     */
    @OnClick ({R.id.rl_loading_devices_failed, R.id.text_failed_to_load_retry})
    public void onRetryClicked()
    {
        swipeContainer.setRefreshing(true);
        mLoadingDevicesFailed.setVisibility(View.GONE);
        fetchCameras();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // The toolbar's home arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy()
    {
        // Clearing disposes any in-flight fetch, so its callbacks cannot reach the views after the
        // activity is destroyed.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void deviceItemClicked(View v, int position)
    {
        // The position comes from the adapter built on this same list, so it selects the camera
        // shown in the tapped row.
        DeviceCameraDetailActivity.launch(this, mCameraModels.get(position), mSiteId, mSiteName);
    }

    @Override
    public void deviceItemClicked(View v, DeviceViewModel model)
    {

    }
    /**
     * Launcher Method for Camera List Module
     */
    public static void launch(Context context, String siteName, String siteId)
    {
        // The extra keys must match those read in onCreate; the parameters arrive as site name
        // first, then site id.
        Intent intent = new Intent(context, DeviceCameraListActivity.class);
        intent.putExtra("deviceSiteId", siteId);
        intent.putExtra("deviceSiteName", siteName);
        context.startActivity(intent);
    }
}
