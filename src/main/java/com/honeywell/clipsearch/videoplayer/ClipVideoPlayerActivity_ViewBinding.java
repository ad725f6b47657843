/*
 * Looks up the activity's layout views, stores them in its annotated fields, wires the two back
 * buttons, and undoes all of this on unbind. The constructor finds each id under the given root
 * view and fails, quoting the field name, if a view is missing or has the wrong type. Clicks on
 * the back views go through debouncing listeners to onLandscapeBackClick and onBackBtnClick. Only
 * the two clickable views are kept here, so that unbind can detach their listeners after nulling
 * the target's fields.
 */
package com.honeywell.clipsearch.videoplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;
import com.honeywell.videoplayer.ISPVideoPlayerView;

public class ClipVideoPlayerActivity_ViewBinding implements Unbinder {
  private ClipVideoPlayerActivity target;

  private View mLandscapeBackView;

  private View mBackActionView;

  /**
   * Binds against the window's decor view, so it must run after setContentView has installed the
   * layout.
   */
  public ClipVideoPlayerActivity_ViewBinding(ClipVideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClipVideoPlayerActivity_ViewBinding(final ClipVideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.clip_details_video_player_container, "field 'mVideoPlayerContainer'", RelativeLayout.class);
    target.mClipVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.clip_details_video_player_view, "field 'mClipVideoPlayerView'", ISPVideoPlayerView.class);
    target.mClipStartPlayerIconView = Utils.findRequiredViewAsType(source, R.id.clip_details_video_player_play_icon, "field 'mClipStartPlayerIconView'", ImageView.class);
    target.mVideoInfoContainer = Utils.findRequiredViewAsType(source, R.id.video_info_container, "field 'mVideoInfoContainer'", RelativeLayout.class);
    target.mEventType = Utils.findRequiredViewAsType(source, R.id.vp_event_type, "field 'mEventType'", TextView.class);
    target.mEventId = Utils.findRequiredViewAsType(source, R.id.vp_event_id, "field 'mEventId'", TextView.class);
    target.mEventSiteName = Utils.findRequiredViewAsType(source, R.id.vp_event_site_name, "field 'mEventSiteName'", TextView.class);
    target.mEventTime = Utils.findRequiredViewAsType(source, R.id.vp_event_time, "field 'mEventTime'", TextView.class);
    target.mEventDuration = Utils.findRequiredViewAsType(source, R.id.vp_event_duration, "field 'mEventDuration'", TextView.class);
    // Clickable views are first looked up untyped, so the same view can be cast for the field and
    // also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.back_landscape, "field 'mLandscapeBack' and method 'onLandscapeBackClick'");
    target.mLandscapeBack = Utils.castView(view, R.id.back_landscape, "field 'mLandscapeBack'", ImageView.class);
    mLandscapeBackView = view;
    // The debouncing listener ignores taps that arrive too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLandscapeBackClick();
      }
    });
    target.mToolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'mToolbarContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_action, "field 'mBackbtn' and method 'onBackBtnClick'");
    target.mBackbtn = Utils.castView(view, R.id.back_action, "field 'mBackbtn'", ImageView.class);
    mBackActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share_action, "field 'mShare'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ClipVideoPlayerActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayerContainer = null;
    target.mClipVideoPlayerView = null;
    target.mClipStartPlayerIconView = null;
    target.mVideoInfoContainer = null;
    target.mEventType = null;
    target.mEventId = null;
    target.mEventSiteName = null;
    target.mEventTime = null;
    target.mEventDuration = null;
    target.mLandscapeBack = null;
    target.mToolbarContainer = null;
    target.mBackbtn = null;
    target.mToolbarTitle = null;
    target.mShare = null;
    target.mToolbar = null;

    // Removing the anonymous listeners stops the views from holding the activity through them.
    mLandscapeBackView.setOnClickListener(null);
    mLandscapeBackView = null;
    mBackActionView.setOnClickListener(null);
    mBackActionView = null;
  }
}
