/*
 * Signs in a session before each test and stops it after. The test builds a camera tile in a bare
 * activity, starts live view and waits up to 30 seconds for the device model to receive a stream
 * URL on a loopback ws address. A player from the player holder must then read tracks from that
 * URL. The same player is then given a second URI, and the test checks that it holds only that one
 * item.
 */
package com.honeywell.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.Player;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.mobile.hbt_player.di.PlayerConstants;
import com.honeywell.mobile.hbt_player.ui.HbtPlayer;
import com.honeywell.viewer.StandInSession;
import com.honeywell.viewer.customview.SalvoCameraCustomView;
import com.honeywell.viewer.model.ViewerDeviceUIModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A camera tile asks for the live stream, gets its URL on the event channel and plays it. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoTest {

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
    public void liveVideoConnectsAndReadsItsStream() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SalvoCameraCustomView tile = new SalvoCameraCustomView(activity);
        activity.setContentView(tile);
        DeviceModel camera = new DeviceModel();
        camera.mId = "cam-wh-dock";
        camera.mName = "Dock Camera";
        camera.mDeviceType = 10;
        ViewerDeviceUIModel slot = new ViewerDeviceUIModel();
        slot.setDeviceModel(camera);
        tile.initSalvoView(slot);
        tile.startLive();

        // The URL is filled in on another thread, so it is polled with a 30-second limit instead
        // of read once.
        StandInSession.waitFor(() -> !TextUtils.isEmpty(camera.getStreamUrl()), 30000);
        assertTrue(camera.getStreamUrl(), camera.getStreamUrl().startsWith("ws://127.0.0.1:"));
        HbtPlayer player = PlayerConstants.INSTANCE.getDI_COMPONENT().getPlayerHolder().getPlayer(activity, camera.getStreamUrl(), false);
        // the tracks are known once the player has read and parsed the start of the stream
        StandInSession.waitFor(() -> player.getCurrentTrackGroups().length > 0, 30000);
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE);
        // the same player asked to play another stream plays that one alone
        Uri other = Uri.parse(camera.getStreamUrl() + "-other");
        player.play(other, false);
        // One item after play shows that the earlier stream was replaced, not queued behind the
        // new one.
        assertEquals(1, player.getMediaItemCount());
        assertEquals(other, player.getCurrentMediaItem().playbackProperties.uri);
        tile.stop();
    }
}
