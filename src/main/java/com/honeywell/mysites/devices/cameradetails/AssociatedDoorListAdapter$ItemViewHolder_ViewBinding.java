/*
 * Wires the five row widgets of an AssociatedDoorListAdapter item holder to their views by
 * resource id at construction, and sets them back to null on unbind. unbind works only once: it
 * clears the held target first, so a second call finds null and throws.
 */
package com.honeywell.mysites.devices.cameradetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class AssociatedDoorListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AssociatedDoorListAdapter.ItemViewHolder target;

  public AssociatedDoorListAdapter$ItemViewHolder_ViewBinding(
      AssociatedDoorListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.deviceStatusIcon = Utils.findRequiredViewAsType(source, R.id.device_status_icon, "field 'deviceStatusIcon'", ImageView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.deviceStatus = Utils.findRequiredViewAsType(source, R.id.device_status, "field 'deviceStatus'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.device_action, "field 'actionButton'", Button.class);
    target.actionProgress = Utils.findRequiredViewAsType(source, R.id.progress_door_action, "field 'actionProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AssociatedDoorListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceStatusIcon = null;
    target.deviceName = null;
    target.deviceStatus = null;
    target.actionButton = null;
    target.actionProgress = null;
  }
}
