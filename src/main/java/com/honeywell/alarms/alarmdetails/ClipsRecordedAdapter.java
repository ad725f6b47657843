/*
 * Feeds a list view with one row per recorded clip of an alarm, reusing row views through a holder
 * stored as the view's tag. Each row is filled from alarm-level fields (entity name, time of day,
 * site address and alarm id), so the clip list decides only how many rows there are.
 */
package com.honeywell.alarms.alarmdetails;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.MPCConfig;
import com.honeywell.alarms.AlarmEventModel;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.DateUtils;

public class ClipsRecordedAdapter extends BaseAdapter implements LogDebugInterface {

    private Context mContext;
    private AlarmEventModel mAlarmEventModel;
    private LayoutInflater mInflater;

    public ClipsRecordedAdapter(Context context, AlarmEventModel alarmEventModel) {
        mContext = context;
        mAlarmEventModel = alarmEventModel;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null model gives zero rows; otherwise there is one row per clip.
        int size = 0;
        if (mAlarmEventModel != null) {
            size = mAlarmEventModel.getRecordedClipsModel().size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return mAlarmEventModel.getRecordedClipsModel().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay the same only while the clip list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Logger.get().d(this, "called " + position);
        RecordHolder holder;
        if (convertView == null) {
            // Casts the context to Activity to get its inflater, so the adapter must be built with
            // an Activity context or this throws a ClassCastException.
            mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.clips_recorded_layout, parent, false);
            holder = new RecordHolder(convertView);
            // The holder is stored as the tag so that a recycled view skips the lookups.
            convertView.setTag(holder);
        }
        else {
            holder = (RecordHolder) convertView.getTag();
        }

        holder.camName.setText(mAlarmEventModel.getEntityName());

        holder.eventTime.setText(getFormattedTimestamp());
        // Duration is hidden for every row.
        holder.eventDuration.setVisibility(View.GONE);
        holder.siteName.setText(mAlarmEventModel.getSiteAddress());
        holder.clipEventName.setText(mAlarmEventModel.getAlarmModel().getAlarmId());
        return convertView;
    }

    /**
     * Follows the device's 12/24-hour setting, e.g. 14:05 shows as 14:05, or as 02:05 with an
     * AM/PM marker.
     */
    private String getFormattedTimestamp() {
        if (DateFormat.is24HourFormat(mContext)) {
            return DateUtils.formatTime(mAlarmEventModel.getTimestamp(), "HH:mm");
        } else {
            return DateUtils.formatTime(mAlarmEventModel.getTimestamp(), "hh:mm a");
        }
    }

    static class RecordHolder {
        @BindView(R.id.clip_cam_name) protected TextView camName;
        @BindView(R.id.event_time) protected TextView eventTime;
        @BindView(R.id.event_duration) protected TextView eventDuration;
        @BindView(R.id.clip_event_name) protected TextView clipEventName;
        @BindView(R.id.event_site_name) protected TextView siteName;

        /**
         * Binding happens here, so a holder's views are ready once it is constructed.
         */
        RecordHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public boolean isDebuggable() {
        // Reports developer mode from the shared config as this class's debug setting for
        // LogDebugInterface.
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
