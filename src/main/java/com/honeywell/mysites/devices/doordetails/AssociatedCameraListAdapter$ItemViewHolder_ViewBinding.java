/*
 * Connects one associated-camera row's four child views, found by id under the given row view, to
 * the matching fields of an AssociatedCameraListAdapter.ItemViewHolder, and sets those fields back
 * to null on unbind.
 */
package com.honeywell.mysites.devices.doordetails;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;
import com.honeywell.videoplayer.ISPVideoPlayerView;

public class AssociatedCameraListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AssociatedCameraListAdapter.ItemViewHolder target;

  public AssociatedCameraListAdapter$ItemViewHolder_ViewBinding(
      AssociatedCameraListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
    // another type there, fails in this constructor instead of leaving a null field.
    target.mStartPlayerIconView = Utils.findRequiredViewAsType(source, R.id.associated_device_item_video_player_play_icon, "field 'mStartPlayerIconView'", ImageView.class);
    target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.associated_device_item_video_player_view, "field 'mVideoPlayerView'", ISPVideoPlayerView.class);
    target.mCameraName = Utils.findRequiredViewAsType(source, R.id.associated_device_item_camera_name, "field 'mCameraName'", ISPTextView.class);
    target.mCameraStatus = Utils.findRequiredViewAsType(source, R.id.associated_device_item_camera_status, "field 'mCameraStatus'", ISPTextView.class);
  }

  @Override
  public void unbind() {
    AssociatedCameraListAdapter.ItemViewHolder target = this.target;
    // The stored target also works as a once-only flag: after the first unbind it is null, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartPlayerIconView = null;
    target.mVideoPlayerView = null;
    target.mCameraName = null;
    target.mCameraStatus = null;
  }
}
