/*
 * Connects the three view fields of DoorDetailsAssociatedCameraFragment to views in the inflated
 * layout by id, and later clears them. The constructor looks up each view in source, and unbind
 * sets the fields back to null, which may be done only once per binding.
 */
package com.honeywell.mysites.devices.doordetails;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class DoorDetailsAssociatedCameraFragment_ViewBinding implements Unbinder {
  private DoorDetailsAssociatedCameraFragment target;

  public DoorDetailsAssociatedCameraFragment_ViewBinding(
      DoorDetailsAssociatedCameraFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing from the layout or the view has
    // another type.
    target.mAssociatedDeviceListView = Utils.findRequiredViewAsType(source, R.id.associated_door_list_view, "field 'mAssociatedDeviceListView'", RecyclerView.class);
    target.mAssociatedDevicePlaceholder = Utils.findRequiredViewAsType(source, R.id.associated_door_list_view_placeholder, "field 'mAssociatedDevicePlaceholder'", ISPTextView.class);
    target.mAssociatedDeviceListProgressBar = Utils.findRequiredViewAsType(source, R.id.associated_door_list_view_progressbar, "field 'mAssociatedDeviceListProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DoorDetailsAssociatedCameraFragment target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAssociatedDeviceListView = null;
    target.mAssociatedDevicePlaceholder = null;
    target.mAssociatedDeviceListProgressBar = null;
  }
}
