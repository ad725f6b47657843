/*
 * Connects OutputControlActivity's bound view fields and the toolbar refresh click to views found
 * under a source view, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content view is set. Each required
 * lookup fails if an id is absent or the view has the wrong type.
 */
package com.honeywell.mysites.outputcontrol;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class OutputControlActivity_ViewBinding implements Unbinder {
  private OutputControlActivity target;

  /**
   * Kept so unbind can detach the refresh click listener.
   */
  private View view7f0a05bf;

  @UiThread
  public OutputControlActivity_ViewBinding(OutputControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutputControlActivity_ViewBinding(final OutputControlActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mProgressOutputText = Utils.findRequiredViewAsType(source, R.id.progress_output_text, "field 'mProgressOutputText'", ISPTextView.class);
    target.mNoOutputsText = Utils.findRequiredViewAsType(source, R.id.no_outputs_text, "field 'mNoOutputsText'", TextView.class);
    target.progressIntrusion = Utils.findRequiredViewAsType(source, R.id.progress_intrusion, "field 'progressIntrusion'", ProgressBar.class);
    target.mOutputLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress_outputs, "field 'mOutputLayoutProgress'", RelativeLayout.class);
    target.mLayoutOutputs = Utils.findRequiredViewAsType(source, R.id.layout_fragment, "field 'mLayoutOutputs'", RelativeLayout.class);
    target.mLayoutLoadingOutputs = Utils.findRequiredViewAsType(source, R.id.layout_loading_outputs, "field 'mLayoutLoadingOutputs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_refresh, "method 'handleToolbarRefreshClickEvent'");
    view7f0a05bf = view;
    // The ButterKnife debouncing listener drops repeated clicks that arrive in quick succession,
    // so a double tap starts one status request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleToolbarRefreshClickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutputControlActivity target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarContainer = null;
    target.recyclerView = null;
    target.mProgressOutputText = null;
    target.mNoOutputsText = null;
    target.progressIntrusion = null;
    target.mOutputLayoutProgress = null;
    target.mLayoutOutputs = null;
    target.mLayoutLoadingOutputs = null;

    // Removing the listener drops its reference to the activity before the field is cleared.
    view7f0a05bf.setOnClickListener(null);
    view7f0a05bf = null;
  }
}
