/*
 * Settings screen showing the selected alarm and event notification sounds, with an enable switch
 * for each type. onCreate binds the views and makes this activity the listener of both switches.
 * onResume calls initUI, so sound names and switch states are re-read from MPCPreferences whenever
 * the screen returns, including after NotificationSoundListActivity saves a choice. Tapping a row
 * opens that list with a mode string deciding which sound it edits, and flipping a switch shows or
 * hides the row and stores the enabled flag.
 */
package com.honeywell.pushnotification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;
import com.honeywell.pushnotification.soundlistutility.SoundListUtils;
import com.honeywell.storage.MPCPreferences;

public class NotificationSoundSettingsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener
{
    @BindView(R.id.toolbar_title)
    protected TextView mToolbarHeader;
    @BindView(R.id.alarms_switch)
    protected SwitchCompat mAlarmsSwitch;
    @BindView(R.id.events_switch)
    protected SwitchCompat mEventsSwitch;
    @BindView(R.id.sound_setting_events_ll)
    protected LinearLayout mEventsLinearLayout;
    @BindView(R.id.sound_setting_alarms_ll)
    protected LinearLayout mAlarmsLinearLayout;
    @BindView(R.id.alarms_sound_name_tv)
    protected ISPTextView mAlarmSoundNameTV;
    @BindView(R.id.events_sound_name_tv)
    protected ISPTextView mEventsSoundNameTV;
    private MPCPreferences mPreferences;

    public static void launch(Context context)
    {
        Intent intent = new Intent(context, NotificationSoundSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_sound_settings);
        ButterKnife.bind(this);
        mPreferences = MPCPreferences.getInstance(this);
        mToolbarHeader.setText(getString(R.string.notification));
        // Listeners are attached before onResume runs initUI, so each setChecked there that
        // changes a switch's state goes through onCheckedChanged, updating row visibility and
        // writing the same value back; a setChecked that leaves the state unchanged triggers
        // nothing.
        mAlarmsSwitch.setOnCheckedChangeListener(this);
        mEventsSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        initUI();
    }

    @OnClick(R.id.sound_setting_alarms_ll)
    void handleAlarmSoundSelectionClick()
    {
        NotificationSoundListActivity.launch(this, "alarm_sound_selection");
    }

    @OnClick(R.id.sound_setting_events_ll)
    void handleEventsSoundSelectionClick()
    {
        NotificationSoundListActivity.launch(this, "event_sound_selection");
    }

    @OnClick(R.id.toolbar_back)
    public void onBackBtnClick()
    {
        onBackPressed();
    }

    private void initUI()
    {
        int alarmResourceId = mPreferences.getAlarmSoundResourceId();
        int eventResourceId = mPreferences.getEventSoundResourceId();
        mAlarmSoundNameTV.setText(getSoundText(alarmResourceId));
        mEventsSoundNameTV.setText(getSoundText(eventResourceId));
        mAlarmsSwitch.setChecked(mPreferences.isAlarmNotificationEnabled());
        mEventsSwitch.setChecked(mPreferences.isEventNotificationEnabled());
    }

    private String getSoundText(int resourceId)
    {
        // -1 is the unset marker also used by the sound list screen; it shows the generic prompt
        // instead of a sound name.
        if (resourceId == -1)
        {
            return getString(R.string.select_sound);
        }
        else
        {
            return SoundListUtils.getSoundName(this, resourceId);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        // Dispatches on the view id because one listener serves both switches; any other id is
        // ignored.
        switch (compoundButton.getId())
        {
            case R.id.alarms_switch:
                handleAlarmsSwitchChange(checked);
                break;

            case R.id.events_switch:
                handleEventsSwitchChange(checked);
                break;
        }
    }

    private void handleAlarmsSwitchChange(boolean checked)
    {
        // Hiding the row with GONE also removes its click target, so no sound can be chosen for a
        // disabled notification type.
        mAlarmsLinearLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        mPreferences.setIsAlarmNotificationEnabled(checked);
    }

    private void handleEventsSwitchChange(boolean checked)
    {
        mEventsLinearLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        mPreferences.setIsEventNotificationEnabled(checked);
    }
}
