package com.honeywell.pushnotification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

/**
 * Binds NotificationSoundSettingsActivity's fields to views found under a given root and attaches
 * debounced click listeners to the events row, the alarms row and the back button, each forwarding
 * to the matching activity method. unbind reverses this: it nulls the seven fields, detaches the
 * three listeners and drops the stored views.
 */
public class NotificationSoundSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSoundSettingsActivity target;

  /**
   * These views are stored only so unbind can detach their click listeners.
   */
  private View view2131363136;

  private View view2131363137;

  private View view2131363261;

  public NotificationSoundSettingsActivity_ViewBinding(NotificationSoundSettingsActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSoundSettingsActivity_ViewBinding(final NotificationSoundSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.mAlarmSoundNameTV = Utils.findRequiredViewAsType(source, R.id.alarms_sound_name_tv, "field 'mAlarmSoundNameTV'", ISPTextView.class);
    target.mEventsSoundNameTV = Utils.findRequiredViewAsType(source, R.id.events_sound_name_tv, "field 'mEventsSoundNameTV'", ISPTextView.class);
    target.mToolbarHeader = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarHeader'", TextView.class);
    target.mAlarmsSwitch = Utils.findRequiredViewAsType(source, R.id.alarms_switch, "field 'mAlarmsSwitch'", SwitchCompat.class);
    target.mEventsSwitch = Utils.findRequiredViewAsType(source, R.id.events_switch, "field 'mEventsSwitch'", SwitchCompat.class);
    // The events row is both a field and a click target, so it is looked up once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.sound_setting_events_ll, "field 'mEventsLinearLayout' and method 'handleEventsSoundSelectionClick'");
    target.mEventsLinearLayout = Utils.castView(view, R.id.sound_setting_events_ll, "field 'mEventsLinearLayout'", LinearLayout.class);
    view2131363137 = view;
    // Debouncing ignores rapid repeat taps, so a double tap does not start the sound list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleEventsSoundSelectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_setting_alarms_ll, "field 'mAlarmsLinearLayout' and method 'handleAlarmSoundSelectionClick'");
    target.mAlarmsLinearLayout = Utils.castView(view, R.id.sound_setting_alarms_ll, "field 'mAlarmsLinearLayout'", LinearLayout.class);
    view2131363136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleAlarmSoundSelectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackBtnClick'");
    view2131363261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSoundSettingsActivity target = this.target;
    // Unbinding twice throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmSoundNameTV = null;
    target.mEventsSoundNameTV = null;
    target.mToolbarHeader = null;
    target.mAlarmsSwitch = null;
    target.mEventsSwitch = null;
    target.mEventsLinearLayout = null;
    target.mAlarmsLinearLayout = null;

    view2131363137.setOnClickListener(null);
    view2131363137 = null;
    view2131363136.setOnClickListener(null);
    view2131363136 = null;
    view2131363261.setOnClickListener(null);
    view2131363261 = null;
  }
}
