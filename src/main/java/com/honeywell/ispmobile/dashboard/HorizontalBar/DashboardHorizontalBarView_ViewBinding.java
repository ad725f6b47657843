/*
 * Wires DashboardHorizontalBarView's annotated fields to the views of its inflated layout, and
 * clears them again. ButterKnife.bind(view, layout) reaches the two-argument constructor, which
 * looks up each child by id under the source view. unbind sets the same four fields back to null
 * and may run only once.
 */
package com.honeywell.ispmobile.dashboard.HorizontalBar;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.R;

public class DashboardHorizontalBarView_ViewBinding implements Unbinder {
  private DashboardHorizontalBarView target;

  /**
   * Uses the view itself as the search root for its children.
   */
  public DashboardHorizontalBarView_ViewBinding(DashboardHorizontalBarView target) {
    this(target, target);
  }

  public DashboardHorizontalBarView_ViewBinding(DashboardHorizontalBarView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.graphText = Utils.findRequiredViewAsType(source, R.id.txt_graph_title, "field 'graphText'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.txt_graph_count, "field 'countText'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.txt_graph_percentage, "field 'percentage'", TextView.class);
    target.horizontalBarChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'horizontalBarChart'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DashboardHorizontalBarView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graphText = null;
    target.countText = null;
    target.percentage = null;
    target.horizontalBarChart = null;
  }
}
