/*
 * Connects the activity's list, swipe layout and progress bar fields to views found in a root
 * view, and clears them on unbind. The single-argument constructor searches the window's decor
 * view; each lookup fails with an exception if the id is missing or the view has the wrong type.
 */
package com.honeywell.view.associateddevices;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class AssociatedDevicesActivity_ViewBinding implements Unbinder {
    private AssociatedDevicesActivity target;

    public AssociatedDevicesActivity_ViewBinding(AssociatedDevicesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AssociatedDevicesActivity_ViewBinding(AssociatedDevicesActivity target, View source) {
        this.target = target;

        target.mAssociateDeviceListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mAssociateDeviceListView'", ListView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.mAssociatedDeviceListProgressBar = Utils.findRequiredViewAsType(source, R.id.associated_device_list_progressbar, "field 'mAssociatedDeviceListProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AssociatedDevicesActivity target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAssociateDeviceListView = null;
        target.swipeLayout = null;
        target.mAssociatedDeviceListProgressBar = null;
    }
}
