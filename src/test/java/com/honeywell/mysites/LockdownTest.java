/*
 * Drives the site screen's lockdown sheet through Robolectric against the server behind
 * StandInSession, signed in as a customer or as a dealer. Each test signs in and keeps the session
 * in a field so the @After method can stop it. openSite rebuilds the home screen, walks the site
 * list and builds SiteDetailsActivity from the intent the tap recorded; sosAction then opens the
 * sheet, picks an action and confirms it. sosActionAndBack chains these over three freshly opened
 * copies of one site, so each state it checks is the one the server reports rather than one a
 * screen kept. The clinic test also goes through the intrusion area list to disarm an area before
 * the lockdown runs.
 */
package com.honeywell.mysites;

import static com.honeywell.mysites.MySitesCustomerTest.click;
import static com.honeywell.mysites.MySitesCustomerTest.hasText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.partitionlist.IntrusionPartitionListActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.mysites.sitedetails.sos.SosActionModel;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.viewer.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.Completable;

/**
 * The site's lockdown sheet against the stand-in server: lock down and open all doors, then back
 * to normal (hold release and restore). A site opened afresh shows the state that the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class LockdownTest {
    /**
     * Each test assigns it when it signs in, and stop() ends it after the test.
     */
    private StandInSession session;

    /** The signed-in user's details are cached app-wide; each test signs in afresh. */
    @Before
    public void clearSession() {
        UserSessionData.getInstance().clearUserSessionData();
        UserAccountData.getInstance().clearCachedData();
    }

    @After
    public void stop() {
        // PartitionListDataHelper is reached through a static getInstance(), so its areas outlive
        // the activity; clearing them keeps a later test's waits on the area list from passing on
        // this test's data.
        PartitionListDataHelper.clear();
        session.stop();
    }

    @Test
    public void customerLocksDownThenReleasesTheDoors() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
        // A customer's own sites are listed straight away, so no customer name is passed; the
        // lockdown action must end with the sos_operation_locked_down status text.
        sosActionAndBack(null, "Harbor Warehouse", SosActionModel.SOS_OPERATION_LOCK_DOWN, R.string.sos_operation_locked_down);
    }

    @Test
    public void lockdownAndOpenAllDoorsAtOnceBothFinish() throws Exception {
        // two site-wide door actions on one site overlap: each finishes once its own doors answer
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
        DeviceService doors = DeviceModule.getDeviceService();
        // mergeArray subscribes to both door calls together and completes only when both have
        // completed; toSingleDefault(true) turns that completion into a true value for await, so
        // the assertion holds only if both calls finish.
        assertTrue(StandInSession.await(Completable.mergeArray(doors.permanentLatchAlldoorsUnderSite("site-warehouse"),
                doors.unlatchAlldoorsUnderSite("site-warehouse")).toSingleDefault(true)));
    }

    @Test
    public void dealerOpensAllDoorsThenRestoresThem() throws Exception {
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
        // The dealer opens the customer before its site; opening all doors must end with the
        // sos_operation_opened_all status text.
        sosActionAndBack("Harbor Logistics", "Harbor Office", SosActionModel.SOS_OPERATION_OPEN_ALL_DOORS, R.string.sos_operation_opened_all);
    }

    @Test
    public void dealerLocksDownTheClinicOnceItsEagleAreaIsDisarmed() throws Exception {
        // the clinic's Eagle panel has its pharmacy area armed: the lockdown is refused
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
        SiteDetailsActivity details = openSite("Maple Clinic", "Maple Main Clinic");
        // The sheet is opened only after the doors tile has loaded and the shared area list holds
        // at least one area whose partition status is 601.
        waitFor(() -> loaded(details) && PartitionListDataHelper.getInstance() != null
                && PartitionListDataHelper.getInstance().getPartitionList().stream().anyMatch(p -> p.getPartitionStatus() == 601), 30000);
        details.findViewById(R.id.sos_action).performClick();
        // The always-true wait with a zero timeout gives waitFor one pass before the latest dialog
        // is looked up.
        waitFor(() -> true, 0);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.isp_dialog_message);
        // With the area armed, the dialog carries the sos_armed_area message and has no action
        // list, so no action can be picked.
        assertEquals(details.getString(R.string.sos_armed_area), message.getText().toString());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.sos_action_list));

        // once the area is disarmed the lockdown runs; the offline pharmacy door fails it, the online doors are held
        details.findViewById(R.id.view_details).performClick();
        // Robolectric records started activities instead of launching them, so the area list
        // activity is built from the intent the details tap recorded.
        IntrusionPartitionListActivity areas = Robolectric.buildActivity(IntrusionPartitionListActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        View root = areas.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Pharmacy"), 30000);
        // The select text enters selection mode before Pharmacy is tapped, so the disarm button
        // acts on that area.
        click(root, areas.getString(R.string.area_list_select_text));
        click(root, "Pharmacy");
        root.findViewById(R.id.bottom_disarm).performClick();
        waitFor(() -> true, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), areas.getString(R.string.generic_confirm));
        // The wait ends when area_list_disarmed_text formatted with 2 is shown after the disarm is
        // confirmed.
        waitFor(() -> hasText(root, areas.getString(R.string.area_list_disarmed_text, 2)), 30000);
        // The site is opened afresh so the lockdown works from the disarmed state the server now
        // reports, not from the screen opened before the disarm.
        SiteDetailsActivity again = openSite("Maple Clinic", "Maple Main Clinic");
        sosAction(again, SosActionModel.SOS_OPERATION_LOCK_DOWN);
        // The message view is checked for null first because the latest dialog may not yet be the
        // one that carries the result message.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.isp_dialog_message) != null && again.getString(R.string.sos_operation_lock_down_failed)
                .equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.isp_dialog_message)).getText().toString()), 30000);
        // Although the lockdown reported a failure, a newly opened copy of the site must still
        // show sos_operation_locked_down.
        SiteDetailsActivity locked = openSite("Maple Clinic", "Maple Main Clinic");
        waitFor(() -> status(locked, locked.getString(R.string.sos_operation_locked_down)), 30000);
    }

    /**
     * Runs the action on the site's doors, then, on the site opened afresh, the way back to normal;
     * the site opened once more shows the doors back to normal.
     */
    private static void sosActionAndBack(String customer, String site, int type, int statusText) {
        SiteDetailsActivity details = openSite(customer, site);
        String status = details.getString(statusText);
        sosAction(details, type);
        // The first screen must show the status text inside the lockdown frame at full alpha
        // before the site is reopened.
        waitFor(() -> status(details, status), 30000);

        SiteDetailsActivity again = openSite(customer, site);
        // A fresh screen shows the same status, which proves it comes from the server.
        waitFor(() -> status(again, status), 30000);
        // event_action_btn is the way back to normal and must be visible while the site is held.
        View back = again.findViewById(R.id.event_action_btn);
        assertTrue(back.isShown());
        back.performClick();
        waitFor(() -> again.findViewById(R.id.rel_sos_operation_successfull).isShown(), 30000);
        // After the tap, this screen shows the success panel and hides the lockdown frame.
        assertFalse(again.findViewById(R.id.frame_site_lockdown).isShown());

        SiteDetailsActivity restored = openSite(customer, site);
        // The third copy is waited on only until its details load; by then its lockdown frame must
        // already be hidden.
        waitFor(() -> loaded(restored), 30000);
        assertFalse(restored.findViewById(R.id.frame_site_lockdown).isShown());
    }

    /** The site's details have come: the doors tile shows their state. */
    private static boolean loaded(SiteDetailsActivity details) {
        // An empty doors_status text keeps the wait going; any character in it means the details
        // have been bound.
        return ((TextView) details.findViewById(R.id.doors_status)).length() > 0;
    }

    private static boolean status(SiteDetailsActivity details, String text) {
        View frame = details.findViewById(R.id.frame_site_lockdown);
        // True only when the lockdown frame is visible, rel_site_lock_down is at alpha 1f and the
        // frame contains the text; a visible frame at any lower alpha does not count.
        return frame.isShown() && details.findViewById(R.id.rel_site_lock_down).getAlpha() == 1f && hasText(frame, text);
    }

    /** Opens the lockdown sheet, picks the action of the given type and confirms it. */
    private static void sosAction(SiteDetailsActivity details, int type) {
        // The sheet button is tapped only after the details have loaded.
        waitFor(() -> loaded(details), 30000);
        details.findViewById(R.id.sos_action).performClick();
        waitFor(() -> true, 0);
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.sos_action_list);
        for (int i = 0; i < actions.getCount(); i++) {
            // Every row whose SosActionModel type matches is clicked, since the loop has no break;
            // if no row matches, none is picked before the confirm button is pressed.
            if (((SosActionModel) actions.getItemAtPosition(i)).getSosOperationType() == type) actions.performItemClick(null, i, 0);
        }
        waitFor(() -> true, 0);
        // The confirm button is looked up on the latest dialog after the pick.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> true, 0);
    }

    /** Opens the site from the site list, a dealer's from its customer's. */
    private static SiteDetailsActivity openSite(String customer, String name) {
        // A new HomeActivity each time, with fragment 1 shown under the tag sites, gives the site
        // list as the server now has it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(1), "sites");
        View root = home.getWindow().getDecorView();
        // A null customer means the signed-in user's sites are listed at once; a dealer must tap
        // the customer first.
        if (customer != null) {
            waitFor(() -> hasText(root, customer), 30000);
            click(root, customer);
        }
        waitFor(() -> hasText(root, name), 30000);
        click(root, name);
        // The tap only records the started intent; SiteDetailsActivity is built and set up from it
        // here.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SiteDetailsActivity.class, intent).setup().get();
    }
}
