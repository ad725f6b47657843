/*
 * Looks up each view of the camera alarm details screen by resource id and stores it in the
 * matching field of CameraAlarmDetailsActivity. It also wires the acknowledge button and the
 * associated devices row to the activity's click handlers. Construction does all the binding at
 * once; unbind later nulls those fields and removes both listeners, and may run only once per
 * binding. Between the two calls, the activity's fields point at live views.
 */
package com.honeywell.alarms.alarmdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

public class CameraAlarmDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private CameraAlarmDetailsActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View acknowledgeButtonView;

  private View associatedDevicesView;

  public CameraAlarmDetailsActivity_ViewBinding(CameraAlarmDetailsActivity target) {
    // Binds against the activity window's decor view, so the content view must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CameraAlarmDetailsActivity_ViewBinding(final CameraAlarmDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.alarm_camera_toolbar_layout, "field 'mToolbarLayout'", ViewGroup.class);
    target.mPageProgressBar = Utils.findRequiredViewAsType(source, R.id.alarm_camera_page_progress_bar, "field 'mPageProgressBar'", ProgressBar.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_header_view, "field 'mHeaderView'", ViewGroup.class);
    target.mCameraStatusImageView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_details_camera_status_image, "field 'mCameraStatusImageView'", ImageView.class);
    target.mAlarmSeverityImageView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_details_alarm_severity_image, "field 'mAlarmSeverityImageView'", ImageView.class);
    target.mAlarmDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_alarm_description_text, "field 'mAlarmDescriptionTextView'", TextView.class);
    target.mCameraNameTextView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_name_text, "field 'mCameraNameTextView'", TextView.class);
    target.mAlarmTimestampTextView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_timestamp, "field 'mAlarmTimestampTextView'", TextView.class);
    target.mCameraLocationTextView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_location_text, "field 'mCameraLocationTextView'", TextView.class);
    target.mAlarmDateTextView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_date_text, "field 'mAlarmDateTextView'", TextView.class);
    target.mAcknowledgedTextView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_acknowledge_text, "field 'mAcknowledgedTextView'", TextView.class);
    // Found as a plain View first, so the same reference can take the listener and be saved for
    // unbind, then cast to ISPButtonView for the field.
    view = Utils.findRequiredView(source, R.id.alarm_camera_acknowledge_button, "field 'mAcknowledgeButtonView' and method 'handleAcknowledgeButtonClick'");
    target.mAcknowledgeButtonView = Utils.castView(view, R.id.alarm_camera_acknowledge_button, "field 'mAcknowledgeButtonView'", ISPButtonView.class);
    acknowledgeButtonView = view;
    // The debouncing listener ignores a tap that arrives before the main thread has moved past the
    // previous click, so quick double taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAcknowledgeButtonClick();
      }
    });
    target.mAcknowledgeProgressBar = Utils.findRequiredViewAsType(source, R.id.alarm_camera_acknowledge_progressbar, "field 'mAcknowledgeProgressBar'", ProgressBar.class);
    target.mBottomScrollView = Utils.findRequiredView(source, R.id.alarm_camera_bottom_scroll_view, "field 'mBottomScrollView'");
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.alarm_camera_video_player_container, "field 'mVideoPlayerContainer'", RelativeLayout.class);
    target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_video_player_view, "field 'mVideoPlayerView'", ISPVideoPlayerView.class);
    target.mStartPlayerIconView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_video_player_play_icon, "field 'mStartPlayerIconView'", ImageView.class);
    target.mRecentActivitiesView = Utils.findRequiredViewAsType(source, R.id.alarm_camera_recent_activities, "field 'mRecentActivitiesView'", ISPRecentActivitiesView.class);
    // Same pattern as the acknowledge button: one lookup serves the field, the listener and the
    // saved reference.
    view = Utils.findRequiredView(source, R.id.alarm_camera_associated_devices, "field 'mAssociatedDevicesViewGroup' and method 'handleAssociatedDevicesClick'");
    target.mAssociatedDevicesViewGroup = Utils.castView(view, R.id.alarm_camera_associated_devices, "field 'mAssociatedDevicesViewGroup'", ViewGroup.class);
    associatedDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAssociatedDevicesClick();
      }
    });
    target.mAssociatedDeviceButtonLabel = Utils.findRequiredViewAsType(source, R.id.associated_device_label, "field 'mAssociatedDeviceButtonLabel'", ISPTextView.class);
    target.mAssociatedDeviceRightArrow = Utils.findRequiredViewAsType(source, R.id.associated_device_right_arrow, "field 'mAssociatedDeviceRightArrow'", ImageView.class);
    target.mControllerNameText = Utils.findRequiredViewAsType(source, R.id.alarm_camera_controller_text, "field 'mControllerNameText'", ISPTextView.class);
  }

  @Override
  public void unbind() {
    CameraAlarmDetailsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the views, so they can be freed
    // with the layout.
    target.mToolbarLayout = null;
    target.mPageProgressBar = null;
    target.mHeaderView = null;
    target.mCameraStatusImageView = null;
    target.mAlarmSeverityImageView = null;
    target.mAlarmDescriptionTextView = null;
    target.mCameraNameTextView = null;
    target.mAlarmTimestampTextView = null;
    target.mCameraLocationTextView = null;
    target.mAlarmDateTextView = null;
    target.mAcknowledgedTextView = null;
    target.mAcknowledgeButtonView = null;
    target.mAcknowledgeProgressBar = null;
    target.mBottomScrollView = null;
    target.mVideoPlayerContainer = null;
    target.mVideoPlayerView = null;
    target.mStartPlayerIconView = null;
    target.mRecentActivitiesView = null;
    target.mAssociatedDevicesViewGroup = null;
    target.mAssociatedDeviceButtonLabel = null;
    target.mAssociatedDeviceRightArrow = null;
    target.mControllerNameText = null;

    // Listeners are removed so the views no longer hold handlers that reach back into the
    // activity.
    acknowledgeButtonView.setOnClickListener(null);
    acknowledgeButtonView = null;
    associatedDevicesView.setOnClickListener(null);
    associatedDevicesView = null;

    // Cleared last, which makes any later unbind call throw.
    this.target = null;
  }
}
