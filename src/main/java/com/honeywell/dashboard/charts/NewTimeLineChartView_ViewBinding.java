/*
 * Connects the hiChartView field of NewTimeLineChartView to the R.id.highChart view under a source
 * view, and clears that field on unbind.
 */
package com.honeywell.dashboard.charts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.highsoft.highcharts.core.HIChartView;
import com.honeywell.mpc.R;

public class NewTimeLineChartView_ViewBinding implements Unbinder {
  private NewTimeLineChartView target;

  public NewTimeLineChartView_ViewBinding(NewTimeLineChartView target) {
    this(target, target);
  }

  public NewTimeLineChartView_ViewBinding(NewTimeLineChartView target, View source) {
    this.target = target;

    target.hiChartView = Utils.findRequiredViewAsType(source, R.id.highChart, "field 'hiChartView'", HIChartView.class);
  }

  @Override
  public void unbind() {
    NewTimeLineChartView target = this.target;
    // The first unbind clears the target, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hiChartView = null;
  }
}
