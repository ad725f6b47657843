/*
 * Runs clip search end to end under Robolectric, signed in as the customer of StandInSession. The
 * home screen's clips section leads to the camera picker, its filter screen, the result list and
 * the video player, each built by hand from the intent the screen before it started. Two more
 * tests open the result list and the player directly: one recreates the result screen, and one
 * hands the player nothing. The player's ExoPlayer is read by reflection so the test can wait
 * until a playlist has loaded.
 */
package com.honeywell.clipsearch;

import static com.honeywell.viewer.StandInSession.findText;
import static com.honeywell.viewer.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.honeywell.base.HomeActivity;
import com.honeywell.clipsearch.cameralist.ClipSearchCameraActivity;
import com.honeywell.clipsearch.clipfilter.FilterActivity;
import com.honeywell.clipsearch.cliplist.ClipSearchResultActivity;
import com.honeywell.clipsearch.videoplayer.ClipVideoPlayerActivity;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.videoplayer.hls.HLSPlayerView;
import com.honeywell.viewer.StandInSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/** Clip search over two sites: pick a camera of each, list their clips, play one. */
@RunWith(RobolectricTestRunner.class)
public class ClipSearchTest {

    private StandInSession session;

    @Before
    public void signIn() throws Exception {
        session = StandInSession.signIn("customer@example.com", "Customer#2024");
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void clipSearchOverTwoSitesListsTheClipsAndOnePlays() {
        // the clip search menu: both sites of the customer are picked
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        // Fragment index 5 is the clips section, shown under the tag clips.
        home.showFragment(home, home.getFragment(5), "clips");
        View siteList = home.getWindow().getDecorView();
        waitFor(() -> findText(siteList, "Harbor Warehouse") != null && findText(siteList, "Harbor Office") != null, 30000);
        ((View) findText(siteList, "Harbor Warehouse").getParent()).performClick();
        ((View) findText(siteList, "Harbor Office").getParent()).performClick();
        siteList.findViewById(R.id.clip_search).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(ClipSearchCameraActivity.class.getName(), pick.getComponent().getClassName());
        // The home screen is paused and stopped, as it would be when the camera picker covers it.
        homeScreen.pause().stop();
        ClipSearchCameraActivity cameras = Robolectric.buildActivity(ClipSearchCameraActivity.class, pick).setup().get();
        View list = cameras.findViewById(R.id.recyclerview);
        waitFor(() -> findText(list, "Dock Camera") != null && findText(list, "Lobby Camera") != null, 30000);
        ((View) findText(list, "Dock Camera").getParent()).performClick();
        ((View) findText(list, "Lobby Camera").getParent()).performClick();
        // the filter screen: last week, cloud and on-site (ButterKnife takes one click a frame, so the looper runs between them)
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the filter screen from the camera picker.
        cameras.findViewById(R.id.ic_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent filtering = shadowOf(cameras).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), filtering.getComponent().getClassName());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, filtering).setup().get();
        filter.findViewById(R.id.lastweek).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.both_cloud_onsite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Apply sets the result that the picker receives below.
        filter.findViewById(R.id.action_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter screen's result is handed to the picker by hand, with RESULT_OK.
        shadowOf(cameras).receiveResult(filtering, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Drops the filter screen's intent so the next read returns the search started by the
        // button below.
        shadowOf(cameras).clearNextStartedActivities();
        cameras.findViewById(R.id.clip_search).performClick();

        Intent search = shadowOf(cameras).getNextStartedActivity();
        assertEquals(ClipSearchResultActivity.class.getName(), search.getComponent().getClassName());
        ClipSearchResultActivity results = Robolectric.buildActivity(ClipSearchResultActivity.class, search).setup().get();
        ListView clips = results.findViewById(R.id.clip_result_list);
        // the stand-in's clips of the two cameras: two of the dock camera (cloud, on-site), one of the lobby camera
        waitFor(() -> results.findViewById(R.id.clip_result_progress).getVisibility() == View.GONE, 30000);
        assertEquals(3, clips.getAdapter().getCount());
        assertNotNull(findText(clips, "Lobby Camera"));
        assertNotNull(findText(clips, "Motion event"));

        // Clicking the first row opens the player for that clip.
        clips.performItemClick(clips.getChildAt(0), 0, 0);
        Intent play = shadowOf(results).getNextStartedActivity();
        assertEquals(ClipVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        ClipVideoPlayerActivity player = Robolectric.buildActivity(ClipVideoPlayerActivity.class, play).setup().get();
        player.findViewById(R.id.clip_details_video_player_play_icon).performClick();
        // The player view wraps an HLS view, which holds the ExoPlayer.
        HLSPlayerView view = (HLSPlayerView) ((ISPVideoPlayerView) player.findViewById(R.id.clip_details_video_player_view)).getPlayerView();
        // the clip's length is known once the player has loaded its playlist
        waitFor(() -> exoPlayer(view) != null && exoPlayer(view).getDuration() != C.TIME_UNSET, 30000);
        // The clip should run about 4 seconds; the duration is in milliseconds, with a tolerance
        // of 1000 ms.
        assertEquals(4000, exoPlayer(view).getDuration(), 1000);
    }

    @Test
    public void theClipListIsSearchedAgainWhenItsScreenIsRecreated() {
        // the dock camera's clips, handed over as its details screen does
        DeviceModel camera = new DeviceModel();
        camera.mId = "cam-wh-dock";
        camera.mName = "Dock Camera";
        SelectedCameraListModel site = new SelectedCameraListModel();
        site.setmClipSearchSelectedCameraList(new ArrayList<>(Collections.singletonList(camera)));
        MultipleSitesCameraModel cameras = new MultipleSitesCameraModel();
        cameras.setmClipSearchSelectedCameraList(Collections.singletonList(site));
        // Posted as sticky, so the result screen receives the cameras whenever it registers,
        // including after it is recreated.
        EventBus.getDefault().postSticky(cameras);
        // Starts from the filter screen's defaults and moves the start one day back.
        ClipsFilter filter = FilterActivity.initializeFilter();
        filter.startTime.add(Calendar.DATE, -1);
        Intent search = new Intent(RuntimeEnvironment.getApplication(), ClipSearchResultActivity.class)
                .putExtra(ClipSearchResultActivity.ARG_CLIP_FILTER, filter);
        ActivityController<ClipSearchResultActivity> results = Robolectric.buildActivity(ClipSearchResultActivity.class, search).setup();

        // the device is turned: the screen is made anew
        results.recreate();

        // After recreation, the new screen must search again and list the dock camera's clips.
        waitFor(() -> results.get().findViewById(R.id.clip_result_progress).getVisibility() == View.GONE, 30000);
        assertNotNull(findText(results.get().findViewById(R.id.clip_result_list), "Dock Camera"));
    }

    @Test
    public void aPlayerOpenedWithoutItsClipShowsAnErrorOnPlay() {
        // no clip search result was handed over, as when the player is opened a second time
        ClipVideoPlayerActivity player = Robolectric.buildActivity(ClipVideoPlayerActivity.class).setup().get();

        player.findViewById(R.id.clip_details_video_player_play_icon).performClick();

        // The expected text is the generic message for code -107; the second element of the pair
        // is a string resource id.
        assertNotNull(findText(player.getWindow().getDecorView(),
                player.getString(ErrorManager.getGenericErrorMessage(-107).second)));
    }

    /**
     * Reads the private mExoPlayer field, which is null until the player has been created; a
     * missing field fails the test.
     */
    private static SimpleExoPlayer exoPlayer(HLSPlayerView view) {
        try {
            Field field = HLSPlayerView.class.getDeclaredField("mExoPlayer");
            field.setAccessible(true);
            return (SimpleExoPlayer) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
