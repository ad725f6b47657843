/*
 * Lists the input-type zones (detector groups) linked to a door. A sticky DeviceModel sets the
 * door and triggers fetchDetectorGroupList. That method looks up each associated detector-group id
 * in the PartitionListDataHelper singleton, keeps the input-type ones, and passes them to
 * updateUI, which shows them sorted by id or shows the unavailable text. Detector status events
 * for the same controller trigger a refetch, and controller status events switch between the zone
 * layout and the offline layout. Events are received only between onStart and onStop.
 */
package com.honeywell.mysites.devices.doordetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorDetailsZoneListFragment extends Fragment {

    @BindView(R.id.door_details_zonelist_recycler_view) RecyclerView mListRecyclerView;
    @BindView(R.id.zone_list_unavailable_text) TextView mZoneListUnavailable;
    @BindView(R.id.area_name_offline_text) TextView mTextViewAreaNameOffline;
    @BindView(R.id.area_offline_layout) RelativeLayout mAreaOfflineLayout;
    @BindView(R.id.door_details_associated_zone_layout) RelativeLayout mAssociatedZonesLayout;
    @BindView(R.id.associated_zones_door_list_view_progressbar) ProgressBar mProgressBar;

    /**
     * Replaced with a new list on every fetch, and sorted in place before it reaches the adapter.
     */
    private ArrayList<DetectorGroupModel> detectorGroupModelArrayList;
    /**
     * Null until the sticky DeviceModel arrives; both status-change handlers read its controller
     * id without a check.
     */
    private DeviceModel mDoorModel;
    /**
     * Created the first time a non-empty zone list is shown; later lists only refresh it.
     */
    private DoorDetailsZoneListRecyclerAdapter mZoneListAdapter;

    public DoorDetailsZoneListFragment() {
    }

    public static DoorDetailsZoneListFragment getFragment() {
        return new DoorDetailsZoneListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.door_details_zone_list_fragment, container, false);
        ButterKnife.bind(this, view);
        // The spinner stays visible until the door model event arrives.
        mProgressBar.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Runs after every fetch; a non-empty list sets up the recycler on the first call and only
     * refreshes the adapter afterwards.
     */
    private void updateUI() {
        // An empty list shows the unavailable text and clears any zones already in the recycler.
        if(detectorGroupModelArrayList.size()==0) {
            mZoneListUnavailable.setVisibility(View.VISIBLE);
            if(null != mZoneListAdapter) {
                mZoneListAdapter.refreshZoneList(detectorGroupModelArrayList);
            }
        } else {
            mZoneListUnavailable.setVisibility(View.GONE);
            if(null == mZoneListAdapter) {
                // The list is sorted in place before the adapter receives it.
                mZoneListAdapter = new DoorDetailsZoneListRecyclerAdapter(getContext(), sortModifiedListByDGId(detectorGroupModelArrayList)) ;
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                mListRecyclerView.setLayoutManager(mLayoutManager);
                mListRecyclerView.setAdapter(mZoneListAdapter);
                mListRecyclerView.setItemAnimator(new DefaultItemAnimator());
            } else {
                mZoneListAdapter.refreshZoneList(sortModifiedListByDGId(detectorGroupModelArrayList));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DetectorPartitionStatusChangeEvent changeEvent) {
        String controllerId = changeEvent.mDetectorGroupModel.mControllerId;
        // Controller ids are compared ignoring case, so an event for "C1" refreshes a door whose
        // controller id is "c1".
        if(mDoorModel.getControllerId().equalsIgnoreCase(controllerId)) {
            fetchDetectorGroupList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent mControllerStatusChangeEvent) {
        if(mDoorModel.getControllerId().equalsIgnoreCase(mControllerStatusChangeEvent.mControllerId)) {
            // Online shows the zones and refetches them, while offline shows only the offline
            // layout and fetches nothing.
            showHideZoneList(mControllerStatusChangeEvent.mIsOnline);
        }
    }

    private void showHideZoneList(boolean isOnline) {
        if(isOnline) {
            mAssociatedZonesLayout.setVisibility(View.VISIBLE);
            mAreaOfflineLayout.setVisibility(View.GONE);
            fetchDetectorGroupList();
        } else {
            mAssociatedZonesLayout.setVisibility(View.GONE);
            mAreaOfflineLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().removeStickyEvent(this);
        // Unregistering here stops all three handlers until the next onStart, when the sticky
        // DeviceModel is delivered again.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeviceModel model) {
        // Each delivery, including the sticky redelivery on every start, hides the spinner and
        // rebuilds the zone list.
        mProgressBar.setVisibility(View.GONE);
        this.mDoorModel = model;
        fetchDetectorGroupList();
    }

    private void fetchDetectorGroupList() {
        PartitionListDataHelper partitionListDataHelper = PartitionListDataHelper.getInstance();
        detectorGroupModelArrayList = new ArrayList<>();
        // If the helper instance is null, the list stays empty and updateUI shows the unavailable
        // text.
        if (partitionListDataHelper != null) {
            for(String detectorGroupId: mDoorModel.getAssociatedDGIds()) {
                // Ids without a known model or that are not input type are skipped; for example,
                // ids A, B and C where B is unknown and C is not an input give [A].
                if(partitionListDataHelper.getDGModelFromDGguid(detectorGroupId)!=null && partitionListDataHelper.getDGModelFromDGguid(detectorGroupId).isInputType())
                detectorGroupModelArrayList.add(partitionListDataHelper.getDGModelFromDGguid(detectorGroupId));
            }
        }
        updateUI();
    }

    private ArrayList<DetectorGroupModel> sortModifiedListByDGId(ArrayList<DetectorGroupModel> detectorGroupModel) {
        Collections.sort(detectorGroupModel, new Comparator<DetectorGroupModel>() {
            @Override
            public int compare(DetectorGroupModel detectorGroupModel1, DetectorGroupModel detectorGroupModel2) {
                // Ids are compared as integers, so "9" sorts before "10"; an id that does not
                // parse makes Integer.valueOf throw NumberFormatException.
                return Integer.valueOf(detectorGroupModel1.getDetectorGroupId()) - Integer.valueOf(detectorGroupModel2.getDetectorGroupId());
            }
        });
        // Returns the same list object it was given, now sorted.
        return detectorGroupModel;
    }
}
