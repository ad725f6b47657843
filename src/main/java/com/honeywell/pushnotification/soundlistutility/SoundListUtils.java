package com.honeywell.pushnotification.soundlistutility;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import com.honeywell.mpc.R;
import com.honeywell.pushnotification.model.SoundData;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the notification sound choices from raw resources. List order is the display order, and
 * index 0 is treated as the silent sound.
 */
public final class SoundListUtils {

    /**
     * Order matters here: getSilentSound reads index 0, and getSoundDataList returns entries in
     * this order.
     */
    private static final List<Integer> mSoundResourceList;

    static {
        mSoundResourceList = new ArrayList<>();
        // Must stay first, because getSilentSound returns whatever sits at index 0.
        mSoundResourceList.add(R.raw.silent);
        mSoundResourceList.add(R.raw.alarm_space);
        mSoundResourceList.add(R.raw.alert);
        mSoundResourceList.add(R.raw.alert_basic_soft);
        mSoundResourceList.add(R.raw.announce_ring);
        mSoundResourceList.add(R.raw.beep_digi_alert);
        mSoundResourceList.add(R.raw.bell_one_note);
        mSoundResourceList.add(R.raw.button_snap);
        mSoundResourceList.add(R.raw.calling_doorbell);
        mSoundResourceList.add(R.raw.camera_snap_new);
        mSoundResourceList.add(R.raw.card_slide_place);
        mSoundResourceList.add(R.raw.cards_riffle);
        mSoundResourceList.add(R.raw.chime_clickbell);
        mSoundResourceList.add(R.raw.chime_clickbell_trio);
        mSoundResourceList.add(R.raw.click_pen_long);
        mSoundResourceList.add(R.raw.click_snap);
        mSoundResourceList.add(R.raw.coin_keep);
        mSoundResourceList.add(R.raw.continous_snap);
        mSoundResourceList.add(R.raw.deep_space_down);
        mSoundResourceList.add(R.raw.digi_blip_twice);
        mSoundResourceList.add(R.raw.digi_pulse_hi);
        mSoundResourceList.add(R.raw.digi_turn_off);
        mSoundResourceList.add(R.raw.ding_duo);
        mSoundResourceList.add(R.raw.door_knock);
        mSoundResourceList.add(R.raw.doorbell);
        mSoundResourceList.add(R.raw.drum_flam_up);
        mSoundResourceList.add(R.raw.echo_beep);
        mSoundResourceList.add(R.raw.echo_high);
        mSoundResourceList.add(R.raw.error_prompt);
        mSoundResourceList.add(R.raw.etc_woosh_digi);
        mSoundResourceList.add(R.raw.etc_woosh_down);
        mSoundResourceList.add(R.raw.exite_bliss);
        mSoundResourceList.add(R.raw.flip_on_once);
        mSoundResourceList.add(R.raw.flute_welcome);
        mSoundResourceList.add(R.raw.glass_door_bell);
        mSoundResourceList.add(R.raw.knock_bell);
        mSoundResourceList.add(R.raw.lite_ding_long);
        mSoundResourceList.add(R.raw.melody_soft_song);
        mSoundResourceList.add(R.raw.sonar_clip);
        mSoundResourceList.add(R.raw.step_down);
        mSoundResourceList.add(R.raw.subtle_doorbell);
        mSoundResourceList.add(R.raw.subtle_harp);
        mSoundResourceList.add(R.raw.sweep);
        mSoundResourceList.add(R.raw.swinger_long);
        mSoundResourceList.add(R.raw.ting_once);
        mSoundResourceList.add(R.raw.warning);
        mSoundResourceList.add(R.raw.warning_glass);
        mSoundResourceList.add(R.raw.water_drop);
        mSoundResourceList.add(R.raw.welcome_message);
        mSoundResourceList.add(R.raw.whistle_long);
        mSoundResourceList.add(R.raw.woodblock);
    }

    public static final String SOUND_SELECTION = "sound_selection";
    public static final String EVENTS_SOUND_SELECTION = "event_sound_selection";
    public static final String ALARM_SOUND_SELECTION = "alarm_sound_selection";

    /**
     * This method will return list of Sound data class with its
     * resource id and its name.  The selected parameter will have the assigned
     * sound true and rest all will be false
     *
     * @param selectedSound Integer resource Id of the assigned sound
     * @return List<SoundData> sound list with its name and resource id among
     * with is the status of its assignment.
     */
    public static List<SoundData> getSoundDataList (Context context, int selectedSound) {

        // Each call creates a new list and new SoundData objects, so callers may change them
        // without touching the shared resource list.
        List<SoundData> soundList = new ArrayList<>();
        SoundData soundData;

        for (int id : mSoundResourceList) {
            soundData = new SoundData();
            soundData.setSoundResourceId(id);
            soundData.setSoundName(getSoundName(context, id));
            // No entry is marked when selectedSound is not in the list, as with -1 for the system
            // default sound.
            soundData.setSoundSelected(id == selectedSound);
            soundList.add(soundData);
        }

        return soundList;
    }

    public static String getSoundName (Context context, int resourceId) {
        // getResourceEntryName gives the name without type or extension, for example door_knock.
        // An id that is not a resource throws Resources.NotFoundException.
        return getProperName(context.getResources().getResourceEntryName(resourceId));
    }

    /**
     * This method will return the uri of the
     * default sound if resource id is -1 and
     * resource Id of the uri else
     *
     * @param context    Context of the application
     * @param resourceId Resource Id of the assigned sound
     * @return Sound resource uri
     */
    public static Uri getSoundUri (Context context, int resourceId) {
        // -1 stands for the system default notification sound rather than a bundled raw file.
        if (resourceId == -1)
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        else
            return getSoundPath(context, resourceId);
    }

    /**
     * This return the first sound resource as the system's silent sound
     * To change the silent sound, just move to another index in the list
     */
    public static int getSilentSound () {
        return mSoundResourceList.get(0);
    }

    /**
     * Converts raw file resource to URI
     *
     * @param context    Context of the application
     * @param resourceId Resource Id of the assigned sound
     * @return Sound resource uri
     */
    static Uri getSoundPath (final Context context, int resourceId) {
        final String prefix = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/";
        return Uri.parse(prefix + resourceId);
    }

    /**
     * Converts underscore to Proper format
     * Eg. etc_woosh_down becomes Etc Woosh Down
     */
    static String getProperName (String soundName) {
        // split drops trailing empty pieces but keeps leading or doubled ones. An empty piece
        // makes substring(0, 1) throw, so names must have no leading or doubled underscores.
        String[] words = soundName.split("_");
        StringBuilder Str2 = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            Str2.append(words[i].substring(0, 1).toUpperCase() + words[i].substring(1));
            // A space follows every word, including the last one, so door_knock becomes "Door
            // Knock " with a trailing space.
            Str2.append(" ");
        }
        return Str2.toString();
    }
}
