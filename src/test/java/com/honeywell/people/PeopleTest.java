/*
 * Drives the people screens as real Robolectric activities against the server that StandInSession
 * signs into, and checks what each screen shows. The @Before step clears the app-wide cached user
 * data, then each test signs in and keeps the session so the @After method can stop it. Screens
 * are reached by showing HomeActivity's fragment 4, clicking a row, and building the next activity
 * from the intent that the click recorded. Rows are found by their visible text through findText
 * and then climbed two parents up to the whole row view.
 */
package com.honeywell.people;

import static com.honeywell.viewer.StandInSession.findText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.honeywell.MPCConfig;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.mpc.R;
import com.honeywell.people.peopledetails.PeopleDetailsActivity;
import com.honeywell.people.peoplelist.PeopleListActivity;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.viewer.StandInSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * People screens against the stand-in server: a dealer's customers, a customer's people, blocking
 * and unblocking a person.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    private StandInSession session;

    /** The signed-in user's details are cached app-wide; each test signs in afresh. */
    @Before
    public void clearSession() {
        // Both caches are emptied before the test body signs in, so details cached by an earlier
        // test's user can't show up on this user's screens.
        UserSessionData.getInstance().clearUserSessionData();
        UserAccountData.getInstance().clearCachedData();
    }

    @After
    public void stop() {
        // Stops the session's server after every test, whether it passed or failed.
        session.stop();
    }

    @Test
    public void dealerOpensTheCustomersPeople() throws Exception {
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Shows HomeActivity's fragment at index 4 under the tag "people", the same step that
        // openPeopleList takes.
        home.showFragment(home, home.getFragment(4), "people");
        View root = home.getWindow().getDecorView();
        // Rows arrive from the server after the fragment shows, so both customer names must
        // appear, within the limit of 30000, before the list is read.
        waitFor(() -> hasText(root, "Harbor Logistics") && hasText(root, "Maple Clinic"), 30000);
        ListView customers = home.findViewById(R.id.people_listview);
        for (int i = 0; i < customers.getCount(); i++) {
            // performItemClick with a null view still calls the list's item click listener with
            // that position and id, which is all the screen needs to open the customer.
            if (((CustomerModel) customers.getItemAtPosition(i)).getAccountName().equals("Maple Clinic")) customers.performItemClick(null, i, i);
        }
        waitFor(() -> true, 0);
        // Robolectric records startActivity calls without running them, so the people list is
        // built from the recorded intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        PeopleListActivity people = Robolectric.buildActivity(PeopleListActivity.class, intent).setup().get();
        View list = people.getWindow().getDecorView();
        waitFor(() -> hasText(list, "Farid Haddad"), 30000);
        // Checked only after the wait has seen this customer's people, so a missing name is not
        // mistaken for a row that is still loading.
        assertTrue(!hasText(list, "Ana Silva"));
    }

    @Test
    public void blockFromTheListAndUnblockInDetails() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
        View list = openPeopleList().getWindow().getDecorView();
        // findText returns the name's TextView; its grandparent is taken as the row, which holds
        // both the block button and the status label.
        View row = (View) findText(list, "Ben Carter").getParent().getParent();
        row.findViewById(R.id.people_row_block).performClick();
        TextView status = row.findViewById(R.id.people_row_status);
        // The status label shows only once the block has gone through, so the test waits for it
        // before reading its text.
        waitFor(status::isShown, 30000);
        assertEquals("Blocked", status.getText().toString());

        // A fresh list reads the state from the server again; its details unblock the person.
        HomeActivity home = openPeopleList();
        // The row is looked up again in the new activity, as the earlier row view belongs to the
        // old list.
        View again = (View) findText(home.getWindow().getDecorView(), "Ben Carter").getParent().getParent();
        assertTrue(again.findViewById(R.id.people_row_status).isShown());
        again.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        PeopleDetailsActivity details = Robolectric.buildActivity(PeopleDetailsActivity.class, intent).setup().get();
        // The details screen fills in after loading, so the button may be absent or hidden at
        // first; the null check keeps the wait from throwing.
        waitFor(() -> details.findViewById(R.id.people_access_card_footer_card_block_unblock_btn) != null
                && details.findViewById(R.id.people_access_card_footer_card_block_unblock_btn).isShown(), 30000);
        assertTrue(details.findViewById(R.id.user_status).isShown());
        assertEquals("Blocked", ((TextView) details.findViewById(R.id.user_status)).getText().toString());
        details.findViewById(R.id.people_access_card_footer_card_block_unblock_btn).performClick();
        // Unblocking asks for confirmation first; the positive button of the latest dialog
        // confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.isp_dialog_pos_btn).performClick();
        waitFor(() -> !details.findViewById(R.id.user_status).isShown(), 30000);

        // A third fresh list shows whether the unblock reached the server and not only the details
        // screen.
        View last = (View) findText(openPeopleList().getWindow().getDecorView(), "Ben Carter").getParent().getParent();
        assertTrue(!last.findViewById(R.id.people_row_status).isShown());
    }

    @Test
    public void failedUnblockLeavesThePersonBlocked() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
        HomeActivity home = openPeopleList();
        ((View) findText(home.getWindow().getDecorView(), "Carla Nguyen").getParent().getParent()).performClick();
        PeopleDetailsActivity details = Robolectric.buildActivity(PeopleDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> details.findViewById(R.id.people_access_card_footer_card_block_unblock_btn) != null
                && details.findViewById(R.id.people_access_card_footer_card_block_unblock_btn).isShown(), 30000);
        // Carla Nguyen must start out blocked, which is confirmed before the unblock is tried.
        assertTrue(details.findViewById(R.id.user_status).isShown());
        String server = MPCConfig.MPC_SERVER_IP_ADDRESS;
        // Points the app at port 1 on the loopback address so that the unblock request fails to
        // connect; the old address is kept in server to restore.
        MPCConfig.MPC_SERVER_IP_ADDRESS = "127.0.0.1:1";
        try {
            details.findViewById(R.id.people_access_card_footer_card_block_unblock_btn).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.isp_dialog_pos_btn).performClick();
            // The progress view hiding marks the end of the failed request.
            waitFor(() -> !details.findViewById(R.id.progress_block).isShown(), 30000);
        } finally {
            // Restored in finally so later tests reach the server even when the wait above fails.
            MPCConfig.MPC_SERVER_IP_ADDRESS = server;
        }
        assertTrue(details.findViewById(R.id.user_status).isShown());
    }

    @Test
    public void detailsWithoutAPersonClose() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
        // as after the screen is recreated: the person handed over was taken by the screen before
        EventBus.getDefault().removeStickyEvent(PeopleEventModel.class);
        PeopleDetailsActivity details = Robolectric.buildActivity(PeopleDetailsActivity.class).create().get();
        // Only create() runs; the assertion expects the screen to call finish() during onCreate
        // when it has no person.
        assertTrue(details.isFinishing());
    }

    /**
     * Builds a new HomeActivity on each call, so each call reads the people from the server again;
     * it returns once Ben Carter's row is present.
     */
    private HomeActivity openPeopleList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(4), "people");
        waitFor(() -> hasText(home.getWindow().getDecorView(), "Ben Carter"), 30000);
        return home;
    }

    /**
     * True when findText finds a view with this text anywhere under the given view, and false when
     * it returns null.
     */
    static boolean hasText(View view, String text) {
        return findText(view, text) != null;
    }
}
