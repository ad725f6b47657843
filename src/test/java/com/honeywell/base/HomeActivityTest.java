/*
 * Exercises HomeActivity's drawer and notification bell under Robolectric, signed in as the
 * customer of StandInSession. A fresh home screen is built before each test, and the session is
 * stopped after it. The shared helpers row and tap make a drawer row exist and press it with real
 * touch events, so the drawer's own touch handling decides the click.
 */
package com.honeywell.base;

import static com.honeywell.viewer.StandInSession.findText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.honeywell.dashboard.DashboardFragment;
import com.honeywell.mpc.R;
import com.honeywell.pushnotification.broadcast.FireBaseMessagingService;
import com.honeywell.pushnotification.notificationlist.NotificationActivity;
import com.honeywell.settings.SettingsFragment;
import com.honeywell.viewer.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home shell signed in as a customer of the stand-in server: the drawer's sections and the
 * toolbar's bell.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private StandInSession session;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
        // Each test gets a fully set-up home screen.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void drawerListsTheSectionsAndOpensTheTappedOne() {
        RecyclerView drawer = home.findViewById(R.id.custom_recycleview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(drawer, i).findViewById(R.id.drawer_itemName)).getText().toString());
        }
        // Seven sections in this order; later steps pick a section by row index, with 1 for My
        // Sites and 6 for Settings.
        assertEquals(Arrays.asList("Dashboard", "My Sites", "Alarms", "Viewer", "People", "Clips", "Settings"), titles);

        tap(drawer, row(drawer, 6));

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.layout_fragment) instanceof SettingsFragment);
        // The tapped row must also be marked selected.
        assertTrue(row(drawer, 6).isSelected());
    }

    @Test
    public void backFromASectionOpenedOverTheFullScreenMapGoesToTheDashboardAlone() {
        RecyclerView drawer = home.findViewById(R.id.custom_recycleview);
        // Opens My Sites, then the full-screen map, then Settings on top of it.
        tap(drawer, row(drawer, 1));
        waitFor(() -> findText(home.getWindow().getDecorView(), "Harbor Warehouse") != null, 30000);
        home.findViewById(R.id.action_map_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(drawer, row(drawer, 6));

        // One back press must leave a single fragment in the main container, the dashboard, rather
        // than going back to the map or the sites.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.layout_fragment) shown.add(fragment);
        }
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof DashboardFragment);
    }

    @Test
    public void bellOpensTheNotificationList() {
        home.findViewById(R.id.notification_count_view).performClick();
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushInTheForegroundCountsOnTheBell() {
        TextView count = home.findViewById(R.id.event_count);
        // A hidden count is read as 0, so the test holds whether or not earlier pushes were
        // counted.
        int before = count.getVisibility() == View.VISIBLE ? Integer.parseInt(count.getText().toString()) : 0;
        String body = "{\"alarmId\":\"al-2\",\"eventTime\":\"2026-12-17T01:00:00Utc\",\"title\":\"Door held open\","
                + "\"deviceName\":\"Main Entrance\",\"isomEventType\":\"DeviceMgmt/Doors\",\"severity\":\"Major\","
                + "\"siteName\":\"Harbor Warehouse\",\"eventCode\":\"5032\",\"deviceInstanceName\":\"null\",\"type\":\"Alarm\"}";

        // The push goes straight to the service's onMessageReceived, with the JSON under the key
        // Body.
        Robolectric.setupService(FireBaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app").addData("Body", body).build());

        // The count must rise by one; for example, a count hidden before the push must now show 1.
        waitFor(() -> count.getVisibility() == View.VISIBLE && String.valueOf(before + 1).equals(count.getText().toString()), 10000);
    }

    static View row(RecyclerView list, int position) {
        // Scrolls the row into view and runs the looper so its holder is bound; otherwise the
        // lookup finds no holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View parent, View child) {
        long now = SystemClock.uptimeMillis();
        // The centre of the child in the parent's coordinates, in which getLeft and getTop are
        // measured.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        // A down event, then an up event 50 ms later at the same point, so the parent's touch
        // handling treats them as a tap.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
