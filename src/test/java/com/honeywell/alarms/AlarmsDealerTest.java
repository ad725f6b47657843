/*
 * Drives the alarm screens end to end under Robolectric against the server held by StandInSession.
 * Each test signs in first and stops the session after, opens the alarms section through
 * HomeActivity, then polls the live list (tab 0) or the all-events list (tab 1) with waitFor until
 * the rows fetched over the network match. The helpers share the home field, which openAlarms
 * replaces on each call, so clickRow and applyFilter read from the most recently built home
 * screen. Sub-screens are built by hand from the intents their parent started, and their results
 * go back through the shadows' receiveResult, since Robolectric does not pass activity results
 * between screens on its own.
 */
package com.honeywell.alarms;

import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.MPCConfig;
import com.honeywell.alarms.alarmdetails.CameraAlarmDetailsActivity;
import com.honeywell.alarms.alarmdetails.DoorAlarmDetailsActivity;
import com.honeywell.alarms.alarmdetails.IntrusionAlarmDetailsActivity;
import com.honeywell.alarms.alarmfilter.AlarmEventFilterActivity;
import com.honeywell.alarms.alarmfilter.AlarmFilterActivity;
import com.honeywell.alarms.alarmfilter.AlarmFilterEventModel;
import com.honeywell.alarms.alarmfilter.AlarmSiteListFilterActivity;
import com.honeywell.alarms.alarmlist.AlarmEventTabFragment;
import com.honeywell.alarms.alarmlist.AlarmRecyclerAdapter;
import com.honeywell.alarms.alarmlist.AlarmsMainFragment;
import com.honeywell.alarms.recentactivities.RecentActivitiesListActivity;
import com.honeywell.base.HomeActivity;
import com.honeywell.event.FilterClipsEvent;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.event.EventModule;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.view.associateddevices.AssociatedDevicesActivity;
import com.honeywell.viewer.StandInSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

/**
 * The alarm screens signed in as the dealer of the stand-in server (all three sites). In its data
 * the last week holds 7 open alarms (3 critical) and 8 alarms in all.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmsDealerTest {
    /**
     * Signed-in session for the current test; its server field raises new alarms mid-test, and
     * stop() in the teardown ends it.
     */
    private StandInSession session;
    /**
     * Controller of the last home screen built by openAlarms; clickRow and applyFilter read the
     * activities it started, and applyFilter pauses and resumes it around a filter result.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void signIn() throws Exception {
        // Every test starts signed in as the dealer, whose data the expected counts and ids below
        // assume.
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void drawerListsShowTheAlarmsNewestFirstUnderTheCriticalOnesWithTheirCounts() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0), all = list(alarms, 1);
        // Both lists must finish loading before their ids are read: 7 rows live and 8 in all.
        waitFor(() -> count(live) == 7 && count(all) == 8, 30000);
        TabLayout tabs = alarms.getView().findViewById(R.id.alarm_sliding_tabs);
        // the two counts are fetched apart
        waitFor(() -> "Live alarms (7)".contentEquals(tabs.getTabAt(0).getText()) && "All events (8)".contentEquals(tabs.getTabAt(1).getText()), 30000);
        // The exact orders pin each tab's sorting: the live list puts al-4 and al-7 ahead of al-8,
        // while the all-events list puts al-8 second, so the two tabs sort the same alarms
        // differently.
        assertEquals(List.of("al-1", "al-4", "al-7", "al-8", "al-2", "al-3", "al-5"), ids(live));
        assertEquals(List.of("al-1", "al-8", "al-2", "al-3", "al-4", "al-5", "al-6", "al-7"), ids(all));
    }

    @Test
    public void liveAlarmArrivesAndOneOutsideTheFilterIsOnlyCounted() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        // raiseAlarm returns the created alarm as a JSON object; its id is kept so the row can be
        // found when it arrives over the event channel.
        String raised = session.server.raiseAlarm("site-office", "door", "Major", "Door forced open").get("id").getAsString();
        waitFor(() -> count(live) == 8, 30000);
        TabLayout tabs = alarms.getView().findViewById(R.id.alarm_sliding_tabs);
        assertEquals("Live alarms (8)", tabs.getTabAt(0).getText().toString());
        // The new Major alarm must land at index 3, after the first three rows and ahead of the
        // older ones, which shows it was inserted in sorted order; an appended row would sit at
        // index 7.
        assertEquals(raised, ids(live).get(3));

        // filtered to doors: a new camera alarm stays out of the list and shows as a count
        applyFilter(alarms, filter -> click(filter, R.id.door));
        // Doors only: the 2 live door alarms plus the one just raised make 3.
        waitFor(() -> count(live) == 3, 30000);
        // A camera alarm at another site does not match the door filter, so it must not join the
        // list.
        session.server.raiseAlarm("site-warehouse", "camera", "Moderate", "Motion at the dock");
        // The outside-filter count sits two parents above the list in the tab's layout, so it is
        // looked up from the list's grandparent.
        TextView outside = ((View) live.getParent().getParent()).findViewById(R.id.live_filter_alarm_count);
        waitFor(() -> outside.isShown(), 30000);
        assertEquals("1 live alarm outside filter", outside.getText().toString());
        // The list itself must stay at 3 while the count shows the extra alarm.
        assertEquals(3, count(live));
        // tapping the count clears the filter
        tap(outside);
        // 9 is the 7 alarms first loaded plus the door alarm and the camera alarm raised during
        // this test.
        waitFor(() -> count(live) == 9, 30000);
    }

    @Test
    public void liveAlarmArrivesAfterAResetWhileTheEventChannelConnects() {
        // a sign-out (reset) while the channel fetches its credentials, then a new connect, opens it afresh
        EventService events = EventModule.getEventService();
        // Starts from a connected channel, so the first reset has an open connection to close.
        waitFor(events::isConnected, 30000);
        events.resetEventService();
        events.connectToEventService();
        events.resetEventService();
        // Lets about 3 seconds of real time pass before the final connect; the 10-second timeout
        // only bounds the wait.
        long answered = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > answered, 10000);
        events.connectToEventService();
        waitFor(events::isConnected, 30000);
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        session.server.raiseAlarm("site-office", "door", "Major", "Door forced open");
        // 7 loaded plus the raised alarm; reaching 8 shows that the channel opened after the
        // resets still delivers live alarms.
        waitFor(() -> count(live) == 8, 30000);
    }

    @Test
    public void entityTypeFilterNarrowsTheLists() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0), all = list(alarms, 1);
        waitFor(() -> count(live) == 7, 30000);
        applyFilter(alarms, filter -> click(filter, R.id.door));
        // Both tabs drop to 2, so the door filter applies to the live list and the all-events list
        // alike.
        waitFor(() -> count(live) == 2 && count(all) == 2, 30000);
        assertEquals(List.of("al-2", "al-5"), ids(live));
    }

    @Test
    public void siteFilterNarrowsTheLists() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        // The site picker is a sub-screen of the filter screen, started for a result, so it is
        // built from that intent and its result is fed back through result().
        applyFilter(alarms, filter -> {
            click(filter, R.id.sites);
            Intent pick = shadowOf(filter).getNextStartedActivityForResult().intent;
            AlarmSiteListFilterActivity sites = Robolectric.buildActivity(AlarmSiteListFilterActivity.class, pick).setup().get();
            ListView rows = sites.findViewById(R.id.listView);
            // The picker loads the 3 sites over the network before its adapter has rows.
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3, 30000);
            ((TextView) sites.findViewById(R.id.site_search_view)).setText("office");
            // Typing in the search view narrows the 3 sites to 1.
            waitFor(() -> rows.getAdapter().getCount() == 1, 30000);
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                View row = rows.getAdapter().getView(i, null, rows);
                // Each remaining row is built through getView and checked by its label; only the
                // row named Harbor Office is clicked.
                if ("Harbor Office".equals(((TextView) row.findViewById(R.id.filter_event_text)).getText().toString())) row.performClick();
            }
            click(sites, R.id.done);
            return result(filter, pick, sites);
        });
        waitFor(() -> count(live) == 2, 30000);
        // Only the office site's live alarms remain: al-4 and al-5.
        assertEquals(List.of("al-4", "al-5"), ids(live));
    }

    @Test
    public void eventTypeFilterNarrowsTheLists() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        applyFilter(alarms, filter -> {
            click(filter, R.id.access);
            Intent pick = shadowOf(filter).getNextStartedActivityForResult().intent;
            AlarmEventFilterActivity events = Robolectric.buildActivity(AlarmEventFilterActivity.class, pick).setup().get();
            ListView rows = events.findViewById(R.id.listView);
            // Rows are matched against the app's own string for the door-held-open state, so the
            // test follows the label the screen shows.
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                View row = rows.getAdapter().getView(i, null, rows);
                if (events.getString(R.string.troubleState_doorHeldOpen_on).equals(((TextView) row.findViewById(R.id.filter_event_text)).getText().toString())) row.performClick();
            }
            click(events, R.id.done);
            return result(filter, pick, events);
        });
        waitFor(() -> count(live) == 1, 30000);
        // Among the live alarms, only al-2 has that event type.
        assertEquals(List.of("al-2"), ids(live));
    }

    @Test
    public void eventTypeFilterEnablesDoneForAnotherPickOfAsManyTypes() {
        // Builds an already applied filter with two alarm types, which the picker receives through
        // its start intent.
        AlarmFilter applied = new AlarmFilter();
        applied.addAlarmType(5000);
        applied.addAlarmType(5001);
        AlarmEventFilterActivity events = Robolectric.buildActivity(AlarmEventFilterActivity.class,
                AlarmEventFilterActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0, applied)).setup().get();
        ListView rows = events.findViewById(R.id.listView);
        // {5000, 5001} becomes {5001, 5002}: as many types, but not the same ones
        for (int eventId : new int[] {5002, 5000}) {
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                // Rows are found by event id through getItem, not by label; clicking 5002 adds it
                // and clicking 5000 takes it out, so the count stays at two.
                if (((AlarmFilterEventModel) rows.getAdapter().getItem(i)).getEventId() == eventId) rows.getAdapter().getView(i, null, rows).performClick();
            }
        }
        // Done must be enabled because the selection differs from the applied one, even though
        // both hold two types.
        assertTrue(events.findViewById(R.id.done).isEnabled());
    }

    @Test
    public void customStartPickedInTheDateTimeDialogNarrowsTheLists() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        applyFilter(alarms, filter -> {
            // Tapping the start date opens a date dialog, and accepting it opens a time dialog, so
            // each is taken in turn as the latest dialog.
            click(filter, R.id.start_date);
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DATE, -2);
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
            tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // A time of 0:00 puts the start at the beginning of the picked day.
            time.updateTime(0, 0);
            tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
            return filter;
        });
        // two days back from midnight: the alarm of five days ago drops out
        waitFor(() -> count(live) == 6, 30000);
        assertTrue(!ids(live).contains("al-7"));
    }

    @Test
    public void eachTypeOfAlarmOpensItsDetails() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        // Each alarm opens the details screen of its own kind: al-3 a camera, al-2 a door and al-1
        // an intrusion; openDetails checks the class in the started intent.
        Activity camera = openDetails(alarms, live, "al-3", CameraAlarmDetailsActivity.class);
        assertDetails(camera, R.id.alarm_camera_name_text, "Yard Camera");
        // Tapping the play icon must bring up the video player view.
        tap(camera.findViewById(R.id.alarm_camera_video_player_play_icon));
        assertTrue(camera.findViewById(R.id.alarm_camera_video_player_view).isShown());
        assertDetails(openDetails(alarms, live, "al-2", DoorAlarmDetailsActivity.class), R.id.alarm_door_name_text, "Main Entrance / Main Entrance");
        assertDetails(openDetails(alarms, live, "al-1", IntrusionAlarmDetailsActivity.class), R.id.alarm_intrusion_name_text, "Warehouse Floor,Warehouse Panel");
        // as a notification opens it
        assertDetails(Robolectric.buildActivity(CameraAlarmDetailsActivity.class, CameraAlarmDetailsActivity.getIntent(camera, "al-3", -1)).setup().get(),
                R.id.alarm_camera_name_text, "Yard Camera");
    }

    @Test
    public void acknowledgingAnAlarmChangesItOnTheServerAndInTheList() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        // The row click starts the door details for a result; the intent is kept so the result can
        // be delivered against it further down.
        Intent open = clickRow(alarms, live, "al-5");
        ActivityController<DoorAlarmDetailsActivity> details = Robolectric.buildActivity(DoorAlarmDetailsActivity.class, open).setup();
        View ack = details.get().findViewById(R.id.alarm_door_acknowledge_button);
        // The acknowledge button appears once the details have loaded.
        waitFor(ack::isShown, 30000);
        tap(ack);
        // After the server answers, the acknowledged text shows and the button is gone.
        waitFor(() -> details.get().findViewById(R.id.alarm_door_acknowledge_text).isShown(), 30000);
        assertEquals(View.GONE, ack.getVisibility());

        // Marked as not the task root, as when the screen is opened over the home screen, before
        // back is pressed.
        shadowOf(details.get()).setIsTaskRoot(false);
        details.get().onBackPressed();
        ShadowActivity shadow = shadowOf(details.get());
        // The details screen's result goes to the home screen by hand; the list then drops the
        // acknowledged alarm, from 7 rows to 6.
        shadowOf(home.get()).receiveResult(open, shadow.getResultCode(), shadow.getResultIntent());
        waitFor(() -> count(live) == 6, 30000);
        assertTrue(!ids(live).contains("al-5"));
        // a new list, from the server again
        RecyclerView again = list(openAlarms(), 0);
        // A freshly built home screen fetches the list again, so 6 rows show that the server kept
        // the acknowledgement.
        waitFor(() -> count(again) == 6, 30000);
    }

    @Test
    public void failedAcknowledgeLeavesTheButtonToTryAgain() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        IntrusionAlarmDetailsActivity details = Robolectric.buildActivity(IntrusionAlarmDetailsActivity.class, clickRow(alarms, live, "al-7")).setup().get();
        TextView ack = details.findViewById(R.id.alarm_intrusion_acknowledge_button);
        waitFor(ack::isShown, 30000);
        // The server address is saved, then pointed elsewhere so that the acknowledge request
        // fails; the finally block restores it so the rest of the test and the teardown reach the
        // session's server.
        String server = MPCConfig.MPC_SERVER_IP_ADDRESS;
        MPCConfig.MPC_SERVER_IP_ADDRESS = "127.0.0.1:1";
        try {
            tap(ack);
            // The progress bar hides once the failed request is over.
            waitFor(() -> !details.findViewById(R.id.alarm_intrusion_acknowledge_progressbar).isShown(), 30000);
        } finally {
            MPCConfig.MPC_SERVER_IP_ADDRESS = server;
        }
        // The button must be back, with its original label, ready for another try.
        assertTrue(ack.isShown());
        assertEquals(details.getString(R.string.alarm_acknowledge), ack.getText().toString());
    }

    @Test
    public void doorActionsReachTheServerAndShowTheirResult() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        DoorAlarmDetailsActivity door = Robolectric.buildActivity(DoorAlarmDetailsActivity.class, clickRow(alarms, live, "al-2")).setup().get();
        View action = door.findViewById(R.id.alarm_door_action_button);
        waitFor(action::isShown, 30000);
        TextView status = door.findViewById(R.id.door_action_status);

        // Lock is picked from the door action dialog by its label.
        pickDoorAction(door, door.getString(R.string.door_operation_lock));
        String locked = door.getString(R.string.act_lock_complete), failed = door.getString(R.string.act_lock_fail);
        // Waiting for either outcome lets the assert below report a failed lock as a mismatch
        // rather than a timeout; each round moves the looper clock by 200 ms so delayed UI updates
        // run.
        waitAdvancing(() -> locked.contentEquals(status.getText()) || failed.contentEquals(status.getText()), 30000, Duration.ofMillis(200));
        assertEquals(locked, status.getText().toString());

        // timed pulse: a countdown, then back to normal ends it early
        pickDoorAction(door, door.getString(R.string.door_operation_mom_unlock));
        // The timed unlock shows a countdown whose text ends with the short seconds unit.
        TextView seconds = door.findViewById(R.id.momentart_unlock_time_text);
        waitAdvancing(seconds::isShown, 30000, Duration.ofMillis(200));
        assertTrue(seconds.getText().toString().endsWith(door.getString(R.string.clip_search_seconds_short)));
        // Back to normal ends the countdown early, and the status then reads that access was
        // unblocked.
        tap(door.findViewById(R.id.back_to_normal));
        String unblocked = door.getString(R.string.act_unblock_access_complete);
        waitAdvancing(() -> unblocked.contentEquals(status.getText()), 30000, Duration.ofMillis(200));
    }

    @Test
    public void doorAlarmOpensItsAssociatedDevicesSiteAndRecentActivities() {
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 7, 30000);
        Activity door = openDetails(alarms, live, "al-2", DoorAlarmDetailsActivity.class);
        View devices = door.findViewById(R.id.alarm_door_associated_devices);
        waitFor(devices::isShown, 30000);
        // The label carries the number of associated devices, here 1.
        assertEquals("Associated devices (1)", ((TextView) door.findViewById(R.id.associated_device_label)).getText().toString());
        tap(devices);
        // started() takes each intent it returns off the shadow's queue, so every check sees the
        // screen started by the action just before it.
        assertEquals(AssociatedDevicesActivity.class.getName(), started(door).getComponent().getClassName());

        // The site shortcut is a toolbar menu item, triggered with a RoboMenuItem instead of a
        // real menu.
        door.onOptionsItemSelected(new RoboMenuItem(R.id.action_go_to_site_management));
        assertEquals(SiteDetailsActivity.class.getName(), started(door).getComponent().getClassName());

        tap(door.findViewById(R.id.isp_recent_activities_header_text));
        RecentActivitiesListActivity list = Robolectric.buildActivity(RecentActivitiesListActivity.class, started(door)).setup().get();
        TextView title = list.findViewById(R.id.toolbar_title);
        // The title gains a count in parentheses once the recent activities have loaded.
        waitFor(() -> title.getText().toString().startsWith(list.getString(R.string.alarm_last_activities) + " ("), 30000);
    }

    /** The activity that was started last. */
    private static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void pagesOfFiftyLoadAsTheListScrollsAlsoAfterAPullToRefresh() {
        // 50 more alarms make 57 live, which is more than a first page of 50.
        for (int i = 0; i < 50; i++) session.server.raiseAlarm("site-clinic", "rule", "Moderate", "Rule ran " + i);
        AlarmsMainFragment alarms = openAlarms();
        RecyclerView live = list(alarms, 0);
        waitFor(() -> count(live) == 50, 30000);
        // Scrolling to the last loaded row and then 100 pixels further asks for page 2, which adds
        // the remaining 7.
        live.scrollToPosition(49);
        live.scrollBy(0, 100);
        waitFor(() -> count(live) == 57, 30000);
        // 57 distinct ids show that no row of page 1 came back again in page 2.
        assertEquals(57, new HashSet<>(ids(live)).size());
        // at the top, a pull to refresh loads page 1 again, and scrolling to the end still loads page 2
        live.scrollToPosition(0);
        // The refresh is called on the tab fragment that owns the list, found from the list view
        // itself.
        FragmentManager.<AlarmEventTabFragment>findFragment(live).onRefresh();
        // A refresh starts again at page 1, with 50 rows.
        waitFor(() -> count(live) == 50, 30000);
        live.scrollToPosition(49);
        live.scrollBy(0, 100);
        // Page 2 loads again after the refresh, so the paging state was reset along with the list.
        waitFor(() -> count(live) == 57, 30000);
    }

    /**
     * Builds a new home screen, stores it in home, shows its fragment at index 2 under the tag
     * alarms, and waits until that fragment has a view. Each call gives a fresh screen that loads
     * from the server again, which the acknowledge test relies on.
     */
    private AlarmsMainFragment openAlarms() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().showFragment(home.get(), home.get().getFragment(2), "alarms");
        waitFor(() -> home.get().getSupportFragmentManager().findFragmentByTag("alarms") != null
                && home.get().getSupportFragmentManager().findFragmentByTag("alarms").getView() != null, 30000);
        return (AlarmsMainFragment) home.get().getSupportFragmentManager().findFragmentByTag("alarms");
    }

    /** The list of tab 0 (live alarms) or 1 (all events). */
    static RecyclerView list(AlarmsMainFragment alarms, int tab) {
        // Both tab pages must exist before one can be picked.
        waitFor(() -> alarms.getChildFragmentManager().getFragments().size() == 2, 30000);
        for (Fragment f : alarms.getChildFragmentManager().getFragments()) {
            AlarmEventTabFragment page = (AlarmEventTabFragment) f;
            // ARG_PAGE numbers the pages from 1, so tab 0 is page 1.
            if (page.getArguments().getInt(AlarmEventTabFragment.ARG_PAGE) == tab + 1) {
                RecyclerView list = page.getView().findViewById(R.id.alarm_list);
                // The adapter is set only after the page has been created, and count and ids both
                // dereference it.
                waitFor(() -> list.getAdapter() != null, 30000);
                return list;
            }
        }
        // A tab with no matching page fails the test.
        throw new AssertionError("no tab " + tab);
    }

    static int count(RecyclerView list) {
        // Counts the rows in the adapter, whether or not they are on screen.
        return list.getAdapter().getItemCount();
    }

    static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Ids in adapter order, read from the adapter's model list rather than from views, so rows
        // off screen are included.
        for (AlarmEventModel row : ((AlarmRecyclerAdapter) list.getAdapter()).getAlarmList()) ids.add(row.getAlarmId());
        return ids;
    }

    /** Taps the row of the alarm and returns the details intent that the list started. */
    private Intent clickRow(AlarmsMainFragment alarms, RecyclerView list, String alarmId) {
        int position = ids(list).indexOf(alarmId);
        list.scrollToPosition(position);
        // Measures and lays out the list at 480 by 4000 pixels so that RecyclerView binds a holder
        // for the target row; without a layout, findViewHolderForAdapterPosition has no holder to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.alarm_holder).performClick();
        // The row starts the details for a result from the home activity, so the intent is read
        // from the home screen's shadow.
        return shadowOf(home.get()).getNextStartedActivityForResult().intent;
    }

    private Activity openDetails(AlarmsMainFragment alarms, RecyclerView list, String alarmId, Class<? extends Activity> type) {
        Intent intent = clickRow(alarms, list, alarmId);
        // Fails if the alarm opened a details screen of a different class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void assertDetails(Activity details, int nameId, String name) {
        TextView title = details.findViewById(R.id.toolbar_title);
        // The title changes once the details have loaded, and the name is checked only after that.
        waitFor(() -> "Alarm details".contentEquals(title.getText()), 30000);
        assertEquals(name, ((TextView) details.findViewById(nameId)).getText().toString());
        assertTrue(details.findViewById(nameId).isShown());
    }

    /**
     * Steps that run on the filter screen between opening and applying it; applyFilter ignores the
     * returned object.
     */
    interface FilterSteps {
        /** Edits the filter screen; returns its finished filter screen. */
        Object edit(AlarmFilterActivity filter);
    }

    /**
     * Opens the filter screen from the toolbar's filter icon, edits it, applies it, and returns to
     * the list, which reloads on resume.
     */
    private void applyFilter(AlarmsMainFragment alarms, FilterSteps steps) {
        // The toolbar's filter icon works through this event, so posting it makes the home screen
        // start the filter screen for a result.
        EventBus.getDefault().post(new FilterClipsEvent());
        Intent open = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        AlarmFilterActivity filter = Robolectric.buildActivity(AlarmFilterActivity.class, open).setup().get();
        steps.edit(filter);
        click(filter, R.id.Apply_button);
        // The result is delivered between pause and resume, the order Android uses when a screen
        // returns, so the list's reload on resume sees the new filter.
        home.pause();
        shadowOf(home.get()).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        home.resume();
    }

    /** Hands the result of a finished sub-screen back to the filter screen. */
    private static Object result(AlarmFilterActivity filter, Intent opened, Activity finished) {
        // The sub-screen must have finished itself, so that its result is final.
        assertTrue(finished.isFinishing());
        shadowOf(filter).receiveResult(opened, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        return filter;
    }

    /** Taps the view; the looper then runs, as a tap's debouncing waits for it. */
    private static Object click(Activity activity, int id) {
        tap(activity.findViewById(id));
        // Returns the activity so that a FilterSteps lambda can end with a click.
        return activity;
    }

    private static void tap(View view) {
        // Runs pending work first so the view is settled; performClick returns true only when a
        // click listener is set, and the assert requires one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void pickDoorAction(Activity door, String label) {
        tap(door.findViewById(R.id.alarm_door_action_button));
        // The action list lives in the latest dialog, the one the action button just opened.
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.door_action_list);
        waitFor(() -> actions.isShown() && actions.getAdapter() != null, 30000);
        for (int i = 0; i < actions.getAdapter().getCount(); i++) {
            TextView text = actions.getAdapter().getView(i, null, actions).findViewById(R.id.action_text);
            if (label.contentEquals(text.getText())) {
                // Clicks the text view of the first row whose label matches, then stops.
                text.performClick();
                return;
            }
        }
        throw new AssertionError("no door action " + label);
    }

    /** Keeps the main looper going, its clock moving by the step, until the condition holds. */
    private static void waitAdvancing(java.util.function.BooleanSupplier condition, long timeoutMillis, Duration step) {
        // The timeout counts real time, while the looper's clock moves by the step in each round.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(step);
            StandInSession.waitFor(() -> true, 100);
        }
    }
}
