/*
 * Binds the activity's three view fields by looking each id up under a root view, and clears them
 * on unbind. The one-argument constructor uses the window's decor view as that root. So the
 * activity's content must already be set when binding happens. Binding must also happen before
 * onResume, which uses the fields.
 */
package com.honeywell.videoplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class VideoPlayerBaseActivity_ViewBinding implements Unbinder {
  private VideoPlayerBaseActivity target;

  public VideoPlayerBaseActivity_ViewBinding(VideoPlayerBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerBaseActivity_ViewBinding(VideoPlayerBaseActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type, so
    // all three views must exist in the layout.
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.camera_details_video_player_container, "field 'mVideoPlayerContainer'", RelativeLayout.class);
    target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.camera_details_video_player_view, "field 'mVideoPlayerView'", ISPVideoPlayerView.class);
    target.mStartPlayerIconView = Utils.findRequiredViewAsType(source, R.id.camera_details_video_player_play_icon, "field 'mStartPlayerIconView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerBaseActivity target = this.target;
    // unbind works once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayerContainer = null;
    target.mVideoPlayerView = null;
    target.mStartPlayerIconView = null;
  }
}
