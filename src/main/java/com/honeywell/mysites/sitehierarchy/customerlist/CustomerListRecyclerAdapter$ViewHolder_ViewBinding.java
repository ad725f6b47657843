/*
 * Looks up each view of a customer row by its resource id and stores it in the matching field of
 * the row holder, then clears those fields when unbind is called. The constructor runs once per
 * holder, and unbind may be called only once after it.
 */
package com.honeywell.mysites.sitehierarchy.customerlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class CustomerListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so a second unbind can be detected.
   */
  private CustomerListRecyclerAdapter.ViewHolder target;

  public CustomerListRecyclerAdapter$ViewHolder_ViewBinding(CustomerListRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view is not of the
    // given class, so the row layout must contain all eight views.
    target.siteName = Utils.findRequiredViewAsType(source, R.id.sites_name_tv, "field 'siteName'", TextView.class);
    target.siteAddress = Utils.findRequiredViewAsType(source, R.id.sites_address_tv, "field 'siteAddress'", TextView.class);
    target.siteContactNumber = Utils.findRequiredViewAsType(source, R.id.site_contact_number, "field 'siteContactNumber'", TextView.class);
    target.siteIcon = Utils.findRequiredViewAsType(source, R.id.sites_icon, "field 'siteIcon'", ImageView.class);
    target.siteHealthContainer = Utils.findRequiredViewAsType(source, R.id.site_health_container, "field 'siteHealthContainer'", LinearLayout.class);
    target.siteHealthStatus = Utils.findRequiredViewAsType(source, R.id.site_health_status, "field 'siteHealthStatus'", ImageView.class);
    target.siteAlaramCount = Utils.findRequiredViewAsType(source, R.id.alarm_count, "field 'siteAlaramCount'", TextView.class);
    target.progressSites = Utils.findRequiredViewAsType(source, R.id.progress_new_sites, "field 'progressSites'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CustomerListRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siteName = null;
    target.siteAddress = null;
    target.siteContactNumber = null;
    target.siteIcon = null;
    target.siteHealthContainer = null;
    target.siteHealthStatus = null;
    target.siteAlaramCount = null;
    target.progressSites = null;
  }
}
