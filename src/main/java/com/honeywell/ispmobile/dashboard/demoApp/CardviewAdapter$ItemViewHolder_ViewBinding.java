/*
 * Fills a card list holder's singleCardView field from the view with id single_dummy_cardview
 * under the row root. unbind clears that field and the held holder.
 */
package com.honeywell.ispmobile.dashboard.demoApp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.R;
import com.honeywell.ispmobile.dashboard.cardwidgetview.DashboardCardWidgetView;

public class CardviewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CardviewAdapter.ItemViewHolder target;

  public CardviewAdapter$ItemViewHolder_ViewBinding(CardviewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.singleCardView = Utils.findRequiredViewAsType(source, R.id.single_dummy_cardview, "field 'singleCardView'", DashboardCardWidgetView.class);
  }

  @Override
  public void unbind() {
    CardviewAdapter.ItemViewHolder target = this.target;
    // Clearing target first makes unbind single-use: any later call finds null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleCardView = null;
  }
}
