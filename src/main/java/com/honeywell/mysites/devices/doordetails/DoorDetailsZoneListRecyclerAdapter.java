/*
 * Shows a door's detector groups as rows in a RecyclerView. Each DetectorGroupModel passed in is
 * converted up front into a ZoneViewModel, and binding reads only that derived list, so new data
 * must go through refreshZoneList to appear. When a row is bound, its type text and icon come
 * first from its controller's sync status in PartitionListDataHelper. They come from the group's
 * type and status codes only when the controller is neither out of sync nor fetching. The header,
 * state text and bypass controls of the shared row layout are hidden or blanked on every bind.
 */
package com.honeywell.mysites.devices.doordetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SyncStatus;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.partitiondetails.zonelist.ZoneViewModel;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;

import java.util.ArrayList;

public class DoorDetailsZoneListRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * These are the source models. The constructor and refreshZoneList replace the reference
     * rather than copying the list.
     */
    private ArrayList<DetectorGroupModel> mDetectorGroupList = new ArrayList<>();
    /**
     * Holds one view model per source model, in the same order. The position passed to
     * onBindViewHolder indexes into this list.
     */
    private ArrayList<ZoneViewModel> mZoneListViewModel = new ArrayList<>();
    private int outOfSyncCount;
    private int fetchingCount;

    private Context mContext;

    public DoorDetailsZoneListRecyclerAdapter(Context context, ArrayList<DetectorGroupModel> detectorGroupModels) {
        mContext = context;
        mDetectorGroupList = detectorGroupModels;
        prepareViewModelList();
    }

    /**
     * Clearing before rebuilding keeps the view models one-to-one with the new list. Without the
     * clear, prepareViewModelList would append the new rows after the old ones.
     */
    public void refreshZoneList(ArrayList<DetectorGroupModel> detectorGroupModels) {
        mDetectorGroupList = detectorGroupModels;
        mZoneListViewModel.clear();
        prepareViewModelList();
        notifyDataSetChanged();
    }


    /**
     * Only appends and never replaces, so callers must start from an empty mZoneListViewModel.
     */
    private void prepareViewModelList() {
        for(DetectorGroupModel detectorGroupModel : mDetectorGroupList) {
            mZoneListViewModel.add(
                    ZoneViewModel.getItemViewModel(detectorGroupModel)
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.systemtrouble_zone_list_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ZoneViewModel view = mZoneListViewModel.get(i);

        // The controller's sync status takes precedence over the group's own type and status when
        // choosing the text and icon.
        SyncStatus controllerSyncStatus = PartitionListDataHelper.getInstance().getControllerDetail(view.getControllerId()).mControllerSyncStatus;

        ViewHolder currentViewHolder = (ViewHolder) viewHolder;
        // Holders are recycled and the layout also contains a section header, so every bind hides
        // the header and shows the item container.
        currentViewHolder.mZoneListItemContainer.setVisibility(View.VISIBLE);
        currentViewHolder.mZoneHeader.setVisibility(View.GONE);

        // The name is prefixed with the group id and a dash when an id exists, so id 3 and name
        // Lobby give 3-Lobby. With an empty id, only the name shows.
        String index = TextUtils.isEmpty(view.getDetectorGroupId()) ? "" : view.getDetectorGroupId() + "-";
        currentViewHolder.mZoneNameText.setText(index + view.getDGName());

        // Both sync cases use the same grey icon and skip getZoneStatusIcon.
        if(controllerSyncStatus == SyncStatus.OUT_OF_SYNC) {
            currentViewHolder.mZoneTypeText.setText(R.string.sync_status_out_of_sync);
            currentViewHolder.mZoneStatusIcon.setImageResource(R.drawable.controller_offline_grey);
        } else if(controllerSyncStatus == SyncStatus.FETCHING) {
            currentViewHolder.mZoneTypeText.setText(R.string.sync_status_fetching);
            currentViewHolder.mZoneStatusIcon.setImageResource(R.drawable.controller_offline_grey);
        } else if (view.getType() == 601) {
            currentViewHolder.mZoneTypeText.setText(mContext.getString(R.string.zone_list_co_sensor_status));
            currentViewHolder.mZoneStatusIcon.setImageResource(getZoneStatusIcon(view.getDGStatus(),view.getType()));
        } else if (view.getType() == 602) {
            currentViewHolder.mZoneTypeText.setText(mContext.getString(R.string.zone_list_fire_sensor_status));
            currentViewHolder.mZoneStatusIcon.setImageResource(getZoneStatusIcon(view.getDGStatus(),view.getType()));
        } else {
            currentViewHolder.mZoneTypeText.setText(mContext.getString(R.string.zone_list_type_generic));
            currentViewHolder.mZoneStatusIcon.setImageResource(getZoneStatusIcon(view.getDGStatus(),view.getType()));
        }

        // The state text and the bypass controls are reset on every bind, because this list does
        // not use them.
        currentViewHolder.mZoneStateText.setText("");
        currentViewHolder.mZoneBypassUnbypassButton.setVisibility(View.GONE);
        currentViewHolder.mZoneNonBypassableText.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mZoneListViewModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_status_icon)
        ImageView mZoneStatusIcon;

        @BindView(R.id.name_text)
        ISPTextView mZoneNameText;

        @BindView(R.id.type_text)
        ISPTextView mZoneTypeText;

        @BindView(R.id.state_text)
        TextView mZoneStateText;

        @BindView(R.id.zone_sensor_bypass_unbypass_button)
        ISPTextView mZoneBypassUnbypassButton;

        @BindView(R.id.zone_sensor_non_bypassable_text)
        ISPTextView mZoneNonBypassableText;

        @BindView(R.id.list_item_container)
        RelativeLayout mZoneListItemContainer;

        @BindView(R.id.section_header_text_container)
        TextView mZoneHeader;


        /**
         * ButterKnife fills the annotated fields from the row view here.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps a status code to a drawable, and only status 505 also depends on the type. For example,
     * status 505 with type 602 returns ic_fire, and status 505 with any type other than 601 or 602
     * returns sensor_alarm_dialog. Any unlisted status returns ic_sensor_normal whatever the type.
     */
    private int getZoneStatusIcon(int zoneStatus, int zoneType){
        switch (zoneStatus){
            case 502:
                return R.drawable.sensor_not_ready;
            case 503:
                return R.drawable.sensor_error_dialog;
            case 504:
                return R.drawable.sensor_bypass_dialog;
            case 505:
                if (zoneType == 601) {
                    return R.drawable.ic_co;
                } else if (zoneType == 602) {
                    return R.drawable.ic_fire;
                } else {
                    return R.drawable.sensor_alarm_dialog;
                }
            default:
                return R.drawable.ic_sensor_normal;
        }
    }
}
