/*
 * Lists notification sounds and stores the one the user taps as either the alarm or the event
 * sound in MPCPreferences. launch passes the mode as an intent extra, and onCreate reads it and
 * calls initUI, which builds the list around the current choice. Each tap stops the previous
 * preview by releasing its MediaPlayer and plays the new sound. Only when the tapped sound differs
 * from the stored id is it saved and the matching changed flag raised. Any mode other than
 * "alarm_sound_selection", compared ignoring case, edits the event sound.
 */
package com.honeywell.pushnotification;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.mpc.R;
import com.honeywell.pushnotification.model.SoundData;
import com.honeywell.pushnotification.soundlistutility.SoundListUtils;
import com.honeywell.storage.MPCPreferences;

import java.util.List;

public class NotificationSoundListActivity extends AppCompatActivity
{
    private MPCPreferences mPreferences;
    @BindView(R.id.toolbar_title)
    protected TextView mToolbarHeader;
    @BindView(R.id.sound_list)
    protected RecyclerView mSoundList;
    private String mSoundSelection;
    private MediaPlayer mMediaPlayer;


    public static void launch(Context context, String soundSelection)
    {
        Intent intent = new Intent(context, NotificationSoundListActivity.class);
        intent.putExtra("sound_selection", soundSelection);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_sound_list);

        if (getIntent() != null)
        {
            mSoundSelection = getIntent().getStringExtra("sound_selection");
        }
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; mToolbarHeader is used right after and would otherwise still be null.
        ButterKnife.bind(this);

        mToolbarHeader.setText(getString(R.string.select_sound));
        mPreferences = MPCPreferences.getInstance(this);
        initUI();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if (mMediaPlayer != null)
        {
            mMediaPlayer.release();
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onBackBtnClick()
    {
        onBackPressed();
    }

    private void initUI()
    {
        int currentSoundResourceID;
        // Calling equalsIgnoreCase on the literal means a missing extra, leaving mSoundSelection
        // null, does not throw and simply selects the event branch.
        if ("alarm_sound_selection".equalsIgnoreCase(mSoundSelection))
        {
            currentSoundResourceID = mPreferences.getAlarmSoundResourceId();
            // A stored id of -1 means no sound was ever chosen; the silent sound is then saved and
            // flagged as changed, so opening this screen once is enough to persist a default.
            if (currentSoundResourceID == -1)
            {
                currentSoundResourceID = SoundListUtils.getSilentSound();
                // Setting the Silent Sound for Alarm notification for the 1st time
                mPreferences.setAlarmSoundResourceId(currentSoundResourceID);
                mPreferences.setIsAlarmSoundChanged(true);
            }
        }
        else
        {
            currentSoundResourceID = mPreferences.getEventSoundResourceId();
            if (currentSoundResourceID == -1)
            {
                currentSoundResourceID = SoundListUtils.getSilentSound();
                // Setting the Silent Sound for Events notification for the 1st time
                mPreferences.setEventSoundResourceId(currentSoundResourceID);
                mPreferences.setIsEventSoundChanged(true);
            }
        }
        List<SoundData> soundDataList = SoundListUtils.getSoundDataList(this, currentSoundResourceID);
        mSoundList.setLayoutManager(new LinearLayoutManager(this));
        SoundListRecyclerAdapter adapter = new SoundListRecyclerAdapter(this, soundDataList, soundItemClickListener);
        mSoundList.setAdapter(adapter);
    }

    /**
     * Assigned as a field initializer, so the listener already exists when initUI hands it to the
     * adapter; it reads mSoundSelection and mPreferences only when a row is tapped, after onCreate
     * has set both.
     */
    private SoundListRecyclerAdapter.SoundItemClickListener soundItemClickListener = (resourceId) ->
    {
        // Releasing first keeps two previews from playing at once and frees the previous player's
        // resources before a new one is created.
        if (mMediaPlayer != null)
        {
            mMediaPlayer.release();
        }
        playAudio(resourceId);
        if ("alarm_sound_selection".equalsIgnoreCase(mSoundSelection))
        {
            //Check if user has changed alarm notification sound
            if (mPreferences.getAlarmSoundResourceId() != resourceId)
            {
                mPreferences.setAlarmSoundResourceId(resourceId);
                mPreferences.setIsAlarmSoundChanged(true);
            }
            else
            {
                // Re-selecting the stored sound keeps the flag: a change not yet applied to the
                // notification channel stays pending.
                mPreferences.setIsAlarmSoundChanged(mPreferences.isAlarmSoundChanged());
            }
        }
        else
        {
            //Check if user has changed events notification sound
            if (mPreferences.getEventSoundResourceId() != resourceId)
            {
                mPreferences.setEventSoundResourceId(resourceId);
                mPreferences.setIsEventSoundChanged(true);
            }
            else
            {
                mPreferences.setIsEventSoundChanged(mPreferences.isEventSoundChanged());
            }
        }
    };

    private void playAudio(int id)
    {
        // MediaPlayer.create returns an already prepared player, so start can follow directly; the
        // instance is kept so the next tap or onStop can release it.
        mMediaPlayer = MediaPlayer.create(this, id);
        mMediaPlayer.start();
    }
}
