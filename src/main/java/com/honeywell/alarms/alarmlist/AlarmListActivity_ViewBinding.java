/*
 * Binds the toolbar container and site name view of an AlarmListActivity to its fields, and clears
 * them again in unbind, which throws if called twice.
 */
package com.honeywell.alarms.alarmlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class AlarmListActivity_ViewBinding implements Unbinder {
    private AlarmListActivity target;

    public AlarmListActivity_ViewBinding(AlarmListActivity target) {
        // The one-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AlarmListActivity_ViewBinding(AlarmListActivity target, View source) {
        this.target = target;

        target.mToolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
        target.mSiteNameTV = Utils.findRequiredViewAsType(source, R.id.site_name_tv, "field 'mSiteNameTV'", ISPTextView.class);
    }

    @Override
    public void unbind() {
        AlarmListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarContainer = null;
        target.mSiteNameTV = null;
    }
}
