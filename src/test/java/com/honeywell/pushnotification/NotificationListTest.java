/*
 * Feeds push messages into the app's messaging service and checks the notification list screen
 * that shows them, under a customer session started before each test and stopped after. push
 * builds the message body as JSON, passes it to FireBaseMessagingService.onMessageReceived and
 * waits until the current user's stored count grows by one, so the message is in storage before
 * the list opens. openList then builds NotificationActivity and keeps it in the activity field for
 * intent checks. Rows are looked up by alarm id through the adapter, never by fixed position,
 * since list order is itself under test.
 */
package com.honeywell.pushnotification;

import static com.honeywell.viewer.StandInSession.await;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.honeywell.alarms.alarmdetails.IntrusionAlarmDetailsActivity;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModule;
import com.honeywell.mpc.R;
import com.honeywell.pushnotification.broadcast.FireBaseMessagingService;
import com.honeywell.pushnotification.notificationlist.NotificationActivity;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.model.PushNotificationDBModel;
import com.honeywell.viewer.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Push messages, signed in as a customer of the stand-in server: they land in the notification
 * list, an alarm row acknowledges the alarm on the server and an event row is archived.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {
    private StandInSession session;
    /**
     * Set by openList and read by the row-click test to get the intent that the activity started.
     */
    private NotificationActivity activity;

    @Before
    public void signIn() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void pushMessagesOfBothKindsLandInTheListNewestFirst() {
        push("al-2", "Alarm", "2026-12-17T01:00:00Utc", "Main Entrance");
        // The event is an hour later than the alarm, so newest first puts al-10 above al-2;
        // compared as strings the ids sort the other way ("al-10" before "al-2"), so ordering by
        // id would not give this order either.
        push("al-10", "Event", "2026-12-17T02:00:00Utc", "Side Door");
        ListView list = openList();
        waitFor(() -> indexOf(list, "al-2") >= 0 && indexOf(list, "al-10") >= 0, 10000);

        assertTrue(indexOf(list, "al-10") < indexOf(list, "al-2"));
        // The row joins the message's device name and its site name.
        assertEquals("Main Entrance, Harbor Warehouse", deviceAndSite(list, indexOf(list, "al-2")));
    }

    @Test
    public void aPushJustAfterMidnightShowsHourZeroOnA24HourClock() {
        // Writes the 24-hour choice into the system setting that Android reads to pick the clock
        // format.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        Calendar local = Calendar.getInstance();
        // Builds 00:05 local time and then converts it to the UTC text the message carries, so the
        // row, converting back to local, should show 00:05 in any time zone the test runs in.
        local.set(2026, Calendar.DECEMBER, 17, 0, 5, 0);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Utc'", Locale.US);
        // The pattern gives the same shape as the eventTime literals in the other tests, with Utc
        // as a literal suffix.
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        push("al-3", "Alarm", utc.format(local.getTime()), "Main Entrance");
        ListView list = openList();
        waitFor(() -> indexOf(list, "al-3") >= 0, 10000);

        android.view.View row = list.getAdapter().getView(indexOf(list, "al-3"), null, list);
        // 00:05 and not 12:05 shows that hour zero is printed as 00 under the 24-hour setting.
        assertEquals("00:05", ((TextView) row.findViewById(R.id.event_time)).getText().toString());
    }

    @Test
    public void acknowledgingAnAlarmRowAcknowledgesTheAlarmOnTheServer() {
        push("al-1", "Alarm", "2026-12-17T01:00:00Utc", "Warehouse Floor");
        ListView list = openList();
        waitFor(() -> indexOf(list, "al-1") >= 0, 10000);
        // The server still holds the alarm unacknowledged before the tap, so the later check shows
        // that the tap caused the acknowledgement.
        assertFalse(await(AlarmModule.getAlarmService().getAlarmDetails("al-1")).isAcknowledged());

        tapAction(list, indexOf(list, "al-1"));

        // The row leaving the list marks the end of the acknowledge; only then is the server asked
        // again.
        waitFor(() -> indexOf(list, "al-1") < 0, 10000);
        assertTrue(await(AlarmModule.getAlarmService().getAlarmDetails("al-1")).isAcknowledged());
    }

    @Test
    public void archivingAnEventRowRemovesIt() {
        push("al-9", "Event", "2026-12-17T02:00:00Utc", "Loading Dock");
        ListView list = openList();
        waitFor(() -> indexOf(list, "al-9") >= 0, 10000);

        tapAction(list, indexOf(list, "al-9"));

        waitFor(() -> indexOf(list, "al-9") < 0, 10000);
    }

    @Test
    public void tappingAnAlarmRowOpensItsDetails() {
        push("al-1", "Alarm", "2026-12-17T01:00:00Utc", "Warehouse Floor");
        ListView list = openList();
        waitFor(() -> indexOf(list, "al-1") >= 0, 10000);
        // setSelection brings the row among the laid-out children; getChildAt counts only those,
        // so the adapter position is shifted by getFirstVisiblePosition, e.g. position 5 with
        // first visible 3 is child 2.
        list.setSelection(indexOf(list, "al-1"));
        waitFor(() -> true, 0);

        // The click goes to swipe_notification_row inside the row, where tapAction uses swipe_ack.
        list.getChildAt(indexOf(list, "al-1") - list.getFirstVisiblePosition()).findViewById(R.id.swipe_notification_row).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntrusionAlarmDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    private static int indexOf(ListView list, String alarmId) {
        // Returns -1 when the id is absent or the list has no adapter yet, which the waits treat
        // as not there.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (alarmId.equals(((PushNotificationDBModel) list.getAdapter().getItem(i)).getAlarmId())) return i;
        }
        return -1;
    }

    /** Taps the row's swiped-out action: Acknowledge on an alarm, Archive on an event. */
    private static void tapAction(ListView list, int position) {
        list.setSelection(position);
        waitFor(() -> true, 0);
        list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.swipe_ack).performClick();
    }

    private ListView openList() {
        activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        return activity.findViewById(R.id.notification_list);
    }

    private static String deviceAndSite(ListView list, int position) {
        // Builds a fresh row view from the adapter instead of a laid-out child, so the row need
        // not be on screen.
        android.view.View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.device_name)).getText() + ", "
                + ((TextView) row.findViewById(R.id.address)).getText();
    }

    /** A message as the cloud sends it: the notification's fields as JSON under "Body". */
    private static void push(String alarmId, String type, String eventTime, String deviceName) {
        // Arguments are spliced into the JSON without escaping, so they must not contain quotes or
        // backslashes.
        String body = "{\"alarmId\":\"" + alarmId + "\",\"eventTime\":\"" + eventTime + "\",\"title\":\"Burglary\","
                + "\"deviceName\":\"" + deviceName + "\",\"isomEventType\":\"AC/Partitions\",\"severity\":\"Critical\","
                + "\"siteName\":\"Harbor Warehouse\",\"eventCode\":\"21000\",\"deviceInstanceName\":\"null\",\"type\":\"" + type + "\"}";
        // setupService creates the service and runs its onCreate before the message is delivered.
        FireBaseMessagingService service = Robolectric.setupService(FireBaseMessagingService.class);
        // Counting before delivery and waiting for exactly one more makes push return only after
        // this message is stored.
        long stored = storedCount();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("Body", body).build());
        waitFor(() -> storedCount() == stored + 1, 10000);
    }

    /** The current user's stored notifications, as the toolbar's badge counts them. */
    private static long storedCount() {
        // -1 means no answer yet, since the count reported is never expected below zero; the
        // AtomicLong gives the callback a holder it can write and the wait can read.
        AtomicLong count = new AtomicLong(-1);
        PushNotificationDbHelper helper = new PushNotificationDbHelper(RuntimeEnvironment.getApplication());
        helper.setPushNotificationCountCallback((ok, c) -> count.set(c));
        // Counts only the notifications of the user id that preferences hold as signed in.
        helper.getPushNotificationCount(MPCPreferences.getInstance().getCurrentLoggedInUserId());
        waitFor(() -> count.get() >= 0, 10000);
        return count.get();
    }
}
