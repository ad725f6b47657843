/*
 * Builds and shows the rows of a zone-list dialog, where detector groups and system troubles are
 * grouped into sections by partition name. Callers set the detector map, the trouble map and the
 * dialog type, then call refreshDialog, which rebuilds the flat row list in prepareViewListModel
 * and redraws. All RecyclerView callbacks read that one flat list, which holds one header row per
 * partition followed by its item rows. The dialog type decides which troubles are kept and whether
 * detector groups come before or after troubles within a section.
 */
package com.honeywell.mysites.sitedetails.intrusion.zonelistdialog;

import android.content.Context;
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
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ZoneListDialogAdapter extends RecyclerView.Adapter {
    /**
     * Flat display list of header models mixed with item models; prepareViewListModel rebuilds it
     * in place and onBindViewHolder reads it by position.
     */
    private ArrayList<ZoneListDialogModel> mZoneListDialogModels = new ArrayList<>();
    /**
     * Only the values are used; each detector group is placed in a section by its own partition
     * id, not by its key.
     */
    private Map<String, DetectorGroupModel> mDetectorGroupList = new HashMap<>();
    /**
     * Trouble lists keyed by partition GUID; each GUID is resolved to a partition name that
     * becomes the section title.
     */
    private Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> mSystemTroubles = new HashMap<>();
    private Context mContext;
    /**
     * The default of DIALOG_TYPE_NONE takes the non-ALARM/ALARM_TROUBLE paths: troubles are listed before detector
     * groups, and status 5551 troubles are left out.
     */
    private int mDialogType = ZoneListDialog.DIALOG_TYPE_NONE;
    /**
     * Shared helper that maps partition ids to GUIDs and GUIDs to partition models.
     */
    private PartitionListDataHelper mPartitionListDataHelper;

    public ZoneListDialogAdapter(Context context) {
        mContext = context;
        mPartitionListDataHelper = PartitionListDataHelper.getInstance();
    }

    /**
     * Stores the caller's map by reference; no rows change until refreshDialog runs.
     */
    public void setZoneList(Map<String, DetectorGroupModel> detectorList) {
        mDetectorGroupList = detectorList;
    }

    public void setSystemTroubles(Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemTroubles) {
        mSystemTroubles = systemTroubles;
    }

    public void setDialogType(int dialogType) {
        mDialogType = dialogType;
    }

    /**
     * Call this after the setters, because the rows on screen change only here:
     * prepareViewListModel reads the current maps and notifyDataSetChanged redraws every row.
     */
    public void refreshDialog() {
        prepareViewListModel();
        notifyDataSetChanged();
    }

    public void prepareViewListModel() {
        // A TreeMap keeps sections sorted by partition name in natural String order, so "Lobby"
        // comes before "Yard" whichever step added it first.
        Map<String, ArrayList<ZoneListDialogModel>> dialogListMap = new TreeMap<>();
        // For these dialog types the detector groups are listed before the system troubles
        if (mDialogType == ZoneListDialog.DIALOG_TYPE_ALARM || mDialogType == ZoneListDialog.DIALOG_TYPE_ALARM_TROUBLE) {
            dialogListMap = getDetectorGroupListMap(dialogListMap);
        }
        // Troubles are added for every dialog type; only the detector step moves before or after
        // this call, which sets the row order inside a section that has both.
        dialogListMap = getSystemTroubleMap(dialogListMap);
        if (mDialogType != ZoneListDialog.DIALOG_TYPE_ALARM && mDialogType != ZoneListDialog.DIALOG_TYPE_ALARM_TROUBLE) {
            dialogListMap = getDetectorGroupListMap(dialogListMap);
        }
        // The list is cleared and refilled rather than replaced, so the adapter keeps reading the
        // same list object.
        mZoneListDialogModels.clear();
        Iterator it = dialogListMap.keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // The header row for the section is placed before that section's item rows.
            mZoneListDialogModels.add(new ZoneListDialogModel(name));
            for (ZoneListDialogModel model : dialogListMap.get(name)) {
                mZoneListDialogModels.add(model);
            }
        }
    }

    private Map<String, ArrayList<ZoneListDialogModel>> getSystemTroubleMap(Map<String, ArrayList<ZoneListDialogModel>> dialogListMap) {
        Iterator iterator = mSystemTroubles.keySet().iterator();
        String partitionGuid;
        ArrayList<ZoneListDialogModel> systemModels = null;
        ArrayList<ZoneListDialogModel> activeTroubleModels = null;
        ArrayList<ZoneListDialogModel> restoredTroubleModels = null;
        while (iterator.hasNext()) {
            partitionGuid = (String) iterator.next();
            // This name is the section title, so two GUIDs whose partitions share a name end up in
            // the same section.
            String partitionName = mPartitionListDataHelper.getPartitionModelFromPartitionGuid(partitionGuid).getName();
            systemModels = new ArrayList<>();
            activeTroubleModels = new ArrayList<>();
            restoredTroubleModels = new ArrayList<>();

            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> troubleList = mSystemTroubles.get(partitionGuid);
            for (SiteDetailsModel.SitePartitionSystemTroubles systemTrouble : troubleList) {
                // Splits each partition's troubles by status: 5551 goes to the first list and any
                // other status to the second.
                if (systemTrouble.mTroubleStatus == 5551) {
                    activeTroubleModels.add(new ZoneListDialogModel(mContext, systemTrouble));
                } else {
                    restoredTroubleModels.add(new ZoneListDialogModel(mContext, systemTrouble));
                }
            }
            // Active troubles show only for types ALARM and ALARM_TROUBLE, and the others only when the
            // type is not ALARM. So ALARM shows active only, ALARM_TROUBLE shows both, and any other type
            // shows only the non-5551 ones.
            if ((mDialogType == ZoneListDialog.DIALOG_TYPE_ALARM || mDialogType == ZoneListDialog.DIALOG_TYPE_ALARM_TROUBLE) && activeTroubleModels.size() > 0) {
                activeTroubleModels = sortSystemTroubleByTime(activeTroubleModels);
                systemModels.addAll(activeTroubleModels);
            }
            if (mDialogType != ZoneListDialog.DIALOG_TYPE_ALARM && restoredTroubleModels.size() > 0) {
                // Sorted newest first and then by status descending. Collections.sort is stable,
                // so rows with equal status stay newest first; for example, 5552 at 10:00, 5553 at
                // 09:00 and 5552 at 11:00 become 5553 09:00, 5552 11:00, 5552 10:00.
                restoredTroubleModels = sortSystemTroubleByTime(restoredTroubleModels);
                restoredTroubleModels = sortSystemTroubleByRestored(restoredTroubleModels);
                systemModels.addAll(restoredTroubleModels);
            }

            // A partition with no rows left after filtering gets no section and therefore no
            // header.
            if (systemModels.size() > 0) {
                if (dialogListMap.containsKey(partitionName)) {
                    // Appends after the rows already in the section, which is how detector groups
                    // added first for the ALARM types end up above the troubles.
                    dialogListMap.get(partitionName).addAll(systemModels);
                } else {
                    dialogListMap.put(partitionName, systemModels);
                }
            }

        }
        return dialogListMap;
    }

    /**
     * Each detector group becomes one row in its partition's section. Rows are gathered per
     * partition, sorted, and then appended to that section.
     */
    private Map<String, ArrayList<ZoneListDialogModel>> getDetectorGroupListMap(Map<String, ArrayList<ZoneListDialogModel>> dialogListMap) {
        Iterator iterator;
        iterator = mDetectorGroupList.values().iterator();
        Map<String, ArrayList<ZoneListDialogModel>> detectorListMap = new HashMap<>();
        while (iterator.hasNext()) {
            DetectorGroupModel detector = (DetectorGroupModel) iterator.next();
            // A detector group carries a partition id, so it is turned into a GUID first to find
            // the partition name.
            String partitionGuid = mPartitionListDataHelper.convertPartitionIdToPartitionGuid(detector.getPartitionId());
            String partitionName = mPartitionListDataHelper.getPartitionModelFromPartitionGuid(partitionGuid).getName();
            if (!detectorListMap.containsKey(partitionName)) {
                detectorListMap.put(partitionName, new ArrayList<ZoneListDialogModel>());
            }
            detectorListMap.get(partitionName).add(new ZoneListDialogModel(mContext, detector));
        }
        for (String partitionName : detectorListMap.keySet()) {
            ArrayList<ZoneListDialogModel> zoneListDialogModels = detectorListMap.get(partitionName);
            // Both branches sort by name and then by status. Because the second sort is stable,
            // rows end up by ascending status, with name order among equal statuses: "2-Door" 505,
            // "1-Hall" 502 and "3-Attic" 502 become "1-Hall" 502, "3-Attic" 502, "2-Door" 505.
            if (zoneListDialogModels.size() > 0) {
                if (dialogListMap.containsKey(partitionName)) {
                    zoneListDialogModels = sortDialogListByName(zoneListDialogModels);
                    zoneListDialogModels = sortDialogListByStatus(zoneListDialogModels);
                    dialogListMap.get(partitionName).addAll(zoneListDialogModels);
                } else {
                    zoneListDialogModels = sortDialogListByName(zoneListDialogModels);
                    zoneListDialogModels = sortDialogListByStatus(zoneListDialogModels);
                    dialogListMap.put(partitionName, zoneListDialogModels);
                }
            }
        }
        return dialogListMap;
    }

    private ArrayList<ZoneListDialogModel> sortSystemTroubleByTime(ArrayList<ZoneListDialogModel> troubleList) {
        Collections.sort(troubleList, new Comparator<ZoneListDialogModel>() {
            @Override
            public int compare(ZoneListDialogModel model1, ZoneListDialogModel model2) {
                // The arguments are swapped to sort by descending time, so the latest status
                // change comes first.
                return Long.compare(model2.getTroubleTime(), model1.getTroubleTime());
            }
        });
        return troubleList;
    }

    private ArrayList<ZoneListDialogModel> sortSystemTroubleByRestored(ArrayList<ZoneListDialogModel> troubleList) {
        Collections.sort(troubleList, new Comparator<ZoneListDialogModel>() {
            @Override
            public int compare(ZoneListDialogModel model1, ZoneListDialogModel model2) {
                // Descending by trouble status, so 5553 comes before 5552.
                return model2.getTroubleStatus() - model1.getTroubleStatus();
            }
        });
        return troubleList;
    }

    private ArrayList<ZoneListDialogModel> sortDialogListByStatus(ArrayList<ZoneListDialogModel> zoneListDialogModels) {
        Collections.sort(zoneListDialogModels, new Comparator<ZoneListDialogModel>() {
            @Override
            public int compare(ZoneListDialogModel model1, ZoneListDialogModel model2) {
                // Ascending by zone status, so 502 comes before 505.
                return model1.getZoneStatus() - model2.getZoneStatus();
            }
        });
        return zoneListDialogModels;
    }

    private ArrayList<ZoneListDialogModel> sortDialogListByName(ArrayList<ZoneListDialogModel> zoneListDialogModels) {
        Collections.sort(zoneListDialogModels, new Comparator<ZoneListDialogModel>() {
            @Override
            public int compare(ZoneListDialogModel model1, ZoneListDialogModel model2) {
                // Case-sensitive natural String order of the first line, so "Zone" sorts before
                // "attic".
                return model1.getItemFirstLine().compareTo(model2.getItemFirstLine());
            }
        });
        return zoneListDialogModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and item rows inflate the same layout; onBindViewHolder decides which parts are
        // visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.systemtrouble_zone_list_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // With no rows, getItemCount still reports one, so position 0 shows only the empty-list
        // message.
        if (mZoneListDialogModels == null || mZoneListDialogModels.size() == 0) {
            viewHolder.mZoneListEmptyText.setVisibility(View.VISIBLE);
            viewHolder.mZoneListItemContainer.setVisibility(View.GONE);
            viewHolder.mZoneHeader.setVisibility(View.GONE);
        } else {
            // Each branch sets the visibility of every view it toggles, because a recycled holder
            // keeps whatever state the previous row left on it.
            viewHolder.mZoneListEmptyText.setVisibility(View.GONE);
            ZoneListDialogModel model = mZoneListDialogModels.get(position);
            if (model.isHeader()) {
                viewHolder.mZoneListItemContainer.setVisibility(View.GONE);
                viewHolder.mZoneHeader.setVisibility(View.VISIBLE);
                viewHolder.mZoneHeader.setText(model.getHeaderName());
                // Header rows also hide the third line.
                viewHolder.mThirdLineTextView.setVisibility(View.GONE);
            } else {
                viewHolder.mZoneListItemContainer.setVisibility(View.VISIBLE);
                viewHolder.mZoneHeader.setVisibility(View.GONE);
                viewHolder.mStatusIcon.setImageResource(model.getIconImage());
                viewHolder.mFirstLineTextView.setText(model.getItemFirstLine());
                viewHolder.mSecondLineTextView.setText(model.getItemSecondLine());
                // Detector-group rows keep the default empty third line, so it is hidden for them;
                // trouble rows show their time text.
                if (model.getItemThirdLine().equalsIgnoreCase("")) {
                    viewHolder.mThirdLineTextView.setVisibility(View.GONE);
                } else {
                    viewHolder.mThirdLineTextView.setVisibility(View.VISIBLE);
                }
                viewHolder.mThirdLineTextView.setText(model.getItemThirdLine());
            }

            // The last row gets the end divider and every other row the regular one. INVISIBLE
            // keeps the unused divider's space in the layout, which GONE would not.
            if (position == mZoneListDialogModels.size() - 1) {
                viewHolder.mDividerLineEnd.setVisibility(View.VISIBLE);
                viewHolder.mDividerLine.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.mDividerLineEnd.setVisibility(View.INVISIBLE);
                viewHolder.mDividerLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row is still shown when empty so the empty-list message can appear.
        return mZoneListDialogModels.size() == 0 ? 1 : mZoneListDialogModels.size();
    }

    /**
     * ButterKnife.bind fills the fields below through the generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_status_icon)
        ImageView mStatusIcon;
        @BindView(R.id.name_text)
        ISPTextView mFirstLineTextView;
        @BindView(R.id.type_text)
        ISPTextView mSecondLineTextView;
        @BindView(R.id.state_text)
        ISPTextView mThirdLineTextView;
        @BindView(R.id.list_item_container)
        RelativeLayout mZoneListItemContainer;
        @BindView(R.id.dialog_empty_list_msg)
        ISPTextView mZoneListEmptyText;
        @BindView(R.id.divider_line)
        View mDividerLine;
        @BindView(R.id.divider_line_end)
        View mDividerLineEnd;
        @BindView(R.id.section_header_text_container)
        TextView mZoneHeader;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
