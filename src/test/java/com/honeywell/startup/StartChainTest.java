/*
 * Walks the screens shown before login, building each one alone with Robolectric: the splash
 * screen's choice of next screen from stored flags and app version, then the permissions, region
 * and tour screens. Setup stores the running version as current and clears the three shown-flags,
 * so each test starts as a first run unless it sets them itself. Tests read the next started
 * intent through the shadow, since launches are recorded rather than performed, and read back
 * MPCPreferences to see what each screen saved.
 */
package com.honeywell.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.Utils;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The screens before login: the splash routing, the permissions, region and tour screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private MPCPreferences mPrefs;

    @Before
    public void firstRun() {
        mPrefs = MPCPreferences.getInstance(RuntimeEnvironment.getApplication());
        // With the running version stored, the splash sees no update. The update test overrides
        // this with version 1.
        mPrefs.setAppVersion(Utils.getAppVersion(RuntimeEnvironment.getApplication()));
        mPrefs.setIsAppPermissionsScreenShown(false);
        mPrefs.setIsRegionShown(false);
        mPrefs.setIsAppTourShown(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the main looper run, which also re-arms the binding's tap debounce. */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * Takes the next started intent from the queue and returns its class name, or null if nothing
     * was started.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Builds the splash screen and checks that it has not routed yet. It then advances the main
     * looper's clock two seconds so the delayed routing runs, and returns where it went. A delay
     * longer than two seconds would leave the splash unfinished and fail the isFinishing check.
     */
    private String splashRoute() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertNull(nextScreen(splash));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return nextScreen(splash);
    }

    @Test
    public void splashOpensPermissionsOnFirstRun() {
        assertEquals(AppPermissionsActivity.class.getName(), splashRoute());
    }

    @Test
    public void splashOpensLoginOnceTheStartStepsAreDone() {
        mPrefs.setIsAppPermissionsScreenShown(true);
        mPrefs.setIsRegionShown(true);
        mPrefs.setIsAppTourShown(true);
        assertEquals(LoginActivity.class.getName(), splashRoute());
    }

    @Test
    public void splashShowsPermissionsAndTourAgainAfterAnUpdate() {
        mPrefs.setIsAppPermissionsScreenShown(true);
        mPrefs.setIsRegionShown(true);
        mPrefs.setIsAppTourShown(true);
        // A stored version of 1 counts as an update, even with every flag set: the splash sends
        // the user back to permissions, clears the tour flag and sets the updated flag.
        mPrefs.setAppVersion(1);
        assertEquals(AppPermissionsActivity.class.getName(), splashRoute());
        assertFalse(mPrefs.isAppTourShown());
        assertTrue(mPrefs.isAppUpdated());
    }

    @Test
    public void acceptRecordsThePermissionsAndOpensRegionSelection() {
        AppPermissionsActivity permissions = Robolectric.buildActivity(AppPermissionsActivity.class).setup().get();
        tap(permissions.findViewById(R.id.accept_button));
        // Accepting records the screen as shown before moving on, so the splash will skip it next
        // time.
        assertTrue(mPrefs.isAppPermissionsScreenShown());
        assertTrue(permissions.isFinishing());
        assertEquals(RegionSelectionActivity.class.getName(), nextScreen(permissions));
    }

    @Test
    public void denyThenExitClosesWithoutRecordingThePermissions() {
        AppPermissionsActivity permissions = Robolectric.buildActivity(AppPermissionsActivity.class).setup().get();
        tap(permissions.findViewById(R.id.deny_button));
        // Deny opens a dialog whose negative button is Exit. Its label is checked against the
        // resource before it is tapped.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView exit = dialog.findViewById(R.id.isp_dialog_neg);
        assertEquals(permissions.getString(R.string.app_perm_exit), exit.getText().toString());
        tap(exit);
        assertTrue(permissions.isFinishing());
        // Exit leaves the flag false, so the splash would show the permissions screen again on the
        // next start.
        assertFalse(mPrefs.isAppPermissionsScreenShown());
        assertNull(nextScreen(permissions));
    }

    @Test
    public void tappingAPermissionRowExpandsOnlyThatRow() {
        AppPermissionsActivity permissions = Robolectric.buildActivity(AppPermissionsActivity.class).setup().get();
        // The idle lets the recycler lay out its rows; before that,
        // findViewHolderForAdapterPosition can return null.
        idle();
        RecyclerView rows = permissions.findViewById(R.id.recycler_view);
        assertEquals(8, rows.getAdapter().getItemCount());
        // Row 1 is expanded, then row 0. Row 1 collapsing shows that opening one row closes the
        // other.
        tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title));
        idle();
        assertEquals(View.VISIBLE, description(rows, 1).getVisibility());
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title));
        idle();
        assertEquals(View.VISIBLE, description(rows, 0).getVisibility());
        assertEquals(View.GONE, description(rows, 1).getVisibility());
    }

    private static TextView description(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.description);
    }

    @Test
    public void startIsEnabledOnceARegionIsPickedAndSavesIt() {
        RegionSelectionActivity region = Robolectric.buildActivity(RegionSelectionActivity.class).setup().get();
        idle();
        View start = region.findViewById(R.id.isp_button_region_selection_start);
        // Start stays disabled until a row is picked. Tapping row 0 enables it and saves the
        // Americas region, the one at that position.
        assertFalse(start.isEnabled());
        RecyclerView list = region.findViewById(R.id.isp_list_region_country_list);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(start.isEnabled());
        tap(start);
        assertEquals(RegionType.AMERICAS_REGION, mPrefs.getCurrentRegion());
        assertTrue(mPrefs.isRegionShown());
        // Region selection leads to the tour, not straight to login.
        assertEquals(AppTourActivity.class.getName(), nextScreen(region));
    }

    @Test
    public void firstRunTourShowsGetStartedOnTheLastPageAndOpensLogin() {
        AppTourActivity tour = Robolectric.buildActivity(AppTourActivity.class).setup().get();
        ViewPager pager = tour.findViewById(R.id.apptour_pager);
        View getStarted = tour.findViewById(R.id.btn_getstarted);
        // There are six pages, so index 5 is the last. Skip is hidden on a first-run tour, and Get
        // started appears only on the last page, as the checks at 4 and 5 show.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(View.GONE, tour.findViewById(R.id.skip).getVisibility());
        pager.setCurrentItem(4);
        assertEquals(View.GONE, getStarted.getVisibility());
        pager.setCurrentItem(5);
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        // The last page's title is the viewer menu title string.
        assertEquals(tour.getString(R.string.menu_item_title_viewer),
                ((TextView) tour.findViewById(R.id.page_name)).getText().toString());
        tap(getStarted);
        assertTrue(mPrefs.isAppTourShown());
        assertEquals(LoginActivity.class.getName(), nextScreen(tour));
    }

    @Test
    public void tourFromSettingsOnlySkipsAndCloses() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing true opens the tour from settings. There, Get started stays hidden even on the
        // last page, and Skip closes the tour without starting another screen.
        AppTourActivity.launch(settings, true);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        AppTourActivity tour = Robolectric.buildActivity(AppTourActivity.class, intent).setup().get();
        ViewPager pager = tour.findViewById(R.id.apptour_pager);
        pager.setCurrentItem(5);
        assertEquals(View.GONE, tour.findViewById(R.id.btn_getstarted).getVisibility());
        tap(tour.findViewById(R.id.skip));
        assertTrue(tour.isFinishing());
        assertNull(nextScreen(tour));
    }
}
