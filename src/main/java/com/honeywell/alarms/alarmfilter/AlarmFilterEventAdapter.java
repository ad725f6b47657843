/*
 * Backs a list of alarm filter event rows. Each row shows a label chosen by the event's type and a
 * checkbox that mirrors the model's selected flag. A tap on the row or on the checkbox writes the
 * new state into the model at that position and posts a sticky AlarmSelectedEvent on the default
 * EventBus. Rows are recycled: the holder travels as the row's tag, and the checkbox tag carries
 * the position that the click path reads back to find the model.
 */
package com.honeywell.alarms.alarmfilter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.MPCConstants;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Class used to show checkboxes of filter events. Selecting a checkbox posts the model and its selected status.
 * Clicks on the row and on the checkbox both toggle the selection.
 */
public class AlarmFilterEventAdapter extends BaseAdapter implements LogDebugInterface {

    /**
     * Set in the constructor from the context's service, then replaced in getView by the
     * activity's inflater when a new row is made.
     */
    private LayoutInflater leventsInflater;
    private Context mContext;
    /**
     * array for events
     */
    private ArrayList<AlarmFilterEventModel> mAlarmEventArray;

    /**
     * Adapter Constructor for filter list.
     *
     * @param context From activity
     * @param hashMap event map (unused)
     */

    public AlarmFilterEventAdapter(Context context, HashMap<Integer, Integer> hashMap) {

        // The list starts empty, so getCount returns 0 until setData is called. The map argument
        // is never read.
        mAlarmEventArray = new ArrayList<>();
        mContext = context;
        leventsInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * store the event data in array
     *
     * @param EventModelArraylist with AlarmFilterEventModel
     */
    public void setData(ArrayList<AlarmFilterEventModel> EventModelArraylist) {
        // Keeps the caller's list itself, so selection changes made by taps show up in that same
        // list and in getData.
        mAlarmEventArray = EventModelArraylist;
    }

    public ArrayList<AlarmFilterEventModel> getData() {
        return mAlarmEventArray;
    }

    /**
     * return event list count
     *
     * @return event list count
     */

    @Override
    public int getCount() {
        return mAlarmEventArray.size();
    }

    @Override
    public Object getItem(int i) {
        return mAlarmEventArray.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RecordHolder recordHolder;
        final AlarmFilterEventModel alarmFilterEventModel = mAlarmEventArray.get(position);
        if (convertView == null) {
            // The cast requires the context to be an Activity, otherwise it throws
            // ClassCastException.
            leventsInflater = ((Activity) mContext).getLayoutInflater();
            convertView = leventsInflater.inflate(R.layout.alarm_site_row, parent, false);
            recordHolder = new RecordHolder(convertView);
            convertView.setTag(recordHolder);
        } else {
            recordHolder = (RecordHolder) convertView.getTag();
        }
        // Refreshed on every bind because a recycled row may have shown another position before.
        // setCheckBoxStatus reads this tag to find the model.
        recordHolder.checkBox.setTag(position);
        // Both branches set the drawable and the checked state, so a recycled checkbox never keeps
        // the look of the previous row.
        if (mAlarmEventArray.get(position).getSelected()) {
            recordHolder.checkBox.setButtonDrawable(R.drawable.check_box_selected);
            recordHolder.checkBox.setChecked(true);
        } else {
            recordHolder.checkBox.setButtonDrawable(R.drawable.check_box_normal);
            recordHolder.checkBox.setChecked(false);
        }
        // Access and video events use their own maps. Any other type, intrusion or not, falls to
        // the intrusion map.
        if (mAlarmEventArray.get(position).getEventType() == AlarmFilterEventType.FILTER_EVENT_ACCESS) {
            setEventsData(recordHolder, MPCConstants.mAccessEventMap, alarmFilterEventModel);
        } else if (mAlarmEventArray.get(position).getEventType() == AlarmFilterEventType.FILTER_EVENT_VIDEO) {
            setEventsData(recordHolder, MPCConstants.mVideoEventMap, alarmFilterEventModel);
        } else {
            setEventsData(recordHolder, MPCConstants.mIntrusionEventMap, alarmFilterEventModel);
        }

        // Puts the checkbox on the row view under the checkbox id, so the row listener can reach
        // it from the tapped view alone.
        convertView.setTag(R.id.check_box, recordHolder.checkBox);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CheckBox cb = (CheckBox) view.getTag(R.id.check_box);
                // A row tap does not toggle the checkbox by itself, so the state is flipped here.
                // For example, an unchecked box becomes true.
                boolean checked = !cb.isChecked();
                cb.setChecked(checked);
                setCheckBoxStatus(cb, checked);

            }
        });

        recordHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the checkbox has already toggled itself, so its
                // current state is the new one.
                boolean checked = ((CheckBox) view).isChecked();
                setCheckBoxStatus(view, checked);
            }
        });
        return convertView;
    }

    private void setEventsData(RecordHolder recordHolder, HashMap<Integer, Integer> eventMap, AlarmFilterEventModel alarmFilterEventModel) {
        String eventtext = "";

        // If the map holds a string resource for the event id, that text is shown. If there is no
        // entry, or the text is empty, the id itself is shown: an unmapped id 5 shows "5".
        if (eventMap.get(alarmFilterEventModel.getEventId()) != null) {
            eventtext = mContext.getString(eventMap.get(alarmFilterEventModel.getEventId()));
        }

        // Fall back to the raw event id when no text is mapped
        if (eventtext.isEmpty()) {
            eventtext = String.valueOf(alarmFilterEventModel.getEventId());
        }

        recordHolder.eventName.setText(eventtext);
    }

    /**
     * Common method for set checkbox selected change to true or false.
     *
     * @param view     From taped selected view
     * @param isSelect set selected status
     */
    private void setCheckBoxStatus(View view, boolean isSelect) {
        CheckBox cb = (CheckBox)view;
        // Unboxes the Integer position stored in getView.
        int position = (int) cb.getTag();
        AlarmFilterEventModel alarmEventModel = mAlarmEventArray.get(position);
        // The model is updated before posting, so subscribers receive the same instance with the
        // flag already set.
        mAlarmEventArray.get(position).setSelected(isSelect);
        Logger.get().i(this, "Position clicked " + position);
        AlarmSelectedEvent mSelectedSite = new AlarmSelectedEvent(alarmEventModel, isSelect);
        // A sticky post keeps the latest event of this type for subscribers that register later.
        // Each tap replaces the previous one.
        EventBus.getDefault().postSticky(mSelectedSite);
        // The custom drawable is set explicitly because setChecked alone does not change the
        // drawable.
        cb.setButtonDrawable(isSelect ? R.drawable.check_box_selected : R.drawable.check_box_normal);
    }

    @Override
    public boolean isDebuggable() {
        // Logging through this adapter follows the app's developer mode flag.
        return MPCConfig.getInstance().isDeveloperMode;
    }


    /**
     * AlarmSelectedEvent posted on the bus when a checkbox is selected or deselected.
     */
    public class AlarmSelectedEvent {
        /**
         * The model is the same instance held in the adapter's list, and flag is its new selected
         * state.
         */
        public AlarmFilterEventModel alarmEventModel;
        public Boolean flag;

        public AlarmSelectedEvent(AlarmFilterEventModel alarmEventModel, Boolean flag) {
            Logger.get().d(this, "selected site model" + alarmEventModel + " and flag" + flag);
            this.alarmEventModel = alarmEventModel;
            this.flag = flag;
        }
    }

    /**
     * Record holder
     */
    class RecordHolder {
        @BindView(R.id.filter_event_text)
        protected ISPTextView eventName;

        @BindView(R.id.check_box)
        protected CheckBox checkBox;

        public RecordHolder(View view) {
            // Fills both fields through the RecordHolder binding and throws if either view is
            // missing from the row.
            ButterKnife.bind(this, view);
        }
    }
}
