/*
 * Binds the views of one zone-list row to the nine fields of the adapter's ViewHolder, and later
 * clears them. The constructor looks up each view by id in the row's root view and assigns it to
 * the holder. unbind sets every field back to null, and it may be called only once per binding.
 */
package com.honeywell.mysites.sitedetails.intrusion.zonelistdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class ZoneListDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ZoneListDialogAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source, so a layout
   * that lacks any of these views fails when the row is created.
   */
  public ZoneListDialogAdapter$ViewHolder_ViewBinding(ZoneListDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.list_status_icon, "field 'mStatusIcon'", ImageView.class);
    target.mFirstLineTextView = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mFirstLineTextView'", ISPTextView.class);
    target.mSecondLineTextView = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'mSecondLineTextView'", ISPTextView.class);
    target.mThirdLineTextView = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'mThirdLineTextView'", ISPTextView.class);
    target.mZoneListItemContainer = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'mZoneListItemContainer'", RelativeLayout.class);
    target.mZoneListEmptyText = Utils.findRequiredViewAsType(source, R.id.dialog_empty_list_msg, "field 'mZoneListEmptyText'", ISPTextView.class);
    target.mDividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'mDividerLine'");
    target.mDividerLineEnd = Utils.findRequiredView(source, R.id.divider_line_end, "field 'mDividerLineEnd'");
    target.mZoneHeader = Utils.findRequiredViewAsType(source, R.id.section_header_text_container, "field 'mZoneHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ZoneListDialogAdapter.ViewHolder target = this.target;
    // A second call to unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusIcon = null;
    target.mFirstLineTextView = null;
    target.mSecondLineTextView = null;
    target.mThirdLineTextView = null;
    target.mZoneListItemContainer = null;
    target.mZoneListEmptyText = null;
    target.mDividerLine = null;
    target.mDividerLineEnd = null;
    target.mZoneHeader = null;
  }
}
