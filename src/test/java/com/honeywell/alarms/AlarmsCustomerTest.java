/*
 * A Robolectric test that opens a session with a customer sign-in before each test and stops it
 * after, then starts AlarmListActivity for one site as the site list does. It waits for the alarm
 * fragment's two lists to fill, then checks the alarm ids and the counts in both tab titles.
 */
package com.honeywell.alarms;

import static com.honeywell.alarms.AlarmsDealerTest.count;
import static com.honeywell.alarms.AlarmsDealerTest.ids;
import static com.honeywell.alarms.AlarmsDealerTest.list;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.alarms.alarmlist.AlarmListActivity;
import com.honeywell.alarms.alarmlist.AlarmsMainFragment;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.mpc.R;
import com.honeywell.viewer.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The alarm list of one site, as My Sites opens it, signed in as a customer of the stand-in server
 * (Harbor Logistics: the warehouse and the office).
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmsCustomerTest {
    /**
     * Set in signIn and ended in stop, so each test gets its own session.
     */
    private StandInSession session;

    @Before
    public void signIn() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
    }

    @After
    public void stop() {
        // JUnit runs this after each test, even one whose assertions fail.
        session.stop();
    }

    @Test
    public void siteListShowsTheAlarmsOfThatSiteWithTheirCounts() {
        // Only the id and account name are set; the activity gets the model wrapped by Parceler.
        SiteModel site = new SiteModel();
        site.mId = "site-warehouse";
        site.mAccountName = "Harbor Warehouse";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmListActivity.class)
                .putExtra(AlarmListActivity.ARGUMENT_SITE_MODEL, Parcels.wrap(site))
                .putExtra(AlarmListActivity.ARGUMENT_LAUNCH_SOURCE, AlarmListActivity.LAUNCH_SOURCE_SITELIST_PAGE);
        // setup() runs the activity through create, start and resume, so its fragment exists
        // before the lookup below.
        AlarmListActivity activity = Robolectric.buildActivity(AlarmListActivity.class, intent).setup().get();
        // The lookup only works if the activity adds its fragment under the tag "alarmFragment".
        AlarmsMainFragment alarms = (AlarmsMainFragment) activity.getSupportFragmentManager().findFragmentByTag("alarmFragment");
        // Index 0 is the first tab's list and index 1 the second's, as the tab titles checked
        // below show.
        RecyclerView live = list(alarms, 0), all = list(alarms, 1);
        // The lists fill asynchronously, so this polls for up to 30000 ms until both hold 3 items.
        waitFor(() -> count(live) == 3 && count(all) == 3, 30000);
        // List.of compares in order, so the live list must show al-1, al-2 and al-3 in that
        // sequence.
        assertEquals(List.of("al-1", "al-2", "al-3"), ids(live));
        TabLayout tabs = alarms.getView().findViewById(R.id.alarm_sliding_tabs);
        // The title changes only after the count arrives, so this waits too; contentEquals
        // compares the CharSequence title without converting it.
        waitFor(() -> "Live alarms (3)".contentEquals(tabs.getTabAt(0).getText()), 30000);
        assertEquals("All events (3)", tabs.getTabAt(1).getText().toString());
    }
}
