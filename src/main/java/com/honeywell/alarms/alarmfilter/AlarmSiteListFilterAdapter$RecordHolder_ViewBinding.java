/*
 * Binds the two views of one site filter row, the site name text and the check box, into a
 * RecordHolder's fields and clears them again. The constructor looks each view up by id inside the
 * row view and fails if it is missing or of another type.
 */
package com.honeywell.alarms.alarmfilter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class AlarmSiteListFilterAdapter$RecordHolder_ViewBinding implements Unbinder {
    private AlarmSiteListFilterAdapter.RecordHolder target;

    public AlarmSiteListFilterAdapter$RecordHolder_ViewBinding(AlarmSiteListFilterAdapter.RecordHolder target, View source) {
        this.target = target;

        target.siteName = Utils.findRequiredViewAsType(source, R.id.filter_event_text, "field 'siteName'", ISPTextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AlarmSiteListFilterAdapter.RecordHolder target = this.target;
        // Clearing the target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.siteName = null;
        target.checkBox = null;
    }
}
