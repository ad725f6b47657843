/*
 * Connects NewDonutChartView to its chart view and two TextViews, found by id in a source view and
 * written straight into the target's fields. The one-argument constructor uses the view itself as
 * the source, which suits a layout inflated into itself. unbind nulls every field and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.honeywell.dashboard.charts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.highsoft.highcharts.core.HIChartView;
import com.honeywell.mpc.R;

public class NewDonutChartView_ViewBinding implements Unbinder {
    private NewDonutChartView target;

    public NewDonutChartView_ViewBinding(NewDonutChartView target) {
        // Source and target are the same object because the donut view's layout children hang
        // directly under it.
        this(target, target);
    }

    public NewDonutChartView_ViewBinding(NewDonutChartView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, and the quoted field name
        // identifies which binding failed.
        target.hiChartView = Utils.findRequiredViewAsType(source, R.id.highChart, "field 'hiChartView'", HIChartView.class);
        target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.alarm_total_count, "field 'mTotalCount'", TextView.class);
        target.mTotalText = Utils.findRequiredViewAsType(source, R.id.alarm_total_count_text, "field 'mTotalText'", TextView.class);
    }

    @Override
    public void unbind() {
        NewDonutChartView target = this.target;
        // Clearing target before the fields makes any repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hiChartView = null;
        target.mTotalCount = null;
        target.mTotalText = null;
    }
}
