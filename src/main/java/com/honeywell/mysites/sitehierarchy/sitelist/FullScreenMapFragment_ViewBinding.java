/*
 * Binds the map fragment's progress bar and map/list toggle icon to their fields and routes taps
 * on the icon to onListClicked. unbind clears the fields and the click listener, and only one
 * unbind is allowed.
 */
package com.honeywell.mysites.sitehierarchy.sitelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class FullScreenMapFragment_ViewBinding implements Unbinder {
  private FullScreenMapFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view.
   */
  private View view7f0a03b3;

  public FullScreenMapFragment_ViewBinding(final FullScreenMapFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.map_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.map_list_toggle, "field 'mMaplistIcon' and method 'onListClicked'");
    target.mMaplistIcon = Utils.castView(view, R.id.map_list_toggle, "field 'mMaplistIcon'", ImageView.class);
    view7f0a03b3 = view;
    // The debouncing listener turns rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenMapFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.mMaplistIcon = null;

    view7f0a03b3.setOnClickListener(null);
    view7f0a03b3 = null;
  }
}
