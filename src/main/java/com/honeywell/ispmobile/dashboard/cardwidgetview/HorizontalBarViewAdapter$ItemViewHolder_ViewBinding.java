/*
 * Connects a horizontal bar adapter row holder to its views. The constructor finds the bar view
 * and the bottom line view under the given root and stores them in the holder's fields. unbind
 * clears those fields and the held holder, and a second unbind throws.
 */
package com.honeywell.ispmobile.dashboard.cardwidgetview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarView;
import com.honeywell.ispmobile.dashboard.R;

public class HorizontalBarViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalBarViewAdapter.ItemViewHolder target;

  public HorizontalBarViewAdapter$ItemViewHolder_ViewBinding(
      HorizontalBarViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // If the id is missing from source or the view has another type, this stops with an error that
    // names the field, so a layout change shows up here and not as a later null.
    target.dashboardHorizontalBarView = Utils.findRequiredViewAsType(source, R.id.row_horizontalbar_view, "field 'dashboardHorizontalBarView'", DashboardHorizontalBarView.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'bottomLineView'");
  }

  @Override
  public void unbind() {
    HorizontalBarViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardHorizontalBarView = null;
    target.bottomLineView = null;
  }
}
