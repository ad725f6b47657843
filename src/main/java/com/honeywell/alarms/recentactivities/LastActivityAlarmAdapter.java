/*
 * Fills list rows with alarm data: each row shows the entity name, a time and date, a description,
 * a status icon, the site address and a severity icon. The host hands over a list through
 * setMasterData and then asks for a redraw. getView takes the item at the position, reuses a
 * recycled row through its tag holder or inflates a new one, and passes the date text to
 * setDateTime and setDate and the icon choice to setSeverityIcon. The bounds of "today" are
 * captured once, when the adapter is built, and every row's today label is judged against them.
 */
package com.honeywell.alarms.recentactivities;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.alarms.AlarmUtilities;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.mpc.R;
import com.honeywell.utils.DateUtils;

import java.util.List;

public class LastActivityAlarmAdapter extends BaseAdapter{

    /**
     * Holds the last result of setDate. Each call overwrites it, so it carries nothing from one
     * row to the next.
     */
    private String formattedDate = "";
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AlarmModel> mAlarmModelList;
    /**
     * Today's window is fixed in the constructor. A list still shown after midnight keeps
     * comparing against the earlier day until a new adapter is built.
     */
    private long startTimeMillis;
    private long endTimeMillis;
    /**
     * Caches a row's child views in that row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    private static class AlarmViewHolder {
        private TextView eventDesc;
        private TextView eventTime;
        private ImageView eventStatus;
        private ImageView severityIcon;
        private TextView eventDate;
        private TextView eventDevice;
        private TextView eventLocation;
    }

    public LastActivityAlarmAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        startTimeMillis = DateUtils.getTodayStartTime();
        endTimeMillis = DateUtils.getTodayEndTime();
    }

    /**
     * Stores the list reference as given. The caller must then call notifyDataSetChanged for the
     * list view to redraw, as the activity does.
     */
    public void setMasterData(List<AlarmModel> AlarmModelList) {
        mAlarmModelList = AlarmModelList;

    }

    @Override
    public int getCount() {
        // A null list, before setMasterData has run, counts as zero rows, so the list view draws
        // nothing.
        return (mAlarmModelList != null) ? mAlarmModelList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mAlarmModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlarmViewHolder viewHolder;
        AlarmModel alarmModel = mAlarmModelList.get(position);
        // A null convertView means no row is available to recycle. The new row's holder is saved
        // as its tag so the else branch can read it back later.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.alarms_lastactivity_row, null);
            viewHolder = new AlarmViewHolder();
            viewHolder.eventStatus = (ImageView) convertView.findViewById(R.id.img_status);
            viewHolder.severityIcon = (ImageView) convertView.findViewById(R.id.severity_icon);
            viewHolder.eventDesc = (TextView) convertView.findViewById(R.id.event_desc);
            viewHolder.eventTime = (TextView) convertView.findViewById(R.id.event_time);
            viewHolder.eventDate = (TextView) convertView.findViewById(R.id.event_date);
            viewHolder.eventDevice = (TextView) convertView.findViewById(R.id.event_device);
            viewHolder.eventLocation = (TextView) convertView.findViewById(R.id.event_location);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (AlarmViewHolder) convertView.getTag();

        viewHolder.eventDesc.setText(alarmModel.getEntityName());
        setDateTime(viewHolder, alarmModel.getTimestamp());
        viewHolder.eventDevice.setText(AlarmUtilities.getAlarmDescription(mContext, alarmModel));
        viewHolder.eventStatus.setImageResource(AlarmUtilities.getAlarmIcon(alarmModel));
        // A null or empty address clears the location view.
        if(!TextUtils.isEmpty(alarmModel.getSiteAddress()))
            viewHolder.eventLocation.setText(alarmModel.getSiteAddress());
        else
            viewHolder.eventLocation.setText("");
        setSeverityIcon(viewHolder, alarmModel);
        return convertView;
    }

    private void setDateTime(AlarmViewHolder viewHolder, long timestamp) {
        String time;
        String date;
        // Follows the device's 12/24-hour setting. For example, 14:05 becomes "02:05 PM" in
        // 12-hour mode and "14:05" otherwise.
        if(!DateFormat.is24HourFormat(mContext))
            time = DateUtils.formatTime(timestamp, "hh:mm a");
        else
            time = DateUtils.formatTime(timestamp, "HH:mm");
        // The "MMM d" text is computed first and passed in. setDate returns it only when the
        // timestamp falls outside today's window.
        date = setDate(timestamp, DateUtils.formatTime(timestamp, "MMM d"));
        viewHolder.eventTime.setText(time);
        viewHolder.eventDate.setText(date);
    }

    private String setDate(long timestamp, String date) {

        // The start bound is inclusive and the end bound exclusive. A timestamp exactly at the end
        // of today gets the "MMM d" date instead of the today label.
        if (!(timestamp >= startTimeMillis && timestamp < endTimeMillis)) {
            formattedDate = date;
        } else {
            formattedDate = mContext.getString(R.string.alarm_text_today);
        }
        return formattedDate;
    }

    private void setSeverityIcon(AlarmViewHolder viewHolder, AlarmModel alarmModel) {
        // Codes 1001 to 1004 map to normal, moderate, major and critical. Any other code clears
        // the severity icon here.
        switch (alarmModel.getSeverity()) {
            case AlarmFilter.ALARM_SEVERITY_NORMAL:
                viewHolder.severityIcon.setImageResource(R.drawable.alarm_type_normal);
                break;
            case AlarmFilter.ALARM_SEVERITY_MODERATE:
                viewHolder.severityIcon.setImageResource(R.drawable.alarm_type_moderate);
                break;
            case AlarmFilter.ALARM_SEVERITY_MAJOR:
                viewHolder.severityIcon.setImageResource(R.drawable.alarm_type_major);
                break;
            case AlarmFilter.ALARM_SEVERITY_CRITICAL:
                viewHolder.severityIcon.setImageResource(R.drawable.alarm_type_critical);
                break;
            default:
                // Rows are recycled, so without this clear a reused row would keep the previous
                // alarm's severity icon.
                viewHolder.severityIcon.setImageDrawable(null);
                break;
        }
        // This check runs after the switch, so an acknowledged alarm always shows the tick and the
        // severity icon chosen above is replaced.
        if (alarmModel.isAcknowledged()) {

            viewHolder.severityIcon.setImageResource(R.drawable.ack_tick);
        }
    }

}
