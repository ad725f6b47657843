/*
 * Shows a list of AlarmEventModel entries in a RecyclerView, where a null slot becomes a loading
 * footer row and every other slot becomes an alarm row. getItemViewType picks the row kind from
 * the slot, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills an alarm
 * row with title, time or today label, device line, site address, status and severity icons. The
 * adapter keeps the caller's list object rather than a copy, so the in-place sort in setAlarmList
 * also reorders the caller's list. Taps on enabled rows go back through
 * IAlarmRecyclerAdapterInterface.onItemClicked.
 */
package com.honeywell.alarms.alarmlist;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.honeywell.alarms.AlarmEventModel;
import com.honeywell.alarms.AlarmUtilities;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmUtils;
import com.honeywell.mpc.R;
import com.honeywell.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;

public class AlarmRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives row taps from the listeners set in onBindViewHolder.
     */
    protected IAlarmRecyclerAdapterInterface mCallback;
    protected int mPosition;
    /**
     * Scratch value that each setDate call overwrites and returns; it holds no per-row state.
     */
    String formattedDate = "";
    private ArrayList<AlarmEventModel> mAlarmList;
    private Context mContext;
    private SwipeLayout mPrevShownView;
    /**
     * Bounds of the current day, read once in the constructor and compared against in setDate;
     * they are not refreshed if the date changes while the adapter lives.
     */
    private long startTimeMillis;
    private long endTimeMillis;
    /**
     * View type for null slots; it must differ from the default type 0 that super.getItemViewType
     * returns for alarm rows.
     */
    private int TYPE_FOOTER = 101;
    /**
     * Implemented by the hosting screen to react to row taps and acknowledge actions.
     */
    public interface IAlarmRecyclerAdapterInterface {
        void onItemClicked(AlarmEventModel EventModel, int position);
        void onAcknowledgeClicked(AlarmEventModel alarmModel);
    }

    public AlarmRecyclerAdapter(Context context,
                                ArrayList<AlarmEventModel> alarmList, IAlarmRecyclerAdapterInterface callback) {
        mContext = context;
        mAlarmList = alarmList;
        mCallback = callback;
        startTimeMillis = DateUtils.getTodayStartTime();
        endTimeMillis = DateUtils.getTodayEndTime();
    }

    /**
     * Returns the list the adapter binds from, so changes the caller makes show up the next time
     * rows are bound.
     */
    public ArrayList<AlarmEventModel> getAlarmList() {
        return mAlarmList;
    }

    /**
     * Replaces the list and sorts it in place, newest timestamp first, with the major (1004) alarms
     * of the alarm tab kept on top as the fragment groups them, so the caller's list object is
     * reordered too.
     */
    public void setAlarmList(ArrayList<AlarmEventModel> alarmList) {
        // Non-null entries compare by isMajorAlarm first, so a critical alarm-type entry goes
        // before any other, then by timestamp descending: timestamps 200 and 100 give
        // Long.compare(100, 200) = -1, so 200 comes first. Nothing here notifies the RecyclerView,
        // so the caller refreshes it after this call.
        mAlarmList = alarmList;
        // newest first
        Collections.sort(mAlarmList, (AlarmEventModel1, AlarmEventModel2) -> {
            // A null footer entry sorts after every alarm, so the comparator never
            // dereferences it.
            if(AlarmEventModel2 != null && AlarmEventModel1 != null)
            return isMajorAlarm(AlarmEventModel1) != isMajorAlarm(AlarmEventModel2) ? (isMajorAlarm(AlarmEventModel1) ? -1 : 1)
                    : Long.compare(AlarmEventModel2.getTimestamp(), AlarmEventModel1.getTimestamp());
            // Reached only when at least one side is null: two nulls are equal, and a null left
            // side sorts after a non-null right side.
            if (AlarmEventModel1 == AlarmEventModel2)
                return 0;
            return AlarmEventModel1 == null ? 1 : -1;
        });
    }

    /**
     * True only for entries of the alarm list type whose severity is the critical constant; events
     * and alarms of other severities return false.
     */
    private boolean isMajorAlarm(AlarmEventModel alarm) {
        return alarm.getAlarmListType() == AlarmEventModel.ALARM_LIST_TYPE.ALARM && alarm.getSeverity() == AlarmFilter.ALARM_SEVERITY_CRITICAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, parent, false);
            FooterViewHolder footerViewHolder = new FooterViewHolder(view);
            return footerViewHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_item_parent, parent, false);
        AlarmViewHolder alarmViewHolder = new AlarmViewHolder(view);
        return alarmViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows carry no data; only their spinner is set to indeterminate.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).mProgressBar.setIndeterminate(true);
        } else if (holder instanceof AlarmViewHolder) {
            // Non-null here, because null slots get TYPE_FOOTER and therefore a FooterViewHolder.
            final AlarmEventModel alarm = mAlarmList.get(position);
            AlarmViewHolder alarmViewHolder = (AlarmViewHolder) holder;
            alarmViewHolder.textTitle.setText(AlarmUtilities.getAlarmDescription(mContext, alarm.getAlarmModel()));
            setTextTime(alarmViewHolder, alarm.getTimestamp());
            String descText = getDeviceName(alarm);
            // getAlarmCode() is called without a null check, so each bound entry needs a code. For
            // codes 23065 and 23066 the trimmed extension entity name is appended after a slash;
            // for example "Z1,C1" and " Reader " give "Z1,C1 / Reader".
            if (alarm.getAlarmCode().equalsIgnoreCase("23065") || alarm.getAlarmCode().equalsIgnoreCase("23066")) {
                descText = String.format("%s / %s", descText, alarm.getEntityNameInExtension().trim());
            }
            alarmViewHolder.textDesc.setText(descText);
            // Both branches set the text because rows are recycled; without the else branch a row
            // would keep a previous alarm's address.
            if (!TextUtils.isEmpty(alarm.getSiteAddress()))
                alarmViewHolder.textSiteLocation.setText(alarm.getSiteAddress());
            else
                alarmViewHolder.textSiteLocation.setText("");
            alarmViewHolder.imgStatus.setImageDrawable(mContext.getDrawable(AlarmUtilities.getAlarmIcon(alarm.getAlarmModel())));
            // The null check comes first so getAlarmCategory is never called on a missing model.
            // Rows with no model, alarm entries and access-category entries are tappable; all
            // others fall to the else branch.
            if (alarm.getAlarmModel() == null || alarm.isAlarm() || alarm.getAlarmModel().getAlarmCategory() == AlarmUtils.ACCESS_CATEGORY) {
                alarmViewHolder.imgSeverityIcon.setVisibility(View.VISIBLE);
                setSeverityIcon(alarmViewHolder, alarm);
                alarmViewHolder.forwardArrow.setVisibility(View.VISIBLE);
                alarmViewHolder.mAlarmlayout.setEnabled(true);
                alarmViewHolder.mAlarmlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While a swipe row is recorded as open, a tap only closes it and does not
                        // reach the callback.
                        if (mPrevShownView != null && mPrevShownView.getOpenStatus() == SwipeLayout.Status.Open)
                            mPrevShownView.close();
                        else {
                            mCallback.onItemClicked(alarm, position);
                        }
                    }
                });
            } else {
                // Disabling the layout also blocks any listener left on it from an earlier bind;
                // INVISIBLE keeps the icon and arrow space so the row text stays aligned.
                alarmViewHolder.imgSeverityIcon.setVisibility(View.INVISIBLE);
                alarmViewHolder.forwardArrow.setVisibility(View.INVISIBLE);
                alarmViewHolder.mAlarmlayout.setEnabled(false);
            }

            // While progress is on, the spinner takes the status icon's place; GONE removes the
            // hidden view from layout.
            if (alarm.isProgressOn()) {
                alarmViewHolder.ackProgressbar.setVisibility(View.VISIBLE);
                alarmViewHolder.imgStatus.setVisibility(View.GONE);
            } else {
                alarmViewHolder.ackProgressbar.setVisibility(View.GONE);
                alarmViewHolder.imgStatus.setVisibility(View.VISIBLE);
            }
            // Swiping is turned off for every bound alarm row.
            alarmViewHolder.mSwipeLayout.setSwipeEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        // Null footer slots are counted as rows too.
        return mAlarmList.size();
    }

    /**
     * Follows the device 12/24-hour setting. With SimpleDateFormat-style patterns, "hh:mm a" gives
     * e.g. "03:05 PM", and "HH" counts hours 0-23, so midnight reads "00:00".
     */
    private void setTextTime(AlarmViewHolder alarmViewHolder, long timestamp) {
        String textTime;
        if (!DateFormat.is24HourFormat(mContext)) {
            textTime = DateUtils.formatTime(timestamp, "hh:mm a");
        } else {
            textTime = DateUtils.formatTime(timestamp, "HH:mm");
        }
        // The date line shows the "MMM d" form, e.g. "Mar 4", unless setDate swaps in the today
        // string.
        String eventDate = DateUtils.formatTime(timestamp, "MMM d");
        String newFormatDate = setDate(timestamp, eventDate);
        alarmViewHolder.textTime.setText(textTime);
        alarmViewHolder.eventDate.setText(newFormatDate);
    }

    private String setDate(long toDate, String eventDate) {
        // The start bound is inclusive and the end bound exclusive. A timestamp exactly equal to
        // today's end shows the "MMM d" date instead of the today label.
        if (toDate >= startTimeMillis && toDate < endTimeMillis) {
            formattedDate = mContext.getString(R.string.alarm_text_today);
        } else {
            formattedDate = eventDate;
        }
        return formattedDate;
    }
    @Override
    public int getItemViewType(int position) {
        // A null slot marks the footer; any other entry uses the default type.
        if (mAlarmList.get(position) == null)
            return TYPE_FOOTER;
        else
            return super.getItemViewType(position);
    }
    /**
     * The four known severity constants map to drawables, and any other value clears the image so
     * a recycled row never keeps an old icon.
     */
    private void setSeverityIcon(AlarmViewHolder alarmViewHolder, AlarmEventModel alarm) {
        if (alarm.getSeverity() == AlarmFilter.ALARM_SEVERITY_CRITICAL) {
            alarmViewHolder.imgSeverityIcon.setImageResource(R.drawable.alarm_type_critical);
        } else if (alarm.getSeverity() == AlarmFilter.ALARM_SEVERITY_MAJOR) {
            alarmViewHolder.imgSeverityIcon.setImageResource(R.drawable.alarm_type_major);
        } else if (alarm.getSeverity() == AlarmFilter.ALARM_SEVERITY_NORMAL) {
            alarmViewHolder.imgSeverityIcon.setImageResource(R.drawable.alarm_type_normal);
        } else if (alarm.getSeverity() == AlarmFilter.ALARM_SEVERITY_MODERATE) {
            alarmViewHolder.imgSeverityIcon.setImageResource(R.drawable.alarm_type_moderate);
        } else {
            alarmViewHolder.imgSeverityIcon.setImageDrawable(null);
        }

        // Checked after the severity mapping, so the tick replaces any severity icon for an
        // acknowledged entry that has a model.
        if (alarm.getAlarmModel() != null && alarm.isAcknowledged()) {
            alarmViewHolder.imgSeverityIcon.setImageResource(R.drawable.ack_tick);
        }
    }
    /**
     * Joins the name parts that are present with commas and skips empty ones: zone events use
     * entity, partition, controller; partition events use partition, controller; cameras use
     * entity, controller. For example, zone "Z1" with an empty partition and controller "C1" gives
     * "Z1,C1". An entry without a model gives "".
     */
    private String getDeviceName(AlarmEventModel alarm) {
        AlarmModel am = alarm.getAlarmModel();
        String desc = "";
        if (am == null) return "";
        if (am.isController() || am.isIntrusion()) {
            if (am.isZoneEvent()) {
                if(!TextUtils.isEmpty(am.getEntityName())){
                    desc = am.getEntityName();
                }
                if (!TextUtils.isEmpty(am.getPartitionName())) {
                    if(!TextUtils.isEmpty(desc))
                        desc += ",";
                    desc += am.getPartitionName();
                }
                if (!TextUtils.isEmpty(am.getControllerName())) {
                    if(!TextUtils.isEmpty(desc))
                        desc += ",";
                    desc += am.getControllerName();
                }
            } else if (am.isPartitionEvent()) {
                if(!TextUtils.isEmpty(am.getPartitionName())){
                    desc = am.getPartitionName() ;
                }
                if (!TextUtils.isEmpty(am.getControllerName())) {
                    if(!TextUtils.isEmpty(desc))
                        desc += ",";
                    desc += am.getControllerName();
                }
            } else {
                // Other controller or intrusion events use the entity name on its own, without the
                // emptiness check the other branches apply.
                desc = am.getEntityName();
            }
        } else if (am.isCamera()) {
            if(!TextUtils.isEmpty(am.getEntityName())){
                desc = am.getEntityName();
            }
            if(!TextUtils.isEmpty(am.getControllerName())){
                if(!TextUtils.isEmpty(desc))
                    desc+= ",";
                desc += am.getControllerName();
            }
        } else {
            // Any other kind takes its prefix from the first related entity whose type contains
            // "door" in any case, then adds the entity name after a slash: door "D1" and entity
            // "Reader" give "D1/Reader", and with no door match only "Reader" remains.
            for (AlarmModel.EntityDetails entityDetails : am.getRelatedEntities()) {
                if (entityDetails.mEntityType.toLowerCase().contains("door")) {
                    desc = entityDetails.mEntityName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(am.getEntityName())) {
                desc = !TextUtils.isEmpty(desc) ? desc + "/" : desc;
                desc += am.getEntityName();
            }
        }
        return desc;
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does no view lookups.
     */
    public class AlarmViewHolder extends RecyclerView.ViewHolder {
        protected ISPTextView textTitle;
        protected ISPTextView textTime;
        protected ISPTextView textDesc;
        protected ISPTextView textSiteLocation;
        protected ImageView imgStatus;
        protected TextView mAcknowledge;
        protected ImageView imgSeverityIcon;
        protected ImageView forwardArrow;
        protected ConstraintLayout mAlarmlayout;
        protected ISPTextView eventDate;
        protected ProgressBar ackProgressbar;
        protected SwipeLayout mSwipeLayout;

        public AlarmViewHolder(View itemView) {
            super(itemView);

            textTitle = (ISPTextView) itemView.findViewById(R.id.event_device);
            textTime = (ISPTextView) itemView.findViewById(R.id.event_location);
            textDesc = (ISPTextView) itemView.findViewById(R.id.alarmitem_tv_desc);
            textSiteLocation = itemView.findViewById(R.id.alarmitem_tv_site_location);
            imgStatus = (ImageView) itemView.findViewById(R.id.img_status);
            imgSeverityIcon = itemView.findViewById(R.id.severity_icon);
            ackProgressbar = itemView.findViewById(R.id.ack_progress_bar);
            forwardArrow = (ImageView) itemView.findViewById(R.id.forward_arrow);
            eventDate = (ISPTextView) itemView.findViewById(R.id.event_date);
            mAlarmlayout = itemView.findViewById(R.id.alarm_holder);
            mSwipeLayout = (SwipeLayout) itemView.findViewById(R.id.alarm_swipe);
            mAcknowledge = itemView.findViewById(R.id.textAction);
        }

    }

    /**
     * Holds the footer's spinner and text view; this adapter only touches the spinner.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        protected ProgressBar mProgressBar;
        protected TextView mTextView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
            mTextView = (ISPTextView) itemView.findViewById(R.id.txtViewNoMoreData);
        }
    }
}
