/*
 * Turns a map of door groups into one flat list of header rows and door rows and shows it in a
 * RecyclerView. setDataSet sorts each group's devices by name, then prepareViewModel adds a header
 * and that group's doors for each group, with the "Others(NetAXS)" group placed last under a
 * localized title. Every row uses one layout, and onBindViewHolder switches it between header text
 * and the door container. Door rows check the shared DoorPendingActions singleton to show
 * progress, and tapping an enabled row passes its DeviceViewModel to the registered
 * DeviceItemClickedListener.
 */
package com.honeywell.mysites.devices.doorlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.network.DoorPendingActions;
import com.honeywell.listeners.DeviceItemClickedListener;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DeviceDoorsRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LogDebugInterface {

    @Override
    public boolean isDebuggable() {
        // Debug logging follows the app configuration's developer mode flag.
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * View holder for a door row or a section header
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.device_status_icon)
        ImageView deviceStatus;
        @BindView(R.id.name)
        ISPTextView name;
        @BindView(R.id.status)
        ISPTextView status;
        @BindView(R.id.door_action_progress)
        ProgressBar progressBar;
        @BindView(R.id.item_container)
        RelativeLayout mZoneListItemContainer;
        @BindView(R.id.section_header_text_container)
        TextView mZoneHeader;
        @BindView(R.id.forward_arrow)
        ImageView imgChevron;

        /**
         * ButterKnife.bind fills the annotated fields from v; the constructor is private, so only
         * the adapter creates holders.
         */
        private ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private Context mContext;
    private DeviceItemClickedListener onClickListener;
    private LayoutInflater mInflater;
    private List<DeviceModel>   mList;
    /**
     * Flat row list indexed by adapter position, with each header followed by the doors of its
     * group.
     */
    private ArrayList<DeviceViewModel> deviceViewModelList = new ArrayList<>();
    /**
     * Shared singleton that reports which door IDs have an action still in progress.
     */
    private DoorPendingActions mDoorPendingAction;
    private PartitionListDataHelper mPartitionListDataHelper;

    public DeviceDoorsRowAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDoorPendingAction = DoorPendingActions.getInstance();
        mPartitionListDataHelper = PartitionListDataHelper.getInstance();
    }

    /**
     * Must be set before any enabled row is tapped, because the row's click handler calls it
     * directly.
     */
    public void setClickListener(DeviceItemClickedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Clears the old rows, sorts each group's list in place (so the caller's lists are reordered),
     * then rebuilds. With TreeMap keys "B", "A" and "Others(NetAXS)", the rows are header A and
     * its doors, header B and its doors, then the localized Others header and its doors.
     */
    public void setDataSet(TreeMap<String, List<DeviceModel>> deviceModelList) {
        deviceViewModelList.clear();
        for (Map.Entry<String, List<DeviceModel>> pair : deviceModelList.entrySet()) {
            List<DeviceModel> modelList = pair.getValue();
            sortListByDeviceModelName(modelList);
        }
        prepareViewModel(deviceModelList);
    }

    /**
     * Sort a given List w.r.t device names.
     */
    private List<DeviceModel> sortListByDeviceModelName(List<DeviceModel> mList) {
        Collections.sort(mList, new Comparator<DeviceModel>() {
            public int compare(DeviceModel device1, DeviceModel device2) {
                return device1.mName.compareTo(device2.mName);
            }
        });
        return mList;
    }

    /**
     * Appends without clearing, so only setDataSet, which clears first, avoids duplicate rows. A
     * null map adds nothing.
     */
    public void prepareViewModel(Map<String, List<DeviceModel>> deviceModelList) {
        if (deviceModelList != null) {
            for (Map.Entry<String, List<DeviceModel>> pairs : deviceModelList.entrySet()) {
                // The NetAXS group is skipped here so it is always added after every other group,
                // whatever the map order.
                if (!pairs.getKey().equals("Others(NetAXS)")) {
                    deviceViewModelList.add(DeviceViewModel.getHeaderViewModel(pairs.getKey(), DeviceViewModel.HEADER_TYPE));
                    List<DeviceModel> modelList = pairs.getValue();
                    for (DeviceModel deviceModel : modelList) {
                        deviceViewModelList.add(DeviceViewModel.getItemViewModel(deviceModel, mContext));
                    }
                }
            }
            if (deviceModelList.containsKey("Others(NetAXS)")) {
                List<DeviceModel> modelList = new ArrayList<>();
                // Its header shows a string resource, not the raw map key.
                deviceViewModelList.add(DeviceViewModel.getHeaderViewModel(mContext.getString(R.string.doors_others_netaxs), DeviceViewModel.HEADER_TYPE));
                modelList = deviceModelList.get("Others(NetAXS)");
                for (DeviceModel deviceModel : modelList) {
                    deviceViewModelList.add(DeviceViewModel.getItemViewModel(deviceModel, mContext));
                }
            }
        }
    }

    // create a new view for the section item when called by layout manager
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and door rows share one layout and there is a single view type, so any holder can
        // be rebound as either kind.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_item, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are recycled, so both branches set the visibility of the header and of the
        // container each time.
        DeviceViewModel item = deviceViewModelList.get(position);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        if (item.isHeader()) {
            itemHolder.mZoneListItemContainer.setVisibility(View.GONE);
            itemHolder.mZoneHeader.setVisibility(View.VISIBLE);
            itemHolder.mZoneHeader.setText(item.getHeaderName());
            itemHolder.mZoneHeader.setTag(item.getHeaderType());
            // Header rows are never clickable.
            itemHolder.mZoneHeader.setOnClickListener(null);
        } else {
            itemHolder.mZoneListItemContainer.setVisibility(View.VISIBLE);
            itemHolder.mZoneHeader.setVisibility(View.GONE);
            itemHolder.name.setText(item.getDeviceName());
            itemHolder.deviceStatus.setImageResource(item.getDoorIcon());
            itemHolder.status.setText(item.getDoorStatus());
            // A door with an action in progress shows a spinner, and the in-progress text replaces
            // the status from the view model.
            if (mDoorPendingAction.isItemInAction(item.getId())) {
                itemHolder.progressBar.setVisibility(View.VISIBLE);
                itemHolder.status.setText(mContext.getString(R.string.doors_action_in_progress));
            } else {
                itemHolder.progressBar.setVisibility(View.GONE);
            }

            // The position is stored as a tag, and the click handler reads it back from the tapped
            // view.
            itemHolder.mZoneListItemContainer.setTag(position);
            // The row is disabled when the door is offline, or when its controller type is "Eagle"
            // (any case) and its panel is offline. A non-Eagle online door whose panel is offline
            // stays clickable.
            if (item.isDoorOffline() || (item.getControllerType() != null && item.getControllerType().equalsIgnoreCase("Eagle") && item.isPanelOffline())) {
                itemHolder.imgChevron.setVisibility(View.GONE);
                itemHolder.mZoneListItemContainer.setOnClickListener(null);
            } else {
                itemHolder.imgChevron.setVisibility(View.VISIBLE);
                itemHolder.mZoneListItemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();
                        // Skips a stale tag that points past the end of a list that has since
                        // shrunk.
                        if (position >= deviceViewModelList.size()) {
                            return;
                        }
                        DeviceViewModel item = deviceViewModelList.get(position);
                        onClickListener.deviceItemClicked(view, item);
                    }
                });
            }
        }
    }

    // Return the size of the dataset (invoked by the layout manager)
    public int getItemCount() {
        // Returns 0 if the list is null; otherwise one row per header and per door.
        return (deviceViewModelList != null) ? deviceViewModelList.size() : 0;
    }
}
