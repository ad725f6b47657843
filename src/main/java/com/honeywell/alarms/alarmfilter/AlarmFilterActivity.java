/*
 * Lets the user edit an alarm filter for the launching screen: its date and time range, entity
 * types, sites and access, video and intrusion event types. The received filter is cloned into
 * mTempAlarmFilter, which every tap, picker and sub-screen result edits. mAlarmFilter keeps the
 * received version, and mResetAlarmFilter holds the default range from midnight six days ago to
 * the minute the screen opened. Site and event choices come back through onActivityResult under
 * request codes 111 and 112. After a change, checkForApplyAndResetButton compares the working copy
 * with both filters to set Apply and the Reset text, and Apply returns the working copy with
 * RESULT_OK.
 */
package com.honeywell.alarms.alarmfilter;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.clipsearch.ClipsFilter;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.listeners.DateTimeChangeListener;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.MPCConstants;
import com.honeywell.utils.Utils;
import com.honeywell.view.DateTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.parceler.Parcels;

/**
 * The ButterKnife-bound fields below stay null until onCreate calls ButterKnife.bind, so no
 * handler or helper may run before that.
 */
public class AlarmFilterActivity extends AppCompatActivity implements LogDebugInterface {
  public static final int CALENDAR_CONST = 6;
  /**
   * HOUR_CONST and TIME_CONST give the 23:59:59 end-of-day time that getYesterdayDateString sets
   * before stepping back one day.
   */
  public static final int HOUR_CONST = 23;
  public static final int TIME_CONST = 59;
  /**
   * Static, so it outlives this instance. drawUnderLine sets it to the tab just chosen, and both
   * date pickers receive it. Picking a custom start or end does not change it.
   */
  static ClipsFilter.DayFilter mSelectedDay;
  /**
   * Static. setSitesData stores the first returned site's name here and reuses it for the one-site
   * label when the working filter has site ids but no returned site map. The value may therefore
   * come from an earlier instance of this screen.
   */
  private static String mSelectedSiteName;
  @BindView(R.id.start_date_layout)
  protected LinearLayout startDateLayout;
  @BindView(R.id.end_date_layout)
  protected LinearLayout endDateLayout;
  @BindView(R.id.start_time_layout)
  protected LinearLayout startTimeLayout;
  @BindView(R.id.end_time_layout)
  protected LinearLayout endTimeLayout;
  @BindView(R.id.sites)
  protected LinearLayout site;
  @BindView(R.id.controller)
  protected LinearLayout controller;
  @BindView(R.id.door)
  protected LinearLayout door;
  @BindView(R.id.camera)
  protected LinearLayout camera;
  @BindView(R.id.rule)
  protected LinearLayout rule;
  @BindView(R.id.access)
  protected LinearLayout access;
  @BindView(R.id.video)
  protected LinearLayout video;
  @BindView(R.id.intrusion)
  protected LinearLayout intrusion;
  @BindView(R.id.cancel_action)
  protected ImageView cancelActionIv;
  @BindView(R.id.action_apply)
  protected TextView applyText;
  @BindView(R.id.Apply_button)
  protected ISPButtonView applyButton;
  @BindView(R.id.today_underline)
  protected View todayUnderline;
  @BindView(R.id.yesterday_underline)
  protected View yesterdayUnderline;
  @BindView(R.id.lastweek_underline)
  protected View lastweekUnderline;
  @BindView(R.id.start_date)
  protected TextView startDate;
  @BindView(R.id.end_date)
  protected TextView endDate;
  @BindView(R.id.start_time)
  protected TextView startTime;
  @BindView(R.id.end_time)
  protected TextView endTime;
  @BindView(R.id.start_time_title)
  protected TextView startTimeTitle;
  @BindView(R.id.end_time_title)
  protected TextView endTimeTitle;
  @BindView(R.id.today)
  protected TextView today;
  @BindView(R.id.yesterday)
  protected TextView yesterday;
  @BindView(R.id.lastweek)
  protected TextView lastWeek;
  /**
   * Built from the working filter just before a picker dialog opens, only to seed that dialog.
   */
  private Calendar mStartTimeCal;
  private Calendar mEndTimeCal;
  /**
   * Scratch flag meaning the event row being refreshed has at least one selected type. It is set
   * just before each showSelectionStatus call and passed as its setSelected argument.
   */
  private boolean mViewState;

  private SiteModel mSiteModel;

  private View mAccessView;
  private View mVideoView;
  private View mIntrusionView;
  private View mSitesView;
  /**
   * Replaced in onCreate by the unwrapped extra, which may be null and then falls back to the
   * default range. enableApplyButton compares the working copy with it.
   */
  private AlarmFilter mAlarmFilter = new AlarmFilter();
  /**
   * Every edit writes to this working copy, and Apply returns it. onActivityResult for request 112
   * replaces it wholesale with the filter the event screen sends back.
   */
  private AlarmFilter mTempAlarmFilter = new AlarmFilter();
  /**
   * Built by buildResetAlarmFilter, and it also gets the site id when the screen is opened from a
   * site. Reset copies it, enableResetButton compares with it, and its end is shown in place of an
   * end of -1.
   */
  private AlarmFilter mResetAlarmFilter;
  /**
   * Scratch filter that populateUIFromAppliedFilter refills for each event category, holding only
   * the working filter's alarm types found in that category's map.
   */
  private AlarmFilter mDefaultAlarmFilter = new AlarmFilter();
  private String mAccessEventName;
  private String mVideoEventName;
  private String mIntrusionEventName;
  /**
   * Last tab-driven start and end in epoch milliseconds, before seconds are cleared; the filter
   * itself gets the cleared values.
   */
  private long mStartDateAndTimeMilliSec;
  private long mEndDateAndTimeMilliSec;
  /**
   * Result of the last getTabToShow call; NONE only until that method assigns it.
   */
  private DayFilter mTabToHighlight;
  /**
   * Event type ids returned by the event sub-screen, null until the first 112 result. Besides
   * setEventsData, setEventUIFromAppliedFilter reads it to choose between the none text and a
   * blank.
   */
  private ArrayList<Integer> mAlarmEventList;
  /**
   * Maps site id to display name. It is either returned by the site sub-screen or, when the screen
   * is opened from a site, built in onCreate from the first site id and the site model's account
   * name.
   */
  private HashMap<String, String> mAlarmSiteList;
  /**
   * Tracks which event filter screen (access, video or intrusion) was opened
   */
  private int filterEventType = -1;
  /**
   * True once yesterday is chosen. resetTodayView reads it to grey out and lock the date fields
   * and then clears it, so it must be set before that call.
   */
  private boolean isFromYest;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Set when the launcher opens this screen for one site; the site row is then locked.
    boolean isFromMySite;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_alarm_filter);
    ButterKnife.bind(this);

    // The extra may be absent, which leaves mAlarmFilter null until the default is built below.
    // The site branch checks for that.
    mAlarmFilter = Parcels.unwrap(getIntent().getParcelableExtra
        ("com.honeywell.mpc.alarms.filter"));

    mSiteModel = Parcels.unwrap(getIntent().getParcelableExtra("com.honeywell.site"));

    isFromMySite = getIntent().getBooleanExtra("com.honeywell.frommysite", false);

    // Built first because the from-site branch adds the site id to it, so Reset keeps the locked
    // site. setStartAndEndTime and the pickers also read its times.
    buildResetAlarmFilter();

    if (isFromMySite) {
      if (mAlarmSiteList == null && mAlarmFilter != null) {
        mAlarmSiteList = new HashMap<>();
        // Only the first site id is taken
        for (String siteId : mAlarmFilter.getSiteIds()) {
          if (mSiteModel != null && (mSiteModel.getAccountName() != null)) {
            mAlarmSiteList.put(siteId, mSiteModel.getAccountName());
            mResetAlarmFilter.addSiteId(siteId);
          }
          // Runs even when no account name was available. With ids {a, b}, only the first iterated
          // id is ever considered, and it is dropped entirely if the name is null.
          break;
        }
      }
      // Disabling and greying the row keeps the site list from being opened for a screen tied to
      // one site.
      site.setEnabled(false);
      site.setBackgroundColor(ContextCompat.getColor(AlarmFilterActivity.this,
          R.color.white_two));
    }

    // No filter was received. initializeFilter gives midnight today to now, then
    // setAlarmFilterToDefaultTime replaces mAlarmFilter with a new filter from midnight six days
    // ago to the current minute, and that range is the one that remains.
    if (mAlarmFilter == null) {
      mAlarmFilter = initializeFilter();
      setAlarmFilterToDefaultTime();
    }

    // Edits go to a clone so that mAlarmFilter keeps the received state enableApplyButton compares
    // against. This needs mAlarmFilter to be non-null, which the block above ensures.
    mTempAlarmFilter = (AlarmFilter) mAlarmFilter.clone();
    setTitle(getResources().getString(R.string.generic_title_filter));

    // initialize reads both mTempAlarmFilter and mResetAlarmFilter, so it runs after both exist.
    initialize();

    //to tag localytics screen
    MPCLocalytics.tagScreen(getString(R.string.Localytics_AlarmList_FilterList_Screen));

  }

  /**
   * Fills the row labels, mirrors the working filter into the rows, picks and highlights the date
   * tab from its times, and shows those times. The helpers call applyButtonStatus along the way,
   * so only the closing checkForApplyAndResetButton decides the final Apply and Reset state.
   */
  private void initialize() {
    applyText.setVisibility(View.INVISIBLE);
    // Must run first: it looks up the row child views that every later step writes to.
    fillValues();

    populateUIFromAppliedFilter(mTempAlarmFilter);

    setSitesData();

    // getTabToShow returns TODAY, YESTERDAY or LAST_WEEK and never NONE, so the switch covers
    // every result. If populateUIFromAppliedFilter found both times at -1, lastWeek has already
    // replaced them.
    DayFilter tabToEnable = getTabToShow(mTempAlarmFilter.getStartTimeInGMT(), mTempAlarmFilter
        .getEndTimeInGMT());
    switch (tabToEnable) {
      case TODAY:
        setTodayView();
        highlightDateTab(today);
        drawUnderLine(DayFilter.TODAY);
        break;

      case YESTERDAY:
        // Set before resetTodayView so that it greys out and locks the date fields for the
        // yesterday range.
        isFromYest = true;
        resetTodayView();
        highlightDateTab(yesterday);
        drawUnderLine(DayFilter.YESTERDAY);
        break;

      case LAST_WEEK:
        resetTodayView();
        highlightDateTab(lastWeek);
        drawUnderLine(DayFilter.LAST_WEEK);
        break;
    }

    // An end of -1, meaning now, is shown as the default filter's end, which is the minute the
    // screen opened.
    setStartAndEndTime(mTempAlarmFilter.getStartTimeInGMT(), mTempAlarmFilter.getEndTimeInGMT());

    checkForApplyAndResetButton();
  }


  /**
   * Every row layout holds the same child ids, so findViewById on a row finds that row's copy.
   * Sets the row titles, then caches the event and site rows' children: event_selected_text for
   * the chosen-items label, event_view for the unselected view, and alarm_all_event for the All or
   * none text.
   */
  private void fillValues() {
    ((TextView) site.findViewById(R.id.filter_event_text)).setText(getString(R.string
        .generic_sites));
    ((TextView) controller.findViewById(R.id.filter_event_text)).setText(getString(R.string
        .alarm_entities_controller));
    ((TextView) door.findViewById(R.id.filter_event_text)).setText
        (getString(R.string.door_text));
    ((TextView) camera.findViewById(R.id.filter_event_text)).setText(getString(R.string
        .alarm_text_cameras));
    ((TextView) rule.findViewById(R.id.filter_event_text)).setText(getString(R.string
        .alarm_text_rules));
    ((TextView) access.findViewById(R.id.filter_event_text)).setText(getString(R.string
        .alarm_events_access));
    ((TextView) video.findViewById(R.id.filter_event_text)).setText(getString
        (R.string.alarm_events_video));
    ((TextView) intrusion.findViewById(R.id.filter_event_text)).setText(getString(R
        .string.alarm_events_intrusion));

    mSelectedAccess = access.findViewById(R.id.event_selected_text);
    mSelectedVideo = video.findViewById(R.id.event_selected_text);
    mSelectedIntrusion = intrusion.findViewById(R.id.event_selected_text);
    mSelectedSites = site.findViewById(R.id.event_selected_text);
    mAccessView = access.findViewById(R.id
        .event_view);
    mVideoView = video.findViewById(R.id.
        event_view);
    mIntrusionView = intrusion.findViewById(R.id
        .event_view);
    mSitesView = site.findViewById(R.id
        .event_view);
    mAllAccessText = access.findViewById(R
        .id.alarm_all_event);
    mAllVideoText = video.findViewById(R
        .id.alarm_all_event);
    mAllIntrusionText = intrusion.findViewById(R
        .id.alarm_all_event);
    mAllSitesText = site.findViewById(R
        .id.alarm_all_event);
  }

  /**
   * Row children cached by fillValues; null until it runs.
   */
  private ISPTextView mSelectedAccess;
  private ISPTextView mSelectedVideo;
  private ISPTextView mSelectedIntrusion;
  private ISPTextView mSelectedSites;
  private ISPTextView mAllAccessText;
  private ISPTextView mAllVideoText;
  private ISPTextView mAllIntrusionText;
  private ISPTextView mAllSitesText;

  /**
   * Shows the site row in one of three states and puts returned site ids into the working filter.
   * Example: a map of three sites shows "3 " plus the select text and adds all three ids, while a
   * map of one site shows that site's name.
   */
  private void setSitesData() {
    if (mAlarmSiteList != null && !mAlarmSiteList.isEmpty()) {
      mSitesView.setVisibility(View.GONE);
      mSelectedSites.setVisibility(View.VISIBLE);
      mAllSitesText.setVisibility(View.GONE);
      // Only the first entry's name is used, both for the one-site label and for the static
      // mSelectedSiteName. HashMap iteration order decides which entry that is.
      Map.Entry<String, String> entry = mAlarmSiteList.entrySet().iterator().next();
      mSelectedSiteName = entry.getValue();
      mSelectedSites.setText(mAlarmSiteList.size() == 1 ?
          entry.getValue() : mAlarmSiteList.size() + " " + getString(R.string.alarm_select_filter_text));
      for (String siteId : mAlarmSiteList.keySet()) {
        mTempAlarmFilter.addSiteId(siteId);
      }
      // This is an interim state. Both callers run checkForApplyAndResetButton afterwards, and
      // that call sets the final Apply and Reset state.
      applyButtonStatus(true);
    } else {
      // With no returned map, the label comes from the working filter's site count, using the
      // stored static name when exactly one id is present.
      if (!mTempAlarmFilter.getSiteIds().isEmpty()) {
        mSitesView.setVisibility(View.GONE);
        mSelectedSites.setVisibility(View.VISIBLE);
        mAllSitesText.setVisibility(View.GONE);
        mSelectedSites.setText(mTempAlarmFilter.getSiteIds().size() == 1 ?
            mSelectedSiteName : mTempAlarmFilter.getSiteIds().size() + " "
            + getString(R.string.alarm_select_filter_text));
      } else {
        // With no sites at all, the row shows its generic view and All text.
        mSitesView.setVisibility(View.VISIBLE);
        mSelectedSites.setVisibility(View.GONE);
        mAllSitesText.setVisibility(View.VISIBLE);
      }
      applyButtonStatus(false);
    }
  }

  /**
   * Applies the event sub-screen's selection to the row chosen by eventType: 0 is access, 1 video
   * and 2 intrusion. The row shows the first id's name from that category's map, or a count such
   * as "2 " plus the select text, and each returned id is added to the working filter.
   * showSelectionStatus then swaps the row's views and turns Apply on.
   */
  private void setEventsData(int eventType) {
    switch (eventType) {
      case 0:
        if (!(mAlarmEventList == null || mAlarmEventList.isEmpty())) {
          mViewState = true;
          // The category map yields the string resource id used to label the first returned event
          // id.
          mAccessEventName = getString(MPCConstants.mAccessEventMap.get(mAlarmEventList.get(0)));
          mSelectedAccess.setText(mAlarmEventList.size() == 1 ?
              mAccessEventName : mAlarmEventList.size() + " " + getString(R.string.alarm_select_filter_text));
          for (Integer alarmType : mAlarmEventList) {
            mTempAlarmFilter.addAlarmType(alarmType);
          }
        } else {
          mViewState = false;
          mAccessEventName = null;
        }
        showSelectionStatus(0, true, mViewState);
        // When the list is null the name is null as well, so the || stops before isEmpty could be
        // called on it. A selection leaves a single space instead of the none text.
        mAllAccessText.setText(mAccessEventName == null || mAlarmEventList.isEmpty() ? getString(R.string.alarm_none) :
            " ");
        break;

      case 2:
        if (!(mAlarmEventList == null || mAlarmEventList.isEmpty())) {
          mViewState = true;
          mIntrusionEventName = getString(MPCConstants.mIntrusionEventMap.get(mAlarmEventList.get(0)));
          mSelectedIntrusion.setText(mAlarmEventList.size() == 1 ?
              mIntrusionEventName : mAlarmEventList.size() + " " + getString(R.string.alarm_select_filter_text));
          for (Integer alarmType : mAlarmEventList) {
            mTempAlarmFilter.addAlarmType(alarmType);
          }
        } else {
          mViewState = false;
          mIntrusionEventName = null;
        }
        showSelectionStatus(2, true, mViewState);
        mAllIntrusionText.setText(mIntrusionEventName == null || mAlarmEventList.isEmpty() ? getString(R.string.alarm_none) :
            " ");
        break;
      case 1:
        if (!(mAlarmEventList == null || mAlarmEventList.isEmpty())) {
          mViewState = true;
          mVideoEventName = getString(MPCConstants.mVideoEventMap.get(mAlarmEventList.get(0)));
          mSelectedVideo.setText(mAlarmEventList.size() == 1 ?
              mVideoEventName : mAlarmEventList.size() + " " + getString(R.string.alarm_select_filter_text));
          for (Integer alarmType : mAlarmEventList) {
            mTempAlarmFilter.addAlarmType(alarmType);
          }
        } else {
          mViewState = false;
          mVideoView.setVisibility(View.VISIBLE);
          mSelectedVideo.setVisibility(View.GONE);
          mVideoEventName = null;
        }
        showSelectionStatus(1, true, mViewState);
        mAllVideoText.setText(mVideoEventName == null || mAlarmEventList.isEmpty() ? getString(R.string.alarm_none) :
            " ");
        break;
    }
  }


  /**
   * Finishes without setResult, so the launcher receives RESULT_CANCELED and none of the working
   * copy. The clone into mAlarmFilter stays inside this instance.
   */
  @OnClick(R.id.cancel_action)
  protected void close(View view) {
    // Properly copy the filter
    mAlarmFilter = (AlarmFilter) mTempAlarmFilter.clone();
    finish();
  }


  /**
   * Switches the Apply button and the Reset text together. True enables Apply and shows Reset;
   * false disables and greys Apply and hides Reset. checkForApplyAndResetButton sets the two
   * separately, so its call wins when both run.
   */
  public void applyButtonStatus(boolean status) {
    applyButton.setEnabled(status);
    applyText.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
    applyText.setText(status ? getString(R.string.alarm_reset_text) : "");
    applyButton.setBackgroundResource(status ? R.drawable.button_shape : R.drawable
        .button_shape_disabled);
    applyButton.setTextColor(status ? getResources().getColor(R.color.white) : getResources()
        .getColor(R.color.greyish));
  }

  /**
   * Answers the LogDebugInterface query with the app config's developer-mode flag.
   */
  @Override
  public boolean isDebuggable() {
    return MPCConfig.getInstance().isDeveloperMode;
  }

  /**
   * A today range needs no dates, so the date rows are hidden and the time titles switch to the
   * day start and end labels. resetTodayView undoes this.
   */
  protected void setTodayView() {
    startDateLayout.setVisibility(View.GONE);
    endDateLayout.setVisibility(View.GONE);
    startTimeTitle.setText(R.string.clip_search_day_start_time);
    endTimeTitle.setText(R.string.clip_search_day_end_time);
  }

  /**
   * Shows the date rows for the yesterday and last-week ranges. When isFromYest is set, the date
   * fields are greyed and made unclickable; otherwise they are black and clickable. The flag is
   * cleared at the end, so only the call right after yesterday is chosen locks them.
   */
  protected void resetTodayView() {
    if (isFromYest) {
      startDate.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.warm_grey_two));
      endDate.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.warm_grey_two));
      startDate.setClickable(false);
      endDate.setClickable(false);
    } else {
      startDate.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.black_two));
      endDate.setTextColor(ContextCompat.getColor(MPCApp.getContext(), R.color.black_two));
      startDate.setClickable(true);
      endDate.setClickable(true);
    }
    isFromYest = false;
    startDateLayout.setVisibility(View.VISIBLE);
    endDateLayout.setVisibility(View.VISIBLE);
    startTimeTitle.setText(R.string.alarm_text_time_caps);
    endTimeTitle.setText(R.string.alarm_text_time_caps);
  }

  /**
   * Shows exactly one underline for the chosen tab. It records the same choice in the static
   * mSelectedDay, which uses ClipsFilter.DayFilter rather than this class's DayFilter.
   */
  protected void drawUnderLine(DayFilter visibility) {
    switch (visibility) {
      case TODAY:
        todayUnderline.setVisibility(View.VISIBLE);
        yesterdayUnderline.setVisibility(View.INVISIBLE);
        lastweekUnderline.setVisibility(View.INVISIBLE);
        mSelectedDay = ClipsFilter.DayFilter.TODAY;
        break;
      case YESTERDAY:
        yesterdayUnderline.setVisibility(View.VISIBLE);
        todayUnderline.setVisibility(View.INVISIBLE);
        lastweekUnderline.setVisibility(View.INVISIBLE);
        mSelectedDay = ClipsFilter.DayFilter.YESTERDAY;
        break;
      case LAST_WEEK:
        todayUnderline.setVisibility(View.INVISIBLE);
        yesterdayUnderline.setVisibility(View.INVISIBLE);
        lastweekUnderline.setVisibility(View.VISIBLE);
        mSelectedDay = ClipsFilter.DayFilter.LAST_WEEK;
        break;
    }
  }


  /**
   * Computes the tab's start, shows it and writes it to the working filter through
   * setStartTimeInFilter, which also refreshes Apply and Reset.
   */
  private void setStartDateAndTime(TextView selectedTab) {
    Calendar calendar = getstartDateAndTime(selectedTab);
    mStartDateAndTimeMilliSec = calendar.getTimeInMillis();
    startDate.setText(getDisplayDate(calendar));
    startTime.setText(getDisplayTime(calendar));
    setStartTimeInFilter(mStartDateAndTimeMilliSec);
  }

  /**
   * getEndDateAndTime already writes the raw end into the working filter. setEndTimeInFilter then
   * overwrites it with seconds and milliseconds cleared, so the stored end falls on a whole
   * minute.
   */
  private void setEndDateAndTime(Date date) {
    Calendar calendar = getEndDateAndTime(date);
    mEndDateAndTimeMilliSec = calendar.getTimeInMillis();
    endDate.setText(getDisplayDate(calendar));
    endTime.setText(getDisplayTime(calendar));
    setEndTimeInFilter(mEndDateAndTimeMilliSec);
  }

  /**
   * Clears the selected state of every view passed in; used to unhighlight all three tabs at once.
   */
  private void deSelectTheViews(View... views) {
    for (View view : views) {
      view.setSelected(false);
    }
  }

  /**
   * Feeds only the log line in getstartDateAndTime. In 24-hour mode the text includes the time;
   * otherwise it has only the weekday, month and day.
   */
  private String getTime(Calendar calendar) {
    String formattedDate;
    if (DateFormat.is24HourFormat(this)) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMM, HH : mm : ss", Locale.ENGLISH);
      formattedDate = dateFormat.format(calendar.getTimeInMillis());
    } else {
      SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM dd", Locale.ENGLISH);
      formattedDate = dateFormat.format(calendar.getTimeInMillis());
    }

    return formattedDate;
  }

  /**
   * Formats in English so the AM/PM marker does not change with the locale. A time of 14:05 shows
   * as "14:05" in 24-hour mode and as "02:05 PM" otherwise.
   */
  private String getDisplayTime(Calendar calendar) {
    String formattedDate;
    if (DateFormat.is24HourFormat(this)) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
      formattedDate = dateFormat.format(calendar.getTimeInMillis());
    } else {
      SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
      formattedDate = dateFormat.format(calendar.getTimeInMillis());
    }

    return formattedDate;
  }

  /**
   * Weekday, full month name and day, formatted in the device's default locale.
   */
  private String getDisplayDate(Calendar calendar) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM dd", Locale
        .getDefault());
    String formattedDate = dateFormat.format(calendar.getTime());
    return formattedDate;
  }


  /**
   * Highlights the given tab alone and sets the working filter's start from it; highlightDateTab
   * below only highlights.
   */
  private void resetSelectionAndSetStartDate(TextView view) {
    deSelectTheViews(today, yesterday, lastWeek);
    view.setSelected(true);
    setStartDateAndTime(view);
  }

  private void highlightDateTab(TextView view) {
    deSelectTheViews(today, yesterday, lastWeek);
    view.setSelected(true);
  }


  /**
   * Milliseconds are left as they are. Example: at 10:15:30.250 today this returns yesterday at
   * 23:59:59.250, and setEndTimeInFilter later cuts that to 23:59:00.000, so the yesterday range
   * ends one minute before midnight.
   */
  private Date getYesterdayDateString() {
    Calendar todayCal = Calendar.getInstance();
    todayCal.set(Calendar.HOUR_OF_DAY, HOUR_CONST);
    todayCal.set(Calendar.MINUTE, TIME_CONST);
    todayCal.set(Calendar.SECOND, TIME_CONST);
    todayCal.add(Calendar.DAY_OF_MONTH, -1);
    return todayCal.getTime();
  }

  /**
   * Every field that is read is written back unchanged, so the result is the current instant,
   * milliseconds included. It serves as the now value for the today and last-week ends and for
   * both pickers.
   */
  private Date getEndDateString() {
    Calendar todayCal = Calendar.getInstance();
    int sec = todayCal.get(Calendar.SECOND);
    int min = todayCal.get(Calendar.MINUTE);
    int hour = todayCal.get(Calendar.HOUR);
    todayCal.set(Calendar.HOUR, hour);
    todayCal.set(Calendar.MINUTE, min);
    todayCal.set(Calendar.SECOND, sec);
    return todayCal.getTime();
  }

  /**
   * Side effect: writes the end into the working filter before the caller's seconds-cleared write
   * replaces it.
   */
  private Calendar getEndDateAndTime(Date date) {
    Calendar todayCal = Calendar.getInstance();
    todayCal.setTime(date);
    mTempAlarmFilter.setEndTimeInGMT(todayCal.getTimeInMillis());
    return todayCal;
  }

  /**
   * Starts from midnight today and steps back by tab: 0 days for today, 1 for yesterday, 6 for
   * last week. From any time today, last week therefore starts at midnight six days ago, covering
   * seven calendar days including today. A view with any other id keeps midnight today, and the
   * formatted text is only logged.
   */
  private Calendar getstartDateAndTime(View view) {
    Calendar calendar = Calendar.getInstance();
    calendar = setTimeToZero(calendar);
    String formattedDate = "";
    switch (view.getId()) {
      case R.id.today:
        formattedDate = getTime(calendar);
        break;
      case R.id.yesterday:
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        formattedDate = getTime(calendar);
        break;
      case R.id.lastweek:
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        formattedDate = getTime(calendar);
        break;
    }
    Logger.get().i(this.getClass().getSimpleName(), "Start Date : " + formattedDate);
    return calendar;
  }


  /**
   * Mutates and returns the same calendar, zeroing hour through millisecond to give midnight of
   * its day.
   */
  private Calendar setTimeToZero(Calendar calendar) {
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }

  /**
   * Drops seconds and milliseconds so stored times fall on whole minutes: 10:15:30.250 becomes
   * 10:15:00.000.
   */
  private Calendar removeSecInCalender(Calendar calendar) {
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }


  /**
   * Range from midnight today to now.
   */
  public AlarmFilter initializeFilter() {
    AlarmFilter alarmFilter = new AlarmFilter();
    alarmFilter.setStartTimeInGMT(setTimeToZero(Calendar.getInstance()).getTimeInMillis());
    alarmFilter.setEndTimeInGMT(Calendar.getInstance().getTimeInMillis());
    return alarmFilter;
  }

  /**
   * The end is "now". setEndDateAndTime writes it into the temp filter.
   */
  @OnClick(R.id.today)
  public void today(View view) {
    // Unlike the other tabs, this does not call resetTodayView, so isFromYest and the date-field
    // colors stay as they were.
    setTodayView();
    resetSelectionAndSetStartDate(today);
    setEndDateAndTime(getEndDateString());
    drawUnderLine(DayFilter.TODAY);
  }

  @OnClick(R.id.yesterday)
  public void yesterday(View view) {
    // Must come before resetTodayView, which reads and clears it. The resulting range is midnight
    // yesterday to 23:59:00 yesterday.
    isFromYest = true;
    resetTodayView();
    resetSelectionAndSetStartDate(yesterday);
    setEndDateAndTime(getYesterdayDateString());
    drawUnderLine(DayFilter.YESTERDAY);
  }

  @OnClick(R.id.lastweek)
  public void lastWeek(View view) {
    // The resulting range is midnight six days ago to the current minute.
    // populateUIFromAppliedFilter also calls this with a null view, which works because the view
    // is not used.
    resetTodayView();
    resetSelectionAndSetStartDate(lastWeek);
    setEndDateAndTime(getEndDateString());
    drawUnderLine(DayFilter.LAST_WEEK);
  }

  @OnClick(R.id.controller)
  public void controller(View view) {
    // The selected state is toggled first because changeSelectionStateOfTheEvent reads it to
    // decide whether to add or remove the entity type. Door, camera and rule work the same way.
    view.setSelected(!view.isSelected());
    changeSelectionStateOfTheEvent(view, AlarmFilter.ALARM_ENTITY_CONTROLLER);
    checkForApplyAndResetButton();
  }

  @OnClick(R.id.door)
  public void door(View view) {
    view.setSelected(!view.isSelected());
    changeSelectionStateOfTheEvent(view, AlarmFilter.ALARM_ENTITY_DOOR);
    checkForApplyAndResetButton();
  }

  @OnClick(R.id.camera)
  public void camera(View view) {
    view.setSelected(!view.isSelected());
    changeSelectionStateOfTheEvent(view, AlarmFilter.ALARM_ENTITY_CAMERA);
    checkForApplyAndResetButton();
  }

  @OnClick(R.id.rule)
  public void rule(View view) {
    view.setSelected(!view.isSelected());
    changeSelectionStateOfTheEvent(view, AlarmFilter.ALARM_ENTITY_RULE);
    checkForApplyAndResetButton();
  }

  @OnClick(R.id.sites)
  public void site(View view) {
    // Sends the working filter to the site list; its answer comes back to onActivityResult under
    // request code 111.
    Intent intent = new Intent(this, AlarmSiteListFilterActivity.class);
    intent.putExtra("com.honeywell.mpc.alarms.sites", Parcels.wrap(mTempAlarmFilter));
    startActivityForResult(intent, 111);
  }

  @OnClick(R.id.access)
  public void openAccessFilterScreen(View view) {
    Intent intent = AlarmEventFilterActivity.getStartIntent(this, 0,
        mTempAlarmFilter);
    // Records which row launched the shared request code 112, because onActivityResult uses it to
    // choose the row setEventsData refreshes. Video uses 1 and intrusion 2.
    filterEventType = 0;
    startActivityForResult(intent, 112);
  }

  @OnClick(R.id.video)
  public void openVideoFilterScreen(View view) {
    Intent intent = AlarmEventFilterActivity.getStartIntent(this, 1, mTempAlarmFilter);
    filterEventType = 1;
    startActivityForResult(intent, 112);
  }

  @OnClick(R.id.intrusion)
  public void openIntentFilterScreen(View view) {
    Intent intent = AlarmEventFilterActivity.getStartIntent(this, 2, mTempAlarmFilter);
    filterEventType = 2;
    startActivityForResult(intent, 112);
  }

  /**
   * Brings the working filter's entity types and the checkbox icon into line with the row's
   * current selected state. Unchecking the last entity type turns Apply and Reset off, and
   * checking any type turns both on. These are interim states that a later
   * checkForApplyAndResetButton call overrides.
   */
  private void changeSelectionStateOfTheEvent(View view, int eventAlarmFilterType) {
    if (!view.isSelected()) {
      mTempAlarmFilter.removeEntityType(eventAlarmFilterType);
      ImageView viewImage = view.findViewById(R.id.filter_event_image);
      viewImage.setImageResource(R.drawable.check_box_normal);
      if (mTempAlarmFilter.getAlarmEntityTypes().isEmpty()) {
        applyButtonStatus(false);
      }
    } else {
      mTempAlarmFilter.addEntityType(eventAlarmFilterType);
      ImageView viewImage = view.findViewById(R.id.filter_event_image);
      viewImage.setImageResource(R.drawable.check_box_selected);
      applyButtonStatus(true);
    }
  }

  @OnClick(R.id.Apply_button)
  protected void saveFilters(View view) {
    MPCLocalytics.tagEvent(getString(R.string.Localytics_AlarmList_FilterList_Applied_Event));
    // Example: an end at 10:00 saved at 10:03 becomes -1, meaning now. The reset flag is computed
    // after this step, and enableResetButton counts -1 as the default end.
    mTempAlarmFilter = updateTimeOnFilter(mTempAlarmFilter);
    boolean isReset = enableResetButton(mTempAlarmFilter);
    // Reuses the launching intent as the result, so its original extras travel back with the
    // replaced filter extra. The extra flag is true when the filter differs from the default.
    Intent intent = getIntent();
    mAlarmFilter = (AlarmFilter) mTempAlarmFilter.clone();
    intent.putExtra("com.honeywell.mpc.alarms.filter", Parcels.wrap(mAlarmFilter));
    intent.putExtra("com.honeywell.mpc.alarms.icon", isReset);
    setResult(RESULT_OK, intent);
    finish();
  }

  @OnClick(R.id.action_apply)
  public void resetFilter() {
    if (mTempAlarmFilter != null) {
      mTempAlarmFilter = (AlarmFilter) mResetAlarmFilter.clone();
      mTempAlarmFilter.setEndTimeInGMT(-1);
      mTempAlarmFilter.setStartTimeInGMT(-1);
      populateUIFromAppliedFilter(mTempAlarmFilter);
      applyButtonStatus(true);
      applyText.setVisibility(View.GONE);
      setEventDefaultStatus();
    }
  }


  @OnClick({R.id.start_date, R.id.start_time})
  public void startDate(View view) {
    mStartTimeCal = Calendar.getInstance();
    mStartTimeCal.setTimeInMillis(mTempAlarmFilter.getStartTimeInGMT());
    new DateTimePickerDialog(this, null, mStartTimeCal, getEndDateString(),
        mSelectedDay, new DateTimeChangeListener() {
      @Override
      public void onDateTimeChangeListener(Calendar calendar) {
        deSelectTheViews(today, yesterday, lastWeek);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM dd", Locale.ENGLISH);
        String formattedDate = dateFormat.format(calendar.getTime());
        String formattedTime;
        if (DateFormat.is24HourFormat(AlarmFilterActivity.this)) {
          dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
          formattedTime = dateFormat.format(calendar.getTime());
        } else {
          dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
          formattedTime = dateFormat.format(calendar.getTime());
        }
        Logger.get().i(this, " start time :" + (calendar.getTimeInMillis()));
        Logger.get().i(this, " End time :" + (mTempAlarmFilter.getEndTimeInGMT()));
        // A start later than the end is refused unless the end is -1. Example: with the end stored
        // at 10:15:00, a picked start of 10:16 raises the toast and leaves the filter unchanged.
        if ((calendar.getTimeInMillis() > mTempAlarmFilter.getEndTimeInGMT()) && (mTempAlarmFilter.getEndTimeInGMT() != -1)) {
          Utils.toaster(AlarmFilterActivity.this, R.string
              .clip_search_from_cant_be_greater_than_to);

        } else {
          startDate.setText(formattedDate);
          startTime.setText(formattedTime);
          setStartTimeInFilter((calendar.getTimeInMillis()));
        }
      }
    }, () -> {
      // Do Nothing
    }, mResetAlarmFilter.getStartTimeInGMT(), mResetAlarmFilter.getEndTimeInGMT()).show();
  }


  @OnClick({R.id.end_date, R.id.end_time})
  public void endDate(View view) {
    mStartTimeCal = Calendar.getInstance();
    mEndTimeCal = Calendar.getInstance();
    mStartTimeCal.setTimeInMillis(mTempAlarmFilter.getStartTimeInGMT());
    if (mTempAlarmFilter.getEndTimeInGMT() == -1) {
      mEndTimeCal.setTimeInMillis(mResetAlarmFilter.getEndTimeInGMT());
    } else {
      mEndTimeCal.setTimeInMillis(mTempAlarmFilter.getEndTimeInGMT());
    }
    new DateTimePickerDialog(this, mStartTimeCal, mEndTimeCal, getEndDateString(),
        mSelectedDay, new DateTimeChangeListener() {
      @Override
      public void onDateTimeChangeListener(Calendar calendar) {
        deSelectTheViews(today, yesterday, lastWeek);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM dd", Locale.ENGLISH);
        String formattedDate = dateFormat.format(calendar.getTime());
        String formattedTime;
        if (DateFormat.is24HourFormat(AlarmFilterActivity.this)) {
          dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
          formattedTime = dateFormat.format(calendar.getTime());
        } else {
          dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
          formattedTime = dateFormat.format(calendar.getTime());
        }

        Logger.get().i(this, " End time :" + (calendar.getTimeInMillis()));
        Logger.get().i(this, " Start time :" + (mTempAlarmFilter.getStartTimeInGMT()));
        // An end equal to the start is accepted, and only an earlier end is refused. The start
        // picker refuses only a start strictly after the end.
        if (calendar.getTimeInMillis() >= mTempAlarmFilter.getStartTimeInGMT()) {
          endDate.setText(formattedDate);
          endTime.setText(formattedTime);
          setEndTimeInFilter((calendar.getTimeInMillis()));
        } else {
          Utils.toaster(AlarmFilterActivity.this, R.string.clip_search_to_cant_be_lesser_than_from);
        }
      }
    }, () -> {
      // Do Nothing
    }, mTempAlarmFilter.getStartTimeInGMT(), mResetAlarmFilter.getEndTimeInGMT()).show();

  }

  /**
   * Mirrors a filter into the rows. Each entity row's selected state is set from the filter, then
   * changeSelectionStateOfTheEvent updates the checkbox and rewrites the working filter's entity
   * set to match. Alarm types are stored as strings, so each one is parsed to an int and sorted
   * into a category by the three event maps.
   */
  private void populateUIFromAppliedFilter(AlarmFilter appliedAlarmFilter) {
    // A filter that has sites leaves that row to setSitesData.
    if (appliedAlarmFilter.getSiteIds().isEmpty()) {
      mSelectedSites.setVisibility(View.GONE);
      mAllSitesText.setVisibility(View.VISIBLE);
      mSitesView.setVisibility(View.VISIBLE);
      mAllSitesText.setText(getResources().getString(R.string.clip_search_all));
    }

    Set<Integer> entities = appliedAlarmFilter.getAlarmEntityTypes();
    controller.setSelected(entities.contains(AlarmFilter.ALARM_ENTITY_CONTROLLER));
    changeSelectionStateOfTheEvent(controller, AlarmFilter.ALARM_ENTITY_CONTROLLER);
    door.setSelected(entities.contains(AlarmFilter.ALARM_ENTITY_DOOR));
    changeSelectionStateOfTheEvent(door, AlarmFilter.ALARM_ENTITY_DOOR);
    camera.setSelected(entities.contains(AlarmFilter.ALARM_ENTITY_CAMERA));
    changeSelectionStateOfTheEvent(camera, AlarmFilter.ALARM_ENTITY_CAMERA);
    rule.setSelected(entities.contains(AlarmFilter.ALARM_ENTITY_RULE));
    changeSelectionStateOfTheEvent(rule, AlarmFilter.ALARM_ENTITY_RULE);

    // Example: take types {a, b}, with a only in the access map and b only in the video map. The
    // access row gets a's name, the video row gets b's name and the intrusion row its empty state.
    // An id found in several maps counts in each, and a null map leaves its row untouched.
    if (!appliedAlarmFilter.getAlarmTypes().isEmpty()) {

      Set<String> alarmtypes = appliedAlarmFilter.getAlarmTypes();

      if (MPCConstants.mAccessEventMap != null) {
        mDefaultAlarmFilter = new AlarmFilter();
        for (String event : alarmtypes) {
          if (MPCConstants.mAccessEventMap.containsKey(Integer.parseInt(event))) {
            mDefaultAlarmFilter.addAlarmType(Integer.parseInt(event));
          }
        }
        setEventUIFromAppliedFilter(0, mDefaultAlarmFilter);
      }

      if (MPCConstants.mVideoEventMap != null) {
        mDefaultAlarmFilter = new AlarmFilter();
        for (String event : alarmtypes) {
          if (MPCConstants.mVideoEventMap.containsKey(Integer.parseInt(event))) {
            mDefaultAlarmFilter.addAlarmType(Integer.parseInt(event));
          }
        }
        setEventUIFromAppliedFilter(1, mDefaultAlarmFilter);
      }

      if (MPCConstants.mIntrusionEventMap != null) {
        mDefaultAlarmFilter = new AlarmFilter();
        for (String event : alarmtypes) {
          if (MPCConstants.mIntrusionEventMap.containsKey(Integer.parseInt(event))) {
            mDefaultAlarmFilter.addAlarmType(Integer.parseInt(event));
          }
        }
        setEventUIFromAppliedFilter(2, mDefaultAlarmFilter);
      }

    } else {
      // With no alarm types, each row first gets its empty state from the working filter, then
      // every row text becomes All.
      setEventUIFromAppliedFilter(0, mTempAlarmFilter);
      setEventUIFromAppliedFilter(1, mTempAlarmFilter);
      setEventUIFromAppliedFilter(2, mTempAlarmFilter);
      setEventDefaultStatus();
    }

    // Both times at -1 marks the reset state; lastWeek fills in the concrete last-week range.
    if (appliedAlarmFilter.getEndTimeInGMT() == -1 && appliedAlarmFilter.getStartTimeInGMT() == -1) {
      lastWeek(null);
    }
  }


  private void setStartAndEndTime(long startTime, long endTime) {
    startDate.setText(getDisplayDateFromTimeStamp(startTime));
    this.startTime.setText(getDisplayTimeFromTimeStamp(startTime));
    // -1 means now and is shown as the default filter's end.
    if (endTime == -1) {
      endTime = mResetAlarmFilter.getEndTimeInGMT();
    }
    endDate.setText(getDisplayDateFromTimeStamp(endTime));
    this.endTime.setText(getDisplayTimeFromTimeStamp(endTime));
  }

  /**
   * Same patterns as getDisplayTime, but formatted from a timestamp by DateUtils.
   */
  private String getDisplayTimeFromTimeStamp(long timeInMillis) {
    return DateFormat.is24HourFormat(this)
        ? DateUtils.formatTime(timeInMillis, "HH:mm")
        : DateUtils.formatTime(timeInMillis, "hh:mm a");
  }

  private String getDisplayDateFromTimeStamp(long timeInMillis) {
    return DateUtils.formatTime(timeInMillis, "EEE, MMMM dd");
  }


  /**
   * Stores the start rounded down to the minute, so 09:00:45 becomes 09:00:00, then refreshes
   * Apply and Reset.
   */
  private void setStartTimeInFilter(long startTime) {
    Calendar startCal = Calendar.getInstance();
    startCal.setTimeInMillis(startTime);
    startCal = removeSecInCalender(startCal);
    long updatedStartTime = startCal.getTimeInMillis();
    mTempAlarmFilter.setStartTimeInGMT(updatedStartTime);
    checkForApplyAndResetButton();
  }


  /**
   * Same as setStartTimeInFilter, applied to the end.
   */
  private void setEndTimeInFilter(long endTime) {
    Calendar endCal = Calendar.getInstance();
    endCal.setTimeInMillis(endTime);
    endCal = removeSecInCalender(endCal);
    long updatedEndTime = endCal.getTimeInMillis();
    mTempAlarmFilter.setEndTimeInGMT(updatedEndTime);
    checkForApplyAndResetButton();
  }


  /**
   * Picks the date tab to highlight for the given range:
   * today if the range ends today and starts at or after the start of today,
   * yesterday if it ends yesterday and starts at or after the start of yesterday,
   * last week otherwise. An end time of -1 means now.
   */
  private DayFilter getTabToShow(long startTime, long endTime) {
    mTabToHighlight = DayFilter.NONE;
    Calendar calLastWeek = Calendar.getInstance();
    // Setting year, month and date to their own values leaves the calendar unchanged. The zeroing
    // below gives midnight today, and the step back gives midnight yesterday.
    calLastWeek.set(calLastWeek.get(Calendar.YEAR), calLastWeek.get(Calendar.MONTH), calLastWeek
        .get(Calendar.DATE));
    calLastWeek = setTimeToZero(calLastWeek);
    Date dateToday = calLastWeek.getTime();
    Logger.get().i(this, "Today start " + dateToday.getTime());
    calLastWeek.add(Calendar.DATE, -1);
    Date dateYesterday = calLastWeek.getTime();
    Logger.get().i(this, "Yesterday start " + dateYesterday.getTime());
    Date start = new Date(startTime);
    if (endTime == -1) {
      endTime = Calendar.getInstance().getTimeInMillis();
    }
    Date end = new Date(endTime);
    // after is strict, so an end exactly at midnight today falls to the yesterday branch. Example:
    // a start at midnight six days ago with the end now takes this branch with an earlier start
    // and gives LAST_WEEK.
    if (end.after(dateToday)) {
      if (start.equals(dateToday)) {
        mTabToHighlight = DayFilter.TODAY;
      } else if (start.before(dateToday)) {
        mTabToHighlight = DayFilter.LAST_WEEK;
      } else {
        mTabToHighlight = DayFilter.TODAY;
      }
    } else if (end.after(dateYesterday)) {
      if (start.equals(dateYesterday)) {
        mTabToHighlight = DayFilter.YESTERDAY;
      } else if (start.before(dateYesterday)) {
        mTabToHighlight = DayFilter.LAST_WEEK;
      } else {
        mTabToHighlight = DayFilter.YESTERDAY;
      }
    } else {
      mTabToHighlight = DayFilter.LAST_WEEK;
    }
    return mTabToHighlight;
  }

  /**
   * Apply stays enabled unless the working copy both equals the received filter and has the same
   * start and end. Reopening with a filter and changing nothing disables Apply; moving the start
   * by a minute enables it.
   */
  private boolean enableApplyButton(AlarmFilter alarmFilter) {
    boolean status = true;
    if (mAlarmFilter.equals(alarmFilter)) {
      long startTime = alarmFilter.getStartTimeInGMT();
      long endTime = alarmFilter.getEndTimeInGMT();
      long alarmstartTime = mAlarmFilter.getStartTimeInGMT();
      long alarmEndtime = mAlarmFilter.getEndTimeInGMT();
      if (startTime == alarmstartTime && endTime == alarmEndtime) {
        status = false;
      }
    }
    return status;
  }

  /**
   * Reset shows unless the working copy equals the default filter with the default start and end.
   * An end of -1 is replaced by the default end for the comparison, and the assignment changes
   * only the local. A reset filter whose end means now therefore still counts as the default.
   */
  private boolean enableResetButton(AlarmFilter alarmFilter) {
    boolean status = true;
    if (mResetAlarmFilter.equals(alarmFilter)) {
      long startTime = alarmFilter.getStartTimeInGMT();
      long endTime = alarmFilter.getEndTimeInGMT();
      long filterStartTime = mResetAlarmFilter.getStartTimeInGMT();
      long filterEndTime = mResetAlarmFilter.getEndTimeInGMT();
      if (startTime == filterStartTime && (endTime == -1 ? endTime = filterEndTime : endTime) == filterEndTime) {
        status = false;
      }
    }
    return status;
  }

  /**
   * Sets the Reset text's visibility and content alone, unlike applyButtonStatus.
   */
  private void setResetButton(boolean enable) {
    applyText.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    applyText.setText(enable ? getString(R.string.alarm_reset_text) : "");
  }

  /**
   * Sets Apply's enabled state, text color and background alone, leaving Reset unchanged.
   */
  private void setApplybutton(boolean enable) {
    applyButton.setEnabled(enable);
    if (enable) {
      applyButton.setTextColor(ContextCompat.getColor(this, R.color.white));
      applyButton.setBackgroundResource(R.drawable.button_shape);
    } else {
      applyButton.setTextColor(ContextCompat.getColor(this, R.color.greyish));
      applyButton.setBackgroundResource(R.drawable.button_shape_disabled);
    }
  }

  /**
   * Has the final say on both buttons. It runs last in initialize, in the entity taps, in both
   * time setters and in onActivityResult.
   */
  private void checkForApplyAndResetButton() {
    setApplybutton(enableApplyButton(mTempAlarmFilter));
    setResetButton(enableResetButton(mTempAlarmFilter));
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK with data changes anything; a cancelled sub-screen leaves the working filter
    // and the buttons untouched.
    if (resultCode == RESULT_OK && data != null) {
      switch (requestCode) {
        case 112:
          // The event screen returns the chosen ids and a whole filter that replaces the working
          // copy. filterEventType says which row to refresh. If the returned filter has no alarm
          // types at all, every row falls back to All.
          mAlarmEventList = (ArrayList<Integer>) data.getSerializableExtra("com.honeywell.mpc.alarms.events");
          mTempAlarmFilter = Parcels.unwrap(data.getParcelableExtra("com.honeywell.mpc.alarms.filter"));
          setEventsData(filterEventType);

          //when empty or no selection
          if (mTempAlarmFilter.getAlarmTypes().isEmpty()) {
            setEventDefaultStatus();
          }
          break;
        case 111:
          mAlarmSiteList = (HashMap<String, String>) data.getSerializableExtra("com.honeywell.mpc.alarms.sites");
          // The site ids are cleared first so that setSitesData rebuilds them from the returned
          // map alone, which drops sites deselected in the list.
          mTempAlarmFilter.getSiteIds().clear();
          setSitesData();
          break;
      }
      checkForApplyAndResetButton();
    }
  }

  /**
   * Like setEventsData, but driven by a filter: the row shows the name of the first alarm type the
   * set yields, or a count. It passes false to showSelectionStatus, which turns Apply off until
   * checkForApplyAndResetButton runs. With no types, the text is none if no event result has
   * arrived or it was empty, and a blank otherwise.
   */
  private void setEventUIFromAppliedFilter(int eventType, AlarmFilter alarmFilter) {
    if (eventType == 0) {
      if (!alarmFilter.getAlarmTypes().isEmpty()) {
        mViewState = true;
        mAllAccessText.setText("");
        String accessEvent =
            alarmFilter.getAlarmTypes().iterator().next();
        mAccessEventName = getString(MPCConstants.mAccessEventMap.get(Integer.parseInt(accessEvent)));
        mSelectedAccess.setText(alarmFilter.getAlarmTypes().size() == 1 ? mAccessEventName :
            alarmFilter.getAlarmTypes().size() + " " + getString(R.string.alarm_select_filter_text));
      } else {
        mViewState = false;
        mAccessEventName = null;
        mAllAccessText.setText(mAlarmEventList == null || mAlarmEventList.isEmpty() ? getString(R.string.alarm_none) :
            " ");
      }
      showSelectionStatus(0, false, mViewState);
    } else if (eventType == 1) {
      if (!alarmFilter.getAlarmTypes().isEmpty()) {
        mViewState = true;
        mAllVideoText.setText("");
        String videoEvent =
            alarmFilter.getAlarmTypes().iterator().next();
        mVideoEventName = getString(MPCConstants.mVideoEventMap.get(Integer.parseInt(videoEvent)));
        mSelectedVideo.setText(alarmFilter.getAlarmTypes().size() == 1 ? mVideoEventName :
            alarmFilter.getAlarmTypes().size() + " " + getString(R.string.alarm_select_filter_text));
      } else {
        mViewState = false;
        mVideoEventName = null;
        mAllVideoText.setText(mAlarmEventList == null || mAlarmEventList.isEmpty() ? getString(R.string.alarm_none) :
            " ");
      }
      showSelectionStatus(1, false, mViewState);
    } else if (eventType == 2) {
      if (!alarmFilter.getAlarmTypes().isEmpty()) {
        mViewState = true;
        mAllIntrusionText.setText("");
        String intrusionEvent =
            alarmFilter.getAlarmTypes().iterator().next();
        mIntrusionEventName = getString(MPCConstants.mIntrusionEventMap.get(Integer.parseInt(intrusionEvent)));
        mSelectedIntrusion.setText(alarmFilter.getAlarmTypes().size() == 1 ? mIntrusionEventName :
            alarmFilter.getAlarmTypes().size() + " " + getString(R.string.alarm_select_filter_text));
      } else {
        mViewState = false;
        mIntrusionEventName = null;
        mAllIntrusionText.setText(mAlarmEventList == null || mAlarmEventList.isEmpty() ? getString(R.string.alarm_none) :
            " ");
      }
      showSelectionStatus(2, false, mViewState);
    }
  }

  // An end time within the last five minutes is treated as "now" (-1)
  private AlarmFilter updateTimeOnFilter(AlarmFilter filter) {
    // Example: an end of 10:00:00 saved at 10:04:59 becomes -1, but saved at 10:05:00 it stays. An
    // end in the future also becomes -1, and an end already at -1 stays -1.
    if (System.currentTimeMillis() < filter.getEndTimeInGMT() + 5 * 60 * 1000) {
      filter.setEndTimeInGMT(-1);
    }
    return filter;
  }

  /**
   * Swaps the given row between its unselected view and its chosen-items label. It resets the
   * other two rows' All texts: none when that row has no stored name, a blank otherwise. Through
   * applyButtonStatus it also sets Apply and Reset.
   */
  private void showSelectionStatus(int eventFilterType, boolean enable, boolean setSelected) {
    if (eventFilterType == 0) {
      mAccessView.setVisibility(setSelected ? View.GONE : View.VISIBLE);
      mSelectedAccess.setVisibility(setSelected ? View.VISIBLE : View.GONE);
      mAllVideoText.setText(mVideoEventName != null ? " "
          : getString(R.string.alarm_none));
      mAllIntrusionText.setText(mIntrusionEventName == null ? getString(R.string.alarm_none) :
          " ");
      applyButtonStatus(enable);
    } else if (eventFilterType == 1) {
      mVideoView.setVisibility(setSelected ? View.GONE : View.VISIBLE);
      mSelectedVideo.setVisibility(setSelected ? View.VISIBLE : View.GONE);
      mAllIntrusionText.setText(mIntrusionEventName != null ? " "
          : getString(R.string.alarm_none));
      mAllAccessText.setText(mAccessEventName == null ? getString(R.string.alarm_none) :
          " ");
      applyButtonStatus(enable);
    } else if (eventFilterType == 2) {
      mIntrusionView.setVisibility(setSelected ? View.GONE : View.VISIBLE);
      mSelectedIntrusion.setVisibility(setSelected ? View.VISIBLE : View.GONE);
      mAllVideoText.setText(mVideoEventName != null ? " "
          : getString(R.string.alarm_none));
      mAllAccessText.setText(mAccessEventName == null ? getString(R.string.alarm_none) :
          " ");
      applyButtonStatus(enable);
    }
  }


  /**
   * Example: opened at 10:15:42, the end is 10:15:00 today. The same calendar is then set to
   * 00:00:00, with milliseconds already zero, and moved back six days, so the start matches what
   * the last-week tab produces.
   */
  private void buildResetAlarmFilter() {
    mResetAlarmFilter = new AlarmFilter();
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    mResetAlarmFilter.setEndTimeInGMT(calendar.getTimeInMillis());
    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
        .get(Calendar.DATE), 0, 0, 0);
    calendar.add(Calendar.DAY_OF_MONTH, -6);
    mResetAlarmFilter.setStartTimeInGMT(calendar.getTimeInMillis());
  }

  /**
   * Same range as buildResetAlarmFilter, but it replaces mAlarmFilter with a new filter that holds
   * only those times.
   */
  public void setAlarmFilterToDefaultTime() {
    Calendar calendar = Calendar.getInstance();
    mAlarmFilter = new AlarmFilter();
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    long endTime = calendar.getTimeInMillis();
    mAlarmFilter.setEndTimeInGMT(endTime);
    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
        .get(Calendar.DATE), 0, 0, 0);
    calendar.add(Calendar.DAY_OF_MONTH, -6);
    long startTime = calendar.getTimeInMillis();
    mAlarmFilter.setStartTimeInGMT(startTime);
  }

  /**
   * Overwrites all three event rows' texts with All, including any none text set just before.
   */
  private void setEventDefaultStatus() {
    mAllAccessText.setText(getString(R.string.clip_search_all));
    mAllVideoText.setText(getString(R.string.clip_search_all));
    mAllIntrusionText.setText(getString(R.string.clip_search_all));
  }

  /**
   * Both handlers below are bound to the end-time row and have empty bodies, so taps there change
   * nothing.
   */
  @OnClick(R.id.end_time_layout)
  public void setEndTime(View view) {

  }

  @OnClick(R.id.end_time_layout)
  public void setStartTime(View view) {

  }

  /**
   * Local tab enum used by getTabToShow and drawUnderLine; NONE is only getTabToShow's starting
   * value.
   */
  public enum DayFilter {
    TODAY, YESTERDAY, LAST_WEEK, NONE;
  }


}
