/*
 * Binds the intrusion alarm details screen's views to the activity's fields by resource id, and
 * routes clicks on the acknowledge and reset buttons to the activity's handler methods. The
 * constructor must run after the activity's layout is in place, because each lookup is required: a
 * missing id or a view of the wrong type fails with an exception naming the field. The two
 * clickable buttons are also kept in this object's own fields. That lets unbind, which may run
 * once only, null every bound field and detach both click listeners.
 */
package com.honeywell.alarms.alarmdetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

public class IntrusionAlarmDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and a second unbind call uses
   * that to detect bindings that are already cleared.
   */
  private IntrusionAlarmDetailsActivity target;

  /**
   * Keeps the acknowledge button as a plain View so unbind can remove the click listener attached
   * below.
   */
  private View view2131361927;

  /**
   * Keeps the reset button for the same reason, so its listener can be detached in unbind.
   */
  private View view2131361870;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window rather than inside a sub-view.
   */
  public IntrusionAlarmDetailsActivity_ViewBinding(IntrusionAlarmDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntrusionAlarmDetailsActivity_ViewBinding(final IntrusionAlarmDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mPageProgressBar = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_page_progress_bar, "field 'mPageProgressBar'", ProgressBar.class);
    target.mIntrusionStatusImageView = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_details_intrusion_status_image, "field 'mIntrusionStatusImageView'", ImageView.class);
    target.mAlarmSeverityImageView = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_details_alarm_severity_image, "field 'mAlarmSeverityImageView'", ImageView.class);
    target.mAlarmDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_alarm_description_text, "field 'mAlarmDescriptionTextView'", TextView.class);
    target.mIntrusionNameTextView = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_name_text, "field 'mIntrusionNameTextView'", TextView.class);
    target.mAlarmTimestampTextView = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_timestamp, "field 'mAlarmTimestampTextView'", TextView.class);
    target.mIntrusionLocationTextView = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_location_text, "field 'mIntrusionLocationTextView'", TextView.class);
    target.mAlarmDateTextView = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_date_text, "field 'mAlarmDateTextView'", TextView.class);
    target.mAcknowledgedTextView = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_acknowledge_text, "field 'mAcknowledgedTextView'", TextView.class);
    // The button is found as a plain View first and cast afterwards, because the untyped view is
    // also needed for the listener and for the field unbind uses; the description names both the
    // field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.alarm_intrusion_acknowledge_button, "field 'mAcknowledgeButtonView' and method 'handleAcknowledgeButtonClick'");
    target.mAcknowledgeButtonView = Utils.castView(view, R.id.alarm_intrusion_acknowledge_button, "field 'mAcknowledgeButtonView'", ISPButtonView.class);
    view2131361927 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls the acknowledge
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.handleAcknowledgeButtonClick();
      }
    });
    target.mAcknowledgeProgressBar = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_acknowledge_progressbar, "field 'mAcknowledgeProgressBar'", ProgressBar.class);
    target.mRecentActivitiesView = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_recent_activities, "field 'mRecentActivitiesView'", ISPRecentActivitiesView.class);
    target.mAlarmIntrusionResetContainer = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_reset_container, "field 'mAlarmIntrusionResetContainer'", RelativeLayout.class);
    // Same find, cast and store sequence as the acknowledge button, here feeding
    // handleResetButtonClick.
    view = Utils.findRequiredView(source, R.id.alarm_intrusion_reset_button, "field 'mAlarmIntrusionResetButton' and method 'handleResetButtonClick'");
    target.mAlarmIntrusionResetButton = Utils.castView(view, R.id.alarm_intrusion_reset_button, "field 'mAlarmIntrusionResetButton'", Button.class);
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleResetButtonClick();
      }
    });
    target.mAlarmIntrusionResetProgressbar = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_reset_progressbar, "field 'mAlarmIntrusionResetProgressbar'", ProgressBar.class);
    // The card-holder fields must be ISPTextView instances in the layout, or the typed lookup
    // throws.
    target.mAlarmCardDetailsText = Utils.findRequiredViewAsType(source, R.id.carddetails_text, "field 'mAlarmCardDetailsText'", ISPTextView.class);
    target.mAlarmCardNumberText = Utils.findRequiredViewAsType(source, R.id.alarm_card_number_text, "field 'mAlarmCardNumberText'", ISPTextView.class);
    target.mAlarmCardNameText = Utils.findRequiredViewAsType(source, R.id.alarm_card_name_text, "field 'mAlarmCardNameText'", ISPTextView.class);
    target.mAlarmCardholderContainer = Utils.findRequiredViewAsType(source, R.id.alarm_cardholder_container, "field 'mAlarmCardholderContainer'", LinearLayout.class);
    target.mAlarmControllerNameText = Utils.findRequiredViewAsType(source, R.id.alarm_intrusion_controller_text, "field 'mAlarmControllerNameText'", ISPTextView.class);
  }

  @Override
  public void unbind() {
    IntrusionAlarmDetailsActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity sees null in every bound field, so any code touching them
    // after unbind must check for null.
    target.mPageProgressBar = null;
    target.mIntrusionStatusImageView = null;
    target.mAlarmSeverityImageView = null;
    target.mAlarmDescriptionTextView = null;
    target.mIntrusionNameTextView = null;
    target.mAlarmTimestampTextView = null;
    target.mIntrusionLocationTextView = null;
    target.mAlarmDateTextView = null;
    target.mAcknowledgedTextView = null;
    target.mAcknowledgeButtonView = null;
    target.mAcknowledgeProgressBar = null;
    target.mRecentActivitiesView = null;
    target.mAlarmIntrusionResetContainer = null;
    target.mAlarmIntrusionResetButton = null;
    target.mAlarmIntrusionResetProgressbar = null;
    target.mAlarmCardDetailsText = null;
    target.mAlarmCardNumberText = null;
    target.mAlarmCardNameText = null;
    target.mAlarmCardholderContainer = null;
    target.mAlarmControllerNameText = null;

    // Listeners are removed because the anonymous listeners capture target, and clicks after
    // unbind would otherwise still reach the released activity.
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
  }
}
