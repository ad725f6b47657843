/*
 * Binds and releases the eight view fields of the site-list row holder. The constructor finds each
 * view in the row by resource id, checks that it is the declared widget type and stores it on the
 * holder. unbind later sets those same fields to null so the holder stops referencing the row's
 * views. The binding keeps its holder until unbind runs, and unbind can run only once.
 */
package com.honeywell.mysites.sitehierarchy.sitelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class SiteListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SiteListRecyclerAdapter.ViewHolder target;

  public SiteListRecyclerAdapter$ViewHolder_ViewBinding(SiteListRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so the row layout must contain all eight ids.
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
    SiteListRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already cleared target.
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
