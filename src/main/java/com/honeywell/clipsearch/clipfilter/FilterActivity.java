/*
 * Lets the user edit a clip search filter with quick day ranges, custom start and end moments
 * picked in dialogs, recording-type checkboxes and a storage-location radio choice. onCreate reads
 * the incoming filter from the intent extra, or builds a default one, and initialize copies it
 * into the views. The click handlers then change mClipsFilter and the activity's own selection
 * state. Applying validates the choices, copies the selected types and storage flags into the
 * filter and returns it as the result under the same extra key. mSelectedEvents, the two storage
 * flags and the static mSelectedDay carry state between handlers; mSelectedDay also outlives a
 * single instance.
 */
package com.honeywell.clipsearch.clipfilter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.MPCConfig;
import com.honeywell.clipsearch.ClipsFilter;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.listeners.DateTimeChangeListener;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.MPCConstants;
import com.honeywell.utils.Utils;
import com.honeywell.view.DateTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FilterActivity extends AppCompatActivity implements LogDebugInterface {

    /**
     * Tag strings that isModifiedEventState compares against a view's tag to pick which per-type
     * flag on the filter to update.
     */
    public static final String VMD_TRIGGERED = "vmdTriggered";
    public static final String EVENT_TRIGGERED = "eventTriggered";
    public static final String USER_INITIATED = "userInitiated";
    public static final String MACRO_TRIGGERED = "MacroTriggered";
    public static final String SCHEDULED_STR = "scheduled";

    /**
     * Hour, minute and second used by getYesterdayDateString to place yesterday's end at 23:59:59.
     */
    public static final int MINUTE_CONST = 59;
    public static final int HOUR_OF_DAY_CONST = 23;
    public static final int DATE_CONST = 6;
    public static final int SECOND_CONST = 59;

    @BindView(R.id.today)
    protected TextView today;
    @BindView(R.id.today_underline)
    protected View today_underline;
    @BindView(R.id.yesterday)
    protected TextView yesterday;
    @BindView(R.id.yesterday_underline)
    protected View yesterday_underline;
    @BindView(R.id.lastweek)
    protected TextView lastWeek;
    @BindView(R.id.lastweek_underline)
    protected View lastweek_underline;

    @BindView(R.id.start_time)
    protected TextView startTime;
    @BindView(R.id.start_date)
    protected TextView startDate;
    @BindView(R.id.end_time)
    protected TextView endTime;
    @BindView(R.id.end_date)
    protected TextView endDate;

    @BindView(R.id.motion_event)
    protected LinearLayout motionEvent;
    @BindView(R.id.trigger_event)
    protected LinearLayout triggerEvent;
    @BindView(R.id.scheduled)
    protected LinearLayout scheduled;
    @BindView(R.id.user_triggered)
    protected LinearLayout userTriggered;
    @BindView(R.id.rule_driven)
    protected LinearLayout ruleDriven;

    @BindView(R.id.onsite)
    protected LinearLayout onSite;
    @BindView(R.id.both_cloud_onsite)
    protected LinearLayout bothCloudOnSite;
    @BindView(R.id.on_cloud)
    protected LinearLayout onCloud;

    @BindView(R.id.cancel_action)
    protected ImageView cancel_action;
    @BindView(R.id.action_apply)
    protected TextView action_apply;

    @BindView(R.id.start_time_title)
    protected TextView start_time_title;
    @BindView(R.id.end_time_title)
    protected TextView end_time_title;

    @BindView(R.id.start_time_layout)
    protected LinearLayout start_time_layout;
    @BindView(R.id.start_date_layout)
    protected LinearLayout start_date_layout;
    @BindView(R.id.end_time_layout)
    protected LinearLayout end_time_layout;
    @BindView(R.id.end_date_layout)
    protected LinearLayout end_date_layout;
    /**
     * Filter being edited; it comes from the intent or initializeFilter, click handlers mutate it
     * in place, and apply returns it.
     */
    private ClipsFilter mClipsFilter;
    /**
     * Tags of the checked recording-type views, in the order they were checked;
     * getSelectedClipType joins them into the filter's clipType.
     */
    private ArrayList<String> mSelectedEvents = new ArrayList<>();
    /**
     * Storage radio state, changed only by changeSlectionStateOftheServer and copied into the
     * filter on apply; isValid rejects the case where both are false.
     */
    private boolean mIsOncloud;
    private boolean mIsOnSite;
    /**
     * Static, so the last quick range chosen survives into later instances of this activity;
     * updateViewForDefaultFilter reads it to restore an underline, and it is also passed to both
     * picker dialogs.
     */
    static ClipsFilter.DayFilter mSelectedDay;
    /**
     * Set by checkbox and storage clicks and consulted when saveFilters decides whether to raise
     * it again.
     */
    private boolean mIsApplyEvent;
    /**
     * Set only when on-cloud is tapped while on-site is the current choice; saveFilters clears it.
     */
    private boolean mIsOnCloudStateChange;

    /**
     * Builds the default filter used when the caller passes none: from midnight today up to now,
     * day range TODAY, and all five recording types joined by commas.
     */
    public static ClipsFilter initializeFilter() {
        String clipType = MPCConstants.RecordingType.SCHEDULED.toString() + "," +
                MPCConstants.RecordingType.MOTION_EVENT + "," +
                MPCConstants.RecordingType.EVENT_TRIGGERED + "," +
                MPCConstants.RecordingType.USER_TRIGGERED + "," +
                MPCConstants.RecordingType.RULE_DRIVEN;

        // setTimeToZero changes the fresh Calendar in place, so the start is today at 00:00:00.000
        // while the second Calendar keeps the current moment.
        return new ClipsFilter(setTimeToZero(Calendar.getInstance()), Calendar.getInstance(),
                ClipsFilter.DayFilter.TODAY, clipType, true, false, false);
    }

    /**
     * Mutates the given Calendar and returns the same object. For example, 10:15:30.250 becomes
     * 00:00:00.000 of the same day.
     */
    private static Calendar setTimeToZero(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Local day enum used only to choose which underline to draw; drawUnderLine maps each value to
     * the matching ClipsFilter.DayFilter before storing it in mSelectedDay.
     */
    public enum DayFilter {
        TODAY,
        YESTERDAY,
        LAST_WEEK,
        NONE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipsearch_filter);

        // Binding must come before initialize, which reads and writes the bound views.
        ButterKnife.bind(this);
        // The same extra key is used to return the edited filter in saveFilters, so the caller
        // reads the result back under one name.
        mClipsFilter = getIntent().getParcelableExtra("argClipFilter");
        setTitle(getResources().getString(R.string.generic_title_filter));
        initialize();
        MPCLocalytics.tagScreen(this.getString(R.string.Localytics_Clipsearch_FilterList_Screen));
    }

    /**
     * Mirrors the filter into the UI: date fields by day range, then checkbox tags and labels,
     * then checked types, then the storage radio.
     */
    private void initialize() {
        if (mClipsFilter == null) {
            mClipsFilter = initializeFilter();
        }
        // For the three quick ranges the start and end are recomputed from the current clock, not
        // taken from the stored filter; only NONE shows the filter's own stored times.
        switch (mClipsFilter.dayFilter) {
            case TODAY:
                setTodayView();
                updateViewAsperFilter(today, getEndDateString(), DayFilter.TODAY);
                break;
            case YESTERDAY:
                resetTodayView();
                updateViewAsperFilter(yesterday, getYesterdayDateString(), DayFilter.YESTERDAY);
                break;
            case LAST_WEEK:
                resetTodayView();
                updateViewAsperFilter(lastWeek, getEndDateString(), DayFilter.LAST_WEEK);
                break;
            // NONE does not call setTodayView or resetTodayView, so the date rows keep the
            // visibility given by the layout.
            case NONE:
                updateViewForDefaultFilter();
                break;
        }
        // Tags must be set before the selection toggles below, because
        // changeSlectionStateOftheEvent stores each view's tag in mSelectedEvents and
        // isModifiedEventState branches on it.
        motionEvent.setTag(MPCConstants.RecordingType.MOTION_EVENT.toString());
        triggerEvent.setTag(MPCConstants.RecordingType.EVENT_TRIGGERED.toString());
        scheduled.setTag(MPCConstants.RecordingType.SCHEDULED.toString());
        userTriggered.setTag(MPCConstants.RecordingType.USER_TRIGGERED.toString());
        ruleDriven.setTag(MPCConstants.RecordingType.RULE_DRIVEN.toString());

        fillValues();
        // Each check toggles a view that starts unselected, so every type found in clipType
        // becomes checked and is added to mSelectedEvents. The check is a substring test on the
        // comma-joined string.
        if (mClipsFilter.clipType.contains(MPCConstants.RecordingType.EVENT_TRIGGERED.toString())) {
            changeSlectionStateOftheEvent(triggerEvent);
        }

        if (mClipsFilter.clipType.contains(MPCConstants.RecordingType.MOTION_EVENT.toString())) {
            changeSlectionStateOftheEvent(motionEvent);
        }

        if (mClipsFilter.clipType.contains(MPCConstants.RecordingType.SCHEDULED.toString())) {
            changeSlectionStateOftheEvent(scheduled);
        }

        if (mClipsFilter.clipType.contains(MPCConstants.RecordingType.USER_TRIGGERED.toString())) {
            changeSlectionStateOftheEvent(userTriggered);
        }

        if (mClipsFilter.clipType.contains(MPCConstants.RecordingType.RULE_DRIVEN.toString())) {
            changeSlectionStateOftheEvent(ruleDriven);
        }

        // When both flags are true, all three calls below run in turn: on-cloud, then on-site,
        // then both. The last call leaves "both" as the shown radio and sets both storage flags
        // true.
        if (mClipsFilter.isOnCloud) {
            changeSlectionStateOftheServer(onCloud);
        }

        if (mClipsFilter.isOnSite) {
            changeSlectionStateOftheServer(onSite);
        }
        if (mClipsFilter.isOnSite && mClipsFilter.isOnCloud) {
            changeSlectionStateOftheServer(bothCloudOnSite);
        }

    }

    /**
     * Shows the stored custom range, then restores the underline from the static mSelectedDay,
     * which may come from an earlier instance; when it is null no underline is changed.
     */
    private void updateViewForDefaultFilter() {
        startDate.setText(getDisplayDate(mClipsFilter.startTime));
        endDate.setText(getDisplayDate(mClipsFilter.endTime));

        startTime.setText(getDisplayTime(mClipsFilter.startTime));
        endTime.setText(getDisplayTime(mClipsFilter.endTime));

        // The day is matched by the enum name text, so TODAY, YESTERDAY and LAST_WEEK each pick
        // their own underline.
        if (mSelectedDay != null) {
            if (mSelectedDay.name().contains("TODAY")) {
                drawUnderLine(DayFilter.TODAY);
            } else if (mSelectedDay.name().contains("YESTERDAY")) {
                drawUnderLine(DayFilter.YESTERDAY);

            } else if (mSelectedDay.name().contains("LAST_WEEK")) {
                drawUnderLine(DayFilter.LAST_WEEK);
            }
        }
    }

    /**
     * Sets the start from the tapped view and the end from endDate, selects the tapped view and
     * draws its underline. The start is computed again inside resetSelectionAndSetStartDate,
     * giving the same midnight-based value.
     */
    private void updateViewAsperFilter(TextView view, Date endDate, DayFilter tag) {
        setStartDateAndTime(view);
        setEndDateAndTime(endDate);
        resetSelectionAndSetStartDate(view);
        drawUnderLine(tag);
    }

    /**
     * Each option row holds a child with id filter_event_text, and here each row gets its label.
     */
    private void fillValues() {
        TextView motionEventView = motionEvent.findViewById(R.id.filter_event_text);
        motionEventView.setText(getString(R.string.clip_search_motion_event));

        TextView schedulued = scheduled.findViewById(R.id.filter_event_text);
        schedulued.setText(getString(R.string.clip_search_scheduled));

        TextView triggered = triggerEvent.findViewById(R.id.filter_event_text);
        triggered.setText(getString(R.string.clip_search_trigger_event));

        TextView userTriggr = userTriggered.findViewById(R.id.filter_event_text);
        userTriggr.setText(getString(R.string.clip_search_user_triggered));

        TextView rulDriven = ruleDriven.findViewById(R.id.filter_event_text);
        rulDriven.setText(getString(R.string.clip_search_rule_driven));

        TextView onsite = onSite.findViewById(R.id.filter_event_text);
        onsite.setText(getString(R.string.clip_search_onsite));

        TextView onCloudText = onCloud.findViewById(R.id.filter_event_text);
        onCloudText.setText(getString(R.string.clip_search_oncloud));

        TextView bothCloudOnSiteText = bothCloudOnSite.findViewById(R.id.filter_event_text);
        bothCloudOnSiteText.setText(getString(R.string.clip_search_both_Cloud_OnSite));
    }

    /**
     * Today runs from midnight to now; setTodayView hides the date rows because both ends fall on
     * the same day.
     */
    @OnClick(R.id.today)
    public void today(View view) {
        setTodayView();
        mClipsFilter.dayFilter = ClipsFilter.DayFilter.TODAY;
        resetSelectionAndSetStartDate(today);
        setEndDateAndTime(getEndDateString());
        drawUnderLine(DayFilter.TODAY);
    }

    /**
     * Yesterday runs from yesterday at 00:00:00 to 23:59:59; resetYesterdayView(true) greys out
     * and disables the date fields.
     */
    @OnClick(R.id.yesterday)
    public void yesterday(View view) {
        resetTodayView();
        mClipsFilter.dayFilter = ClipsFilter.DayFilter.YESTERDAY;
        resetSelectionAndSetStartDate(yesterday);
        setEndDateAndTime(getYesterdayDateString());
        drawUnderLine(DayFilter.YESTERDAY);
        // Must follow setEndDateAndTime and drawUnderLine only for its look; it changes the date
        // text colors and enabled state, not the range.
        resetYesterdayView(true);
    }

    /**
     * Last week starts at midnight six days back and ends now; resetYesterdayView(false)
     * re-enables the date fields that the yesterday choice may have disabled.
     */
    @OnClick(R.id.lastweek)
    public void lastWeek(View view) {
        resetTodayView();
        mClipsFilter.dayFilter = ClipsFilter.DayFilter.LAST_WEEK;
        resetSelectionAndSetStartDate(lastWeek);
        setEndDateAndTime(getEndDateString());
        drawUnderLine(DayFilter.LAST_WEEK);
        resetYesterdayView(false);
    }

    @OnClick(R.id.motion_event)
    public void motionEvent(View view) {
        changeSlectionStateOftheEvent(view);
    }

    @OnClick(R.id.scheduled)
    public void scheduled(View view) {
        changeSlectionStateOftheEvent(view);
    }

    @OnClick(R.id.trigger_event)
    public void triggerEvent(View view) {
        changeSlectionStateOftheEvent(view);
    }

    @OnClick(R.id.rule_driven)
    public void ruleDriven(View view) {
        changeSlectionStateOftheEvent(view);
    }

    @OnClick(R.id.user_triggered)
    public void userTriggered(View view) {
        changeSlectionStateOftheEvent(view);
    }

    /**
     * Picking a storage option clears mIsApplyEvent until a checkbox or apply raises it again.
     */
    @OnClick(R.id.onsite)
    public void onSite(View view) {
        mIsApplyEvent = false;
        changeSlectionStateOftheServer(view);
    }

    /**
     * The on-site check must run before changeSlectionStateOftheServer, because that call clears
     * mIsOnSite when on-cloud is chosen.
     */
    @OnClick(R.id.on_cloud)
    public void onCloud(View view) {
        mIsApplyEvent = false;
        if (mIsOnSite) {
            mIsOnCloudStateChange = true;
        }
        changeSlectionStateOftheServer(view);
    }

    @OnClick(R.id.both_cloud_onsite)
    public void bothCloudOnsite(View view) {
        mIsApplyEvent = false;
        changeSlectionStateOftheServer(view);
    }

    @OnClick(2131362423)
    public void setStartTime(View view) {

    }

    /**
     * Opens the picker for the range start, starting from the current filter start and the current
     * moment. A picked value is accepted only if it is not after the current end.
     */
    @OnClick({2131363155, 2131363158})
    public void startDate(View view) {
        DateTimePickerDialog startDateDialog = new DateTimePickerDialog(this, null, mClipsFilter.startTime, getEndDateString(), mSelectedDay, new DateTimeChangeListener() {
            @Override
            public void onDateTimeChangeListener(Calendar preStartTime) {
                // Any manual edit switches the filter to a custom range and clears the quick-range
                // selection, whether or not the value is accepted below.
                mClipsFilter.dayFilter = ClipsFilter.DayFilter.NONE;
                deSelectTheViews(today, yesterday, lastWeek);
                final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM dd", Locale.getDefault());
                String date = dateFormat.format(preStartTime.getTime());
                SimpleDateFormat timeSimpleDateFormat = !android.text.format.DateFormat.is24HourFormat(FilterActivity.this) ? new SimpleDateFormat("hh:mm a", Locale.getDefault()) : new SimpleDateFormat("HH:mm", Locale.getDefault());
                String time = timeSimpleDateFormat.format(preStartTime.getTime());

                // previousStartTime is recorded only when no start existed yet.
                if (mClipsFilter.startTime == null) {
                    mClipsFilter.previousStartTime = preStartTime;
                }

                Logger.get().i(this, " start time :" + preStartTime.getTimeInMillis());
                Logger.get().i(this, " End time :" + mClipsFilter.endTime.getTimeInMillis());

                // A start equal to the end is allowed. mClipsFilter.endTime must be non-null here,
                // since it was also read for the log line above.
                if (preStartTime.getTimeInMillis() <= mClipsFilter.endTime.getTimeInMillis()) {
                    startDate.setText(date);
                    startTime.setText(time);

                    mClipsFilter.startTime = preStartTime;
                } else {
                    Utils.toaster(FilterActivity.this, R.string.clip_search_from_cant_be_greater_than_to);
                }
            }
        }, () -> {
        }, -1L, -1L);
        startDateDialog.show();
    }

    @OnClick(2131362423)
    public void setEndTime(View view) {

    }

    /**
     * Opens the picker for the range end with the current start and end. A picked value is
     * accepted only if it is not before the current start.
     */
    @OnClick({2131362418, 2131362422})
    public void endDate(View view) {

        final DateTimePickerDialog endDateDialog = new DateTimePickerDialog(this, mClipsFilter.startTime, mClipsFilter.endTime, getEndDateString(), mSelectedDay, new DateTimeChangeListener() {
            @Override
            public void onDateTimeChangeListener(Calendar preEndTime) {
                mClipsFilter.dayFilter = ClipsFilter.DayFilter.NONE;
                deSelectTheViews(today, yesterday, lastWeek);
                final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM dd", Locale.getDefault());
                String date = dateFormat.format(preEndTime.getTime());
                SimpleDateFormat timeSimpleDateFormat = !android.text.format.DateFormat.is24HourFormat(FilterActivity.this) ? new SimpleDateFormat("hh:mm a", Locale.getDefault()) : new SimpleDateFormat("HH:mm", Locale.getDefault());
                String time = timeSimpleDateFormat.format(preEndTime.getTime());

                if (mClipsFilter.endTime == null) {
                    mClipsFilter.previousEndTime = preEndTime;
                }

                Logger.get().i(this, " End time :" + preEndTime.getTimeInMillis());
                Logger.get().i(this, " Start time :" + mClipsFilter.startTime.getTimeInMillis());

                // An end equal to the start is allowed; otherwise the fields and the filter keep
                // their old values and a message is shown.
                if (preEndTime.getTimeInMillis() >= mClipsFilter.startTime.getTimeInMillis()) {
                    endDate.setText(date);
                    endTime.setText(time);

                    mClipsFilter.endTime = preEndTime;
                } else {
                    Utils.toaster(FilterActivity.this, R.string.clip_search_to_cant_be_lesser_than_from);
                }
            }
        }, () -> {
        }, -1L, -1L);
        endDateDialog.show();
    }

    /**
     * Apply button handler: validates, copies the checked types and storage flags into the filter,
     * marks it applied and returns it with RESULT_OK.
     */
    @OnClick(R.id.action_apply)
    protected void saveFilters(View view) {
        if (isValid()) {
            MPCLocalytics.tagEvent(this.getString(R.string.Localytics_Clipsearch_Filter_Applied_Event));
            mClipsFilter.clipType = getSelectedClipType();
            mClipsFilter.isOnCloud = mIsOncloud;
            mClipsFilter.isOnSite = mIsOnSite;
            mClipsFilter.isEventState = mClipsFilter.isActionEvent();
            // && binds tighter than ||, so this reads as (action event and not yet applied) or
            // (on-cloud tapped while on-site was chosen).
            if (mClipsFilter.isActionEvent() && !mIsApplyEvent || mIsOnCloudStateChange) {
                mIsApplyEvent = true;
                mIsOnCloudStateChange = false;
            }
            // The filter is returned through the same intent that started this activity, under the
            // key read in onCreate.
            mClipsFilter.setFilterApplied(true);
            final Intent intent = getIntent();
            intent.putExtra("argClipFilter", mClipsFilter);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.cancel_action)
    protected void close(View view) {
        finish();
    }

    /**
     * Joins the tags in mSelectedEvents with commas and removes the trailing comma; for example,
     * ["A", "B"] gives "A,B". It returns "" when nothing is checked, so the first check in isValid
     * fails.
     */
    private String getSelectedClipType() {
        if (mSelectedEvents.isEmpty()) return "";

        StringBuilder clipType = new StringBuilder("");
        for (String str : mSelectedEvents) {
            clipType.append(str).append(",");
        }
        // The builder always ends with a comma here, so the last comma is the trailing one.
        int index = clipType.lastIndexOf(",");
        return clipType.substring(0, index);
    }

    /**
     * Toggles one recording-type row: selected state, the matching per-type flag on the filter,
     * membership in mSelectedEvents and the checkbox image.
     */
    private void changeSlectionStateOftheEvent(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
            isModifiedEventState(view, false);
            // The cast picks remove(Object), so the tag string is removed and not an element at
            // some index.
            mSelectedEvents.remove((String) view.getTag());
            ImageView imageView = view.findViewById(R.id.filter_event_image);
            imageView.setImageResource(R.drawable.check_box_normal);
        } else {
            view.setSelected(true);
            isModifiedEventState(view, true);
            mSelectedEvents.add((String) view.getTag());
            ImageView imageView = view.findViewById(R.id.filter_event_image);
            imageView.setImageResource(R.drawable.check_box_selected);
        }
    }

    /**
     * Sets mIsApplyEvent to the new checkbox state, then sets the one filter flag whose constant
     * equals the view's tag. A tag matching none of the constants changes only mIsApplyEvent.
     */
    private void isModifiedEventState(View view, boolean isEventState) {
        mIsApplyEvent = isEventState;
        if (view.getTag().equals(SCHEDULED_STR)) {
            mClipsFilter.isScheduled = isEventState;

        } else if (view.getTag().equals(VMD_TRIGGERED)) {
            mClipsFilter.isMotionEvent = isEventState;

        } else if (view.getTag().equals(MACRO_TRIGGERED)) {
            mClipsFilter.isRuleDriven = isEventState;

        } else if (view.getTag().equals(EVENT_TRIGGERED)) {
            mClipsFilter.isTriggerEvent = isEventState;

        } else if (view.getTag().equals(USER_INITIATED)) {
            mClipsFilter.isUserTrigger = isEventState;

        }
    }

    /**
     * Acts as a radio group over three rows: the clicked row gets the selected image, the other
     * two get the deselected one, and the storage flags follow (cloud only, site only, or both).
     * Any other view id changes nothing.
     */
    private void changeSlectionStateOftheServer(View view) {
        if (view.getId() == R.id.on_cloud) {
            ImageView imageViewOnCloud = onCloud.findViewById(R.id.filter_event_image);
            imageViewOnCloud.setImageResource(R.drawable.radio_button_selected);
            ImageView imageViewOnSite = onSite.findViewById(R.id.filter_event_image);
            imageViewOnSite.setImageResource(R.drawable.radio_button_deselected);
            ImageView imageViewBothCloudOnSite = bothCloudOnSite.findViewById(R.id.filter_event_image);
            imageViewBothCloudOnSite.setImageResource(R.drawable.radio_button_deselected);
            mIsOnSite = false;
            mIsOncloud = true;
        } else if (view.getId() == R.id.onsite) {
            ImageView imageViewOnSite = onSite.findViewById(R.id.filter_event_image);
            imageViewOnSite.setImageResource(R.drawable.radio_button_selected);
            ImageView imageViewOnCloud = onCloud.findViewById(R.id.filter_event_image);
            imageViewOnCloud.setImageResource(R.drawable.radio_button_deselected);
            ImageView imageViewBothCloudOnSite = bothCloudOnSite.findViewById(R.id.filter_event_image);
            imageViewBothCloudOnSite.setImageResource(R.drawable.radio_button_deselected);
            mIsOnSite = true;
            mIsOncloud = false;
        } else if (view.getId() == R.id.both_cloud_onsite) {
            ImageView imageViewBothCloudOnSite = bothCloudOnSite.findViewById(R.id.filter_event_image);
            imageViewBothCloudOnSite.setImageResource(R.drawable.radio_button_selected);
            ImageView imageViewOnCloud = onCloud.findViewById(R.id.filter_event_image);
            imageViewOnCloud.setImageResource(R.drawable.radio_button_deselected);
            ImageView imageViewOnSite = onSite.findViewById(R.id.filter_event_image);
            imageViewOnSite.setImageResource(R.drawable.radio_button_deselected);
            mIsOncloud = true;
            mIsOnSite = true;
        }
    }

    /**
     * Follows the device's 24-hour setting; for example, 14:05 shows as "14:05" or as "02:05 PM"
     * in an English locale.
     */
    private String getDisplayTime(Calendar cal) {
        if (android.text.format.DateFormat.is24HourFormat(FilterActivity.this)) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return format.format(cal.getTimeInMillis());
        } else {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            return format.format(cal.getTimeInMillis());
        }
    }

    /**
     * Shows the weekday abbreviation, the full month name and a two-digit day in the default
     * locale.
     */
    private String getDisplayDate(Calendar cal) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, MMMM dd", Locale.getDefault());
        return format.format(cal.getTime());
    }

    /**
     * Clears all three quick-range views, marks the given one selected, and recomputes and shows
     * the start for it.
     */
    private void resetSelectionAndSetStartDate(TextView view) {
        deSelectTheViews(today, yesterday, lastWeek);
        view.setSelected(true);
        setStartDateAndTime(view);
    }

    /**
     * Returns yesterday at 23:59:59 with the current milliseconds kept. For example, now at
     * 10:15:30.250 gives the previous day at 23:59:59.250.
     */
    private Date getYesterdayDateString() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY_CONST);
        calendar.set(Calendar.MINUTE, MINUTE_CONST);
        calendar.set(Calendar.SECOND, SECOND_CONST);

        // The time fields are set before stepping back a day, and adding a day keeps those fields.
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    /**
     * Reads the current second and minute and writes them, and the hour, back unchanged, so the
     * result is the current moment.
     */
    private Date getEndDateString() {
        Calendar calendar = Calendar.getInstance();
        int seconds = calendar.get(Calendar.SECOND);
        int minuite = calendar.get(Calendar.MINUTE);
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR));
        calendar.set(Calendar.MINUTE, minuite);
        calendar.set(Calendar.SECOND, seconds);
        return calendar.getTime();
    }

    /**
     * Stores a new Calendar in the filter as its end and returns that same object, so later
     * changes through either reference affect both.
     */
    private Calendar getEndDateAndTime(Date endDate) {
        Calendar end = Calendar.getInstance();
        mClipsFilter.endTime = end;
        mClipsFilter.endTime.setTimeInMillis(endDate.getTime());
        return end;
    }

    /**
     * Starts from midnight today and steps back by view id: one day for yesterday, six for last
     * week, none for any other view. For example, a last-week tap on a Wednesday starts the
     * previous Thursday at 00:00, seven calendar days including today. It also stores the start in
     * the filter.
     */
    private Calendar getstartDateAndTime(View view) {
        Calendar start = Calendar.getInstance();
        setTimeToZero(start);
        switch (view.getId()) {
            case R.id.yesterday:
                start.add(Calendar.DATE, -1);
                break;
            case R.id.lastweek:
                start.add(Calendar.DATE, -6);
                break;
        }
        mClipsFilter.startTime = start;
        return start;
    }

    /**
     * Side effect: besides updating the two start fields, it replaces mClipsFilter.startTime
     * through getstartDateAndTime.
     */
    private void setStartDateAndTime(TextView view) {
        Calendar start = getstartDateAndTime(view);
        startDate.setText(getDisplayDate(start));
        startTime.setText(getDisplayTime(start));
    }

    /**
     * Side effect: besides updating the two end fields, it replaces mClipsFilter.endTime through
     * getEndDateAndTime.
     */
    private void setEndDateAndTime(Date endDate) {
        Calendar end = getEndDateAndTime(endDate);
        this.endDate.setText(getDisplayDate(end));
        this.endTime.setText(getDisplayTime(end));
    }


    /**
     * Clears the selected state of every view passed; an empty argument list does nothing.
     */
    private void deSelectTheViews(View... view) {
        for (View v : view) {
            v.setSelected(false);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.filter_menu, menu);
        return true;
    }

    /**
     * The home button consumes the event; the apply item runs its handler and then still falls
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_apply:
                handleActionApplyItemSelection();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Menu version of apply. Unlike saveFilters, it leaves isEventState untouched and does not
     * mark the filter as applied.
     */
    private void handleActionApplyItemSelection() {

        if (isValid()) {
            MPCLocalytics.tagEvent(this.getString(R.string.Localytics_Clipsearch_Filter_Applied_Event));
            mClipsFilter.clipType = getSelectedClipType();
            mClipsFilter.isOnCloud = mIsOncloud;
            mClipsFilter.isOnSite = mIsOnSite;
            final Intent intent = getIntent();
            intent.putExtra("argClipFilter", mClipsFilter);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Requires at least one recording type and at least one storage location; each failure shows
     * its own one-button dialog and returns false before any later check.
     */
    private boolean isValid() {

        boolean isValid = false;
        // The joined string only ever holds tags of the five type rows, so this passes whenever at
        // least one row is checked.
        String allType = getSelectedClipType();
        if (allType.contains(MPCConstants.RecordingType.MOTION_EVENT.toString())
                || allType.contains(MPCConstants.RecordingType.SCHEDULED.toString())
                || allType.contains(MPCConstants.RecordingType.USER_TRIGGERED.toString())
                || allType.contains(MPCConstants.RecordingType.EVENT_TRIGGERED.toString())
                || (allType.contains(MPCConstants.RecordingType.RULE_DRIVEN.toString()))) {
            isValid = true;
        }
        if (!isValid) {
            ISPAlertDialogBuilder.showGenericDialogWithOneButton(this,
                    getString(R.string.error_title_generic),
                    getString(R.string.clip_search_filter_event_type_selection_error),
                    getString(R.string.generic_text_ok),
                    null);
            return false;
        }
        // Both flags start false, so the check fails until a storage option is chosen by a click
        // or by initialize.
        if (!mIsOncloud && !mIsOnSite) {
            ISPAlertDialogBuilder.showGenericDialogWithOneButton(this,
                    getString(R.string.error_title_generic),
                    getString(R.string.clip_search_filter_storage_type_selection_error),
                    getString(R.string.generic_text_ok),
                    null);
            return false;
        }
        return true;
    }

    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * Used for TODAY: the date rows are hidden and the time titles are set to the day start and
     * day end labels.
     */
    protected void setTodayView() {
        start_date_layout.setVisibility(View.GONE);
        end_date_layout.setVisibility(View.GONE);
        start_time_title.setText(R.string.clip_search_day_start_time);
        end_time_title.setText(R.string.clip_search_day_end_time);
    }

    /**
     * Shows the date rows again for multi-day or custom ranges and puts back the generic time
     * titles.
     */
    protected void resetTodayView() {
        start_date_layout.setVisibility(View.VISIBLE);
        end_date_layout.setVisibility(View.VISIBLE);
        start_time_title.setText(R.string.alarm_text_time_caps);
        end_time_title.setText(R.string.alarm_text_time_caps);
    }

    /**
     * With true (yesterday), both date fields are greyed and disabled; with false, they are black
     * and enabled. Only the yesterday and last-week handlers call it.
     */
    protected void resetYesterdayView(boolean flag) {
        startDate.setTextColor(getResources().getColor(flag ? R.color.warm_grey_two : R.color.black_two));
        endDate.setTextColor(getResources().getColor(!flag ? R.color.black_two : R.color.warm_grey_two));
        startDate.setEnabled(!flag);
        endDate.setEnabled(!flag);
    }

    /**
     * Shows only the underline of the chosen range and records that range in the static
     * mSelectedDay; NONE matches no case and changes nothing.
     */
    protected void drawUnderLine(DayFilter day) {

        switch (day) {
            case TODAY:
                today_underline.setVisibility(View.VISIBLE);
                yesterday_underline.setVisibility(View.INVISIBLE);
                lastweek_underline.setVisibility(View.INVISIBLE);
                mSelectedDay = ClipsFilter.DayFilter.TODAY;
                break;
            case YESTERDAY:
                yesterday_underline.setVisibility(View.VISIBLE);
                today_underline.setVisibility(View.INVISIBLE);
                lastweek_underline.setVisibility(View.INVISIBLE);
                mSelectedDay = ClipsFilter.DayFilter.YESTERDAY;
                break;
            case LAST_WEEK:
                today_underline.setVisibility(View.INVISIBLE);
                yesterday_underline.setVisibility(View.INVISIBLE);
                lastweek_underline.setVisibility(View.VISIBLE);
                mSelectedDay = ClipsFilter.DayFilter.LAST_WEEK;
                break;
        }
    }
}
