/*
 * Fills a row holder's title, description and arrow fields from an inflated privacy_list_row_item
 * view, and clears them again on unbind.
 */
package com.honeywell.startup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppPermissionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppPermissionsAdapter.ViewHolder target;

  public AppPermissionsAdapter$ViewHolder_ViewBinding(AppPermissionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or the view has another type, so the row
    // layout and the holder's fields must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.honeywell.mpc.R.id.description, "field 'description'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, com.honeywell.mpc.R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppPermissionsAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.arrow = null;
  }
}
