/*
 * Holds one sound choice: a display name, an integer resource id and a selected flag. The getters
 * and setters do no checks, and a new instance starts with a null name, id 0 and not selected.
 */
package com.honeywell.pushnotification.model;

/**
 * Model class for sound.
 */

public class SoundData {
    private String mSoundName;
    private int mSoundResourceId;
    private boolean isSoundSelected;

    public String getSoundName() {
        return mSoundName;
    }

    public void setSoundName(String soundName) {
        this.mSoundName = soundName;
    }

    public int getSoundResourceId() {
        return mSoundResourceId;
    }

    public void setSoundResourceId(int soundResourceId) {
        mSoundResourceId = soundResourceId;
    }

    public boolean isSoundSelected() {
        return isSoundSelected;
    }

    public void setSoundSelected(boolean soundSelected) {
        isSoundSelected = soundSelected;
    }
}
