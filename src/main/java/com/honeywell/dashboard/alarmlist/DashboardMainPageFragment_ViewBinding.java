/*
 * Connects DashboardMainPageFragment to its two views: the constructor finds each by id in the
 * given root and writes it straight into the fragment's package-visible fields. unbind nulls those
 * fields and the stored target, so a second unbind call throws IllegalStateException.
 */
package com.honeywell.dashboard.alarmlist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.mpc.R;

public class DashboardMainPageFragment_ViewBinding implements Unbinder {
    private DashboardMainPageFragment target;

    public DashboardMainPageFragment_ViewBinding(DashboardMainPageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted field name appears in that error.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_sliding_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mDashboardViewPager = Utils.findRequiredViewAsType(source, R.id.dashboard_viewpager, "field 'mDashboardViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DashboardMainPageFragment target = this.target;
        // Guards against double unbinding; target is cleared before the fields so any later call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mDashboardViewPager = null;
    }
}
