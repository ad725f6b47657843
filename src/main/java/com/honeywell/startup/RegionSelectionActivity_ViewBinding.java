/*
 * Binds RegionSelectionActivity's start button and region list by id. The start button's clicks go
 * through a debouncing listener to handelStartNowClick. unbind nulls both fields and detaches that
 * listener, and throws on a second call.
 */
package com.honeywell.startup;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class RegionSelectionActivity_ViewBinding implements Unbinder {
  private RegionSelectionActivity target;

  private View viewStartNow;

  public RegionSelectionActivity_ViewBinding(RegionSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegionSelectionActivity_ViewBinding(final RegionSelectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.isp_button_region_selection_start, "field 'mStartNowButton' and method 'handelStartNowClick'");
    target.mStartNowButton = Utils.castView(view, R.id.isp_button_region_selection_start, "field 'mStartNowButton'", Button.class);
    viewStartNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handelStartNowClick();
      }
    });
    target.mRegionListView = Utils.findRequiredViewAsType(source, R.id.isp_list_region_country_list, "field 'mRegionListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegionSelectionActivity target = this.target;
    // A cleared target marks an earlier unbind, which is reported as an illegal state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartNowButton = null;
    target.mRegionListView = null;

    // Detaching the listener releases its captured reference to the activity.
    viewStartNow.setOnClickListener(null);
    viewStartNow = null;
  }
}
