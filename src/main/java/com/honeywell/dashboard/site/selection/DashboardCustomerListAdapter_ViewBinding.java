/*
 * Looks up the address layout by id in the given view, throwing if it is absent, and stores it in
 * the adapter's mCustomerLayout; unbind nulls that field and throws on a second call.
 */
package com.honeywell.dashboard.site.selection;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class DashboardCustomerListAdapter_ViewBinding implements Unbinder {
  private DashboardCustomerListAdapter target;

  public DashboardCustomerListAdapter_ViewBinding(DashboardCustomerListAdapter target,
      View source) {
    this.target = target;

    target.mCustomerLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mCustomerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashboardCustomerListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerLayout = null;
  }
}
