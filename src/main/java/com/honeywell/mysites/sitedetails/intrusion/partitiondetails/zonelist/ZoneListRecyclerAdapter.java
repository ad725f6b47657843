/*
 * Shows a partition's zones as one scrolling list split into status sections, each a header row
 * followed by its detector groups. The six section lists from the caller are flattened into
 * mZoneListViewModel in a fixed order: offline, alarmed, fault, trouble, bypassed, normal. Every
 * RecyclerView callback reads positions from that flat list. Single status changes go through
 * updateDetectorGroupStatus, which edits a section list and the flat list together and sends
 * per-row notifications, so both must always agree on positions. When mIsEagle is set, item rows
 * also get bypass or unbypass controls whose clicks are reported through the callback listener.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails.zonelist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SyncStatus;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.utils.Utils;

import java.util.ArrayList;

public class ZoneListRecyclerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Section lists, one per status group. The constructor and refreshZoneList point these fields
     * at the caller's own ArrayList objects, so the removals and insertions done here also change
     * those caller lists.
     */
    private ArrayList<DetectorGroupModel> mAlarmedDGList = new ArrayList<>();
    private ArrayList<DetectorGroupModel> mFaultyDGList = new ArrayList<>();
    private ArrayList<DetectorGroupModel> mTroubleDGList = new ArrayList<>();
    private ArrayList<DetectorGroupModel> mBypassDGList = new ArrayList<>();
    private ArrayList<DetectorGroupModel> mNormalDGList = new ArrayList<>();
    private ArrayList<DetectorGroupModel> mOfflineDGList = new ArrayList<>();
    /**
     * Compared against 601 while binding rows to decide whether bypass controls may show; changed
     * through updatePartitionStatus or refreshZoneList.
     */
    private int mPartitionStatus;
    /**
     * Set only at construction; when false, onBindViewHolder never touches the bypass button or
     * the non-bypassable text.
     */
    private boolean mIsEagle;

    /**
     * Dereferenced on every bypass click, so it must be non-null whenever the bypass button can be
     * shown.
     */
    private ZoneBypassUnbypassClickCallbackListener mBypassUnbypassCallbackListener;

    /**
     * Flat row model: for each non-empty section, one header followed by that section's items in
     * the same order, so a section with n items takes n + 1 positions. All position arithmetic in
     * this class depends on this layout.
     */
    private ArrayList<ZoneViewModel> mZoneListViewModel = new ArrayList<>();

    public ZoneListRecyclerAdapter(Context context,ArrayList<DetectorGroupModel> alarmedDG,
                                   ArrayList<DetectorGroupModel> faultyDG, ArrayList<DetectorGroupModel> troubleDG,
                                   ArrayList<DetectorGroupModel> bypassDG,
                                   ArrayList<DetectorGroupModel> normalDG,
                                   ArrayList<DetectorGroupModel> offlineDG,
                                   int partitionStatus, boolean isEagle,
                                   ZoneBypassUnbypassClickCallbackListener listener){
        // The flat view model is built once here; later full reloads go through refreshZoneList,
        // and single changes go through updateDetectorGroupStatus.
        mContext = context;
        mAlarmedDGList = alarmedDG;
        mFaultyDGList = faultyDG;
        mTroubleDGList = troubleDG;
        mBypassDGList = bypassDG;
        mNormalDGList = normalDG;
        mOfflineDGList = offlineDG;
        mPartitionStatus = partitionStatus;
        mIsEagle = isEagle;
        mBypassUnbypassCallbackListener = listener;
        prepareViewModelList();
    }

    public void refreshZoneList(ArrayList<DetectorGroupModel> alarmedDG,
                                ArrayList<DetectorGroupModel> faultyDG,
                                ArrayList<DetectorGroupModel> troubleDG,
                                ArrayList<DetectorGroupModel> bypassDG,
                                ArrayList<DetectorGroupModel> normalDG,
                                ArrayList<DetectorGroupModel> offlineDG,
                                int partitionStatus){
        // The old section lists are emptied before the fields are pointed at the new ones. The
        // flat list is then cleared because prepareViewModelList only appends, and the whole list
        // is redrawn with notifyDataSetChanged rather than per-row events.
        mAlarmedDGList.clear();
        mFaultyDGList.clear();
        mTroubleDGList.clear();
        mBypassDGList.clear();
        mNormalDGList.clear();
        mOfflineDGList.clear();

        mAlarmedDGList = alarmedDG;
        mFaultyDGList = faultyDG;
        mTroubleDGList = troubleDG;
        mBypassDGList = bypassDG;
        mNormalDGList = normalDG;
        mOfflineDGList = offlineDG;
        mPartitionStatus = partitionStatus;

        mZoneListViewModel.clear();
        prepareViewModelList();
        notifyDataSetChanged();
    }

    /**
     * Prepares the list so that it can be easily used by the adapter
     */
    private void prepareViewModelList() {
        // Sections are appended in display order, and a null or empty section adds nothing, not
        // even a header. Example: offline empty, alarmed with 2 groups and normal with 1 gives
        // five rows: alarmed header, 2 items, normal header, 1 item. Nothing is cleared here, so
        // running it on a non-empty flat list would duplicate rows.
        if (mOfflineDGList != null && mOfflineDGList.size() != 0) {
            ZoneViewModel headerViewModel = ZoneViewModel.getHeaderViewModel(mContext.getString(
                    R.string.generic_offline));
            mZoneListViewModel.add(headerViewModel);
            for (DetectorGroupModel detectorGroup : mOfflineDGList) {
                ZoneViewModel itemViewModel = ZoneViewModel.getItemViewModel(detectorGroup);
                mZoneListViewModel.add(itemViewModel);
            }
        }

        if (mAlarmedDGList != null && mAlarmedDGList.size() != 0) {
            ZoneViewModel headerViewModel = ZoneViewModel.getHeaderViewModel(mContext.getString(
                    R.string.zone_list_alarmed));
            mZoneListViewModel.add(headerViewModel);
            for (DetectorGroupModel detectorGroup : mAlarmedDGList) {
                ZoneViewModel itemViewModel = ZoneViewModel.getItemViewModel(detectorGroup);
                mZoneListViewModel.add(itemViewModel);
            }
        }

        if (mFaultyDGList != null && mFaultyDGList.size() != 0) {
            ZoneViewModel headerViewModel = ZoneViewModel.getHeaderViewModel(mContext.getString(
                    R.string.zone_list_fault));
            mZoneListViewModel.add(headerViewModel);
            for (DetectorGroupModel detectorGroup : mFaultyDGList) {
                ZoneViewModel itemViewModel = ZoneViewModel.getItemViewModel(detectorGroup);
                mZoneListViewModel.add(itemViewModel);
            }
        }

        if (mTroubleDGList != null && mTroubleDGList.size() != 0) {
            ZoneViewModel headerViewModel = ZoneViewModel.getHeaderViewModel(mContext.getString(
                    R.string.zone_list_trouble));
            mZoneListViewModel.add(headerViewModel);
            for (DetectorGroupModel detectorGroup : mTroubleDGList) {
                ZoneViewModel itemViewModel = ZoneViewModel.getItemViewModel(detectorGroup);
                mZoneListViewModel.add(itemViewModel);
            }
        }

        if (mBypassDGList != null && mBypassDGList.size() != 0) {
            ZoneViewModel headerViewModel = ZoneViewModel.getHeaderViewModel(mContext.getString(
                    R.string.zone_list_bypassed));
            mZoneListViewModel.add(headerViewModel);
            for (DetectorGroupModel detectorGroup : mBypassDGList) {
                ZoneViewModel itemViewModel = ZoneViewModel.getItemViewModel(detectorGroup);
                mZoneListViewModel.add(itemViewModel);
            }
        }

        if (mNormalDGList != null && mNormalDGList.size() != 0) {
            ZoneViewModel headerViewModel = ZoneViewModel.getHeaderViewModel(mContext.getString(
                    R.string.zone_list_normal));
            mZoneListViewModel.add(headerViewModel);
            for (DetectorGroupModel detectorGroup : mNormalDGList) {
                ZoneViewModel itemViewModel = ZoneViewModel.getItemViewModel(detectorGroup);
                mZoneListViewModel.add(itemViewModel);
            }
        }
    }

    public void updatePartitionStatus(int partitionStatus){
        // Only the partition status changes, but every bound row reads it to choose its bypass
        // controls, so all rows are rebound.
        mPartitionStatus = partitionStatus;
        notifyDataSetChanged();
    }

    /**
     * Called whenever a detector group status changes. E.g. when an alarm is triggered by the panel.
     * If the status is unchanged the item is refreshed in place, otherwise it is moved to the matching section.
     * @param detectorGroupModel
     */
    public void updateDetectorGroupStatus(DetectorGroupModel detectorGroupModel) {
        // A null update is ignored.
        if (detectorGroupModel == null) {
            return;
        }

        boolean isModelFound = false;
        // tempOffset is the flat position of the current section's header. Item dgIndex is read at
        // tempOffset + dgIndex + 1, skipping the header. Sections are walked in the same order
        // prepareViewModelList used, so these offsets are right only while the flat list mirrors
        // the section lists.
        int tempOffset = 0;

        // Offline items processing
        if (mOfflineDGList != null && mOfflineDGList.size() != 0) {
            for (int dgIndex = 0; dgIndex < mOfflineDGList.size(); dgIndex++) {
                ZoneViewModel dGModel = mZoneListViewModel.get(tempOffset + dgIndex + 1);
                // Groups are matched by GUID, ignoring case.
                if (dGModel.getDGUid().equalsIgnoreCase(detectorGroupModel.getDetectorGroupGuid())) {
                    if (dGModel.getDGStatus() == detectorGroupModel.getDetectorStatus()) {
                        dGModel.updateDetectorGroup(detectorGroupModel);
                        notifyItemChanged(tempOffset + dgIndex + 1);
                    } else {
                        // Remove the old element and add the new one
                        handleItemRemoval(tempOffset + dgIndex + 1);
                        // The section entry is removed only after the flat row, whose position was
                        // computed while the section still held the entry.
                        mOfflineDGList.remove(dgIndex);
                        // If no dg remaining on the list get rid of header
                        if (mOfflineDGList.size() == 0) {
                            // A removal can only empty the section when dgIndex is 0, so
                            // tempOffset + dgIndex is then the header's flat position. Example: a
                            // lone offline group at offset 0 has its row removed at 1 and then its
                            // header at 0.
                            handleItemRemoval(tempOffset + dgIndex);
                        }
                        // Re-insertion picks the target section from the new status and the
                        // controller's sync state, using offsets taken from the lists as they are
                        // after the removal.
                        insertNewItem(detectorGroupModel);
                    }
                    isModelFound = true;
                    break;
                }
            }
            // Advances past this section: its items plus one header, or nothing if it is empty.
            // Example: 3 offline groups fill positions 0 to 3, so the next section's header is at
            // 4.
            tempOffset = tempOffset + (mOfflineDGList.size() > 0 ? mOfflineDGList.size() + 1 : 0);
        }

        // Each later section repeats the same search on its own list, and a match in any section
        // ends the method.
        if (isModelFound)
            return;

        // Alarmed items processing
        if (mAlarmedDGList != null && mAlarmedDGList.size() != 0) {
            // Same search as the offline block, now starting from the alarmed header at
            // tempOffset.
            for (int dgIndex = 0; dgIndex < mAlarmedDGList.size(); dgIndex++) {
                ZoneViewModel dGModel = mZoneListViewModel.get(tempOffset + dgIndex + 1);
                if (dGModel.getDGUid().equalsIgnoreCase(detectorGroupModel.getDetectorGroupGuid())) {
                    if (dGModel.getDGStatus() == detectorGroupModel.getDetectorStatus()) {
                        dGModel.updateDetectorGroup(detectorGroupModel);
                        notifyItemChanged(tempOffset + dgIndex + 1);
                    } else {
                        // Remove the old element and add the new one
                        handleItemRemoval(tempOffset + dgIndex + 1);
                        mAlarmedDGList.remove(dgIndex);
                        // If no dg remaining on the list get rid of header
                        if (mAlarmedDGList.size() == 0) {
                            handleItemRemoval(tempOffset + dgIndex);
                        }
                        insertNewItem(detectorGroupModel);
                    }
                    isModelFound = true;
                    break;
                }
            }
            tempOffset = tempOffset + (mAlarmedDGList.size() > 0 ? mAlarmedDGList.size() + 1 : 0);
        }

        if (isModelFound)
            return;

        // Faulty items processing
        if (mFaultyDGList != null && mFaultyDGList.size() != 0) {
            for (int dgIndex = 0; dgIndex < mFaultyDGList.size(); dgIndex++) {
                ZoneViewModel dGModel = mZoneListViewModel.get(tempOffset + dgIndex + 1);
                if (dGModel.getDGUid().equalsIgnoreCase(detectorGroupModel.getDetectorGroupGuid())) {
                    if (dGModel.getDGStatus() == detectorGroupModel.getDetectorStatus()) {
                        dGModel.updateDetectorGroup(detectorGroupModel);
                        notifyItemChanged(tempOffset + dgIndex + 1);
                    } else {
                        // Remove the old element and add the new one
                        handleItemRemoval(tempOffset + dgIndex + 1);
                        mFaultyDGList.remove(dgIndex);
                        // If no dg remaining on the list get rid of header
                        if (mFaultyDGList.size() == 0) {
                            handleItemRemoval(tempOffset + dgIndex);
                        }
                        insertNewItem(detectorGroupModel);
                    }
                    isModelFound = true;
                    break;
                }
            }
            tempOffset = tempOffset + (mFaultyDGList.size() > 0 ? mFaultyDGList.size() + 1 : 0);
        }

        if (isModelFound)
            return;

        // Trouble items processing
        if (mTroubleDGList != null && mTroubleDGList.size() != 0) {
            for (int dgIndex = 0; dgIndex < mTroubleDGList.size(); dgIndex++) {
                ZoneViewModel dGModel = mZoneListViewModel.get(tempOffset + dgIndex + 1);
                if (dGModel.getDGUid().equalsIgnoreCase(detectorGroupModel.getDetectorGroupGuid())) {
                    if (dGModel.getDGStatus() == detectorGroupModel.getDetectorStatus()) {
                        dGModel.updateDetectorGroup(detectorGroupModel);
                        notifyItemChanged(tempOffset + dgIndex + 1);
                    } else {
                        // Remove the old element and add the new one
                        handleItemRemoval(tempOffset + dgIndex + 1);
                        mTroubleDGList.remove(dgIndex);
                        // If no dg remaining on the list get rid of header
                        if (mTroubleDGList.size() == 0) {
                            handleItemRemoval(tempOffset + dgIndex);
                        }
                        insertNewItem(detectorGroupModel);
                    }
                    isModelFound = true;
                    break;
                }
            }
            tempOffset = tempOffset + (mTroubleDGList.size() > 0 ? mTroubleDGList.size() + 1 : 0);
        }

        if (isModelFound)
            return;

        // Bypass items processing
        if (mBypassDGList != null && mBypassDGList.size() != 0) {
            for (int dgIndex = 0; dgIndex < mBypassDGList.size(); dgIndex++) {
                ZoneViewModel dGModel = mZoneListViewModel.get(tempOffset + dgIndex + 1);
                if (dGModel.getDGUid().equalsIgnoreCase(detectorGroupModel.getDetectorGroupGuid())) {
                    if (dGModel.getDGStatus() == detectorGroupModel.getDetectorStatus()) {
                        dGModel.updateDetectorGroup(detectorGroupModel);
                        notifyItemChanged(tempOffset + dgIndex + 1);
                    } else {
                        // Remove the old element and add the new one
                        handleItemRemoval(tempOffset + dgIndex + 1);
                        mBypassDGList.remove(dgIndex);
                        // If no dg remaining on the list get rid of header
                        if (mBypassDGList.size() == 0) {
                            handleItemRemoval(tempOffset + dgIndex);
                        }
                        insertNewItem(detectorGroupModel);
                    }
                    isModelFound = true;
                    break;
                }
            }
            tempOffset = tempOffset + (mBypassDGList.size() > 0 ? mBypassDGList.size() + 1 : 0);
        }

        if (isModelFound)
            return;

        // Normal items processing
        if (mNormalDGList != null && mNormalDGList.size() != 0) {
            // Normal is the last section, so tempOffset is not advanced after it.
            for (int dgIndex = 0; dgIndex < mNormalDGList.size(); dgIndex++) {
                ZoneViewModel dGModel = mZoneListViewModel.get(tempOffset + dgIndex + 1);
                if (dGModel.getDGUid().equalsIgnoreCase(detectorGroupModel.getDetectorGroupGuid())) {
                    if (dGModel.getDGStatus() == detectorGroupModel.getDetectorStatus()) {
                        dGModel.updateDetectorGroup(detectorGroupModel);
                        notifyItemChanged(tempOffset + dgIndex + 1);
                    } else {
                        // Remove the old element and add the new one
                        handleItemRemoval(tempOffset + dgIndex + 1);
                        mNormalDGList.remove(dgIndex);
                        // If no dg remaining on the list get rid of header
                        if (mNormalDGList.size() == 0) {
                            handleItemRemoval(tempOffset + dgIndex);
                        }
                        insertNewItem(detectorGroupModel);
                    }
                    isModelFound = true;
                    break;
                }
            }
        }

        // A group found in no section, including when every section is empty, is added as a new
        // row.
        if (!isModelFound)
            insertNewItem(detectorGroupModel);
    }

    /**
     * Used when the status change of a detector group leads to a list re-ordering. E.g. from Alarmed to Fault
     * @param dgPosition - The position of the detector group on the list that need to be removed
     */
    private void handleItemRemoval(int dgPosition) {
        // Callers must keep this in step with removing the matching section-list entry so that
        // later offsets stay correct; notifyItemRemoved lets the RecyclerView update just this
        // row.
        mZoneListViewModel.remove(dgPosition);
        notifyItemRemoved(dgPosition);
    }

    /**
     * Inserts a detector group on the appropriate list. The order of check for status to insert is:
     * - Offline
     * - Alarmed
     * - Faulty
     * - Trouble
     * - Bypassed
     * - Normal
     * @param detectorGroupModel
     */
    private void insertNewItem(DetectorGroupModel detectorGroupModel) {
        // offsetPostion accumulates the rows taken by every section before the target one, each
        // non-empty section adding size + 1. It ends as the flat position of the target section's
        // header, or where that header will be inserted.
        int offsetPostion = 0;
        PartitionListDataHelper.ControllerDetails controllerDetails
                = PartitionListDataHelper.getInstance().getControllerDetail(detectorGroupModel.getControllerId());
        // Controller sync state takes precedence over detector status: a group whose controller is
        // fetching or out of sync always goes to the offline section, which is first, so its
        // offset is 0.
        if (controllerDetails.mControllerSyncStatus == SyncStatus.FETCHING || controllerDetails
                .mControllerSyncStatus == SyncStatus.OUT_OF_SYNC) {
            insertItemIntoViewModel(mOfflineDGList, detectorGroupModel, mContext.getString
                    (R.string.generic_offline), offsetPostion);
            return;
        }

        if (mOfflineDGList.size() > 0) {
            offsetPostion = offsetPostion + mOfflineDGList.size() + 1;
        }
        // Statuses are checked in section order: 505 goes to alarmed, 502 to fault, 503 to
        // trouble, 504 to bypassed and anything else to normal, the same codes getZoneStatusIcon
        // switches on.
        if (505 == detectorGroupModel.getDetectorStatus()) {
            insertItemIntoViewModel(mAlarmedDGList, detectorGroupModel, mContext.getString(R.string.zone_list_alarmed),
                    offsetPostion);
            return;
        }

        if (mAlarmedDGList.size() > 0) {
            offsetPostion = offsetPostion + mAlarmedDGList.size() + 1;
        }
        // Example: offline with 2 groups, alarmed empty, status 502. The offset becomes 3 after
        // the offline block, the empty alarmed section adds nothing, so the fault header sits at
        // 3.
        if (502 == detectorGroupModel.getDetectorStatus()) {
            insertItemIntoViewModel(mFaultyDGList, detectorGroupModel, mContext.getString(R.string.zone_list_fault),
                    offsetPostion);
            return;
        }

        if (mFaultyDGList.size() > 0) {
            offsetPostion = offsetPostion + mFaultyDGList.size() + 1;
        }
        if (503 == detectorGroupModel.getDetectorStatus()) {
            insertItemIntoViewModel(mTroubleDGList, detectorGroupModel, mContext.getString(R.string.zone_list_trouble),
                    offsetPostion);
            return;
        }

        if (mTroubleDGList.size() > 0) {
            offsetPostion = offsetPostion + mTroubleDGList.size() + 1;
        }
        if (504 == detectorGroupModel.getDetectorStatus()) {
            insertItemIntoViewModel(mBypassDGList, detectorGroupModel, mContext.getString(R.string.zone_list_bypassed),
                    offsetPostion);
            return;
        }

        if (mBypassDGList.size() > 0) {
            offsetPostion = offsetPostion + mBypassDGList.size() + 1;
        }
        // A group that fails every check lands in the normal section, the last one.
        insertItemIntoViewModel(mNormalDGList, detectorGroupModel, mContext.getString(R.string.zone_list_normal),
                offsetPostion);
    }

    /**
     * Takes the detector group in question, inserts to the appropriate list and then inserts it to the
     * correct position on the view model list.
     * @param ispDetectorGroupArrayList
     * @param detectorGroupModel
     * @param headerString
     * @param offsetPostion
     */
    private void insertItemIntoViewModel(
            ArrayList<DetectorGroupModel> ispDetectorGroupArrayList,
            DetectorGroupModel detectorGroupModel, String headerString, int offsetPostion) {
        // sortedPosition is the index inside the section list. The flat row goes at offsetPostion
        // + sortedPosition + 1 because the header occupies offsetPostion.
        int sortedPosition = 0;
        // If this is the first element, add the header
        if (ispDetectorGroupArrayList.isEmpty()) {
            // An empty section has no header row yet, so the header is inserted and announced
            // first at offsetPostion, and the item then lands right after it at sortedPosition 0.
            mZoneListViewModel.add(offsetPostion, ZoneViewModel.getHeaderViewModel(headerString));
            notifyItemInserted(offsetPostion);
        } else {
            String detectorGroupName = detectorGroupModel.getDetectorGroupName();
            // Find the correct position so that the list will be sorted alphabetically based on detector group name
            for (int i = 0; i < ispDetectorGroupArrayList.size(); i++) {
                String dgName = ispDetectorGroupArrayList.get(i).getDetectorGroupName();
                // The scan stops at the first name greater than the new one, and equal names put
                // the new group after them. String.compareTo is case-sensitive, so uppercase names
                // sort before lowercase ones, and the result is alphabetical only if the section
                // list was already sorted. Example: existing A and C with new B give
                // sortedPosition 1 and flat position offset + 2.
                if (dgName.compareTo(detectorGroupName) <=0) {
                    sortedPosition = i + 1;
                } else {
                    break;
                }
            }
        }

        // Find the exact position on the view model list
        ispDetectorGroupArrayList.add(sortedPosition, detectorGroupModel);
        // The section list is updated before the flat list, so both hold the new group at matching
        // positions by the time the RecyclerView is notified.
        mZoneListViewModel.add(offsetPostion + sortedPosition + 1, ZoneViewModel.getItemViewModel
                (detectorGroupModel));
        notifyItemInserted(offsetPostion + sortedPosition + 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and item rows share this one layout; onBindViewHolder shows either the header
        // text or the item container, so only one view type is needed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .systemtrouble_zone_list_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The flat position maps straight to either a header or an item model.
        ZoneViewModel zoneViewModel = mZoneListViewModel.get(position);
        PartitionListDataHelper.ControllerDetails controllerDetails
                = PartitionListDataHelper.getInstance().getControllerDetail(zoneViewModel.getControllerId());
        ViewHolder viewHolder = (ViewHolder) holder;
        if(zoneViewModel.isHeader()){
            // Header rows hide the item container and show only the section title.
            viewHolder.mZoneListItemContainer.setVisibility(View.GONE);
            viewHolder.mZoneHeader.setVisibility(View.VISIBLE);
            viewHolder.mZoneHeader.setText(zoneViewModel.getHeaderName());
        }else {
            viewHolder.mZoneListItemContainer.setVisibility(View.VISIBLE);
            viewHolder.mZoneHeader.setVisibility(View.GONE);
            viewHolder.mZoneStatusIcon.setImageResource(getZoneStatusIcon(zoneViewModel.getDGStatus(),
                    zoneViewModel.getType()));
            // A non-empty detector group id is prefixed as id-name, so 12 and Door give 12-Door; a
            // null or empty id leaves just the name.
            String dgId = TextUtils.isEmpty(zoneViewModel.getDetectorGroupId()) ? "" : zoneViewModel.getDetectorGroupId() + "-";
            viewHolder.mZoneNameText.setText(dgId + zoneViewModel.getDGName());
            // Controller sync state overrides the type text and replaces the status icon set just
            // above with the grey offline icon. Otherwise types 601 and 602 get their own labels
            // and any other type gets a generic one.
            if (controllerDetails.mControllerSyncStatus == SyncStatus.OUT_OF_SYNC) {
                viewHolder.mZoneTypeText.setText(mContext.getString(R.string.sync_status_out_of_sync));
                viewHolder.mZoneStatusIcon.setImageResource(R.drawable.controller_offline_grey);
            } else if (controllerDetails.mControllerSyncStatus == SyncStatus.FETCHING) {
                viewHolder.mZoneTypeText.setText(mContext.getString(R.string.sync_status_fetching));
                viewHolder.mZoneStatusIcon.setImageResource(R.drawable.controller_offline_grey);
            } else if (zoneViewModel.getType() == 601) {
                viewHolder.mZoneTypeText.setText(mContext.getString(R.string.zone_list_co_sensor_status));
            } else if (zoneViewModel.getType() == 602) {
                viewHolder.mZoneTypeText.setText(mContext.getString(R.string.zone_list_fire_sensor_status));
            } else {
                viewHolder.mZoneTypeText.setText(mContext.getString(R.string.zone_list_type_generic));
            }
            // The state text is always cleared, so a recycled row never keeps an earlier value.
            viewHolder.mZoneStateText.setText("");

            // Bypass controls depend, in this order, on the controller being in sync, the user
            // having intrusion access, the partition status and whether the zone is bypassable.
            // Without sync or access, both controls are hidden.
            if (mIsEagle) {
                if (controllerDetails.mControllerSyncStatus != SyncStatus.OUT_OF_SYNC
                        && controllerDetails.mControllerSyncStatus != SyncStatus.FETCHING
                        && Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.INTRUSION)) {
                    // Bypass or Un-ByPass is not possible when Partition is Armed.
                    if (mPartitionStatus == 601) {
                        // With partition status 601 the button is always hidden; only a
                        // non-bypassable zone shows its label.
                        if (zoneViewModel.isZoneBypassable()) {
                            viewHolder.mZoneBypassUnbypassButton.setVisibility(View.GONE);
                            viewHolder.mZoneNonBypassableText.setVisibility(View.GONE);
                        } else {
                            viewHolder.mZoneBypassUnbypassButton.setVisibility(View.GONE);
                            viewHolder.mZoneNonBypassableText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Bypass or Un-Bypass is possible when Partition is Disarmed.
                        if (zoneViewModel.isZoneBypassable()) {
                            // A bypassable zone in status 505 gets neither control.
                            if (zoneViewModel.getDGStatus() == 505) {
                                viewHolder.mZoneBypassUnbypassButton.setVisibility(View.GONE);
                                viewHolder.mZoneNonBypassableText.setVisibility(View.GONE);
                            } else {
                                viewHolder.mZoneNonBypassableText.setVisibility(View.GONE);
                                viewHolder.mZoneBypassUnbypassButton.setVisibility(View.VISIBLE);
                                // Status 504 offers unbypass with tag 107, and any other status
                                // offers bypass with tag 106. The tag is read back on click and
                                // passed to the listener as the code.
                                if (zoneViewModel.getDGStatus() == 504) {
                                    viewHolder.mZoneBypassUnbypassButton.setText(mContext.getString(R.string.zone_list_unbypass_text));
                                    viewHolder.mZoneBypassUnbypassButton.setTag(107);
                                } else {
                                    viewHolder.mZoneBypassUnbypassButton.setText(mContext.getString(R.string.zone_list_bypass_text));
                                    viewHolder.mZoneBypassUnbypassButton.setTag(106);
                                }
                                viewHolder.mZoneBypassUnbypassButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int bypassUnbypassCode = (int) v.getTag();
                                        // Use the current position, the bound one may be stale after inserts/removals
                                        int adapterPosition = holder.getAdapterPosition();
                                        // A holder that no longer has an adapter position ignores
                                        // the click.
                                        if (adapterPosition == RecyclerView.NO_POSITION) {
                                            return;
                                        }
                                        // The GUID comes from the model at the current position,
                                        // not from the zoneViewModel captured at bind time.
                                        ZoneViewModel zoneViewModel1 = mZoneListViewModel.get(adapterPosition);
                                        mBypassUnbypassCallbackListener.onZoneBypassUnbypassClick(bypassUnbypassCode, zoneViewModel1.getDGUid());
                                    }
                                });
                            }
                        } else {
                            viewHolder.mZoneBypassUnbypassButton.setVisibility(View.GONE);
                            viewHolder.mZoneNonBypassableText.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    viewHolder.mZoneBypassUnbypassButton.setVisibility(View.GONE);
                    viewHolder.mZoneNonBypassableText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes header rows as well as items.
        return mZoneListViewModel.size();
    }

    //the method returns particular zone image based on zone status
    private int getZoneStatusIcon(int zoneStatus, int zoneType) {

        // Status decides the icon, and only status 505 also looks at the type, with 601 and 602
        // getting their own icons. Any unlisted status falls back to the normal icon.
        switch (zoneStatus) {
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

    /**
     * Receives the tag code set on the button (106 or 107) together with the group's GUID.
     */
    interface ZoneBypassUnbypassClickCallbackListener {
        void onZoneBypassUnbypassClick(int bypassUnByPassCode, String detectorGroupUUID);
    }

    /**
     * Holds one row's views; the header and item parts live in the same layout and are toggled by
     * visibility.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields through the generated binding class; the
            // Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
