/*
 * Binds AppTourActivity's pager, indicator, caption views and both buttons to its layout for
 * ButterKnife, and sends taps on either the get started or the skip button to skipBtnClick. It
 * keeps its own references to the two clickable views so that unbind can remove their listeners.
 * unbind works once and throws on a second call.
 */
package com.honeywell.startup;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;
import com.honeywell.view.CirclePageIndicator;

public class AppTourActivity_ViewBinding implements Unbinder {
  private AppTourActivity target;

  private View getStartedView;

  private View skipView;

  public AppTourActivity_ViewBinding(AppTourActivity target) {
    // The search starts from the window's decor view, so setContentView must have run first, as
    // AppTourActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AppTourActivity_ViewBinding(AppTourActivity target, View source) {
    this.target = target;

    target.mAppTourPager = Utils.findRequiredViewAsType(source, R.id.apptour_pager, "field 'mAppTourPager'", ViewPager.class);
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mPagerIndicator'", CirclePageIndicator.class);
    target.mPageName = Utils.findRequiredViewAsType(source, R.id.page_name, "field 'mPageName'", ISPTextView.class);
    target.mPageDetails = Utils.findRequiredViewAsType(source, R.id.page_details, "field 'mPageDetails'", ISPTextView.class);
    View view;
    // This view is both a field and a click target. It is found once, cast to its field type with
    // castView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_getstarted, "field 'mGetStarted' and method 'skipBtnClick'");
    target.mGetStarted = Utils.castView(view, R.id.btn_getstarted, "field 'mGetStarted'", ISPButtonView.class);
    getStartedView = view;
    // Debounced so that a quick double tap does not call skipBtnClick twice, which in first-run
    // mode would launch login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipBtnClick();
      }
    });
    // Same pattern as get started. Both buttons call the same method, so neither can carry its own
    // behaviour here.
    view = Utils.findRequiredView(source, R.id.skip, "field 'mSkipBtn' and method 'skipBtnClick'");
    target.mSkipBtn = Utils.castView(view, R.id.skip, "field 'mSkipBtn'", ISPTextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppTourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and then the listeners drops every reference between these
    // views and the activity.
    target.mAppTourPager = null;
    target.mPagerIndicator = null;
    target.mPageName = null;
    target.mPageDetails = null;
    target.mGetStarted = null;
    target.mSkipBtn = null;

    getStartedView.setOnClickListener(null);
    getStartedView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
