/*
 * Shows the cameras associated with a door in a list, filled from a sticky DeviceModel event on
 * the default EventBus. The fragment listens for events between onStart and onStop. Each delivered
 * model either creates the AssociatedCameraListAdapter or swaps its data, and then starts one
 * camera-status request per associated device. The adapter calls back through fetchStreamUrl when
 * a row needs a live stream, and the URL or error goes back to the adapter for that position.
 * Every RxJava subscription is collected in one CompositeDisposable, which onDestroy clears.
 */
package com.honeywell.mysites.devices.doordetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.video.VideoModule;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's click listener, so row actions reach fetchStreamUrl with the row's
 * position.
 */
public class DoorDetailsAssociatedCameraFragment extends Fragment implements AssociatedCameraListAdapter.ListItemClickListener {

    /**
     * These views are null until onCreateView binds them, so event handlers that touch them rely
     * on the view already existing.
     */
    @BindView(R.id.associated_door_list_view_placeholder) ISPTextView mAssociatedDevicePlaceholder;
    @BindView(R.id.associated_door_list_view) RecyclerView mAssociatedDeviceListView;
    @BindView(R.id.associated_door_list_view_progressbar) ProgressBar mAssociatedDeviceListProgressBar;


    /**
     * Latest door model from the event bus; it stays null until the first DeviceModel arrives, and
     * fetchStreamUrl reads it without a check.
     */
    private DeviceModel mDoorModel;
    /**
     * Created on the first model with at least one associated device, which is why scroll, pause
     * and status callbacks check it for null.
     */
    private AssociatedCameraListAdapter mAssociatedCameraListAdapter;

    /**
     * Created on the first addToDisposables call, so it stays null if no request was ever made.
     */
    private CompositeDisposable mCompositeDisposable;

    public DoorDetailsAssociatedCameraFragment() {
    }

    /**
     * Takes no arguments because the door data arrives later as a sticky DeviceModel event, not
     * through the argument bundle.
     */
    public static DoorDetailsAssociatedCameraFragment getFragment() {
        return new DoorDetailsAssociatedCameraFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.door_details_associated_camera_fragment, container, false);
        // Binding must happen before any of the bound view fields below are used.
        ButterKnife.bind(this, view);
        // The spinner stays visible until the first DeviceModel event hides it.
        mAssociatedDeviceListProgressBar.setVisibility(View.VISIBLE);
        final LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());
        mAssociatedDeviceListView.setLayoutManager(
                recyclerViewLayoutManager);
        mAssociatedDeviceListView.setItemAnimator(
                new DefaultItemAnimator());
        mAssociatedDeviceListView.setNestedScrollingEnabled(false);
        mAssociatedDeviceListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(mAssociatedCameraListAdapter != null) {
                    // On every scroll, passes the visible range to the adapter; for example, with
                    // rows 2 to 5 on screen it receives (2, 5). Nothing is sent before the adapter
                    // exists.
                    mAssociatedCameraListAdapter.onScrollEnd(recyclerViewLayoutManager.findFirstVisibleItemPosition(), recyclerViewLayoutManager.findLastVisibleItemPosition());
                }
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // The adapter is told about the pause before the fragment itself pauses.
        if(mAssociatedCameraListAdapter != null) {
            mAssociatedCameraListAdapter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().removeStickyEvent(this);
        // After unregistering, events posted while stopped are not delivered, but the sticky
        // DeviceModel is delivered again when onStart registers the fragment.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // clear() disposes pending status and stream requests so their callbacks no longer reach
        // the adapter, and the container stays reusable.
        if(mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }

    /**
     * Being sticky, this receives the most recent DeviceModel at registration as well as later
     * posts, always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeviceModel model) {
        mDoorModel = model;
        mAssociatedDeviceListProgressBar.setVisibility(View.GONE);
        // For example, three associated cameras show the list, hide the placeholder and start
        // three status requests, while an empty list only shows the placeholder.
        if (mDoorModel.getAssociatedDevices().size() > 0) {
            mAssociatedDeviceListView.setVisibility(View.VISIBLE);
            mAssociatedDevicePlaceholder.setVisibility(View.GONE);
            // Reusing the adapter keeps the RecyclerView's existing adapter and replaces only its
            // data.
            if (mAssociatedCameraListAdapter == null) {
                mAssociatedCameraListAdapter = new AssociatedCameraListAdapter(getContext(), this, mDoorModel.getAssociatedDevices());
                mAssociatedDeviceListView.setAdapter(mAssociatedCameraListAdapter);
            } else {
                mAssociatedCameraListAdapter.swap(mDoorModel.getAssociatedDevices());
            }
            // Status requests start after the adapter holds the device list, so each update has a
            // row to land on.
            fetchAssociatedCameraStatus();
        } else {
            mAssociatedDeviceListView.setVisibility(View.GONE);
            mAssociatedDevicePlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the status of each associated camera and updates the list with it.
     */
    private void fetchAssociatedCameraStatus() {
        // Each model event starts a fresh round of requests, and earlier ones remain in the same
        // container until onDestroy.
        for (final DeviceModel device : mDoorModel.getAssociatedDevices()) {
            addToDisposables(DeviceModule.getDeviceService().getCameraStatus(device.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DeviceModel>() {
                                   @Override
                                   public void accept(DeviceModel updatedDevice) throws Exception {
                                       if (mAssociatedCameraListAdapter != null) {
                                           mAssociatedCameraListAdapter.updateCameraStatus(updatedDevice);
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   // A failed status request is ignored, and that row keeps
                                   // whatever status it already showed.
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {}
                               }));
        }
    }

    @Override
    public void fetchStreamUrl(final int position) {
        // Out-of-range positions are dropped; with two associated devices, position 2 or higher
        // returns without a request.
        if (mDoorModel.getAssociatedDevices().size() <= position) {
            return;
        }
        // Asks the video service for a live stream URL for the device at that position; the
        // constant 1003 is passed through as given.
        addToDisposables(VideoModule.getVideoService()
                .getLiveStreamUrl(mDoorModel.getAssociatedDevices().get(position).getId(), 1003)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<String, String>>() {
                               @Override
                               public void accept(Pair<String, String> urlDevice) throws Exception {
                                   // Only the first element of the pair is used as the URL, and
                                   // the error argument is null on success.
                                   mAssociatedCameraListAdapter.handleFetchStreamUrlResponse(position, urlDevice.first, null);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   final NWError nwError = (NWError) throwable;
                                   // Error code -102 shows the authentication-failure error and
                                   // does not notify the adapter; any other error reaches the
                                   // adapter with a null URL.
                                   if (nwError != null && -102 == nwError.getErrorCode()) {
                                       ErrorManager.showAuthenticationFailureError(getContext());
                                   } else {
                                       mAssociatedCameraListAdapter.handleFetchStreamUrlResponse(position, null, throwable);
                                   }
                               }
                           }
                ));
    }


    /**
     * Every subscription in this fragment goes through here, so that onDestroy can dispose all of
     * them at once.
     */
    public void addToDisposables(final Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
