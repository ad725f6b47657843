/*
 * Lets the user pick which alarm event ids of one category (0 access, 1 video, 2 intrusion) to
 * filter by, and returns the choice to the caller. The caller passes the category and an
 * AlarmFilter in the start intent. onCreate reads both and loads one list row per id in that
 * category's map, pre-ticking ids the incoming filter already holds and recording them as a
 * baseline. Row taps arrive as AlarmSelectedEvent messages on the main thread; each one updates
 * the selected ids and enables or disables Done depending on whether the selection differs from
 * the baseline. Done returns the selected ids and the incoming filter with RESULT_OK.
 */
package com.honeywell.alarms.alarmfilter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.MPCConstants;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AlarmEventFilterActivity extends BaseActivity {
    /**
     * Intent extra for the category; a missing extra reads as 0.
     */
    private static final String KEY_FILTER_EVENT_TYPE = "filter_event_type";
    @BindView(R.id.clear_all_text)
    protected TextView mClearText;
    @BindView(R.id.done)
    protected ISPButtonView mDone;
    @BindView(R.id.listView)
    protected ListView mListView;
    @BindView(R.id.search_result_text1)
    protected TextView mErrLine1;

    @BindView(R.id.layout_loading)
    protected RelativeLayout mProgressLayout;
    @BindView(R.id.rl_loading_sites_failed)
    protected RelativeLayout mLoadingSitesFailed;
    @BindView(R.id.border_line)
    protected View mBorderLine;
    @BindView(R.id.filter_layout)
    protected LinearLayout resetFilterLayout;
    private AlarmFilterEventAdapter mAdapter;
    /**
     * Selects both the event map and the analytics tags: 0 access, 1 video, 2 intrusion; for any
     * other value no list is loaded and the title is empty.
     */
    private int filter_event_type = 0;
    /**
     * Event ids currently ticked in the list, kept in step with the rows' selected flags.
     */
    private ArrayList<Integer> selectedEventId = new ArrayList<>();
    /**
     * Baseline holding only the ids that were pre-ticked when the list loaded; it is compared
     * against the live selection to tell whether anything has changed.
     */
    private AlarmFilter mCurrentAlarmFilter = new AlarmFilter();
    /**
     * The filter received in the start intent; ids are removed from it as rows are unticked, and
     * it is returned to the caller on Done.
     */
    private AlarmFilter mTempAlarmFilter;

    /**
     * Wraps the filter with Parceler so onCreate can unwrap it under the same extra key.
     */
    public static Intent getStartIntent(Context context, int eventType, AlarmFilter alarmFilter) {
        Intent intent = new Intent(context, AlarmEventFilterActivity.class);
        intent.putExtra(KEY_FILTER_EVENT_TYPE, eventType);
        intent.putExtra("com.honeywell.mpc.alarms.events", Parcels.wrap(alarmFilter));
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Views must be bound and mTempAlarmFilter unwrapped before initialize, since loading the
        // list sets up the list view and reads the incoming filter's alarm types.
        ButterKnife.bind(this);
        filter_event_type = getIntent().getIntExtra(KEY_FILTER_EVENT_TYPE, 0);
        mTempAlarmFilter = Parcels.unwrap(getIntent().getParcelableExtra("com.honeywell.mpc.alarms.events"));
        Logger.get().e(this, "Filter event type is  " + filter_event_type);
        initialize();
        /* Localytics record screen tagging*/
        switch (filter_event_type) {
            case 0:
                MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmList_Filter_Access_AlarmList_Screen));
                break;
            case 1:
                MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmList_Filter_Video_AlarmList_Screen));
                break;
            case 2:
                MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmList_Filter_Intrusion_AlarmList_Screen));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        disableNotification();
    }

    @Override
    protected void onResume() {
        // Refreshes the rows on return to the screen so their ticks reflect the models' current
        // selected flags.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initialize() {
        // Done starts disabled, so it only becomes usable once the selection changes from what was
        // loaded.
        doneButtonStatus(0);
        fetchData(filter_event_type);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_alarm_event;
    }

    private void fetchData(int eventType) {

        String title = "";
        switch (eventType) {
            case 0:
                title = getResources().getString(R.string.alarm_events_access);
                loadEventsData(MPCConstants.mAccessEventMap, eventType);
                break;

            case 2:
                title = getResources().getString(R.string.alarm_events_intrusion);
                loadEventsData(MPCConstants.mIntrusionEventMap, eventType);
                break;


            case 1:
                title = getResources().getString(R.string.alarm_events_video);
                loadEventsData(MPCConstants.mVideoEventMap, eventType);
                break;

        }
        setToolbarTitle(title);


    }

    /**
     * Rows follow the HashMap's key order. An id is pre-ticked when the incoming filter's types
     * contain its string form. For example, incoming types {"3","9"} with map keys {3,5} tick only
     * row 3; selectedEventId and the baseline both become [3], and 9 is ignored because this
     * category has no row for it.
     */
    private void loadEventsData(HashMap<Integer, Integer> alarmTypeMap,int eventType) {
        mAdapter = new AlarmFilterEventAdapter(this, alarmTypeMap);

        AlarmFilterEventModel alarmMode;
        ArrayList<AlarmFilterEventModel> alarmEventModels = new ArrayList<>();
        for (Integer eventId : alarmTypeMap.keySet()) {

            alarmMode = new AlarmFilterEventModel();
            if(!mTempAlarmFilter.getAlarmTypes().isEmpty() && mTempAlarmFilter.getAlarmTypes().contains(String.valueOf(eventId))){
                alarmMode.setSelected(true);
                selectedEventId.add(eventId);
                mCurrentAlarmFilter.addAlarmType(eventId);
            }else {
                alarmMode.setSelected(false);
            }
            alarmMode.setEventId(eventId);
            alarmMode.setEventType(eventType);
            alarmEventModels.add(alarmMode);
        }

        // Shows the clear-all link at once when any row was pre-ticked.
        clearTextStatus(selectedEventId.size());

        mAdapter.setData(alarmEventModels);
        mListView.setAdapter(mAdapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Back from the toolbar finishes without setResult, so the caller sees the
                // platform's default cancelled result and the filter stays unchanged.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @OnClick(R.id.done)
    public void selectedAlarmEvents(View view) {

        switch (filter_event_type) {
            case 0:
                MPCLocalytics.tagEvent(getString(R.string.Localytics_AlarmList_Filter_Access_Filter_Applied_Event));
                break;
            case 1:
                MPCLocalytics.tagEvent(getString(R.string.Localytics_AlarmList_Filter_Video_Filter_Applied_Event));
                break;
            case 2:
                MPCLocalytics.tagEvent(getString(R.string.Localytics_AlarmList_Filter_Intrusion_Filter_Applied_Event));
                break;
        }

        // Reuses the launching intent as the result; putting the id list under the same key
        // replaces the parcel stored there at launch.
        Intent intent = getIntent();
        intent.putExtra("com.honeywell.mpc.alarms.events", selectedEventId);
        intent.putExtra("com.honeywell.mpc.alarms.filter", Parcels.wrap(mTempAlarmFilter));
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * The progress layout is shown while Done is hidden with INVISIBLE, so the button keeps its
     * space and resetLoadingView restores the same layout.
     */
    private void setLoadingView() {
        mProgressLayout.setVisibility(View.VISIBLE);
        mDone.setVisibility(View.INVISIBLE);
    }

    private void resetLoadingView() {
        mProgressLayout.setVisibility(View.GONE);
        mDone.setVisibility(View.VISIBLE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlarmFilterEventAdapter.AlarmSelectedEvent event) {
        Logger.get().d(this, "selected site event main thread" + event.alarmEventModel);
        // flag is true when a row was ticked and false when it was unticked.
        if (event.flag) {
            selectedEventId.add(event.alarmEventModel.getEventId());


            if (mCurrentAlarmFilter.getAlarmTypes()!=null && !mCurrentAlarmFilter.getAlarmTypes().isEmpty() && mCurrentAlarmFilter.getAlarmTypes().contains(String.valueOf(event.alarmEventModel.getEventId()))) {
                // Ticking a baseline id back so the selection matches the baseline again, e.g.
                // baseline {3,5}, untick 5 and tick 5, disables Done.
                if (matchesBaseline()) {
                    doneButtonStatus(0);
                } else {
                    doneButtonStatus(selectedEventId.size());
                }
            } else {
                // A tick outside the baseline always leaves at least one id selected, so Done is
                // enabled.
                doneButtonStatus(selectedEventId.size());
            }
            clearTextStatus(selectedEventId.size());
        } else {
            // Unticking takes the id out of the outgoing filter as well as the selection, so the
            // returned filter drops it.
            selectedEventId.remove(event.alarmEventModel.getEventId());
            mTempAlarmFilter.removeAlarmType(event.alarmEventModel.getEventId());
            if (mCurrentAlarmFilter.getAlarmTypes() != null && !mCurrentAlarmFilter.getAlarmTypes().isEmpty()) {
                // With a non-empty baseline, returning exactly to it disables Done, e.g. baseline
                // {3,5}, tick 7 then untick 7.
                if (matchesBaseline()) {
                    doneButtonStatus(0);
                } else {
                    // An empty selection is passed as 1, so after unticking every row Done stays
                    // enabled and the caller can apply an empty filter.
                    doneButtonStatus(selectedEventId.isEmpty() ? 1 : selectedEventId.size());
                }
            }else{
                doneButtonStatus(selectedEventId.isEmpty() ? 1 : selectedEventId.size());
            }
            clearTextStatus(selectedEventId.size());
        }
    }

    @OnClick(R.id.clear_all_text)
    public void clearAllItems() {
        // Clears every row's tick in the models before the selected ids are dropped, so the list
        // and the selection stay in step.
        ArrayList<AlarmFilterEventModel> alarmEventModels = mAdapter.getData();
        for (AlarmFilterEventModel alarmEventModel : alarmEventModels) {
            alarmEventModel.setSelected(false);
        }
        mAdapter.setData(alarmEventModels);
        mAdapter.notifyDataSetChanged();

        for (Integer eventId : selectedEventId) {

            mTempAlarmFilter.removeAlarmType(eventId);
        }

        selectedEventId.clear();
        // Clearing everything counts as a change only when something was pre-ticked: baseline
        // {3,5} gives 1 and enables Done, while an empty baseline gives 0 and disables it.
        doneButtonStatus(mCurrentAlarmFilter.getAlarmTypes().size() == 0 ? 0 : 1);
        clearTextStatus(selectedEventId.size());
    }


    /**
     * True when the selection holds the same number of ids as the baseline and each selected id is
     * in it, e.g. selection [5,3] against baseline {"3","5"}; [3] fails on size alone.
     */
    private boolean matchesBaseline() {
        if (selectedEventId.size() != mCurrentAlarmFilter.getAlarmTypes().size()) {
            return false;
        }
        for (Integer eventId : selectedEventId) {
            if (!mCurrentAlarmFilter.getAlarmTypes().contains(String.valueOf(eventId))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any positive count enables Done, and its background and text colour change with the state so
     * the button looks the way it behaves.
     */
    public void doneButtonStatus(int size) {
        boolean enable = size > 0;
        mDone.setEnabled(enable);
        mDone.setBackgroundResource(enable ? R.drawable.button_shape : R.drawable.button_shape_disabled);
        mDone.setTextColor(getResources().getColor(enable ? R.color.white : R.color.greyish));
    }

    /**
     * With nothing selected the link becomes INVISIBLE and its text is emptied, keeping its layout
     * space but removing its label.
     */
    public void clearTextStatus(int size) {
        boolean enable = size > 0;
        mClearText.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        mClearText.setText(enable ? getString(R.string.alarm_reset_text) : "");

    }

}
