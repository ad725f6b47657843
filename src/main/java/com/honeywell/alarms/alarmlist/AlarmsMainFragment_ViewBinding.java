/*
 * Binds the fragment's tab layout and view pager to their layout ids for ButterKnife, failing at
 * once if either view is missing or of the wrong type. unbind clears both fields and may run only
 * once, because a second call finds target already null and throws.
 */
package com.honeywell.alarms.alarmlist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.mpc.R;

public class AlarmsMainFragment_ViewBinding implements Unbinder {
  private AlarmsMainFragment target;

  public AlarmsMainFragment_ViewBinding(AlarmsMainFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.alarm_sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mAlarmViewPager = Utils.findRequiredViewAsType(source, R.id.alarm_viewpager, "field 'mAlarmViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AlarmsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mAlarmViewPager = null;
  }
}
