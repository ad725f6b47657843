/*
 * Fills a row holder's icon, status text, name and arrow fields from one inflated row view and
 * nulls them on unbind. The icon id comes from ButterKnife's own R class and the other three from
 * the app's R class, matching the annotations on RecordHolder.
 */
package com.honeywell.view.associateddevices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AssociatedDevicesAdapter$RecordHolder_ViewBinding implements Unbinder {
    private AssociatedDevicesAdapter.RecordHolder target;

    public AssociatedDevicesAdapter$RecordHolder_ViewBinding(AssociatedDevicesAdapter.RecordHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.description = Utils.findRequiredViewAsType(source, com.honeywell.mpc.R.id.status, "field 'description'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, com.honeywell.mpc.R.id.name, "field 'name'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, com.honeywell.mpc.R.id.door_arrow_icon, "field 'arrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        AssociatedDevicesAdapter.RecordHolder target = this.target;
        // Unbinding twice throws, since the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.description = null;
        target.name = null;
        target.arrow = null;
    }
}
