/*
 * Checks a site's camera screens by driving the app from My Sites down to one camera's details,
 * with openCamera building each next activity from the intent the previous one started. A fresh
 * sign-in before each test and the clearing of the partition helper after it keep cached state
 * from carrying between tests. The test plays the camera's live video, which the player helper
 * reads out of the player view by reflection. It then acts on the door the camera watches and
 * checks the camera's clips of today, with the expected count worked out from the clock. Last, it
 * opens a second camera with three doors and scrolls to the last of them.
 */
package com.honeywell.mysites;

import static com.honeywell.mysites.MySitesCustomerTest.click;
import static com.honeywell.mysites.MySitesCustomerTest.hasText;
import static com.honeywell.viewer.StandInSession.findText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.base.HomeActivity;
import com.honeywell.clipsearch.cliplist.ClipSearchResultActivity;
import com.honeywell.clipsearch.cliplist.ClipSearchResultModel;
import com.honeywell.mobile.hbt_player.ui.HbtPlayer;
import com.honeywell.mpc.R;
import com.honeywell.mysites.devices.cameradetails.DeviceCameraDetailActivity;
import com.honeywell.mysites.devices.cameralist.DeviceCameraListActivity;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.videoplayer.wss.WssPlayerView;
import com.honeywell.viewer.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

/**
 * A site's camera list and a camera's details against the stand-in server: live video, an action on
 * the door the camera watches, its clips, and every door of a camera watching more than fit the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraDetailsTest {
    private StandInSession session;

    @Before
    public void signIn() throws Exception {
        // Both caches are app-wide, so they are cleared before signing in; otherwise the previous
        // test's user and sites could be read instead of this sign-in's.
        UserSessionData.getInstance().clearUserSessionData();
        UserAccountData.getInstance().clearCachedData();
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
    }

    @After
    public void stop() {
        // The helper is reached through a static instance that the site screens fill, so it is
        // emptied before the next test opens a site.
        PartitionListDataHelper.clear();
        session.stop();
    }

    @Test
    public void cameraPlaysLiveActsOnItsDoorAndOpensItsClips() {
        DeviceCameraDetailActivity camera = openCamera("Harbor Warehouse", "Dock Camera");
        View root = camera.getWindow().getDecorView();

        // live video: the stream's tracks are known once the player has read the start of it
        camera.findViewById(R.id.camera_details_video_player_play_icon).performClick();
        // player(camera) is null until the player view has made its player, hence the null check
        // before reading the track groups.
        waitFor(() -> player(camera) != null && player(camera).getCurrentTrackGroups().length > 0, 30000);

        // the door the camera watches: held open and latched, then unlatched by its action sheet
        waitFor(() -> hasText(root, "Main Entrance"), 30000);
        assertEquals(View.GONE, camera.findViewById(R.id.txt_loading).getVisibility());
        // findText gives the door's name view; its parent is the row that holds both the status
        // and the action button used below.
        View row = (View) findText(root, "Main Entrance").getParent();
        TextView status = row.findViewById(R.id.device_status);
        waitFor(() -> status.getText().toString().equals(camera.getString(R.string.doors_text_latch_open_alarm)), 30000);
        row.findViewById(R.id.device_action).performClick();
        // The condition already holds, so this only lets the click's work run once, so that the
        // action sheet exists before getLatestDialog reads it.
        waitFor(() -> true, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), camera.getString(R.string.door_operation_deenergize));
        // the app waits for the door's result and then reads the door again: its clock runs faster here
        waitFor(() -> {
            // Each poll moves the main looper's clock on by 500 ms, so the app's delayed result
            // and re-read of the door happen within the 60 s limit, not in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return status.getText().toString().equals(camera.getString(R.string.doors_text_unlatch_open_alarm));
        }, 60000);

        // its clips of today in the cloud: the stand-in's cloud clip of this camera began half an hour ago
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        int today = System.currentTimeMillis() - 30 * 60000L >= midnight.getTimeInMillis() ? 1 : 0;
        TextView viewClips = camera.findViewById(R.id.camera_details_view_clips_action_button);
        assertEquals("Clips", viewClips.getText().toString());
        viewClips.performClick();
        // Robolectric records the started intent but does not launch it, so the results screen is
        // built from that intent on the next lines.
        Intent intent = shadowOf(camera).getNextStartedActivity();
        assertEquals(ClipSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        ClipSearchResultActivity results = Robolectric.buildActivity(ClipSearchResultActivity.class, intent).setup().get();
        waitFor(() -> results.findViewById(R.id.clip_result_progress).getVisibility() == View.GONE, 30000);
        ListView clips = results.findViewById(R.id.clip_result_list);
        // The adapter must hold exactly 0 or 1 clips, matching the day check above.
        assertEquals(today, clips.getAdapter().getCount());
        // This runs zero times when the clip fell on the day before.
        for (int i = 0; i < today; i++) assertEquals("Dock Camera", ((ClipSearchResultModel) clips.getAdapter().getItem(i)).getCameraName());

        // a camera watching more doors than fit below its video: each door's row is laid out, and the page scrolls to the last
        DeviceCameraDetailActivity lobby = openCamera("Harbor Office", "Lobby Camera");
        RecyclerView doors = lobby.findViewById(R.id.associated_device_list);
        waitFor(() -> doors.getAdapter() != null && doors.getAdapter().getItemCount() == 3, 30000);
        for (String door : new String[]{"Lobby", "Mail Room", "Stairwell"}) {
            View text = findText(doors, door);
            // A row view exists only once the adapter has bound that door, and a positive height
            // shows the row was measured and laid out.
            assertTrue(door + " is laid out", text != null && ((View) text.getParent()).getHeight() > 0);
        }
        View last = (View) findText(doors, "Stairwell").getParent();
        ((View) lobby.findViewById(R.id.associated_device_list_container).getParent().getParent()).scrollBy(0, 10000);
        waitFor(() -> true, 0);
        // getGlobalVisibleRect returns true only if some part of the last row is now on screen.
        assertTrue(last.getGlobalVisibleRect(new Rect()));
    }

    /**
     * Returns the player that the camera's WSS player view holds in its private mPlayer field, or
     * null before the player is made. A failed field lookup becomes an AssertionError, so the test
     * fails instead of passing a checked exception on.
     */
    private static HbtPlayer player(DeviceCameraDetailActivity camera) {
        WssPlayerView view = (WssPlayerView) ((ISPVideoPlayerView) camera.findViewById(R.id.camera_details_video_player_view)).getPlayerView();
        try {
            Field field = WssPlayerView.class.getDeclaredField("mPlayer");
            field.setAccessible(true);
            return (HbtPlayer) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens home and shows its sites fragment, then the site, its camera tile, and the named
     * camera, waiting at each step for the screen's data. Each screen is set up from the previous
     * one's next started intent.
     */
    private static DeviceCameraDetailActivity openCamera(String site, String name) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(home, home.getFragment(1), "sites");
        View sites = home.getWindow().getDecorView();
        waitFor(() -> hasText(sites, site), 30000);
        click(sites, site);
        SiteDetailsActivity details = Robolectric.buildActivity(SiteDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View tile = details.findViewById(R.id.rel_camera);
        // The camera tile is tapped only after its status text is non-empty, that is, after the
        // site's cameras have loaded.
        waitFor(() -> ((TextView) details.findViewById(R.id.camera_status)).length() > 0, 30000);
        tile.performClick();
        DeviceCameraListActivity list = Robolectric.buildActivity(DeviceCameraListActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        View cameras = list.getWindow().getDecorView();
        waitFor(() -> hasText(cameras, name), 30000);
        click(cameras, name);
        return Robolectric.buildActivity(DeviceCameraDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }
}
