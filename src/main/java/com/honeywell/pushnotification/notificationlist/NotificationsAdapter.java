/*
 * Turns a list of stored push-notification records into swipeable list rows, each showing site,
 * device, description, severity, time and an event icon. getView reuses a row's ViewHolder and
 * rebinds every view, swipe listener and click handler for the record at that position. A row
 * pulled open from the left shows an action button that starts acknowledging the record through
 * the hosting activity, then redraws with a progress bar. mPrevShownView is shared by all rows and
 * makes sure opening or acting on one row closes the one opened before. The list is supplied with
 * setData, and the caller must refresh the list afterwards.
 */
package com.honeywell.pushnotification.notificationlist;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.honeywell.MPCConfig;
import com.honeywell.alarms.AlarmCategories;
import com.honeywell.alarms.AlarmUtilities;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmUtils;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.storage.model.PushNotificationDBModel;
import com.honeywell.utils.DateUtils;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.List;
import java.util.TreeSet;

public class NotificationsAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter, LogDebugInterface {

    /**
     * Value 1; isItemViewTypePinned compares against it.
     */
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_MAX_COUNT = 2;
    /**
     * Severity names matched without regard to case in setSeverityIcon; any other non-empty
     * severity hides the icon.
     */
    private static final String ALARM_SEVERITY_STRING_CRITICAL = "Critical";
    private static final String ALARM_SEVERITY_STRING_MAJOR = "Major";
    /**
     * Event type for which the device name may combine the message with the partition id.
     */
    private static final String ALARM_TYPE_DETECTOR_GROUP = "AC/DetectorGroups";
    private static final String ALARM_TYPE_PARTITION = "AC/Partitions";

    /**
     * Null until setData is called; getCount reports 0 then, but getItem and getView index it
     * without a null check.
     */
    private List<PushNotificationDBModel> mData;

    private TreeSet<Integer> mSeparatorsSet = new TreeSet<>();

    private Context mContext;

    private int mPos = -1;

    /**
     * The row last released after a drag, shared across all rows; it is closed when another row is
     * released, when an action button is clicked, or when an alarm row is tapped while it is open.
     */
    private SwipeLayout mPrevShownView;

    private LayoutInflater mInflater;

    private String TAG = getClass().getSimpleName();


    /**
     * The context must be a NotificationActivity, because both click handlers cast it to that
     * class when clicked.
     */
    public NotificationsAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the same list object the adapter holds, so changes to it show on the next redraw.
     */
    public List<PushNotificationDBModel> getData() {
        return mData;
    }

    /**
     * Only stores the reference and does not notify the list view; the caller has to call
     * notifyDataSetChanged to redraw.
     */
    public void setData(List<PushNotificationDBModel> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (mData != null) {
            count = mData.size();
        }
        return count;
    }

    @Override
    public PushNotificationDBModel getItem(int position) {
        // There is no null or bounds check, so an index outside 0..getCount()-1 throws from the
        // list.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids change whenever records are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0, so every recycled row comes from one shared pool.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // The argument is matched against TYPE_SEPARATOR, so only the value 1 returns true.
        return position == TYPE_SEPARATOR;
    }

    @Override
    public View getView(final int position, View row, ViewGroup parent) {

        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder;
        // A new row is inflated with parent for layout parameters but not attached, and its holder
        // is stored as the tag; a recycled row gets its holder back from that tag.
        if (row == null) {
            row = vi.inflate(R.layout.notification_swipe_layout, parent, false);
            holder = new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        PushNotificationDBModel pushNotificationDBModel = mData.get(position);

        // The row's main content area, which takes the tap handler for alarm rows.
        View v = holder.swipeLayout.findViewById(R.id.swipe_notification_row);

        // The action label is the acknowledge text for alarms and the archive text for any other
        // record.
        View swipeAckView = holder.swipeLayout.findViewById(R.id.swipe_ack);
        ((TextView) (swipeAckView.findViewById(R.id.textAction))).setText(pushNotificationDBModel.isAlarm() ?
                mContext.getString(R.string.alarm_acknowledge) :
                mContext.getString(R.string.alarm_archive_button_text));

        // The action view is pulled out from the left edge and slides in with the row content.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, swipeAckView);


        // The listener of the previous bind is removed, so a recycled row keeps only one.
        holder.swipeLayout.removeSwipeListener(holder.swipeListener);
        holder.swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                Logger.get().i(this, "onStartOpen");
            }

            @Override
            public void onOpen(SwipeLayout layout) {

                Logger.get().i(this, "onOpen");
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
                Logger.get().i(this, "onStartClose");
            }

            @Override
            public void onClose(SwipeLayout layout) {
                Logger.get().i(this, "onClose");
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                Logger.get().i(this, "onUpdate");
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                Logger.get().i(this, "onHandRelease");
                // Only one row may stay swiped open at a time
                if (mPrevShownView != null) {
                    mPrevShownView.close(true);
                }
                // Remembered so the next release or action click can close it; for example,
                // releasing row B while row A is open animates A closed and stores B.
                mPrevShownView = layout;
            }
        };
        holder.swipeLayout.addSwipeListener(holder.swipeListener);
        // The click handler reads the position from this tag, not from the captured parameter, and
        // the tag is rewritten on every bind.
        swipeAckView.setTag(position);
        swipeAckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPrevShownView != null) {
                    mPrevShownView.close(true);
                }
                // The tag holds an Integer, so for a tag of 3 its string "3" parses back to 3.
                int position = Integer.parseInt(v.getTag().toString());
                Logger.get().i(this, " Position clicked" + position);
                PushNotificationDBModel pushNotificationDBModel = mData.get(position);
                // The flag is set before the activity is called and the list is redrawn, so the
                // rebind shows the acknowledge progress bar in place of the event icon.
                pushNotificationDBModel.setShouldShowAcknowledgeProgress(true);
                ((NotificationActivity) mContext).acknowledgeAlarm(mData.get(position));
                notifyDataSetChanged();

            }
        });

        // This is applied on every bind because a recycled row keeps the visibility left by its
        // previous record.
        shouldShowAcknowledgeProgress(pushNotificationDBModel.isShouldShowAcknowledgeProgress(), holder);

        v.setTag(position);
        // Only alarm rows open details; other rows have their listener removed so a recycled row
        // does not keep the handler from an earlier alarm.
        if (pushNotificationDBModel.isAlarm()) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while the stored row is open only closes that row, which may be a
                    // different row, and does not open details.
                    if (mPrevShownView != null && mPrevShownView.getOpenStatus() == SwipeLayout.Status.Open) {
                        mPrevShownView.close();
                    } else {
                        int position = Integer.parseInt(v.getTag().toString());
                        Logger.get().i(this, " position clicked");
                        ((NotificationActivity) mContext).onListItemClicked(position,
                                mData.get(position).getAlarmId(), mData.get(position).getId());
                    }
                }
            });
        } else {
            v.setOnClickListener(null);
        }

        holder.address.setText(pushNotificationDBModel.getSiteName());
        holder.deviceName.setText(getDeviceName(pushNotificationDBModel));

        setSeverityIcon(holder, pushNotificationDBModel);

        holder.eventDesc.setText(AlarmCategories.getDescription(mContext,
                pushNotificationDBModel.getEventCode()));
        // INVISIBLE keeps the arrow's space, so text lines up the same way in alarm and non-alarm
        // rows.
        if (pushNotificationDBModel.isAlarm()) {
            holder.nextLevelArrow.setVisibility(View.VISIBLE);
        } else {
            holder.nextLevelArrow.setVisibility(View.INVISIBLE);
        }
        String time = pushNotificationDBModel.getEventTime();
        // With no time, the time and date texts are cleared. A
        // non-numeric value throws NumberFormatException.
        if (time != null) {
            setTextTime(holder, Long.parseLong(time));
        } else {
            holder.eventTime.setText("");
            holder.eventDate.setText("");
        }
        
        AlarmUtils.getEntityType(pushNotificationDBModel.getIsomEventType());
        // The icon depends on the event code, the category derived from that code, and the entity
        // type derived from the isomEventType.
        holder.eventTypeIcon.setImageResource(
                AlarmUtilities.getAlarmIcon(pushNotificationDBModel.getEventCode(),
                        AlarmUtils.getCategory(pushNotificationDBModel.getEventCode()),
                        AlarmUtils.getEntityType(pushNotificationDBModel.getIsomEventType())));

        return row;
    }

    @Override
    public boolean isDebuggable() {
        // Debug logging follows the developer-mode flag of the shared config object.
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * The time follows the device's 12- or 24-hour setting, for example "02:05 PM" or "14:05", and
     * the date is "MMM d" unless getDate swaps in the today label.
     */
    private void setTextTime(ViewHolder holder, long timeStamp) {
        String tempTime;
        if (!DateFormat.is24HourFormat(mContext)) {
            tempTime = DateUtils.formatTime(timeStamp, "hh:mm a");
        } else {
            tempTime = DateUtils.formatTime(timeStamp, "HH:mm");
        }
        String tempDate = DateUtils.formatTime(timeStamp, "MMM d");

        String newDate = getDate(timeStamp, tempDate);

        holder.eventTime.setText(tempTime);
        holder.eventDate.setText(newDate);
    }

    /**
     * Returns the preformatted date unchanged for any timestamp outside today's bounds.
     */
    private String getDate(long timeStamp, String date) {
        String newDate = date;
        // The start bound is inclusive and the end bound exclusive, so a timestamp exactly equal to
        // today's end time shows the date instead of the today label.
        if (timeStamp >= DateUtils.getTodayStartTime() && timeStamp < DateUtils.getTodayEndTime()) {
            newDate = mContext.getString(R.string.alarm_text_today);
        }
        return newDate;
    }

    /**
     * Null or empty severity hides the icon with GONE so the row collapses that space; for example
     * "MAJOR" shows the major drawable, while "Minor" is also hidden.
     */
    private void setSeverityIcon(ViewHolder holder, PushNotificationDBModel pushNotificationDBModel) {
        String severity = pushNotificationDBModel.getSeverity();
        if (TextUtils.isEmpty(severity)) {
            holder.severityIcon.setVisibility(View.GONE);
        } else {
            holder.severityIcon.setVisibility(View.VISIBLE);
            if (severity.equalsIgnoreCase(ALARM_SEVERITY_STRING_CRITICAL)) {
                holder.severityIcon.setImageResource(R.drawable.alarm_type_critical);
            } else if (severity.equalsIgnoreCase(ALARM_SEVERITY_STRING_MAJOR)) {
                holder.severityIcon.setImageResource(R.drawable.alarm_type_major);
            } else {
                holder.severityIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * While an acknowledgement is pending, the event icon is made INVISIBLE so the progress bar
     * appears in its place without shifting the layout.
     */
    private void shouldShowAcknowledgeProgress(boolean shouldShowAcknowledgeProgress, ViewHolder holder) {
        if (shouldShowAcknowledgeProgress) {
            holder.ackProgressbar.setVisibility(View.VISIBLE);
            holder.eventTypeIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.ackProgressbar.setVisibility(View.GONE);
            holder.eventTypeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For a detector-group event with message "Zone 1" and partition "2", the result is "Zone
     * 1,2"; if either is empty, the other is returned alone, and it may itself be empty or null.
     */
    private String getDeviceName(PushNotificationDBModel pushNotificationDBModel) {
        String deviceName;
        String alarmType = pushNotificationDBModel.getIsomEventType();
        // When the event type is empty, or any type other than detector group, the message is used
        // as it is.
        if (TextUtils.isEmpty(alarmType)) {
            deviceName = pushNotificationDBModel.getMessage();
        } else {
            if (ALARM_TYPE_DETECTOR_GROUP.equalsIgnoreCase(alarmType)) {
                if (TextUtils.isEmpty(pushNotificationDBModel.getMessage())) {
                    deviceName = pushNotificationDBModel.getPartitionId();
                } else if (TextUtils.isEmpty(pushNotificationDBModel.getPartitionId())) {
                    deviceName = pushNotificationDBModel.getMessage();
                } else {
                    deviceName = pushNotificationDBModel.getMessage() + "," + pushNotificationDBModel.getPartitionId();
                }
            } else {
                deviceName = pushNotificationDBModel.getMessage();
            }
        }
        return deviceName;
    }

    /**
     * The annotated fields are filled by the generated binding class; swipeListener is not bound
     * and holds the listener added on the last bind, so the next bind can remove it.
     */
    public static class ViewHolder {
        @BindView(R.id.event_type_icon)
        public ImageView eventTypeIcon;
        @BindView(R.id.severity_icon)
        public ImageView severityIcon;
        @BindView(R.id.forward_arrow)
        public ImageView nextLevelArrow;
        @BindView(R.id.notification_next_progress)
        public ProgressBar progressBar;
        @BindView(R.id.notification_ack_progress_bar)
        public ProgressBar ackProgressbar;
        @BindView(R.id.event_desc)
        public TextView eventDesc;
        @BindView(R.id.device_name)
        public TextView deviceName;
        @BindView(R.id.event_time)
        public TextView eventTime;
        @BindView(R.id.address)
        public TextView address;
        @BindView(R.id.date)
        public TextView eventDate;
        @BindView(R.id.swipe_notification)
        public SwipeLayout swipeLayout;
        public SwipeLayout.SwipeListener swipeListener;

        public ViewHolder(View view) {
            // Binding runs once per inflated row, when the holder is created, and is not repeated
            // on recycling.
            ButterKnife.bind(this, view);
        }
    }
}
