/*
 * Fills the row holder's status icon, name and status fields from a row view and clears them again
 * on unbind; it sets no listeners.
 */
package com.honeywell.mysites.devices.cameralist;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class DeviceCamerasRowAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DeviceCamerasRowAdapter.ItemViewHolder target;

  public DeviceCamerasRowAdapter$ItemViewHolder_ViewBinding(
      DeviceCamerasRowAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view has
    // another type.
    target.deviceStatus = Utils.findRequiredViewAsType(source, R.id.device_status_icon, "field 'deviceStatus'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ISPTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ISPTextView.class);
  }

  @Override
  public void unbind() {
    DeviceCamerasRowAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceStatus = null;
    target.name = null;
    target.status = null;
  }
}
