package com.honeywell.mysites;

import static com.honeywell.mysites.MySitesCustomerTest.click;
import static com.honeywell.mysites.MySitesCustomerTest.hasText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.devices.doordetails.DeviceDoorDetailActivity;
import com.honeywell.mysites.devices.doorlist.DeviceDoorListActivity;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.viewer.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Doors of a site on the stand-in server, signed in as the customer (and as the dealer for the
 * clinic's Eagle panel): the door list with each door's state, the door's details, and the door
 * actions, each changing the door on the server; a door of an armed area first disarms the area.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorsTest {
    private StandInSession session;
    private ActivityController<DeviceDoorListActivity> list;

    @Before
    public void clear() {
        UserSessionData.getInstance().clearUserSessionData();
        UserAccountData.getInstance().clearCachedData();
    }

    @After
    public void stop() {
        PartitionListDataHelper.clear();
        session.stop();
    }

    private void signIn(String user, String password) throws Exception {
        session = StandInSession.signIn(user, password);
    }

    @Test
    public void doorListShowsEachDoorsState() throws Exception {
        signIn("customer@example.com", "Customer#2024");
        DeviceDoorListActivity doors = openDoors(null, "Harbor Warehouse");
        View root = doors.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Main Entrance") && hasText(root, "Site Office"), 30000);
        // held open (a door trouble) and latched; the other door is held unlatched
        assertEquals(doors.getString(R.string.doors_text_latch_open_alarm), rowStatus(root, "Main Entrance"));
        assertEquals(doors.getString(R.string.doors_text_unblock_close), rowStatus(root, "Site Office"));
    }

    @Test
    public void doorDetailsShowTheDoorsActivityAndCamera() throws Exception {
        signIn("customer@example.com", "Customer#2024");
        DeviceDoorDetailActivity door = openDoor(null, "Harbor Warehouse", "Main Entrance");
        View root = door.getWindow().getDecorView();
        TextView status = door.findViewById(R.id.door_details_door_status);
        waitFor(() -> status.getText().toString().equals(door.getString(R.string.doors_text_latch_open_alarm)), 30000);
        // the recent activity tab lists the door's alarm, the associated devices tab its camera and the camera's state
        waitFor(() -> shows(door, R.id.isp_recent_activities_device_name, "Main Entrance"), 30000);
        waitFor(() -> shows(door, R.id.associated_device_item_camera_name, "Dock Camera"), 30000);
        waitFor(() -> shows(door, R.id.associated_device_item_camera_status, door.getString(R.string.my_site_text_recording)), 30000);
    }

    @Test
    public void doorActionsChangeTheDoor() throws Exception {
        signIn("customer@example.com", "Customer#2024");
        DeviceDoorDetailActivity door = openDoor(null, "Harbor Warehouse", "Site Office");
        TextView status = door.findViewById(R.id.door_details_door_status);
        waitFor(() -> status.getText().toString().equals(door.getString(R.string.doors_text_unblock_close)), 30000);

        doorAction(door, R.string.door_operation_lock, R.string.doors_text_block_close);
        doorAction(door, R.string.people_card_Unblock_access, R.string.doors_text_unblock_close);
        doorAction(door, R.string.door_operation_energize, R.string.doors_text_block_close);
        doorAction(door, R.string.door_operation_deenergize, R.string.doors_text_unblock_close);
        doorAction(door, R.string.alarm_back_to_normal, R.string.doors_text_block_close);

        // a timed pulse counts down the door's pulse time, then the door is latched as before
        timedPulse(door);
        assertEquals("latch", StandInSession.await(DeviceModule.getDeviceService().getDoorState("door-wh-office")).first.getDoorLatchState());

        // back on the door list, the door shows its new state
        door.finish();
        list.restart().start().resume();
        View root = list.get().getWindow().getDecorView();
        waitFor(() -> door.getString(R.string.doors_text_block_close).equals(rowStatus(root, "Site Office")), 30000);
    }

    @Test
    public void eagleDoorShowsItsZonesAndHeldStates() throws Exception {
        signIn("dealer@example.com", "Dealer#2024");
        DeviceDoorDetailActivity door = openDoor("Maple Clinic", "Maple Main Clinic", "Staff Entrance");
        // the list groups the panel's doors by area; the door held latched shows so
        View doors = list.get().getWindow().getDecorView();
        assertTrue(hasText(doors, "Clinic") && hasText(doors, "Pharmacy"));
        assertEquals(door.getString(R.string.door_text_latch), rowStatus(doors, "Pharmacy"));

        TextView status = door.findViewById(R.id.door_details_door_status);
        waitFor(() -> status.getText().toString().equals(door.getString(R.string.doors_text_close)), 30000);
        waitFor(() -> {
            TextView zone = door.findViewById(R.id.name_text);
            return zone != null && zone.isShown() && zone.getText().toString().endsWith("-Entrance");
        }, 30000);

        doorAction(door, R.string.door_operation_lock, R.string.door_text_latch);
        // a door held latched offers only its unlock and the way back to normal
        door.findViewById(R.id.door_details_action_button).performClick();
        waitFor(() -> true, 0);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(hasText(sheet, door.getString(R.string.door_operation_lock)));
        ShadowDialog.getLatestDialog().dismiss();
        // on this panel the second action unlocks the door and holds it so
        doorAction(door, R.string.door_operation_deenergize, R.string.doors_text_open);
        doorAction(door, R.string.alarm_back_to_normal, R.string.doors_text_close);
        timedPulse(door);
    }

    @Test
    public void eagleDoorActionDisarmsItsArmedArea() throws Exception {
        signIn("dealer@example.com", "Dealer#2024");
        DeviceDoorDetailActivity door = openDoor("Maple Clinic", "Maple Main Clinic", "Pharmacy");
        // the door's area is armed: the action button disarms it, once confirmed
        door.findViewById(R.id.door_details_action_button).performClick();
        waitFor(() -> true, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), door.getString(R.string.generic_confirm));
        View root = door.getWindow().getDecorView();
        settle(() -> hasText(root, door.getString(R.string.door_disarm_success)));
        // the server holds the area disarmed, and the button now opens the door's actions
        for (PartitionModel area : StandInSession.await(IntrusionModule.getIntrusionService().getPartitions("site-clinic")).values())
            if (area.getName().equals("Pharmacy")) assertEquals(PartitionModel.PARTITION_STATUS_READY_TO_ARM, area.getPartitionStatus());
        door.findViewById(R.id.door_details_action_button).performClick();
        waitFor(() -> true, 0);
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), door.getString(R.string.alarm_back_to_normal)));
    }

    /** Runs a timed pulse of the door (five seconds) and waits for its countdown and its end. */
    private static void timedPulse(DeviceDoorDetailActivity door) {
        door.findViewById(R.id.door_details_action_button).performClick();
        waitFor(() -> true, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), door.getString(R.string.door_operation_mom_unlock));
        TextView countdown = door.findViewById(R.id.momentart_unlock_time_text);
        settle(() -> countdown.isShown() && countdown.getText().toString().equals("5 " + door.getString(R.string.clip_search_seconds_short)));
        TextView result = door.findViewById(R.id.door_action_status);
        settle(() -> result.isShown() && result.getText().toString().equals(door.getString(R.string.act_timed_pulse_complete)));
    }

    /** Runs the action from the door's action sheet and waits for the door's new state. */
    private static void doorAction(DeviceDoorDetailActivity door, int action, int newStatus) {
        door.findViewById(R.id.door_details_action_button).performClick();
        waitFor(() -> true, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), door.getString(action));
        TextView status = door.findViewById(R.id.door_details_door_status);
        // the app waits five seconds for the result and five more before it reads the door again
        settle(() -> status.getText().toString().equals(door.getString(newStatus)));
    }

    /** Lets the app's clock run faster than waitFor's until the condition holds. */
    private static void settle(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        }, 60000);
    }

    /** Whether the view of that id is shown with that text. */
    private static boolean shows(DeviceDoorDetailActivity door, int id, String text) {
        TextView view = door.findViewById(id);
        return view != null && view.isShown() && view.getText().toString().equals(text);
    }

    /** The status in the door's row of the list, or null if no row has that door's name. */
    private static String rowStatus(View root, String door) {
        View row = doorRow(root, door);
        return row == null ? null : ((TextView) row.findViewById(R.id.status)).getText().toString();
    }

    /** The list's row of the door (headers of the same name aside), or null. */
    private static View doorRow(View view, String door) {
        if (view.getId() == R.id.name && ((TextView) view).getText().toString().equals(door)) return (View) view.getParent();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = doorRow(((ViewGroup) view).getChildAt(i), door);
            if (row != null) return row;
        }
        return null;
    }

    /** Opens the door from the site's door list, which then stops as it would behind the door's screen. */
    private DeviceDoorDetailActivity openDoor(String customer, String site, String name) {
        View root = openDoors(customer, site).getWindow().getDecorView();
        settle(() -> doorRow(root, name) != null);
        View row = doorRow(root, name);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        list.pause().stop();
        return Robolectric.buildActivity(DeviceDoorDetailActivity.class, intent).setup().get();
    }

    /** The site's door list, from My Sites; a dealer opens the customer first. */
    private DeviceDoorListActivity openDoors(String customer, String site) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(1), "sites");
        View root = home.getWindow().getDecorView();
        if (customer != null) {
            waitFor(() -> hasText(root, customer), 30000);
            click(root, customer);
        }
        waitFor(() -> hasText(root, site), 30000);
        click(root, site);
        SiteDetailsActivity details = Robolectric.buildActivity(SiteDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View tile = details.findViewById(R.id.rel_doors);
        waitFor(tile::isShown, 30000);
        tile.performClick();
        list = Robolectric.buildActivity(DeviceDoorListActivity.class, shadowOf(details).getNextStartedActivity());
        return list.setup().get();
    }
}
