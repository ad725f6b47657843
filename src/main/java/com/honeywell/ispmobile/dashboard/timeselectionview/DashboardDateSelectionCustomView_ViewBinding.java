/*
 * Connects DashboardDateSelectionCustomView to its layout. The constructor finds the range label
 * and the three option views, stores them in the target's package-visible fields, and sends clicks
 * on the options to dayViewClick, weekViewClick and monthViewClick. unbind undoes all of this and
 * may run only once.
 */
package com.honeywell.ispmobile.dashboard.timeselectionview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.dashboard.R;

public class DashboardDateSelectionCustomView_ViewBinding implements Unbinder
{
  private DashboardDateSelectionCustomView target;

  /**
   * Option views are kept here so unbind can detach their listeners after the target's own fields
   * have been nulled.
   */
  private View tvDateDayView;
  private View tvDateWeekView;
  private View tvDateMonthView;

  @UiThread
  public DashboardDateSelectionCustomView_ViewBinding(DashboardDateSelectionCustomView target)
  {
    // Uses the custom view itself as the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public DashboardDateSelectionCustomView_ViewBinding(final DashboardDateSelectionCustomView target,
                                                      View source)
  {
    this.target = target;

    View view;
    // The required-view lookups fail with an error naming the described field or method when the
    // id is absent from the inflated layout.
    target.mTvDateRange = Utils.findRequiredViewAsType(source, R.id.tvDateRange, "field 'mTvDateRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDateDay, "field 'mTvDateDay' and method 'dayViewClick'");
    target.mTvDateDay = Utils.castView(view, R.id.tvDateDay, "field 'mTvDateDay'", TextView.class);
    tvDateDayView = view;
    // A debouncing listener can drop a repeat tap that arrives before the previous click was
    // handled, so a quick double tap may call dayViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.dayViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateWeek, "field 'mTvDateWeek' and method 'weekViewClick'");
    target.mTvDateWeek = Utils.castView(view, R.id.tvDateWeek, "field 'mTvDateWeek'", TextView.class);
    tvDateWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.weekViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateMonth, "field 'mTvDateMonth' and method 'monthViewClick'");
    target.mTvDateMonth = Utils.castView(view, R.id.tvDateMonth, "field 'mTvDateMonth'", TextView.class);
    tvDateMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.monthViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    DashboardDateSelectionCustomView target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDateRange = null;
    target.mTvDateDay = null;
    target.mTvDateWeek = null;
    target.mTvDateMonth = null;

    // Clearing the listeners stops the views from keeping the target reachable through the
    // anonymous classes that captured it.
    tvDateDayView.setOnClickListener(null);
    tvDateDayView = null;
    tvDateWeekView.setOnClickListener(null);
    tvDateWeekView = null;
    tvDateMonthView.setOnClickListener(null);
    tvDateMonthView = null;
  }
}
