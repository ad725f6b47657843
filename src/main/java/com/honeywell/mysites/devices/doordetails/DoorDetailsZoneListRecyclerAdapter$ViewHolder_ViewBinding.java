/*
 * Binds the eight row views of a zone list ViewHolder from a source view into the holder's fields
 * by id, and clears those fields again on unbind. The constructor has to run before unbind. Unbind
 * can succeed only once, because it nulls the stored target, and a second call throws.
 */
package com.honeywell.mysites.devices.doordetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class DoorDetailsZoneListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. Unbind sets it to null so that a repeated unbind
   * can be detected.
   */
  private DoorDetailsZoneListRecyclerAdapter.ViewHolder target;

  public DoorDetailsZoneListRecyclerAdapter$ViewHolder_ViewBinding(
      DoorDetailsZoneListRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from source or the view is not of the
    // given class. The quoted field name is used in that error message.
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
  @CallSuper
  public void unbind() {
    DoorDetailsZoneListRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views.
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
