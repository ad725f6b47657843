/*
 * Binds the activity's recyclerView field to the view with id recycler_view and clears it again on
 * unbind, which throws if called a second time.
 */
package com.honeywell.ispmobile.dashboard.demoApp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.R;

public class CardviewActivity_ViewBinding implements Unbinder {
  private CardviewActivity target;

  /**
   * With no explicit root, lookups start from the window's decor view, so this must run after
   * setContentView has installed the layout.
   */
  public CardviewActivity_ViewBinding(CardviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardviewActivity_ViewBinding(CardviewActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
