/*
 * Binds the camera detail screen's views into the fields of a DeviceCameraDetailActivity and
 * connects the clips button to its click handler, on top of the bindings made by
 * VideoPlayerBaseActivity_ViewBinding. The constructor fills each field once by looking its id up
 * beneath a source view. unbind reverses this and may run only once, after which every field it
 * set is null again.
 */
package com.honeywell.mysites.devices.cameradetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;
import com.honeywell.videoplayer.VideoPlayerBaseActivity_ViewBinding;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

public class DeviceCameraDetailActivity_ViewBinding extends VideoPlayerBaseActivity_ViewBinding {
  /**
   * Held only so unbind can clear the activity's fields; unbind sets it to null, which marks the
   * bindings as cleared.
   */
  private DeviceCameraDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's typed field for the same
   * view has been nulled.
   */
  private View viewClipsActionButton;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * activity's inflated layout.
   */
  public DeviceCameraDetailActivity_ViewBinding(DeviceCameraDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceCameraDetailActivity_ViewBinding(final DeviceCameraDetailActivity target,
      View source) {
    // The base binding runs first, so its own fields are already set before these lookups.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has another type, so a field is never silently left null.
    target.mListProgressBar = Utils.findRequiredViewAsType(source, R.id.list_loading_progress, "field 'mListProgressBar'", ProgressBar.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.txt_loading, "field 'mLoadingText'", TextView.class);
    target.mPageContainer = Utils.findRequiredViewAsType(source, R.id.camera_details_page_container, "field 'mPageContainer'", ViewGroup.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.camera_details_toolbar_container, "field 'mToolbarLayout'", ViewGroup.class);
    target.mCameraStatusTextView = Utils.findRequiredViewAsType(source, R.id.camera_details_camera_status, "field 'mCameraStatusTextView'", ISPTextView.class);
    // The plain view is fetched once and then cast, so the same instance serves as the typed field
    // and as the click target; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.camera_details_view_clips_action_button, "field 'mViewClipsActionButtonView' and method 'onViewClipActionButtonClick'");
    target.mViewClipsActionButtonView = Utils.castView(view, R.id.camera_details_view_clips_action_button, "field 'mViewClipsActionButtonView'", ISPButtonView.class);
    viewClipsActionButton = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so a fast
    // double tap calls onViewClipActionButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClipActionButtonClick();
      }
    });
    target.mDummyDivider = Utils.findRequiredView(source, R.id.camera_details_dummy_divider, "field 'mDummyDivider'");
    target.mAssociatedDevicesSection = Utils.findRequiredViewAsType(source, R.id.associated_device_list_container, "field 'mAssociatedDevicesSection'", ViewGroup.class);
    target.mRecentActivityDummyDivider = Utils.findRequiredView(source, R.id.recent_activity_dummy_divider, "field 'mRecentActivityDummyDivider'");
    target.mRecentActivitiesView = Utils.findRequiredViewAsType(source, R.id.camera_details_recent_activities, "field 'mRecentActivitiesView'", ISPRecentActivitiesView.class);
    target.mAssociatedDeviceListView = Utils.findRequiredViewAsType(source, R.id.associated_device_list, "field 'mAssociatedDeviceListView'", RecyclerView.class);
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.camera_details_video_player_container, "field 'mVideoPlayerContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeviceCameraDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListProgressBar = null;
    target.mLoadingText = null;
    target.mPageContainer = null;
    target.mToolbarLayout = null;
    target.mCameraStatusTextView = null;
    target.mViewClipsActionButtonView = null;
    target.mDummyDivider = null;
    target.mAssociatedDevicesSection = null;
    target.mRecentActivityDummyDivider = null;
    target.mRecentActivitiesView = null;
    target.mAssociatedDeviceListView = null;
    target.mVideoPlayerContainer = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    viewClipsActionButton.setOnClickListener(null);
    viewClipsActionButton = null;

    // The base class is unbound last, after this subclass has cleared its own fields and listener.
    super.unbind();
  }
}
