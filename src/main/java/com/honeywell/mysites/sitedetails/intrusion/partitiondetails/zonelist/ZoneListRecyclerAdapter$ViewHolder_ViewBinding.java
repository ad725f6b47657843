/*
 * Wires the row views of a zone list view holder to its fields, and later clears them. The
 * constructor looks up each view by its layout id in the inflated row and assigns it to the
 * matching holder field. unbind releases those same references. This pair is what ButterKnife.bind
 * in the holder's constructor relies on.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails.zonelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class ZoneListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZoneListRecyclerAdapter.ViewHolder target;

  /**
   * Each lookup is required: if an id is missing from the layout or the view has a different type,
   * Utils throws with the quoted field description, so the row layout and these ids must stay in
   * step.
   */
  public ZoneListRecyclerAdapter$ViewHolder_ViewBinding(ZoneListRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mZoneStatusIcon = Utils.findRequiredViewAsType(source, R.id.list_status_icon, "field 'mZoneStatusIcon'", ImageView.class);
    target.mZoneNameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mZoneNameText'", ISPTextView.class);
    target.mZoneTypeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'mZoneTypeText'", ISPTextView.class);
    target.mZoneStateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'mZoneStateText'", TextView.class);
    target.mZoneBypassUnbypassButton = Utils.findRequiredViewAsType(source, R.id.zone_sensor_bypass_unbypass_button, "field 'mZoneBypassUnbypassButton'", ISPTextView.class);
    target.mZoneNonBypassableText = Utils.findRequiredViewAsType(source, R.id.zone_sensor_non_bypassable_text, "field 'mZoneNonBypassableText'", ISPTextView.class);
    target.mZoneListItemContainer = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'mZoneListItemContainer'", RelativeLayout.class);
    target.mZoneHeader = Utils.findRequiredViewAsType(source, R.id.section_header_text_container, "field 'mZoneHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ZoneListRecyclerAdapter.ViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoneStatusIcon = null;
    target.mZoneNameText = null;
    target.mZoneTypeText = null;
    target.mZoneStateText = null;
    target.mZoneBypassUnbypassButton = null;
    target.mZoneNonBypassableText = null;
    target.mZoneListItemContainer = null;
    target.mZoneHeader = null;
  }
}
