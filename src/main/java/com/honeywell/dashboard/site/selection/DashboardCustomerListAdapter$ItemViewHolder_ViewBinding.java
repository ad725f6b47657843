/*
 * Binds the four row views of a customer list item to the holder's fields by view id, each lookup
 * throwing if its id is missing from the given view, and sets those fields back to null on unbind.
 * The constructor must run before the holder's fields are read, and unbind may run only once per
 * binding.
 */
package com.honeywell.dashboard.site.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class DashboardCustomerListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DashboardCustomerListAdapter.ItemViewHolder target;

  public DashboardCustomerListAdapter$ItemViewHolder_ViewBinding(
      DashboardCustomerListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_tv, "field 'customerName'", TextView.class);
    target.arrowHeadRight = Utils.findRequiredViewAsType(source, R.id.arrow_head_right, "field 'arrowHeadRight'", ImageView.class);
    target.siteSelectionStatus = Utils.findRequiredViewAsType(source, R.id.site_selection_status, "field 'siteSelectionStatus'", ImageView.class);
    target.sitesSelected = Utils.findRequiredViewAsType(source, R.id.sites_selected_tv, "field 'sitesSelected'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardCustomerListAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerName = null;
    target.arrowHeadRight = null;
    target.siteSelectionStatus = null;
    target.sitesSelected = null;
  }
}
