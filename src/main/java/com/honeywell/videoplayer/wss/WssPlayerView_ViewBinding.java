/*
 * Wires WssPlayerView's annotated fields and click handlers to views found under a source view.
 * Each required view is looked up by id and cast to the field's type, and the blank view, expand
 * button and pause button get debouncing click listeners that call the view's handler methods.
 * unbind reverses this, nulling the fields and removing the listeners, and may run once only.
 */
package com.honeywell.videoplayer.wss;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;
import com.honeywell.videoplayer.customview.CustomVideoZoomLayout;

public class WssPlayerView_ViewBinding implements Unbinder {
  private WssPlayerView target;

  private View blankView;

  private View expandButton;

  private View pauseButton;

  /**
   * Uses the view itself as the source, so lookups search its own inflated hierarchy.
   */
  public WssPlayerView_ViewBinding(WssPlayerView target) {
    this(target, target);
  }

  public WssPlayerView_ViewBinding(final WssPlayerView target, View source) {
    this.target = target;

    View view;
    target.mZoomableView = Utils.findRequiredViewAsType(source, R.id.zoomable_view, "field 'mZoomableView'", CustomVideoZoomLayout.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'mMessageView'", ISPTextView.class);
    target.mProgressSpinnerView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressSpinnerView'", ProgressBar.class);
    // The blank view is stored both in the target field and locally, so unbind can still clear its
    // listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.video_player_blank_view, "field 'mBlankView' and method 'handleVideoPlayerTapOnError'");
    target.mBlankView = view;
    blankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleVideoPlayerTapOnError();
      }
    });
    target.mBottomActionBarView = Utils.findRequiredViewAsType(source, R.id.video_player_action_bar, "field 'mBottomActionBarView'", RelativeLayout.class);
    // Looked up as a plain View first because it serves both the field, via the cast, and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.video_player_expand_button, "field 'mExpandButtonView' and method 'handleExpandButtonClick'");
    target.mExpandButtonView = Utils.castView(view, R.id.video_player_expand_button, "field 'mExpandButtonView'", ImageView.class);
    expandButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleExpandButtonClick(p0);
      }
    });
    target.mLiveTextView = Utils.findRequiredViewAsType(source, R.id.video_player_live_textview, "field 'mLiveTextView'", ISPTextView.class);
    // The pause button has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.video_player_pause_button, "method 'handlePauseButtonClick'");
    pauseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handlePauseButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WssPlayerView target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoomableView = null;
    target.mSurfaceView = null;
    target.mMessageView = null;
    target.mProgressSpinnerView = null;
    target.mBlankView = null;
    target.mBottomActionBarView = null;
    target.mExpandButtonView = null;
    target.mLiveTextView = null;

    // Removing the listeners drops their references to the target view.
    blankView.setOnClickListener(null);
    blankView = null;
    expandButton.setOnClickListener(null);
    expandButton = null;
    pauseButton.setOnClickListener(null);
    pauseButton = null;
  }
}
