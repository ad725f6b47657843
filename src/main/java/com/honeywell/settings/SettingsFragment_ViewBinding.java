/*
 * Connects a SettingsFragment's view fields to views found under a root view, and routes clicks on
 * eight views to the fragment's handler methods. The constructor looks up each view by id, checks
 * its type and assigns it into the fragment. It also keeps its own reference to each clickable
 * view, because unbind needs those references to detach the listeners. The expected order is one
 * constructor call followed by at most one unbind call; unbind nulls every bound field and every
 * kept reference, and a second unbind throws.
 */
package com.honeywell.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPProfileView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private SettingsFragment target;

  /**
   * Holds the view that gets the terms-and-conditions listener so unbind can remove it; each view
   * field below plays the same role for its own handler.
   */
  private View view7f0b0082;

  private View view7f0b00ad;

  private View view7f0b0088;

  private View view7f0b0084;

  private View view7f0b0087;

  private View view7f0b0085;

  private View view7f0b0086;

  private View view7f0b0081;

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType, so a missing or wrongly
   * typed view fails construction with the quoted description instead of leaving a field null.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is found once, cast into a field
    // where one exists, stored for unbind and given a listener.
    View view;
    target.mProfileImageView = Utils.findRequiredViewAsType(source, R.id.setting_profile_img, "field 'mProfileImageView'", ISPProfileView.class);
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'mAppVersion'", ISPTextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.userName_text, "field 'mUserName'", ISPTextView.class);
    target.mUserRole = Utils.findRequiredViewAsType(source, R.id.user_role_text, "field 'mUserRole'", ISPTextView.class);
    target.mUserEmailView = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'mUserEmailView'", ISPTextView.class);
    target.mUserPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'mUserPhoneNumberView'", ISPTextView.class);
    target.mProgressBarView = Utils.findRequiredViewAsType(source, R.id.profile_progress, "field 'mProgressBarView'", ProgressBar.class);
    target.mPushNotificationSwitchView = Utils.findRequiredViewAsType(source, R.id.notificationSwitch, "field 'mPushNotificationSwitchView'", SwitchCompat.class);
    target.mPushNotificationProgressView = Utils.findRequiredViewAsType(source, R.id.progress_notify, "field 'mPushNotificationProgressView'", ProgressBar.class);
    target.mAckAlarmSwitchView = Utils.findRequiredViewAsType(source, R.id.ackAlarmSwitch, "field 'mAckAlarmSwitchView'", Switch.class);
    target.mAckAlarmStatusText = Utils.findRequiredViewAsType(source, R.id.status_alarm_text, "field 'mAckAlarmStatusText'", ISPTextView.class);
    target.mAckAlarmProgressView = Utils.findRequiredViewAsType(source, R.id.progress_alarm, "field 'mAckAlarmProgressView'", ProgressBar.class);
    // This view is both the mSlaText field and a click target, so it is found untyped first and
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.sla_text_view, "field 'mSlaText' and method 'handleTermsAndConditionClick'");
    target.mSlaText = Utils.castView(view, R.id.sla_text_view, "field 'mSlaText'", TextView.class);
    view7f0b0082 = view;
    // The anonymous listener captures the final target parameter, not this.target, so clicks still
    // reach the fragment by that captured reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleTermsAndConditionClick();
      }
    });
    // The divider stays a plain View, so no type check is made on it.
    target.mSlaDivider = Utils.findRequiredView(source, R.id.sla_divider, "field 'mSlaDivider'");
    view = Utils.findRequiredView(source, R.id.privacy_statement, "field 'mPrivacyStatement' and method 'handlePrivacyStatementClick'");
    target.mPrivacyStatement = Utils.castView(view, R.id.privacy_statement, "field 'mPrivacyStatement'", TextView.class);
    view7f0b00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePrivacyStatementClick();
      }
    });
    target.mCurrentRegion = Utils.findRequiredViewAsType(source, R.id.app_current_region, "field 'mCurrentRegion'", TextView.class);
    target.mTouchIDMessageView = Utils.findRequiredViewAsType(source, R.id.touchID_message, "field 'mTouchIDMessageView'", TextView.class);
    target.mTouchIDSwitchView = Utils.findRequiredViewAsType(source, R.id.touchIDSwitch, "field 'mTouchIDSwitchView'", Switch.class);
    target.touchIdLayout = Utils.findRequiredViewAsType(source, R.id.touchIdLayout, "field 'touchIdLayout'", RelativeLayout.class);
    // No field is bound to this view; it is looked up only to attach the handler, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.pushNotification, "method 'handlePushNotificationClick'");
    view7f0b0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePushNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.apptour, "method 'handleAppTourClick'");
    view7f0b0084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAppTourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendFeedback, "method 'handleSendFeedbackClick'");
    view7f0b0087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSendFeedbackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.eula, "method 'handleEulaClick'");
    view7f0b0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleEulaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_guide, "method 'handleHelpClick'");
    view7f0b0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'handleLogoutButtonClick'");
    view7f0b0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleLogoutButtonClick();
      }
    });
  }

  /**
   * Binding is released in three steps: the field that detects a repeat call is cleared, the
   * fragment's view fields are nulled, and the listeners are detached.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a later call
    // sees null and throws IllegalStateException before touching the views.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment drop its references to the views.
    target.mProfileImageView = null;
    target.mAppVersion = null;
    target.mUserName = null;
    target.mUserRole = null;
    target.mUserEmailView = null;
    target.mUserPhoneNumberView = null;
    target.mProgressBarView = null;
    target.mPushNotificationSwitchView = null;
    target.mPushNotificationProgressView = null;
    target.mAckAlarmSwitchView = null;
    target.mAckAlarmStatusText = null;
    target.mAckAlarmProgressView = null;
    target.mSlaText = null;
    target.mSlaDivider = null;
    target.mPrivacyStatement = null;
    target.mCurrentRegion = null;
    target.mTouchIDMessageView = null;
    target.mTouchIDSwitchView = null;
    target.touchIdLayout = null;

    // Each listener holds the captured fragment, so it is removed from its view here; otherwise a
    // view would keep the fragment reachable after unbind.
    view7f0b0082.setOnClickListener(null);
    view7f0b0082 = null;
    view7f0b00ad.setOnClickListener(null);
    view7f0b00ad = null;
    view7f0b0088.setOnClickListener(null);
    view7f0b0088 = null;
    view7f0b0084.setOnClickListener(null);
    view7f0b0084 = null;
    view7f0b0087.setOnClickListener(null);
    view7f0b0087 = null;
    view7f0b0085.setOnClickListener(null);
    view7f0b0085 = null;
    view7f0b0086.setOnClickListener(null);
    view7f0b0086 = null;
    view7f0b0081.setOnClickListener(null);
    view7f0b0081 = null;
  }
}
