/*
 * RecyclerView adapter that draws one row per ISPRecentActivityModel. onCreateViewHolder inflates
 * the row layout and lets ButterKnife fill the holder's fields. onBindViewHolder then sets the
 * timeline lines, icons, texts and the click behaviour from the model at that position. Rows whose
 * entity type is 0 open the clip player on tap and show a playback icon when the user has video
 * access; other rows are not clickable. The list passed to the constructor is stored by reference
 * and read on every bind, and swap replaces it.
 */
package com.honeywell.view.recentactivities;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.clipsearch.videoplayer.ClipVideoPlayerActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.Utils;

import java.util.ArrayList;

/**
 * {@link ISPRecentActivitiesListAdapter} is the RecyclerView adapter that lists the recent activities (alarms)
 * with their severity, device and timestamp information.
 */

public class ISPRecentActivitiesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Replaced by the constructor with the caller's own list object, not a copy, so changes the
     * caller makes appear at the next bind.
     */
    private ArrayList<ISPRecentActivityModel>   mRecentActivities     = new ArrayList<>();
    /**
     * Computed once when the adapter is created and never refreshed, so the "today" format means
     * the day the adapter was built.
     */
    private long                                mDayStartTimeInMS    = DateUtils.getTodayStartTime();
    private Context                             mContext;
    /**
     * Passed unchanged to ClipVideoPlayerActivity.launch for clickable rows.
     */
    private int                                 mLaunchSource;

    public ISPRecentActivitiesListAdapter(
            @NonNull Context context,
            @NonNull ArrayList<ISPRecentActivityModel> activities,
            int launchSource)
    {
        super();
        mContext = context;
        mRecentActivities = activities;
        mLaunchSource = launchSource;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.isp_recent_activities_list_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
        ItemViewHolder itemHolder    = (ItemViewHolder)holder;
        // The connector lines join rows into a timeline: the first row hides the line above its
        // icon and the last hides the line below. For a list of 3, position 2 hides only its end
        // line, and a single row hides both.
        itemHolder.mStartLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        itemHolder.mEndLine.setVisibility((mRecentActivities.size() - 1) == position ? View.GONE : View.VISIBLE);

        final ISPRecentActivityModel activityModel     = mRecentActivities.get(position);
        // Entity type 0 selects the clip row style; any other value uses the model's own severity
        // icon.
        if (activityModel.mEntityType == 0)
        {
            itemHolder.mSeverityIcon.setImageResource(R.drawable.isp_recent_activities_circle_shape);

            if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO))
            {
                itemHolder.mClipPlaybackIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                itemHolder.mClipPlaybackIcon.setVisibility(View.GONE);
            }

            // The listener captures this position's model. It must be set on every bind because
            // holders are recycled across positions.
            itemHolder.mDeviceRowParent.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    ClipVideoPlayerActivity.launch(mContext, activityModel, mLaunchSource);
                }
            });
        }
        else
        {
            // Both the playback icon and the listener are reset here, because a recycled holder
            // may still carry them from a clip row.
            itemHolder.mSeverityIcon.setImageResource(activityModel.mAlarmSeverityIcon);
            itemHolder.mClipPlaybackIcon.setVisibility(View.GONE);
            itemHolder.mDeviceRowParent.setOnClickListener(null);
        }
        itemHolder.mEntityIcon.setImageResource(activityModel.mDeviceTypeIcon);
        // Uses the adapter's start-of-day value to pick the "today" format or the time-and-date
        // format.
        itemHolder.mTimestamp.setText(getTimestampString(activityModel.mTimestampInMS));
        itemHolder.mAlarmDescription.setText(activityModel.mAlarmDescription);
        itemHolder.mDeviceName.setText(activityModel.mDeviceName);
    }

    /**
     * Formats the given timestamp to a string depending on the time. If the time is later than today's start time,
     * the time is inserted into the "today" timestamp format in a 12/24 hour format according to the system
     * preferences. Otherwise, the time and date are formatted in a 12/24 hour format.
     *
     * @param timestampInMs the timestamp to convert.
     *
     * @return formatted date string.
     */
    private String getTimestampString(long timestampInMs)
    {
        // For example, 14:05 today on a 12-hour device becomes "02:05 PM" inside the today string.
        // 09:30 on an earlier day with a 24-hour setting becomes "09:30, " followed by the
        // abbreviated month and day.
        String dateString;
        // The comparison is inclusive, so a timestamp exactly at the start of the day gets the
        // today format.
        if (timestampInMs >= mDayStartTimeInMS)
        {
            // The two branches differ only in the time pattern; both insert the time into the same
            // today format string.
            if (!DateFormat.is24HourFormat(mContext))
            {
                String time = DateUtils.formatTime(timestampInMs, "hh:mm a");
                dateString = mContext.getResources().getString(R.string.alarm_timestamp_format_today, time);
            }
            else
            {
                String time = DateUtils.formatTime(timestampInMs, "HH:mm");
                dateString = mContext.getResources().getString(R.string.alarm_timestamp_format_today, time);
            }
        }
        else
        {
            if (!DateFormat.is24HourFormat(mContext))
            {
                dateString = DateUtils.formatTime(timestampInMs, "hh:mm a, MMM d");
            }
            else
            {
                dateString = DateUtils.formatTime(timestampInMs, "HH:mm, MMM d");
            }
        }
        return dateString;
    }

    @Override
    public int getItemCount()
    {
        return mRecentActivities.size();
    }

    /**
     * clear() empties the list object the adapter currently holds, which after construction is the
     * caller's list, before the new list is stored by reference. notifyDataSetChanged then rebinds
     * every visible row.
     */
    public void swap(ArrayList<ISPRecentActivityModel> alarms)
    {
        if (mRecentActivities != null)
        {
            mRecentActivities.clear();
        }
        mRecentActivities = alarms;
        notifyDataSetChanged();
    }

    /**
     * View holder class to hold the views of each item in the list.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.isp_recent_activities_severity_icon)
        ImageView mSeverityIcon;

        @BindView(R.id.isp_recent_activities_entity_icon)
        ImageView mEntityIcon;

        @BindView(R.id.isp_recent_activities_timestamp)
        ISPTextView mTimestamp;

        @BindView(R.id.isp_recent_activities_alarm_description)
        ISPTextView mAlarmDescription;

        @BindView(R.id.isp_recent_activities_device_name)
        ISPTextView mDeviceName;

        @BindView(R.id.recent_activities_clip_playback_icon)
        ImageView mClipPlaybackIcon;

        @BindView(R.id.isp_recent_alarm_parent_layout)
        RelativeLayout mDeviceRowParent;

        @BindView(R.id.isp_recent_activities_start_line)
        View mStartLine;

        @BindView(R.id.isp_recent_activities_end_line)
        View mEndLine;

        /**
         * ButterKnife.bind fills the annotated fields from v. They must be set before
         * onBindViewHolder reads them.
         */
        public ItemViewHolder(View v)
        {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
