/*
 * Runs the notification sound screens under Robolectric and checks which sound ends up saved in
 * MPCPreferences for alarms. One test starts at the settings screen and follows its recorded
 * intent to the sound list; the other builds the list directly with the extra that picks the alarm
 * channel. Each test first gives ShadowMediaPlayer a 400 ms media description with no preparation
 * delay for every source, so that playing a sound can prepare.
 */
package com.honeywell.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Notification sounds: the alarm sound row opens the sound list, and picking a sound plays it and
 * keeps it for the alarm channel.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSoundTest {

    @Test
    public void pickingAnAlarmSoundPlaysAndKeepsIt() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        NotificationSoundSettingsActivity settings = Robolectric.buildActivity(NotificationSoundSettingsActivity.class).setup().get();
        settings.findViewById(R.id.sound_setting_alarms_ll).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(NotificationSoundListActivity.class.getName(), next.getComponent().getClassName());

        NotificationSoundListActivity list = Robolectric.buildActivity(NotificationSoundListActivity.class, next).setup().get();
        RecyclerView sounds = list.findViewById(R.id.sound_list);
        // The fourth laid-out child is clicked and the assertion expects it to be
        // alert_basic_soft, so changing the list's order breaks this test.
        sounds.getChildAt(3).performClick();
        // Runs the work that the click posted to the main looper before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.raw.alert_basic_soft, MPCPreferences.getInstance().getAlarmSoundResourceId());
        assertTrue(MPCPreferences.getInstance().isAlarmSoundChanged());
    }

    /** Tapping the picked sound again to hear it keeps the change for the alarm channel. */
    @Test
    public void playingThePickedSoundAgainKeepsItChanged() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // This extra puts the list on the alarm channel without the trip through the settings
        // screen that the first test makes.
        Intent intent = new Intent().putExtra("sound_selection", "alarm_sound_selection");
        NotificationSoundListActivity list = Robolectric.buildActivity(NotificationSoundListActivity.class, intent).setup().get();
        RecyclerView sounds = list.findViewById(R.id.sound_list);
        sounds.getChildAt(3).performClick();
        // The first click picks the row and the second plays it again; the changed flag must
        // survive the replay.
        sounds.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.raw.alert_basic_soft, MPCPreferences.getInstance().getAlarmSoundResourceId());
        assertTrue(MPCPreferences.getInstance().isAlarmSoundChanged());
    }
}
