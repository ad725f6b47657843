/*
 * Holds the system troubles of a partition in display order and binds each one to a row. A row
 * shows a description, a type line, a status icon and the time of the last status change. The
 * fragment passes a fresh list either to the constructor or to refreshSystemList. Both rebuild the
 * adapter's own list through filterTroubleList, and refreshSystemList then redraws all rows. Row
 * content depends on the entry's status and event code, with text from SystemTroublesFormatter,
 * AlarmCategories and AlarmUtilities.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails.systemtroublelist;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.alarms.AlarmCategories;
import com.honeywell.alarms.AlarmUtilities;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.SystemTroublesFormatter;
import com.honeywell.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SystemTroubleRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter and refilled in place; the caller's list is only read, never reordered.
     */
    private List<SitePartitionSystemTroubles> mSystemTroublesList = new ArrayList<>();
    private Context mContext;

    public SystemTroubleRecyclerAdapter(Context aContext, ArrayList<SitePartitionSystemTroubles> aFaultSystemTroubles) {
        this.mContext = aContext;
        filterTroubleList(aFaultSystemTroubles);
    }

    public void refreshSystemList(ArrayList<SitePartitionSystemTroubles> aFaultSystemTroubles) {
        filterTroubleList(aFaultSystemTroubles);
        notifyDataSetChanged();
    }

    // Entries with status 5551 come first, newest first; the rest follow ordered by status descending, newest first within a status.
    private void filterTroubleList(ArrayList<SitePartitionSystemTroubles> aFaultSystemTroubles) {
        // Clearing first makes each call replace the displayed entries rather than append to them.
        mSystemTroublesList.clear();
        List<SitePartitionSystemTroubles> alarmList = new ArrayList<>();
        List<SitePartitionSystemTroubles> list = new ArrayList<>();
        // Example with (status, time) entries (5553,100), (5552,300), (5551,50), (5553,200),
        // (5551,400): the 5551 rows come first at 400 then 50, followed by 5553 at 200, 5553 at
        // 100 and 5552 at 300.
        for (SitePartitionSystemTroubles model : aFaultSystemTroubles) {
            if (model.mTroubleStatus == 5551) {
                alarmList.add(model);
            } else {
                list.add(model);
            }
        }
        alarmList = sortSystemTroubleByTime(alarmList);
        list = sortSystemTroubleByTime(list);
        // Sorting by time before sorting by status relies on Collections.sort being stable, which
        // keeps the newest-first order among entries of equal status.
        List<SitePartitionSystemTroubles> finalList = sortSystemTroubleByRestored(list);
        if (alarmList.size() > 0) {
            mSystemTroublesList.addAll(new ArrayList<>(alarmList));
        }
        if (finalList.size() > 0) {
            mSystemTroublesList.addAll(new ArrayList<>(finalList));
        }
    }

    /**
     * Sorts the given list in place and returns the same list; the timestamps go to Long.compare
     * in reverse order, so larger timestamps come first.
     */
    private List<SitePartitionSystemTroubles> sortSystemTroubleByTime(List<SitePartitionSystemTroubles> aAlarmSystemTroubles) {
        Collections.sort(aAlarmSystemTroubles, new Comparator<SitePartitionSystemTroubles>() {
            @Override
            public int compare(SitePartitionSystemTroubles aTroublesModel1, SitePartitionSystemTroubles aTroublesModel2) {
                return Long.compare(aTroublesModel2.getStatusChangedTimestampInGMTMS(), aTroublesModel1.getStatusChangedTimestampInGMTMS());
            }
        });
        return aAlarmSystemTroubles;
    }

    /**
     * Sorts in place and returns the same list; subtracting the first status from the second puts
     * higher statuses first, e.g. 5553 before 5552.
     */
    private List<SitePartitionSystemTroubles> sortSystemTroubleByRestored(List<SitePartitionSystemTroubles> aAlarmSystemTroubles) {
        Collections.sort(aAlarmSystemTroubles, new Comparator<SitePartitionSystemTroubles>() {
            @Override
            public int compare(SitePartitionSystemTroubles aTroublesModel1, SitePartitionSystemTroubles aTroublesModel2) {
                return aTroublesModel2.mTroubleStatus - aTroublesModel1.mTroubleStatus;
            }
        });
        return aAlarmSystemTroubles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.systemtrouble_zone_list_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SitePartitionSystemTroubles aSystemTrouble = mSystemTroublesList.get(position);
        // Every row is inflated by onCreateViewHolder as this adapter's ViewHolder, so the cast
        // always holds.
        ViewHolder aViewHolder = (ViewHolder) holder;
        aViewHolder.mListItemContainer.setVisibility(View.VISIBLE);
        aViewHolder.mSystemTroubleText.setText(SystemTroublesFormatter.getSystemTroubleFormatter(mContext).getSystemTroubleDescription(aSystemTrouble));
        // Only these three statuses set the icon and the type-text colour; any other status leaves
        // both as they are.
        if (aSystemTrouble.mTroubleStatus == 5551) {
            aViewHolder.mSystemTroubleIcon.setImageResource(R.drawable.ic_area_list_alarm_bell_large);
            aViewHolder.mSystemTroubleTypeText.setTextColor(mContext.getResources().getColor(R.color.tomato));
        } else if (aSystemTrouble.mTroubleStatus == 5552) {
            aViewHolder.mSystemTroubleIcon.setImageResource(R.drawable.green_tick);
            aViewHolder.mSystemTroubleTypeText.setTextColor(mContext.getResources().getColor(R.color.sensor_type_text_color));
        } else if (aSystemTrouble.mTroubleStatus == 5553) {
            aViewHolder.mSystemTroubleIcon.setImageResource(R.drawable.ic_area_list_trouble);
            aViewHolder.mSystemTroubleTypeText.setTextColor(mContext.getResources().getColor(R.color.tomato));
        }
        String systemTroubleTypeText = AlarmCategories.getDescription(mContext, aSystemTrouble.mEventCode);
        // mEventCode must be non-null here. For these two codes a subtype description is appended
        // after a dash, as "category - subtype"; an empty description leaves the category text
        // alone.
        if (aSystemTrouble.mEventCode.equalsIgnoreCase("23065") || aSystemTrouble.mEventCode.equalsIgnoreCase("23066")) {
            String status = SystemTroublesFormatter.getSystemTroubleFormatter(mContext).getSystemTroubleSubType(aSystemTrouble);
            String finalStatus = AlarmUtilities.getStatusDescription(mContext, status);
            if (!finalStatus.isEmpty()) {
                systemTroubleTypeText = String.format("%s - %s", systemTroubleTypeText,
                        finalStatus);
            }
        }
        aViewHolder.mSystemTroubleTypeText.setText(systemTroubleTypeText);
        // Follows the device clock setting: for the same moment, "HH:mm" gives 14:05 and "hh:mm a"
        // gives 02:05 PM.
        String formatType = DateFormat.is24HourFormat(mContext) ? "HH:mm" : "hh:mm a";
        String troubleTime = DateUtils.formatTime(aSystemTrouble.getStatusChangedTimestampInGMTMS(), formatType);
        aViewHolder.mSystemTroubleTime.setVisibility(View.VISIBLE);
        aViewHolder.mSystemTroubleTime.setText(mContext.getString(R.string.zone_list_system_trouble_time_text, troubleTime));
    }

    @Override
    public int getItemCount() {
        // Counts the entries after filtering, matching the positions used in onBindViewHolder.
        return mSystemTroublesList.size();
    }


    /**
     * Inner class tied to an adapter instance; ButterKnife fills the annotated fields from the row
     * view in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_item_container)
        RelativeLayout mListItemContainer;

        @BindView(R.id.list_status_icon)
        ImageView mSystemTroubleIcon;

        @BindView(R.id.name_text)
        ISPTextView mSystemTroubleText;

        @BindView(R.id.type_text)
        ISPTextView mSystemTroubleTypeText;

        @BindView(R.id.state_text)
        ISPTextView mSystemTroubleTime;

        @BindView(R.id.section_header_text_container)
        TextView mHeader;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
