/*
 * Binds the horizontal bar view and bottom divider of a list row onto a
 * ListAdapter.ItemViewHolder, and later clears them. The constructor finds each view by id inside
 * the source view; unbind releases both and the holder.
 */
package com.honeywell.dashboard.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarView;
import com.honeywell.mpc.R;

public class ListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.ItemViewHolder target;

  public ListAdapter$ItemViewHolder_ViewBinding(ListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.singleHorizontalBarView = Utils.findRequiredViewAsType(source, R.id.single_row_horizontalbarview, "field 'singleHorizontalBarView'", DashboardHorizontalBarView.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'bottomLineView'");
  }

  @Override
  public void unbind() {
    ListAdapter.ItemViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleHorizontalBarView = null;
    target.bottomLineView = null;
  }
}
