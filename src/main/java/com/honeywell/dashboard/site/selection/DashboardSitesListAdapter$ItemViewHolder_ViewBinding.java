/*
 * Connects the three views in a site row's layout to the view holder's fields, and clears them
 * again on unbind. The constructor looks up each view by its id and checks its type. unbind()
 * nulls the same fields.
 */
package com.honeywell.dashboard.site.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

/**
 * View binding for the site row view holder
 */
public class DashboardSitesListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DashboardSitesListAdapter.ItemViewHolder target;

  public DashboardSitesListAdapter$ItemViewHolder_ViewBinding(
      DashboardSitesListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_tv, "field 'customerName'", TextView.class);
    target.arrowHeadRight = Utils.findRequiredViewAsType(source, R.id.arrow_head_right, "field 'arrowHeadRight'", ImageView.class);
    target.siteSelectionStatus = Utils.findRequiredViewAsType(source, R.id.site_selection_status, "field 'siteSelectionStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    DashboardSitesListAdapter.ItemViewHolder target = this.target;
    // A second unbind() fails here, because the first one already set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerName = null;
    target.arrowHeadRight = null;
    target.siteSelectionStatus = null;
  }
}
