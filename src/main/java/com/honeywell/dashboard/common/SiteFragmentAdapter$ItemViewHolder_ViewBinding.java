/*
 * Binds the horizontal bar view of a site row onto a SiteFragmentAdapter.ItemViewHolder, and later
 * clears it. The constructor finds the view by id inside the source view; unbind releases it and
 * the holder.
 */
package com.honeywell.dashboard.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarView;
import com.honeywell.mpc.R;

public class SiteFragmentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SiteFragmentAdapter.ItemViewHolder target;

  public SiteFragmentAdapter$ItemViewHolder_ViewBinding(SiteFragmentAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.dashboardHorizontalBarView = Utils.findRequiredViewAsType(source, R.id.single_row_horizontal_bar_view, "field 'dashboardHorizontalBarView'", DashboardHorizontalBarView.class);
  }

  @Override
  public void unbind() {
    SiteFragmentAdapter.ItemViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardHorizontalBarView = null;
  }
}
