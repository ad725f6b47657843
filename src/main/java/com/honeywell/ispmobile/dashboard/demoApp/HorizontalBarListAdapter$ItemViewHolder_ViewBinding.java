/*
 * Links a bar list holder to the bar view with id row_horizontalbar_view inside its row root, and
 * unbinds by nulling that field. Unlike the cardwidgetview counterpart, only the bar view is
 * bound, and the row's bottom line is left untouched.
 */
package com.honeywell.ispmobile.dashboard.demoApp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarView;
import com.honeywell.ispmobile.dashboard.R;

public class HorizontalBarListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalBarListAdapter.ItemViewHolder target;

  public HorizontalBarListAdapter$ItemViewHolder_ViewBinding(
      HorizontalBarListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type stops construction with an error that names the
    // field.
    target.dashboardHorizontalBarView = Utils.findRequiredViewAsType(source, R.id.row_horizontalbar_view, "field 'dashboardHorizontalBarView'", DashboardHorizontalBarView.class);
  }

  @Override
  public void unbind() {
    HorizontalBarListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardHorizontalBarView = null;
  }
}
