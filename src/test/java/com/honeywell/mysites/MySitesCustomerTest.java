/*
 * Signs in as a customer before each test, registers the test on the default EventBus to count
 * panel status events, and opens screens the way a user taps through them: the home screen's site
 * list, the site details, then the area list or output list built from the intents Robolectric
 * records. Waits poll the view tree for text through findText, with a limit of 30000 for anything
 * the server answers. click and hasText are package-level helpers that the lockdown and dealer
 * tests reuse. The area test relies on the event counter so that an area is selected only after
 * the panel status that rebuilds the list.
 */
package com.honeywell.mysites;

import static com.honeywell.viewer.StandInSession.findText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.honeywell.base.HomeActivity;
import com.honeywell.mpc.R;
import com.honeywell.mysites.outputcontrol.OutputControlActivity;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.partitionlist.IntrusionPartitionListActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.viewer.StandInSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My Sites signed in as a customer of the stand-in server (Harbor Logistics, two sites).
 */
@RunWith(RobolectricTestRunner.class)
public class MySitesCustomerTest {
    private StandInSession session;
    /**
     * Counts SystemTroubleEvent posts since this test registered; JUnit makes a new instance for
     * each test, so it starts at zero.
     */
    private int panelStatuses;

    /** A status of the site's panel: the area list is rebuilt on each, dropping its selection. */
    @Subscribe
    public void onPanelStatus(PartitionListDataHelper.SystemTroubleEvent status) {
        panelStatuses++;
    }

    @Before
    public void signIn() throws Exception {
        // The signed-in user's details are cached app-wide; each test signs in afresh.
        UserSessionData.getInstance().clearUserSessionData();
        UserAccountData.getInstance().clearCachedData();
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
        // Registered after sign-in; EventBus rejects registering a class with no @Subscribe
        // method, which onPanelStatus provides.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // the site screen clears the shared intrusion data when it closes
        PartitionListDataHelper.clear();
        // Unregistering stops the default bus, which outlives the test, from delivering later
        // events to this finished instance.
        EventBus.getDefault().unregister(this);
        session.stop();
    }

    @Test
    public void siteListShowsTheCustomersSites() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(1), "sites");
        View root = home.getWindow().getDecorView();
        // Both of the customer's sites must be listed.
        waitFor(() -> hasText(root, "Harbor Warehouse") && hasText(root, "Harbor Office"), 30000);
    }

    @Test
    public void siteDetailsShowTheSitesDevices() {
        SiteDetailsActivity details = openSite("Harbor Warehouse");
        View root = details.getWindow().getDecorView();
        // getQuantityString with quantity 2 and argument 2 picks the plural form for two and fills
        // in 2; this wait lasts until the details arrive, after which the camera, people and
        // output counts are checked directly.
        waitFor(() -> hasText(root, details.getResources().getQuantityString(R.plurals.doorCount, 2, 2)), 30000);
        assertTrue(hasText(root, details.getResources().getQuantityString(R.plurals.cameraCount, 2, 2)));
        assertTrue(hasText(root, details.getString(R.string.device_text_people, 4)));
        assertTrue(hasText(root, details.getResources().getQuantityString(R.plurals.output_title_list_text_count, 2, 2)));
        // Once the intrusion widget shows and areas are loaded, no loading text may remain.
        waitFor(() -> details.findViewById(R.id.view_details).isShown() && areasLoaded(), 30000);
        assertFalse(hasText(root, details.getString(R.string.device_text_loading)));
    }

    @Test
    public void intrusionAreaArmsAndDisarms() {
        SiteDetailsActivity details = openSite("Harbor Office");
        View widget = details.findViewById(R.id.view_details);
        // the panel answers the site screen's status job before an area is selected
        waitFor(() -> widget.isShown() && areasLoaded() && panelStatuses > 0, 30000);
        widget.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        IntrusionPartitionListActivity list = Robolectric.buildActivity(IntrusionPartitionListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        // The site's single area starts disarmed, which shows as area_list_disarmed_text formatted
        // with 1.
        waitFor(() -> hasText(root, list.getString(R.string.area_list_disarmed_text, 1)), 30000);
        intrusionAction(list, R.id.bottom_arm);
        // Waiting for a second status event as well as the armed text keeps the disarm from
        // selecting the area in a list that is about to be rebuilt.
        waitFor(() -> hasText(root, list.getString(R.string.area_list_armed_text, 1)) && panelStatuses > 1, 30000);
        intrusionAction(list, R.id.bottom_disarm);
        waitFor(() -> hasText(root, list.getString(R.string.area_list_disarmed_text, 1)), 30000);
    }

    @Test
    public void outputSwitchesOn() {
        SiteDetailsActivity details = openSite("Harbor Warehouse");
        View tile = details.findViewById(R.id.rel_output);
        // The outputs tile is tapped only once the areas are loaded as well.
        waitFor(() -> tile.isShown() && areasLoaded(), 30000);
        tile.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        OutputControlActivity outputs = Robolectric.buildActivity(OutputControlActivity.class, intent).setup().get();
        View root = outputs.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Warehouse Siren"), 30000);
        // The siren must first read switch_off, so that reading switch_on later proves the change.
        waitFor(() -> outputStatus(root, "Warehouse Siren").equals(outputs.getString(R.string.switch_off)), 30000);
        ((View) findText(root, "Warehouse Siren").getParent()).findViewById(R.id.switch_on).performClick();
        waitFor(() -> true, 0);
        // Confirms the switch in the dialog; the new status must then show in the row.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), outputs.getString(R.string.generic_confirm));
        waitFor(() -> outputStatus(root, "Warehouse Siren").equals(outputs.getString(R.string.switch_on)), 30000);
    }

    /** The site screen has handed its areas to the screens it opens. */
    private static boolean areasLoaded() {
        // getInstance() can be null before the site screen sets it, so null and an empty list both
        // mean the areas have not arrived.
        return PartitionListDataHelper.getInstance() != null && !PartitionListDataHelper.getInstance().getPartitionList().isEmpty();
    }

    /** The status shown in the output's row. */
    private static String outputStatus(View root, String output) {
        View row = (View) findText(root, output).getParent();
        // The row is the text's parent view; its output_status_failure_text view holds the status
        // compared with switch_off and switch_on.
        return ((TextView) row.findViewById(R.id.output_status_failure_text)).getText().toString();
    }

    /** Selects the one area, taps the action's button and confirms the dialog. */
    private static void intrusionAction(IntrusionPartitionListActivity list, int button) {
        View root = list.getWindow().getDecorView();
        // The select text enters selection mode before the Office area can be picked.
        click(root, list.getString(R.string.area_list_select_text));
        click(root, "Office");
        root.findViewById(button).performClick();
        waitFor(() -> true, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.generic_confirm));
    }

    private SiteDetailsActivity openSite(String name) {
        // The same walk as in LockdownTest without a customer step, since a customer's sites are
        // listed directly.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(1), "sites");
        View root = home.getWindow().getDecorView();
        waitFor(() -> hasText(root, name), 30000);
        click(root, name);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SiteDetailsActivity.class, intent).setup().get();
    }

    /** Clicks the nearest clickable view around the shown text. */
    static void click(View root, String text) {
        // Climbs from the text's view through its parents until one has a click listener and
        // clicks that one; the zero-timeout wait afterwards gives waitFor a pass before the caller
        // reads the screen.
        View v = findText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        waitFor(() -> true, 0);
    }

    static boolean hasText(View view, String text) {
        // A null from findText means no view under the given one shows the text.
        return findText(view, text) != null;
    }
}
