/*
 * Robolectric tests that sign in through StandInSession, build HomeActivity, and follow its clicks
 * into the site, site-detail, scope-choice and announcement screens, checking the counts and
 * labels they show. Robolectric only records the intents an activity starts, so each test builds
 * the next activity from the recorded intent itself. Every test stores its session in the shared
 * field, and signOut stops it and clears the cached session and dashboard scope so the next test
 * starts signed out. The helpers rowOf, cardCount and tabText read the card list, list rows and
 * tab labels. PageLoadingWebView is used by the announcement tests so the dialog's web page
 * reports a finished load.
 */
package com.honeywell.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.core.HIChartView;
import com.honeywell.MPCApp;
import com.honeywell.base.HomeActivity;
import com.honeywell.dashboard.util.DashboardDataHelper;
import com.honeywell.ispmobile.mpccommunicator.announcementwindow.AnnouncementWindowModule;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.viewer.StandInSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Locale;

/**
 * The dashboard's jobs, signed in against the stand-in server: the cards' totals come from its
 * data (13 devices of the dealer's three sites, 5 alarms of the last day).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Each test assigns this once it has signed in; it stays null if signIn throws, which is why
     * signOut checks it.
     */
    private StandInSession session;

    @After
    public void signOut() {
        // A failed sign-in leaves the field null, and the caches below are still cleared.
        if (session != null) session.stop();
        // as the settings screen signs out: the session's caches and the dashboard's choice go
        UserSessionData.getInstance().clearUserSessionData();
        DashboardDataHelper.getInstance().clearCustomerOrSitesData();
    }

    /** The list row that holds a view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The result is the direct child of the RecyclerView, the item view whose click the tests
        // perform. The argument must lie inside a RecyclerView; otherwise the loop climbs past the
        // window's root and fails.
        return view;
    }

    /** A web view whose pages finish loading, as the engine would report after a load. */
    @Implements(WebView.class)
    public static class PageLoadingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            // This runs the page-started and page-finished callbacks of the web view's client in
            // the same call as the load, so code waiting for the page to finish gets its answer at
            // once.
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /** The shown count of a card (0 system health, 1 alarm trending), or "" while it loads. */
    static String cardCount(RecyclerView cards, int position) {
        RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(position);
        // A holder is null while its position is not yet bound, and the data layout stays hidden
        // while the card loads; either case gives "", which the waitFor conditions test with
        // isEmpty.
        if (holder == null || !holder.itemView.findViewById(R.id.data_layout).isShown()) return "";
        return ((TextView) holder.itemView.findViewById(R.id.txt_count)).getText().toString();
    }

    @Test
    public void dealerCardsShowTheTotalsOfTheStandIn() throws Exception {
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.card_widget_recycler_view);

        // Both cards must have loaded before either total is compared; 30000 is the limit passed
        // to waitFor.
        StandInSession.waitFor(() -> !cardCount(cards, 0).isEmpty() && !cardCount(cards, 1).isEmpty(), 30000);

        // This is the sum of the health screen's three status tabs in
        // healthSitesScreenShowsTheStatusTabs: 12 + 2 + 1 = 15.
        assertEquals("15", cardCount(cards, 0));
        assertEquals("5", cardCount(cards, 1));
        View health = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(home.getString(R.string.system_health), ((TextView) health.findViewById(R.id.txt_cardview_title)).getText().toString());
        // the alarm card's total is the total of the screen behind it
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dashboard_card_widget_row).performClick();
        // The click only records an intent, so the site screen is built here from the intent
        // HomeActivity started.
        Activity sites = Robolectric.buildActivity(DashboardSiteActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TabLayout tabs = sites.findViewById(R.id.alarm_trends_tab_layout);
        // The tab's custom view is read by tabText, so the wait covers that view as well as the
        // tab count.
        StandInSession.waitFor(() -> tabs.getTabCount() > 0 && tabs.getTabAt(0).getCustomView() != null, 30000);
        // The first tab's count must equal the alarm card's total of 5.
        assertEquals("5", tabText(tabs, 0, R.id.alarmCountText));
    }

    /** A Turkish device lower-cases "Intrusion" with a dotless i; the alarm card still shows the intrusion bar. */
    @Test
    public void alarmCardShowsTheIntrusionBarOnATurkishDevice() throws Exception {
        // The default locale is saved and restored in the finally block so that later tests in the
        // same run keep it.
        Locale saved = Locale.getDefault();
        // Under tr-TR, "Intrusion".toLowerCase() gives a dotless ı, so it no longer equals
        // "intrusion" spelled with a dotted i.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView cards = home.findViewById(R.id.card_widget_recycler_view);
            StandInSession.waitFor(() -> !cardCount(cards, 1).isEmpty(), 30000);

            View alarms = cards.findViewHolderForAdapterPosition(1).itemView;
            // A non-null result means the intrusion label was found somewhere in the alarm card's
            // views.
            assertNotNull(StandInSession.findText(alarms, home.getString(R.string.dashboard_intrusion_text)));
        } finally {
            Locale.setDefault(saved);
        }
    }

    private static String tabText(TabLayout tabs, int i, int id) {
        // The tab must already have a custom view; the callers' waitFor conditions check this
        // before calling.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(id)).getText().toString();
    }

    @Test
    public void customerScopeChoiceChangesTheCards() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        RecyclerView cards = home.findViewById(R.id.card_widget_recycler_view);
        // These are the customer's totals before any scope is chosen; the test waits for these
        // exact values, not just any value, so the later change can be seen.
        StandInSession.waitFor(() -> cardCount(cards, 0).equals("11") && cardCount(cards, 1).equals("4"), 30000);

        // The scope row starts DashboardActivity for a result; the intent is kept so the result
        // can be matched to it.
        home.findViewById(R.id.userTypeParent).performClick();
        Intent choose = shadowOf(home).getNextStartedActivityForResult().intent;
        // Home is paused and stopped as when another screen covers it, so the later restart and
        // resume reload the cards for the new scope.
        controller.pause().stop();
        Activity scope = Robolectric.buildActivity(DashboardActivity.class, choose).setup().get();
        // The site list loads after setup, so the row is clicked only once its name appears.
        StandInSession.waitFor(() -> StandInSession.findText(scope.getWindow().getDecorView(), "Harbor Office") != null, 30000);
        rowOf(StandInSession.findText(scope.getWindow().getDecorView(), "Harbor Office")).performClick();
        scope.findViewById(R.id.apply_button).performClick();
        // Apply must finish the scope screen, and its result intent then carries the choice.
        assertTrue(scope.isFinishing());
        // Robolectric does not return results on its own, so the scope screen's result is
        // delivered to home by hand.
        shadowOf(home).receiveResult(choose, Activity.RESULT_OK, shadowOf(scope).getResultIntent());
        controller.restart().resume();

        // With only that site chosen, the totals drop from 11 and 4 to 5 and 1.
        StandInSession.waitFor(() -> cardCount(cards, 0).equals("5") && cardCount(cards, 1).equals("1"), 30000);
        // The scope label reads the number of chosen sites followed by the generic site word, here
        // "1 " and that word.
        assertEquals("1 " + home.getString(R.string.generic_site), ((TextView) home.findViewById(R.id.userType)).getText().toString());
    }

    @Test
    public void healthSitesScreenShowsTheStatusTabs() throws Exception {
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.card_widget_recycler_view);
        StandInSession.waitFor(() -> !cardCount(cards, 0).isEmpty(), 30000);

        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dashboard_card_widget_row).performClick();
        Activity sites = Robolectric.buildActivity(DashboardSiteActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TabLayout tabs = sites.findViewById(R.id.alarm_trends_tab_layout);
        // The health screen has three status tabs; waiting for the third tab's custom view makes
        // all three readable.
        StandInSession.waitFor(() -> tabs.getTabCount() == 3 && tabs.getTabAt(2).getCustomView() != null, 30000);

        // The online tab comes first, and the three counts 12, 2 and 1 add up to the health card's
        // 15.
        assertEquals(sites.getString(R.string.generic_online), tabText(tabs, 0, R.id.alarmTypeText));
        assertEquals("12", tabText(tabs, 0, R.id.alarmCountText));
        assertEquals("2", tabText(tabs, 1, R.id.alarmCountText));
        assertEquals("1", tabText(tabs, 2, R.id.alarmCountText));
    }

    /** From a card's site screen to a site's details, where each tab shows its bars (and the time tab its chart) for a day, a week and a month. */
    private void siteDetailsShowEachTabForADayAWeekAndAMonth(int card, int pageCount) throws Exception {
        // card picks the dashboard card (0 health, 1 alarm), and pageCount is the number of tabs
        // its site details must offer.
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.card_widget_recycler_view);
        StandInSession.waitFor(() -> !cardCount(cards, card).isEmpty(), 30000);
        cards.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.dashboard_card_widget_row).performClick();
        Activity sites = Robolectric.buildActivity(DashboardSiteActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandInSession.waitFor(() -> StandInSession.findText(sites.getWindow().getDecorView(), "Harbor Warehouse") != null, 30000);
        rowOf(StandInSession.findText(sites.getWindow().getDecorView(), "Harbor Warehouse")).performClick();

        // The site row's click only records an intent, so the details screen is built from it
        // here.
        Activity details = Robolectric.buildActivity(DashboardSiteDetailsActivity.class, shadowOf(sites).getNextStartedActivity()).setup().get();
        ViewPager pages = details.findViewById(R.id.site_alarm_overview_pager);
        // A wrong page count fails here, before any page is visited.
        assertEquals(pageCount, pages.getAdapter().getCount());
        int[] selectors = {R.id.tvDateDay, R.id.tvDateWeek, R.id.tvDateMonth};
        for (int page = 0; page < pageCount; page++) {
            // The page is selected before the day, week and month selectors are clicked, so the
            // clicks apply to this page.
            pages.setCurrentItem(page);
            for (int selector : selectors) {
                // The adapter's instantiateItem is used to reach the page's fragment, and through
                // it the fragment's view, on each pass.
                View pageView = ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, page)).getView();
                details.findViewById(selector).performClick();
                // The test waits until the progress bar is hidden, taking that as the end of the
                // load before the bars are read.
                StandInSession.waitFor(() -> !pageView.findViewById(R.id.progressbar).isShown(), 30000);
                RecyclerView bars = pageView.findViewById(R.id.recycler_view);
                assertTrue("page " + page + " shows its bars", bars.isShown() && bars.getAdapter().getItemCount() > 0);
                // The last page is the one checked for the time chart; its Highcharts options must
                // hold at least one series.
                if (page == pageCount - 1) {
                    HIOptions options = ((HIChartView) pageView.findViewById(R.id.new_time_chart_view).findViewById(R.id.highChart)).getOptions();
                    assertTrue("the time chart has series", options.getSeries().size() > 0);
                }
            }
        }
    }

    @Test
    public void alarmSiteDetailsShowEachTabForADayAWeekAndAMonth() throws Exception {
        // The alarm card's site details have three tabs.
        siteDetailsShowEachTabForADayAWeekAndAMonth(1, 3);
    }

    @Test
    public void healthSiteDetailsShowEachTabForADayAWeekAndAMonth() throws Exception {
        // The health card's site details have two tabs.
        siteDetailsShowEachTabForADayAWeekAndAMonth(0, 2);
    }

    @Test
    @Config(shadows = PageLoadingWebView.class)
    public void announcementIsShownAndAcknowledgedOnClose() throws Exception {
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
        // The flag is set before HomeActivity is built, so the dashboard checks for an
        // announcement while it starts.
        MPCApp.getInstance().setShowAnnouncementMsg(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the first dashboard of a device asks about fingerprint sign-in first; the announcement waits for the answer
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative) != null, 30000);
        // Declining the fingerprint question lets the announcement dialog follow.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        // The announcement dialog is recognised by its web view, which the fingerprint dialog does
        // not have.
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.maintenance_desc_webview) != null, 30000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Planned maintenance", ((TextView) dialog.findViewById(R.id.maintenance_title)).getText().toString());

        // The check box is ticked before close, so closing the dialog acknowledges the
        // announcement.
        dialog.findViewById(R.id.check_box).performClick();
        dialog.findViewById(R.id.btn_close).performClick();
        assertTrue(!dialog.isShowing());
        // The loop ends once await throws AssertionError for the "Dealer" and "en" announcement
        // request, which the test takes to mean no announcement is left; while the request still
        // succeeds the condition stays false.
        StandInSession.waitFor(() -> {
            try {
                StandInSession.await(AnnouncementWindowModule.getAnnouncementWindowService().getAnnouncementMessages("Dealer", "en"));
                return false;
            } catch (AssertionError noAnnouncementLeft) {
                return true;
            }
        }, 30000);
    }

    /** The next sign-in asks for the announcement again, with no fingerprint question to wait for. */
    @Test
    @Config(shadows = PageLoadingWebView.class)
    public void nextSignInAsksForTheAnnouncementAgain() throws Exception {
        // as the sign-in screen keeps the user, whom the fingerprint question then stores as asked
        MPCPreferences.getInstance().setCurrentUser("dealer@example.com");
        // The whole previous test runs first, and its session and acknowledged dialog carry over
        // into this one.
        announcementIsShownAndAcknowledgedOnClose();
        // The first dialog is kept so the wait below can tell a new dialog from it.
        Dialog first = ShadowDialog.getLatestDialog();
        // The old session is stopped before signing in again, so the second HomeActivity starts
        // under a new sign-in.
        session.stop();
        session = StandInSession.signIn("dealer@example.com", "Dealer#2024");
        // The flag is set again so the new HomeActivity checks for announcements once more.
        MPCApp.getInstance().setShowAnnouncementMsg(true);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // No fingerprint dialog is expected this time, so the wait goes straight to a new dialog
        // that shows the announcement title.
        StandInSession.waitFor(() -> ShadowDialog.getLatestDialog() != first
                && ShadowDialog.getLatestDialog().findViewById(R.id.maintenance_title) != null, 30000);
    }
}
