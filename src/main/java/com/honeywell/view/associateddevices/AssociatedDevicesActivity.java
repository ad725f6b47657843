/*
 * Shows the devices linked to an alarm as a list, fetching live details for each door and camera
 * before its row appears. launch packs the entity list into the Intent; onCreate unpacks it, binds
 * the views, attaches the adapter, sets the title and starts one asynchronous fetch per door or
 * camera. Each successful fetch appends a row to the list shared with the adapter and refreshes
 * it, so rows appear in completion order rather than input order. Door results are also gathered
 * to request live door status, and every fetch is tied to the activity's disposables, which
 * onDestroy releases.
 */
package com.honeywell.view.associateddevices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel.EntityDetails;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class AssociatedDevicesActivity extends BaseActivity {
    /**
     * Extra key written by launch and read back in onCreate; both sides must use the same key.
     */
    private static final String ARGUMENT_ASSOCIATED_DEVICES = "argAssociatedDevices";
    @BindView(R.id.associated_device_list_progressbar)
    ProgressBar mAssociatedDeviceListProgressBar;
    @BindView(R.id.list)
    ListView mAssociateDeviceListView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    private AssociatedDevicesAdapter mAdapter;
    /**
     * The same ArrayList instance is handed to the adapter, so rows appended here show up on the
     * next notifyDataSetChanged.
     */
    private ArrayList<AssociatedDevicesModel> mAssociatedDevicesModelList = new ArrayList<>();
    private ArrayList<EntityDetails> mAssociatedDevices = new ArrayList<>();
    /**
     * Door models fetched so far in this pass; the live-status request is built from this list.
     */
    private List<DeviceModel> mDeviceModels = new ArrayList<>();
    private Unbinder mViewUnBinder;
    /**
     * Launch AssociatedDevicesActivity
     *
     * @param context The context from which to launch
     * @param associatedDevices The associated device list
     */
    public static void launch(Context context, ArrayList<EntityDetails> associatedDevices) {
        Intent launchIntent = new Intent(context, AssociatedDevicesActivity.class);
        // The list goes through Parceler's wrapper because the extra must be a Parcelable;
        // onCreate reverses it with Parcels.unwrap.
        launchIntent.putExtra(ARGUMENT_ASSOCIATED_DEVICES, Parcels.wrap(associatedDevices));
        context.startActivity(launchIntent);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Views must be bound before setAdapter and initialize, which dereference the list view,
        // swipe layout and progress bar.
        mViewUnBinder = ButterKnife.bind(this);
        mAssociatedDevices = Parcels.unwrap(getIntent().getParcelableExtra(ARGUMENT_ASSOCIATED_DEVICES));
        disableNotification();
        // The adapter has to exist before initialize starts fetches, because their callbacks call
        // mAdapter.notifyDataSetChanged.
        setAdapter();
        initialize();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutResource() {
        // This layout must hold the list, swipe_container and progress bar ids that the view
        // binding looks up.
        return R.layout.activity_associated_devices;
    }

    private void setAdapter() {
        mAdapter = new AssociatedDevicesAdapter(this, mAssociatedDevicesModelList);
        mAdapter.disableArrowIcon();
        mAssociateDeviceListView.setAdapter(mAdapter);
    }

    private void initialize() {
        swipeLayout.setOnRefreshListener(onRefreshListener);
        Utils.setRefreshLayoutColorScheme(swipeLayout);
        swipeLayout.setEnabled(true);
        // The title counts every entity passed in, including any that are neither door nor camera
        // and therefore never get a row; with three entities the plural form for 3 is used.
        final int associatedDeviceCount = mAssociatedDevices.size();
        setToolbarTitle(getResources().getQuantityString(R.plurals.alarm_associated_device, associatedDeviceCount,
                associatedDeviceCount));
        getAssociatedDevicesModelData(mAssociatedDevices);
        // The swipe layout is enabled just above but ends disabled, so while this holds a pull
        // gesture does not reach the listener.
        disablePullToRefresh();
    }

    private void disablePullToRefresh() {
        swipeLayout.setEnabled(false);
    }

    private OnRefreshListener onRefreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh() {
            swipeLayout.setRefreshing(true);
        }
    };

    /**
     * Builds one model per entity and starts a fetch only for doors and cameras; other entity
     * types are skipped and get no row.
     */
    private void getAssociatedDevicesModelData(ArrayList<EntityDetails> entityDetailsList) {
        // Clearing first keeps door models from an earlier pass out of the live-status request.
        mDeviceModels.clear();
        for (EntityDetails details : entityDetailsList) {
            AssociatedDevicesModel associatedDevicesModel = new AssociatedDevicesModel();
            associatedDevicesModel.setEntityDetails(details);
            if (details.isDoor()) {
                getDoorDetails(details.mEntityId, associatedDevicesModel);
            } else if (details.isCamera()) {
                getCameraDetails(details.mEntityId, associatedDevicesModel);
            }
        }
    }

    private void getDoorDetails(String id, final AssociatedDevicesModel associatedDevicesModel) {
        // Every fetch shows the bar and the first success or failure hides it, even while other
        // fetches are pending.
        mAssociatedDeviceListProgressBar.setVisibility(View.VISIBLE);
        // Adding the subscription to the activity's disposables lets onDestroy cancel it if the
        // screen closes first.
        getDisposableObject().add(DeviceModule.getDeviceService().getDoorDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DeviceModel>() {
                    @Override
                    public void accept(@NonNull DeviceModel deviceModel) throws Exception {
                        // Each door success calls initiateDoorStatus with every door fetched so
                        // far, so with three doors the requests carry one, then two, then three
                        // ids.
                        mDeviceModels.add(deviceModel);
                        associatedDevicesModel.setDeviceModel(deviceModel);
                        mAssociatedDevicesModelList.add(associatedDevicesModel);
                        if (mDeviceModels.size() > 0) {
                            initiateDoorStatus(mDeviceModels);
                        }
                        // Only after the row has been appended, so the list view sees the new
                        // count.
                        mAdapter.notifyDataSetChanged();
                        mAssociatedDeviceListProgressBar.setVisibility(View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().i("Status result for getDoorDetails : ", throwable.getMessage());
                        mAssociatedDeviceListProgressBar.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Requests to start live status for the array of door models
     *
     * @param doorModels The door models for which to get live status
     */
    private void initiateDoorStatus(List<DeviceModel> doorModels) {
        // Keeps only non-null models that report they can start live status.
        List<String> doorIds = new ArrayList<>();
        for (DeviceModel model : doorModels) {
            if (model != null && model.canInitiateLiveStatus()) {
                doorIds.add(model.getId());
            }
        }

        // Skips the service call when no door qualifies.
        if (doorIds.size() <= 0) {
            return;
        }
        // The outcome is only logged; nothing on screen depends on it.
        DeviceModule.getDeviceService().initiateDoorStatus(doorIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Logger.get().i("Status result for initiateDoorStatus : ", aBoolean.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().i("Status result for initiateDoorStatus : ", throwable.getMessage());
                    }
                });
    }

    private void getCameraDetails(String id, final AssociatedDevicesModel associatedDevicesModel) {
        mAssociatedDeviceListProgressBar.setVisibility(View.VISIBLE);
        // subscribeOn affects the source wherever it sits in the chain, so the request still runs
        // on the io scheduler and the callbacks run on the main thread, as in the door fetch.
        getDisposableObject().add(DeviceModule.getDeviceService().getCameraDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<DeviceModel>() {
                    @Override
                    public void accept(@NonNull DeviceModel deviceModel) throws Exception {
                        // Cameras are not added to mDeviceModels, so they take no part in the
                        // live-status request.
                        associatedDevicesModel.setDeviceModel(deviceModel);
                        mAssociatedDevicesModelList.add(associatedDevicesModel);
                        mAdapter.notifyDataSetChanged();
                        mAssociatedDeviceListProgressBar.setVisibility(View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    // A camera whose fetch fails gets no row.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().i("Status result for getCameraDetails : ", throwable.getMessage());
                        mAssociatedDeviceListProgressBar.setVisibility(View.GONE);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Clears the bound view fields; the null check covers an activity that is destroyed before
        // binding ran.
        if (mViewUnBinder != null) {
            mViewUnBinder.unbind();
        }
        super.onDestroy();
        // Disposing stops pending fetch callbacks, which would otherwise touch the progress bar
        // and adapter after the views were released.
        getDisposableObject().dispose();
    }
}
