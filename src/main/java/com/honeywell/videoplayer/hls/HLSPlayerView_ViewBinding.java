/*
 * ButterKnife binding for HLSPlayerView. It finds each required view by id in the source view,
 * casts it into the target's fields, and wires debounced click listeners on the zoomable view and
 * the blank view to the two tap handlers. unbind reverses this by nulling the fields and removing
 * both listeners, and it can run only once.
 */
package com.honeywell.videoplayer.hls;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;
import com.honeywell.videoplayer.customview.CustomVideoZoomLayout;

public class HLSPlayerView_ViewBinding implements Unbinder {
    private HLSPlayerView target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View view7f0a064e;

    private View view7f0a061c;

    /**
     * The view inflates its layout into itself, so it serves as both the target and the root to
     * search.
     */
    public HLSPlayerView_ViewBinding(HLSPlayerView target) {
        this(target, target);
    }

    public HLSPlayerView_ViewBinding(final HLSPlayerView target, View source) {
        this.target = target;

        View view;
        // The lookup fails with this description when the id is missing from the layout, so both
        // the field and the click method must have their view present.
        view = Utils.findRequiredView(source, R.id.zoomable_view, "field 'mZoomableView' and method 'handleVideoPlayerTap'");
        target.mZoomableView = Utils.castView(view, R.id.zoomable_view, "field 'mZoomableView'", CustomVideoZoomLayout.class);
        view7f0a064e = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one is
        // finished, so a double tap cannot toggle pause twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleVideoPlayerTap();
            }
        });
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
        target.mMessageView = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'mMessageView'", ISPTextView.class);
        target.mProgressSpinnerView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressSpinnerView'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.video_player_blank_view, "field 'mBlankView' and method 'handleVideoPlayerTapOnError'");
        target.mBlankView = view;
        view7f0a061c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleVideoPlayerTapOnError();
            }
        });
        target.mBottomActionBarView = Utils.findRequiredViewAsType(source, R.id.video_player_action_bar, "field 'mBottomActionBarView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HLSPlayerView target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZoomableView = null;
        target.mSurfaceView = null;
        target.mMessageView = null;
        target.mProgressSpinnerView = null;
        target.mBlankView = null;
        target.mBottomActionBarView = null;

        // Removing the listeners stops the views from calling into a target whose fields are now
        // null.
        view7f0a064e.setOnClickListener(null);
        view7f0a064e = null;
        view7f0a061c.setOnClickListener(null);
        view7f0a061c = null;
    }
}
