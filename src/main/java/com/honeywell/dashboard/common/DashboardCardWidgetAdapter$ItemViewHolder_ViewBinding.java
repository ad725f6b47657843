/*
 * Binds the card view and refresh text of one dashboard card row onto an ItemViewHolder, and later
 * clears them. The constructor finds each view by id inside the given source view and stores it on
 * the holder. unbind drops both references and the holder itself.
 */
package com.honeywell.dashboard.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.cardwidgetview.DashboardCardWidgetView;
import com.honeywell.mpc.R;

public class DashboardCardWidgetAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DashboardCardWidgetAdapter.ItemViewHolder target;

  public DashboardCardWidgetAdapter$ItemViewHolder_ViewBinding(
      DashboardCardWidgetAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.cardWidgetView = Utils.findRequiredViewAsType(source, R.id.dashboard_card_widget_row, "field 'cardWidgetView'", DashboardCardWidgetView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardCardWidgetAdapter.ItemViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call reaches this check and throws; unbind
    // must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardWidgetView = null;
    target.mRefresh = null;
  }
}
