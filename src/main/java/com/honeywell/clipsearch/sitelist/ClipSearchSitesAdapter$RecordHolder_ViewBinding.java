/*
 * Binds a RecordHolder's four row views from a source view by resource id, and clears them again.
 * The constructor fills the holder's fields. unbind nulls those fields and may run only once; a
 * second call throws.
 */
package com.honeywell.clipsearch.sitelist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class ClipSearchSitesAdapter$RecordHolder_ViewBinding implements Unbinder {
  private ClipSearchSitesAdapter.RecordHolder target;

  /**
   * Each lookup throws, naming the field, if the view is missing or has the wrong type, so the row
   * layout must contain all four ids.
   */
  public ClipSearchSitesAdapter$RecordHolder_ViewBinding(ClipSearchSitesAdapter.RecordHolder target,
      View source) {
    this.target = target;

    target.siteName = Utils.findRequiredViewAsType(source, R.id.sites_name_tv, "field 'siteName'", TextView.class);
    target.siteCamCount = Utils.findRequiredViewAsType(source, R.id.sites_cam_count_tv, "field 'siteCamCount'", TextView.class);
    target.imageItem = Utils.findRequiredViewAsType(source, R.id.cs_site_icon, "field 'imageItem'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ClipSearchSitesAdapter.RecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siteName = null;
    target.siteCamCount = null;
    target.imageItem = null;
    target.checkBox = null;
  }
}
