/*
 * Fills the three row views of a camera list holder from the row's layout and clears them again in
 * unbind. unbind may run only once: it sets the target to null, so a second call finds null and
 * throws.
 */
package com.honeywell.viewer.devicelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class ViewerCameraListAdapter$RecordHolder_ViewBinding implements Unbinder {
  private ViewerCameraListAdapter.RecordHolder target;

  public ViewerCameraListAdapter$RecordHolder_ViewBinding(
      ViewerCameraListAdapter.RecordHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row layout or the view is not of
    // the given class; the quoted string names the field in that error.
    target.imgDeviceIcon = Utils.findRequiredViewAsType(source, R.id.img_device_icon, "field 'imgDeviceIcon'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewerCameraListAdapter.RecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDeviceIcon = null;
    target.tvDeviceName = null;
    target.tvDeviceStatus = null;
  }
}
