/*
 * Lists the doors of one site grouped under partition names, with pull-to-refresh and a retry
 * panel. The site id arrives as an intent extra written by launch. fetchDoors loads doors from
 * DeviceService on an IO thread and delivers them on the main thread, where handleDoorListSuccess
 * stores mDoorModels and loadDoors regroups them through getPartitionToDoorMappingList into the
 * DeviceDoorsRowAdapter. mDoorModels stays null until the first successful fetch, and the loading
 * checks and event handlers depend on that. The activity places itself in a static field of
 * SiteDetailsActivity, which can start a fetch through initiatedDoorStatus, and registers as the
 * DoorActionHelper callback so that status results update single doors before the list is
 * regrouped.
 */
package com.honeywell.mysites.devices.doorlist;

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

import com.honeywell.alarms.alarmdetails.DoorActionHelper;
import com.honeywell.alarms.alarmdetails.DoorActionResponseInterface;
import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.listeners.DeviceItemClickedListener;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.mysites.devices.doordetails.DeviceDoorDetailActivity;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceDoorListActivity extends BaseActivity implements InitiateDoorStatusInterface, DeviceItemClickedListener,
        DoorActionResponseInterface {

    @BindView(R.id.progress_acknowledge)
    ProgressBar mProgressLayout;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    @BindView(R.id.txt_loading)
    TextView txtLoading;

    @BindView(R.id.text_failed_to_load_retry)
    ISPTextView txtDeviceFailedToLoad;

    @BindView(R.id.emptyview)
    TextView emptyview;

    @BindView(R.id.rl_loading_devices_failed)
    RelativeLayout mLoadingDevicesFailed;

    @BindView(R.id.txt_no_devices_yet)
    ISPTextView mErrorMessageTextView;


    /**
     * Null until the first successful fetch. While it is null, the event handlers return early and
     * onResume shows the loading view.
     */
    private List<DeviceModel> mDoorModels;
    private DoorActionHelper mDoorActionHelper;
    /**
     * Rebuilt from scratch on every grouping. The TreeMap keeps the partition labels in sorted
     * string order for the adapter.
     */
    private TreeMap<String,List<DeviceModel>> mPartitionToDoorMap;
    private DeviceDoorsRowAdapter mAdapter;
    private String mSiteId;
    /**
     * Holds the singular or plural suffix for the toolbar title; loadDoors sets it.
     */
    String countOfDoors;
    /**
     * Holds the fetch subscriptions so that onDestroy can dispose them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * Launches a DeviceDoorListActivity for the given site.
     *
     * @param context context used to start the activity
     * @param siteId  id of the site whose doors are listed
     */
    public static void launch(final Context context, String siteId) {
        Intent intent = new Intent(context, DeviceDoorListActivity.class);
        // onCreate reads this same key back, so the two strings must match.
        intent.putExtra("deviceSiteId", siteId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mSiteId = b.getString("deviceSiteId");
        }
        initialize();
        disableNotification();
        disableSearchView();
        mDoorActionHelper = DoorActionHelper.getInstance();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_MySites_Door_List_Screen));
        // This static registration lets SiteDetailsActivity call initiatedDoorStatus on this
        // screen. onDestroy resets the field to null.
        SiteDetailsActivity.mDoorStatusInterface = this;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so that door status results from DoorActionHelper reach
        // setDoorActionState on this instance.
        mDoorActionHelper.setCallback(this);
        // The loading view is shown only before the first successful load. Pull-to-refresh stays
        // off until loadDoors enables it.
        if (mDoorModels == null) {
            txtLoading.setText(R.string.device_text_loading_doors);
            setLoadingView();
            swipeContainer.setEnabled(false);
        }
        // A fetch runs on resume only when SiteDetailsActivity's static timer flag is set. The
        // other fetch paths here are initiatedDoorStatus, pull-to-refresh and retry.
        if(SiteDetailsActivity.mIsTimerDone){
            fetchDoorList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeviceService.DoorActionCompletedEvent event) {
        if (mDoorModels == null) {
            return;
        }
        // Only a door id in the current list, compared ignoring case, leads to a status request
        // through DoorActionHelper.
        boolean isDoorId = false;
        for (DeviceModel DoorListModel : mDoorModels) {
            if (DoorListModel.getId().equalsIgnoreCase(event.mDoorId)) {
                isDoorId = true;
                break;
            }
        }
        if (isDoorId) {
            getDoorStatus(event.mDoorId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent event) {
        if (mDoorModels == null) {
            return;
        }
        boolean isControllerAvailable = false;
        // Every door on the changed controller is updated, not just the first one, and then the
        // list is regrouped once.
        for (DeviceModel DoorListModel : mDoorModels) {
            if (DoorListModel.getControllerId().equalsIgnoreCase(event.mControllerId)) {
                isControllerAvailable = true;

                // controller went offline: replace the door status
                if(!event.mIsOnline){
                    // An offline door gets a new status model built from code 2, which replaces
                    // its previous status.
                    DoorStatusModel doorStatusModel = new DoorStatusModel(2);
                    DoorListModel.setDoorStatusModel(doorStatusModel);
                }else {
                    DoorListModel.setDoorStatusModel(DoorListModel.getDoorStatusModel());
                }
            }
        }
        if(isControllerAvailable){
            loadDoors();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DetectorPartitionStatusChangeEvent event) {
        if (mDoorModels == null) {
            return;
        }
        // One door linked to the changed detector group guid is enough to regroup all the doors.
        boolean isPartitionAvailable = false;
        for (DeviceModel DoorListModel : mDoorModels) {
            List<String> doorAssociatedPartitions = DoorListModel.getAssociatedDGIds();
            loop: for(String dgId:doorAssociatedPartitions){
                if(dgId.equals(event.mDetectorGroupModel.getDetectorGroupGuid())){
                    isPartitionAvailable = true;
                    break loop;
                }
            }
        }
        if(isPartitionAvailable){
            loadDoors();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DoorActionNoPrivilege event) {

    }

    private void initialize() {
        initDoorListComponents();
        setToolbarTitle(getString(R.string.door_text));
        mErrorMessageTextView.setText(R.string.device_no_doors_found);
    }

    /**
     * Unlike a direct fetchDoors call, this first shows the loading view if nothing has loaded
     * yet.
     */
    private void fetchDoorList() {
        if (mDoorModels == null) {
            txtLoading.setText(R.string.device_text_loading_doors);
            setLoadingView();
            swipeContainer.setEnabled(false);
        }
        fetchDoors();
    }

    private void initDoorListComponents() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new DeviceDoorsRowAdapter(this);
        mAdapter.setClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setLoadingView() {
        mProgressLayout.setVisibility(View.VISIBLE);
        txtLoading.setVisibility(View.VISIBLE);
    }

    private void fetchDoors() {
        DeviceService deviceService = DeviceModule.getDeviceService();

        // The request runs on an IO thread, and both callbacks run on the main thread so they can
        // update views. The subscription is kept in mDisposables.
        mDisposables.add(deviceService.getDoors(mSiteId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DeviceModel>>() {
                    @Override
                    public void accept(List<DeviceModel> doorList) throws Exception {
                        handleDoorListSuccess(doorList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error callback casts every failure to NWError before handling it.
                        NWError nwError = (NWError) throwable;
                        handleDoorListFailure(nwError);
                    }
                }));
    }

    private void handleDoorListSuccess(List<DeviceModel> doorList) {
        // The field is assigned even when the list is null, which leaves the screen in its
        // not-yet-loaded state.
        mDoorModels = doorList;
        if (doorList != null) {
            resetLoadingView();
            loadDoors();
        }
    }

    private void handleDoorListFailure(NWError nwError) {
        mLoadingDevicesFailed.setVisibility(View.VISIBLE);
        mProgressLayout.setVisibility(View.GONE);

        // Stops the spinner that onRetryClicked or pull-to-refresh started.
        swipeContainer.setRefreshing(false);

        if (nwError == null) {
            return;
        }
        // Error code -102 shows the authentication failure error. Any other code shows the string
        // resource taken from the second item of the pair that ErrorManager returns.
        if (-102 == nwError.getErrorCode()) {
            ErrorManager.showAuthenticationFailureError(this);
        } else {
            Integer errorString = ErrorManager.getGenericErrorMessage(nwError.getErrorCode()).second;
            mErrorMessageTextView.setText(errorString.intValue());
        }
    }

    /**
     * Groups mDoorModels under partition labels. Only doors whose controller type is Eagle
     * (ignoring case) use partition names. Doors on other or unknown controllers, Eagle doors with
     * no associated partitions, unknown partition guids, and all doors when no helper instance
     * exists go under Others(NetAXS). An Eagle door with partitions A then B creates keys A and B,
     * but the door is added only under B, the last label processed.
     */
    private TreeMap<String, List<DeviceModel>> getPartitionToDoorMappingList() {
        mPartitionToDoorMap = new TreeMap<>();
        if (PartitionListDataHelper.getInstance() != null) {
            Map<String, PartitionListDataHelper.ControllerDetails> controllerList = PartitionListDataHelper.getInstance().getControllers();
            for (DeviceModel deviceModel : mDoorModels) {
                PartitionListDataHelper.ControllerDetails controllerDetails = controllerList.get(deviceModel.getControllerId());
                String partitionLable = "";

                if (controllerDetails != null && controllerDetails.mControllerType.equalsIgnoreCase("Eagle")) {
                    ArrayList<String> doorAssociatedPartitions = new ArrayList<>(deviceModel.getAssociatedPartitions());
                    if (!doorAssociatedPartitions.isEmpty()) {
                        for (String partitionName : doorAssociatedPartitions) {
                            PartitionModel partitionModel = PartitionListDataHelper.getInstance().getPartitionModelFromPartitionGuid(partitionName);
                            if (partitionModel != null) {
                                partitionLable = partitionModel.getName();
                            } else {
                                partitionLable = "Others(NetAXS)";
                                setPartitionMappingForNetAXS(partitionLable);
                            }
                            // Makes sure a list exists for each label, so the add after the loop
                            // finds one.
                            if (!mPartitionToDoorMap.containsKey(partitionLable)) {
                                mPartitionToDoorMap.put(partitionLable, new ArrayList<DeviceModel>());
                            }
                        }
                    } else {
                        partitionLable = "Others(NetAXS)";
                        setPartitionMappingForNetAXS(partitionLable);
                    }
                } else {
                    partitionLable = "Others(NetAXS)";
                    setPartitionMappingForNetAXS(partitionLable);
                }

                // Every branch above has already created the key for partitionLable, so get
                // returns a list here.
                mPartitionToDoorMap.get(partitionLable).add(deviceModel);
            }
        } else {
            for (DeviceModel deviceModel : mDoorModels) {
                String partitionLable = "";
                partitionLable = "Others(NetAXS)";
                setPartitionMappingForNetAXS(partitionLable);
                mPartitionToDoorMap.get(partitionLable).add(deviceModel);
            }
        }
        return mPartitionToDoorMap;
    }

    /**
     * Creates an empty list only when the label has none, so doors already grouped under it are
     * kept.
     */
    private void setPartitionMappingForNetAXS(String partitionLable) {
        if (!mPartitionToDoorMap.containsKey(partitionLable)) {
            mPartitionToDoorMap.put(partitionLable, new ArrayList<DeviceModel>());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the existing rows when the activity returns from being stopped.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_device_list;
    }

    /**
     * Runs after each successful fetch and on controller or detector group events. It requires
     * mDoorModels to be non-null. It enables pull-to-refresh, regroups the doors, then shows
     * either the empty state or a counted title.
     */
    private void loadDoors() {
        enablePullToRefresh();
        if (mAdapter != null) {
            mAdapter.setDataSet(getPartitionToDoorMappingList());
            mAdapter.notifyDataSetChanged();
        }
        if (mDoorModels.size() == 0) {
            mLoadingDevicesFailed.setVisibility(View.VISIBLE);
            mProgressLayout.setVisibility(View.GONE);
            mErrorMessageTextView.setText(R.string.device_no_doors_found);
        } else {
               // One door gives 1 followed by the device_default_toolbar_doors_text string. Four
               // doors give 4 followed by door_text.
               if (mDoorModels.size() == 1) {
                   countOfDoors = getResources().getString(R.string.device_default_toolbar_doors_text);
               } else {
                   countOfDoors = getResources().getString(R.string.door_text);
               }
            setToolbarTitle(mDoorModels.size() + " " + countOfDoors);
        }
    }

    private void enablePullToRefresh() {
        swipeContainer.setEnabled(true);
        Utils.setRefreshLayoutColorScheme(swipeContainer);
        // A refresh calls fetchDoors directly, without the first-load view, because
        // pull-to-refresh is enabled only after doors have loaded.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(true);
                fetchDoors();
            }
        });
    }

    private void resetLoadingView() {
        mProgressLayout.setVisibility(View.GONE);
        txtLoading.setVisibility(View.GONE);
        swipeContainer.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.rl_loading_devices_failed, R.id.text_failed_to_load_retry})
    public void onRetryClicked() {
        // Hides the failure panel and shows the refresh spinner while the new fetch runs.
        swipeContainer.setRefreshing(true);
        mLoadingDevicesFailed.setVisibility(View.GONE);
        fetchDoors();
    }

    @Override
    public void deviceItemClicked(View v, DeviceViewModel obj) {
        // If no door matches the clicked id (ignoring case), a new empty DeviceModel is passed to
        // the detail screen.
        DeviceModel selectedDoorModel=new DeviceModel();
        for(DeviceModel DoorListModel : mDoorModels){
            if(obj.getId().equalsIgnoreCase(DoorListModel.getId())){
                selectedDoorModel=DoorListModel;
                break;
            }
        }
        DeviceDoorDetailActivity.launchActivity(this,selectedDoorModel);
    }

    @Override
    public void deviceItemClicked(View v, int position) {

    }


    private void getDoorStatus(String doorId){
        mDoorActionHelper.getDoorStatus(doorId);
    }

    @Override
    public void setPulseWidth(int doorId, int pulseWidth, String doorName) {

    }

    @Override
    public void setDoorActionState(String doorId, DoorStatusModel doorStatusModel) {
        updateDeviceModel(doorId, doorStatusModel);
    }

    /**
     * Stores the new status on the first door whose id matches ignoring case, then regroups all
     * the doors. index stays -1 only for an empty list, so the adapter is notified whenever at
     * least one door exists.
     */
    private void updateDeviceModel(String doorId, DoorStatusModel doorStatusModel) {
        int index = -1;
        for (DeviceModel DeviceModel : mDoorModels) {
            index++;
            if (DeviceModel.getId().equalsIgnoreCase(doorId)) {
                DeviceModel.setDoorStatusModel(doorStatusModel);
                break;
            }

        }
        mAdapter.setDataSet(getPartitionToDoorMappingList());
        if (index != -1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void doorOperationEnd(Throwable throwable, String doorId, int operation) {

    }

    @Override
    public void doorOperationStart(String doorId) {

    }

    @Override
    public void updateDoorActionOperationStatus(int operation, Throwable throwable, String doorId) {

    }

    @Override
    public void initiatedDoorStatus() {
        // SiteDetailsActivity reaches this method through the static interface field set in
        // onCreate.
        fetchDoorList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending fetches stops their callbacks from reaching the views of a destroyed
        // activity. Clearing the static field drops the reference that SiteDetailsActivity holds.
        mDisposables.clear();
        SiteDetailsActivity.mDoorStatusInterface = null;
    }
}
