/*
 * Binds the five views of a site list row holder to their layout ids and releases them in unbind.
 * The constructor fills name, address, arrow icon, site icon and progress bar from the row view;
 * unbind nulls them and throws if the bindings were already cleared.
 */
package com.honeywell.viewer.devicelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class ViewerSitesAdapter$RecordHolder_ViewBinding implements Unbinder {
  private ViewerSitesAdapter.RecordHolder target;

  public ViewerSitesAdapter$RecordHolder_ViewBinding(ViewerSitesAdapter.RecordHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.sites_name_tv, "field 'name'", TextView.class);
    target.siteAddress = Utils.findRequiredViewAsType(source, R.id.sites_address_tv, "field 'siteAddress'", TextView.class);
    target.rightArrowIcon = Utils.findRequiredViewAsType(source, R.id.sites_arrow_icon, "field 'rightArrowIcon'", ImageView.class);
    target.imageItem = Utils.findRequiredViewAsType(source, R.id.sites_icon, "field 'imageItem'", ImageView.class);
    // The progress bar and the arrow icon are both required, because the sites adapter shows one
    // and hides the other for each row.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_new_sites, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewerSitesAdapter.RecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.siteAddress = null;
    target.rightArrowIcon = null;
    target.imageItem = null;
    target.progressBar = null;
  }
}
