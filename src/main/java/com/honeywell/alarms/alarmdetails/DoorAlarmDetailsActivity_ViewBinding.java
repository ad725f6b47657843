/*
 * Fills a DoorAlarmDetailsActivity's view fields with views looked up by resource id under a
 * source view, and sends taps on three of those views to the activity's handler methods. The
 * two-argument constructor does every lookup and sets every listener in one pass. The one-argument
 * form uses the activity window's decor view as the source. The three clickable views are also
 * kept in private fields, so unbind can remove their listeners after it has nulled every activity
 * field this class set; unbind works once per instance, and a second call throws.
 */
package com.honeywell.alarms.alarmdetails;

import android.view.View;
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

public class DoorAlarmDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private DoorAlarmDetailsActivity target;

  /**
   * Each clickable view is held here as well as in the activity, so unbind can still reach it to
   * remove its listener after the activity's fields are nulled.
   */
  private View acknowledgeButtonView;
  private View doorActionButtonView;
  private View associatedDevicesView;

  /**
   * Looks up views across the whole window hierarchy, so the activity's content view must already
   * be in place or the first required lookup fails.
   */
  public DoorAlarmDetailsActivity_ViewBinding(DoorAlarmDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoorAlarmDetailsActivity_ViewBinding(final DoorAlarmDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mPageProgressBar = Utils.findRequiredViewAsType(source, R.id.alarm_door_page_progress_bar, "field 'mPageProgressBar'", ProgressBar.class);
    target.mHeaderView = Utils.findRequiredView(source, R.id.alarm_door_header_view, "field 'mHeaderView'");
    target.mDoorStatusImageView = Utils.findRequiredViewAsType(source, R.id.alarm_door_details_door_status_image, "field 'mDoorStatusImageView'", ImageView.class);
    target.mAlarmSeverityImageView = Utils.findRequiredViewAsType(source, R.id.alarm_door_details_alarm_severity_image, "field 'mAlarmSeverityImageView'", ImageView.class);
    target.mAlarmDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.alarm_door_alarm_description_text, "field 'mAlarmDescriptionTextView'", TextView.class);
    target.mDoorNameTextView = Utils.findRequiredViewAsType(source, R.id.alarm_door_name_text, "field 'mDoorNameTextView'", TextView.class);
    target.mAlarmTimestampTextView = Utils.findRequiredViewAsType(source, R.id.alarm_door_timestamp, "field 'mAlarmTimestampTextView'", TextView.class);
    target.mDoorLocationTextView = Utils.findRequiredViewAsType(source, R.id.alarm_door_location_text, "field 'mDoorLocationTextView'", TextView.class);
    target.mAlarmDateTextView = Utils.findRequiredViewAsType(source, R.id.alarm_door_date_text, "field 'mAlarmDateTextView'", TextView.class);
    target.mAcknowledgedTextView = Utils.findRequiredViewAsType(source, R.id.alarm_door_acknowledge_text, "field 'mAcknowledgedTextView'", TextView.class);
    // Lookup and cast are separate steps because the same raw view must go into the typed activity
    // field and also get a click listener. The description names both the field and the method, so
    // an error points at either use.
    view = Utils.findRequiredView(source, R.id.alarm_door_acknowledge_button, "field 'mAcknowledgeButtonView' and method 'handleAcknowledgeButtonClick'");
    target.mAcknowledgeButtonView = Utils.castView(view, R.id.alarm_door_acknowledge_button, "field 'mAcknowledgeButtonView'", ISPButtonView.class);
    acknowledgeButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run. A quick double tap therefore reaches handleAcknowledgeButtonClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAcknowledgeButtonClick();
      }
    });
    target.mAcknowledgeProgressBar = Utils.findRequiredViewAsType(source, R.id.alarm_door_acknowledge_progressbar, "field 'mAcknowledgeProgressBar'", ProgressBar.class);
    // Same lookup, cast and debounced listener pattern as the acknowledge button, routed to
    // handleDoorActionClick.
    view = Utils.findRequiredView(source, R.id.alarm_door_action_button, "field 'mDoorActionButtonView' and method 'handleDoorActionClick'");
    target.mDoorActionButtonView = Utils.castView(view, R.id.alarm_door_action_button, "field 'mDoorActionButtonView'", ISPButtonView.class);
    doorActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleDoorActionClick();
      }
    });
    target.mRecentActivitiesView = Utils.findRequiredViewAsType(source, R.id.alarm_door_recent_activities, "field 'mRecentActivitiesView'", ISPRecentActivitiesView.class);
    // This view is stored as a plain View with no cast, so any view class under this id is
    // accepted. Only its presence is required.
    view = Utils.findRequiredView(source, R.id.alarm_door_associated_devices, "field 'mAssociatedDevicesContainer' and method 'handleAssociatedDevicesClick'");
    target.mAssociatedDevicesContainer = view;
    associatedDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAssociatedDevicesClick();
      }
    });
    // The lookups from here on set fields only and attach no listeners, so unbind has nothing to
    // detach for them.
    target.mAssociatedDeviceButtonLabel = Utils.findRequiredViewAsType(source, R.id.associated_device_label, "field 'mAssociatedDeviceButtonLabel'", ISPTextView.class);
    target.mAssociatedDeviceRightArrow = Utils.findRequiredViewAsType(source, R.id.associated_device_right_arrow, "field 'mAssociatedDeviceRightArrow'", ImageView.class);
    target.mDoorActionContainer = Utils.findRequiredViewAsType(source, R.id.door_action_container, "field 'mDoorActionContainer'", RelativeLayout.class);
    target.mDoorActionStatus = Utils.findRequiredViewAsType(source, R.id.door_action_status, "field 'mDoorActionStatus'", TextView.class);
    target.mMomentaryUnlockContainer = Utils.findRequiredViewAsType(source, R.id.momentary_unlock_container, "field 'mMomentaryUnlockContainer'", RelativeLayout.class);
    target.mMomentaryUnlockTimeText = Utils.findRequiredViewAsType(source, R.id.momentart_unlock_time_text, "field 'mMomentaryUnlockTimeText'", TextView.class);
    target.mMomentaryUnlockContainerProgress = Utils.findRequiredViewAsType(source, R.id.momentary_unlock_container_progress, "field 'mMomentaryUnlockContainerProgress'", ProgressBar.class);
    target.mDoorActionStatusMaster = Utils.findRequiredView(source, R.id.door_action_status_master_container, "field 'mDoorActionStatusMaster'");
    target.mBackToNormal = Utils.findRequiredViewAsType(source, R.id.back_to_normal, "field 'mBackToNormal'", TextView.class);
    target.mAlarmCardDetailsText = Utils.findRequiredViewAsType(source, R.id.carddetails_text, "field 'mAlarmCardDetailsText'", ISPTextView.class);
    target.mAlarmCardNumberText = Utils.findRequiredViewAsType(source, R.id.alarm_card_number_text, "field 'mAlarmCardNumberText'", ISPTextView.class);
    target.mAlarmCardNameText = Utils.findRequiredViewAsType(source, R.id.alarm_card_name_text, "field 'mAlarmCardNameText'", ISPTextView.class);
    target.mAlarmCardholderContainer = Utils.findRequiredViewAsType(source, R.id.alarm_cardholder_container, "field 'mAlarmCardholderContainer'", LinearLayout.class);
    target.mAlarmControllerNameText = Utils.findRequiredViewAsType(source, R.id.alarm_door_controller_text, "field 'mAlarmControllerNameText'", ISPTextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work. A repeat call therefore
    // hits the exception instead of clearing an activity that was already released.
    DoorAlarmDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field this class set means the activity no longer holds these views through
    // them. Any activity code that reads them after unbind sees null.
    target.mPageProgressBar = null;
    target.mHeaderView = null;
    target.mDoorStatusImageView = null;
    target.mAlarmSeverityImageView = null;
    target.mAlarmDescriptionTextView = null;
    target.mDoorNameTextView = null;
    target.mAlarmTimestampTextView = null;
    target.mDoorLocationTextView = null;
    target.mAlarmDateTextView = null;
    target.mAcknowledgedTextView = null;
    target.mAcknowledgeButtonView = null;
    target.mAcknowledgeProgressBar = null;
    target.mDoorActionButtonView = null;
    target.mRecentActivitiesView = null;
    target.mAssociatedDevicesContainer = null;
    target.mAssociatedDeviceButtonLabel = null;
    target.mAssociatedDeviceRightArrow = null;
    target.mDoorActionContainer = null;
    target.mDoorActionStatus = null;
    target.mMomentaryUnlockContainer = null;
    target.mMomentaryUnlockTimeText = null;
    target.mMomentaryUnlockContainerProgress = null;
    target.mDoorActionStatusMaster = null;
    target.mBackToNormal = null;
    target.mAlarmCardDetailsText = null;
    target.mAlarmCardNumberText = null;
    target.mAlarmCardNameText = null;
    target.mAlarmCardholderContainer = null;
    target.mAlarmControllerNameText = null;

    // Each listener is an anonymous class that captured the activity, so it is removed here.
    // Otherwise a view that outlives this binding would keep the activity reachable and could
    // still call its handlers.
    acknowledgeButtonView.setOnClickListener(null);
    acknowledgeButtonView = null;
    doorActionButtonView.setOnClickListener(null);
    doorActionButtonView = null;
    associatedDevicesView.setOnClickListener(null);
    associatedDevicesView = null;
  }
}
