/*
 * Checks a site's intrusion areas by signing in and opening a site, either as the customer or as
 * the dealer through its customer, then opening the site's area list from its intrusion widget.
 * The tests select areas, press the bottom arm, disarm, cancel or reset buttons, and answer the
 * dialogs, which dialog() always reads as the latest dialog shown. While signed in, each test is
 * registered on the default EventBus, and onPanelStatus counts the panel's SystemTroubleEvent
 * posts in panelStatuses. Tests wait on that count to know the panel has answered. openAreas needs
 * the site screen to have filled PartitionListDataHelper before the list opens, and stop clears
 * the helper and unregisters the test.
 */
package com.honeywell.mysites;

import static com.honeywell.mysites.MySitesCustomerTest.click;
import static com.honeywell.mysites.MySitesCustomerTest.hasText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honeywell.base.HomeActivity;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.partitiondetails.PartitionDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.partitionlist.IntrusionPartitionListActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.viewer.StandInSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The intrusion areas of a site on the stand-in server: force arm through the zone fault dialogs,
 * cancelling and resetting an alarm, and an area's details (system troubles, zones, bypass, refresh).
 */
@RunWith(RobolectricTestRunner.class)
public class IntrusionTest {
    /**
     * Stays null until signIn runs, which is why stop checks it before stopping the session.
     */
    private StandInSession session;
    /**
     * Counts panel statuses received since this instance registered. JUnit makes a new instance
     * for each test, so the count starts at 0 in every test.
     */
    private int panelStatuses;

    private void signIn(String user, String password) throws Exception {
        // The signed-in user's details are cached app-wide; each test signs in afresh.
        UserSessionData.getInstance().clearUserSessionData();
        UserAccountData.getInstance().clearCachedData();
        session = StandInSession.signIn(user, password);
        // Registering makes onPanelStatus receive each SystemTroubleEvent posted on the default
        // bus, whether the app or the test posts it.
        EventBus.getDefault().register(this);
    }

    /** A status of the site's panel (its areas, zones and troubles): the area list is rebuilt on each, dropping its selection. */
    @Subscribe
    public void onPanelStatus(PartitionListDataHelper.SystemTroubleEvent status) {
        // Tests wait on this count: at least 1 while the site opens, and more than 1 once a disarm
        // has produced a further status.
        panelStatuses++;
    }

    @After
    public void stop() {
        PartitionListDataHelper.clear();
        EventBus.getDefault().unregister(this);
        if (session != null) session.stop();
    }

    @Test
    public void forceArmListsTroubleAndFaultThenBypassesAndArms() throws Exception {
        signIn("customer@example.com", "Customer#2024");
        IntrusionPartitionListActivity list = openAreas(openSiteAsCustomer("Harbor Warehouse"));
        View root = list.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Yard"), 30000);
        // the yard is disarmed, its gate open and its fence in trouble
        clickLast(root, list.getString(R.string.area_list_select_text));
        click(root, "Yard");
        root.findViewById(R.id.bottom_arm).performClick();
        waitFor(() -> true, 0);
        click(dialog(), list.getString(R.string.generic_confirm));
        // The first fault page lists the troubled fence zone. Continue moves on to the open gate,
        // and that page must no longer show the fence.
        waitFor(() -> hasText(dialog(), "Fence Beam"), 30000);
        click(dialog(), list.getString(R.string.zone_list_dialog_continue_button_text));
        waitFor(() -> hasText(dialog(), "Yard Gate"), 30000);
        assertFalse(hasText(dialog(), "Fence Beam"));
        // Bypass and arm finishes the force arm. The armed text is formatted with 3, which must
        // then show in the list.
        click(dialog(), list.getString(R.string.zone_list_dialog_bypass_arm_button_text));
        waitFor(() -> hasText(root, list.getString(R.string.area_list_armed_text, 3)), 30000);
    }

    @Test
    public void panelStatusDropsTheSelectionAndItsAction() throws Exception {
        signIn("customer@example.com", "Customer#2024");
        IntrusionPartitionListActivity list = openAreas(openSiteAsCustomer("Harbor Warehouse"));
        View root = list.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Yard"), 30000);
        clickLast(root, list.getString(R.string.area_list_select_text));
        click(root, "Yard");
        assertTrue(root.findViewById(R.id.bottom_arm).isShown());
        // a status of the panel rebuilds the list: nothing is selected, so no arm is offered
        EventBus.getDefault().post(new PartitionListDataHelper.SystemTroubleEvent());
        waitFor(() -> true, 0);
        // With the selection gone, the whole bottom bar is hidden, not only the arm button.
        assertFalse(root.findViewById(R.id.bottom_button_layout).isShown());
    }

    @Test
    public void alarmIsCancelledThenReset() throws Exception {
        signIn("customer@example.com", "Customer#2024");
        IntrusionPartitionListActivity list = openAreas(openSiteAsCustomer("Harbor Warehouse"));
        View root = list.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Yard"), 30000);
        // the floor is armed and in alarm: disarmed first
        click(root, list.getString(R.string.area_list_select_text));
        click(root, "Warehouse Floor");
        root.findViewById(R.id.bottom_disarm).performClick();
        waitFor(() -> true, 0);
        click(dialog(), list.getString(R.string.generic_confirm));
        // The disarm succeeded once the disarmed text formatted with 2 shows.
        waitFor(() -> hasText(root, list.getString(R.string.area_list_disarmed_text, 2)), 30000);
        // the panel's status follows the area's
        waitFor(() -> panelStatuses > 1, 30000);
        assertFalse(hasText(dialog(), list.getString(R.string.error_intrusion_action_failed)));
        // This is the plural text for one alarm, with quantity 1 and format argument 1, and it is
        // checked here and again after the reset.
        String alarmCount = list.getResources().getQuantityString(R.plurals.area_list_alarm_text_count, 1, 1);
        assertTrue(hasText(root, alarmCount));
        // the alarm is to be cancelled first (silenced): cancel is the one action offered
        clickLast(root, list.getString(R.string.area_list_select_text));
        click(root, "Warehouse Floor");
        // While the alarm is not yet cancelled, reset is not offered; only cancel is.
        assertFalse(root.findViewById(R.id.bottom_reset).isShown());
        root.findViewById(R.id.bottom_cancel).performClick();
        waitFor(() -> true, 0);
        click(dialog(), list.getString(R.string.setting_logout_text_yes));
        // The bottom bar hides once the cancel has been sent and the selection cleared.
        waitFor(() -> !root.findViewById(R.id.bottom_button_layout).isShown(), 30000);
        // cancelled, the area wants a reset, which lists the alarmed zone
        waitFor(() -> hasText(root, list.getString(R.string.area_list_reset_required)), 30000);
        clickLast(root, list.getString(R.string.area_list_select_text));
        click(root, "Warehouse Floor");
        assertFalse(root.findViewById(R.id.bottom_cancel).isShown());
        root.findViewById(R.id.bottom_reset).performClick();
        // The reset dialog has to list the alarmed zone before it is confirmed.
        waitFor(() -> hasText(dialog(), "Loading Dock Door"), 30000);
        click(dialog(), list.getString(R.string.generic_confirm));
        // the reset is answered, well before its timeout
        assertTrue(root.findViewById(R.id.layout_progress_areas).isShown());
        waitFor(() -> !root.findViewById(R.id.layout_progress_areas).isShown(), 30000);
        assertFalse(hasText(root, list.getString(R.string.area_list_reset_required)));
        assertFalse(hasText(root, alarmCount));
    }

    @Test
    public void disarmOfAnAtmAreaStartsItsDisarmPeriod() throws Exception {
        signIn("customer@example.com", "Customer#2024");
        IntrusionPartitionListActivity list = openAreas(openSiteAsCustomer("Harbor Warehouse"));
        View root = list.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Cash Office"), 30000);
        assertTrue(hasText(root, list.getString(R.string.area_list_atm_area_text)));
        click(root, list.getString(R.string.area_list_select_text));
        click(root, "Cash Office");
        TextView disarm = root.findViewById(R.id.bottom_disarm);
        // An ATM area's disarm button starts a disarm period instead of disarming at once.
        assertTrue(disarm.getText().toString().equals(list.getString(R.string.intrusion_text_initiate_disarm)));
        disarm.performClick();
        waitFor(() -> true, 0);
        assertTrue(hasText(dialog(), list.getString(R.string.intrusion_text_initiate_disarm_message)));
        click(dialog(), list.getString(R.string.generic_confirm));
        // the area stays armed until its disarm period ends
        waitFor(() -> hasText(root, list.getString(R.string.area_list_atm_disarm_initiated_text)), 30000);
        // The count formatted with 2 must still show as armed, since the area stays armed through
        // its disarm period.
        assertTrue(hasText(root, list.getString(R.string.area_list_armed_text, 2)));
    }

    @Test
    public void eagleAreaIsRefreshedBeforeItArms() throws Exception {
        signIn("dealer@example.com", "Dealer#2024");
        IntrusionPartitionListActivity list = openAreas(openClinic());
        View root = list.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Pharmacy"), 30000);
        clickLast(root, list.getString(R.string.area_list_select_text));
        click(root, "Clinic");
        root.findViewById(R.id.bottom_arm).performClick();
        waitFor(() -> true, 0);
        click(dialog(), list.getString(R.string.generic_confirm));
        // the panel is asked for its areas' states first
        assertTrue(hasText(root, list.getString(R.string.sync_status_fetching)));
        // then, the states fetched, the area's troubles are listed with a plain arm
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && hasText(dialog(), "Clinic - " + list.getString(R.string.system_trouble_mains)), 40000);
        click(dialog(), list.getString(R.string.intrusion_text_arm_set));
        waitFor(() -> hasText(root, list.getString(R.string.area_list_armed_text, 2)), 30000);
    }

    /** The dealer's clinic site, opened from its customer. */
    private static ActivityController<SiteDetailsActivity> openClinic() {
        // The dealer first opens the customer, then the site, both on the same home screen. The
        // site screen is returned as a controller so that openAreas can pause and stop it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(1), "sites");
        View homeRoot = home.getWindow().getDecorView();
        waitFor(() -> hasText(homeRoot, "Maple Clinic"), 30000);
        click(homeRoot, "Maple Clinic");
        waitFor(() -> hasText(homeRoot, "Maple Main Clinic"), 30000);
        click(homeRoot, "Maple Main Clinic");
        return Robolectric.buildActivity(SiteDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    @Test
    public void areaDetailsShowTroublesAndZonesAndBypassAZone() throws Exception {
        signIn("dealer@example.com", "Dealer#2024");
        IntrusionPartitionListActivity list = openAreas(openClinic());
        View root = list.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Pharmacy"), 30000);
        click(root, "Clinic");
        // Without select mode, tapping an area starts its details screen instead of selecting it.
        // The controller is kept so the screen can be destroyed at the end.
        ActivityController<PartitionDetailsActivity> controller = Robolectric.buildActivity(PartitionDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        PartitionDetailsActivity details = controller.get();
        View droot = details.getWindow().getDecorView();
        // the panel's system trouble on its own tab, then the area's zones
        waitFor(() -> hasText(droot, "Clinic - " + details.getString(R.string.system_trouble_mains)), 30000);
        // Both counts use plural strings: one system trouble and two zones, each given its own
        // number as the format argument.
        assertTrue(hasText(droot, details.getResources().getQuantityString(R.plurals.system_trouble_count, 1, 1)));
        assertTrue(hasText(droot, details.getResources().getQuantityString(R.plurals.zone_list_count, 2, 2)));
        assertTrue(hasText(droot, "1-Entrance") && hasText(droot, "2-Reception Panic Button"));

        // A bypass and then an unbypass of the same zone leave its button reading bypass again.
        zoneAction(details, "1-Entrance", R.string.zone_list_bypass_text, R.string.zone_list_unbypass_text);
        zoneAction(details, "1-Entrance", R.string.zone_list_unbypass_text, R.string.zone_list_bypass_text);

        details.findViewById(R.id.toolbar_refresh).performClick();
        waitFor(() -> true, 0);
        assertTrue(hasText(droot, details.getString(R.string.sync_status_fetching)));
        // Refresh stays disabled while the fetch runs, so it cannot be started twice.
        assertFalse(details.findViewById(R.id.toolbar_refresh).isEnabled());
        controller.pause().stop().destroy();
    }

    /** Taps the zone's bypass button, which reads from, confirms, and waits for the button to read to. */
    private static void zoneAction(PartitionDetailsActivity details, String zone, int from, int to) {
        // The row is looked up again on every poll, since the list may rebuild its rows after the
        // change, leaving an earlier row stale.
        View root = details.getWindow().getDecorView();
        TextView button = row(root, zone).findViewById(R.id.zone_sensor_bypass_unbypass_button);
        assertTrue(button.getText().toString().equals(details.getString(from)));
        button.performClick();
        waitFor(() -> true, 0);
        click(dialog(), details.getString(R.string.generic_confirm));
        waitFor(() -> details.getString(to).equals(((TextView) row(root, zone).findViewById(R.id.zone_sensor_bypass_unbypass_button)).getText().toString()), 30000);
    }

    /** The list row that shows the text. */
    private static View row(View root, String text) {
        // The code climbs from the text's view until the view or one of its children holds a
        // bypass button, which makes that view the zone's row.
        View v = StandInSession.findText(root, text);
        while (v.findViewById(R.id.zone_sensor_bypass_unbypass_button) == null) v = (View) v.getParent();
        return v;
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the last view that shows the text (the lower section's control). */
    private static void clickLast(View root, String text) {
        // Matches are collected depth-first, so the last one is the lowest in tree order. The code
        // then climbs to the nearest ancestor with a click listener, since the text view itself
        // may not take clicks.
        List<View> all = new ArrayList<>();
        findAll(root, text, all);
        View v = all.get(all.size() - 1);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        waitFor(() -> true, 0);
    }

    private static void findAll(View v, String text, List<View> out) {
        // Only shown TextViews whose text contains the given text match. A longer label that
        // includes it also counts, and hidden views are skipped.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findAll(((ViewGroup) v).getChildAt(i), text, out);
    }

    private ActivityController<SiteDetailsActivity> openSiteAsCustomer(String site) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(1), "sites");
        View root = home.getWindow().getDecorView();
        waitFor(() -> hasText(root, site), 30000);
        click(root, site);
        ActivityController<SiteDetailsActivity> details = Robolectric.buildActivity(SiteDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // the panel answers the site screen's status job
        waitFor(() -> panelStatuses > 0, 30000);
        return details;
    }

    /** Opens the site's area list from its intrusion widget; the site screen pauses behind it. */
    private static IntrusionPartitionListActivity openAreas(ActivityController<SiteDetailsActivity> site) {
        SiteDetailsActivity details = site.get();
        View widget = details.findViewById(R.id.view_details);
        // the list reads the site's areas from the helper that the site screen fills; the widget loads until their zones are in
        waitFor(() -> widget.isShown() && !details.findViewById(R.id.lyt_widget_progress).isShown() && PartitionListDataHelper.getInstance() != null
                && !PartitionListDataHelper.getInstance().getPartitionList().isEmpty(), 30000);
        widget.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        // Pausing the site, then setting up the list, then stopping the site follows Android's
        // order when one activity starts another over it.
        site.pause();
        IntrusionPartitionListActivity list = Robolectric.buildActivity(IntrusionPartitionListActivity.class, intent).setup().get();
        site.stop();
        return list;
    }
}
