/*
 * Binds the alarm event filter screen's views to the activity's fields by id, and sends clicks on
 * the clear-all link and the Done button to clearAllItems and selectedAlarmEvents. Each lookup is
 * required and fails with an exception naming the field when the id is missing. unbind, which may
 * run only once, nulls the fields and detaches both click listeners kept here.
 */
package com.honeywell.alarms.alarmfilter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.mpc.R;

public class AlarmEventFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AlarmEventFilterActivity target;

  /**
   * The clear-all link, kept so unbind can detach its listener.
   */
  private View view2131361952;

  /**
   * The Done button, kept for the same reason.
   */
  private View view2131361830;

  public AlarmEventFilterActivity_ViewBinding(AlarmEventFilterActivity target) {
    // Searches the whole window's view tree, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmEventFilterActivity_ViewBinding(final AlarmEventFilterActivity target, View source) {
    this.target = target;

    View view;
    // The clear-all text is both a bound field and a click target, so it is found as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.clear_all_text, "field 'mClearText' and method 'clearAllItems'");
    target.mClearText = Utils.castView(view, R.id.clear_all_text, "field 'mClearText'", TextView.class);
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAllItems();
      }
    });
    target.resetFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'resetFilterLayout'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.done, "field 'mDone' and method 'selectedAlarmEvents'");
    target.mDone = Utils.castView(view, R.id.done, "field 'mDone'", ISPButtonView.class);
    view2131361830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike clearAllItems, the Done handler takes the clicked view as its argument.
        target.selectedAlarmEvents(p0);
      }
    });
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mProgressLayout'", RelativeLayout.class);
    target.mLoadingSitesFailed = Utils.findRequiredViewAsType(source, R.id.rl_loading_sites_failed, "field 'mLoadingSitesFailed'", RelativeLayout.class);
    target.mErrLine1 = Utils.findRequiredViewAsType(source, R.id.search_result_text1, "field 'mErrLine1'", TextView.class);
    // The border line stays a plain View, so no type cast can fail here.
    target.mBorderLine = Utils.findRequiredView(source, R.id.border_line, "field 'mBorderLine'");
  }

  @Override
  public void unbind() {
    AlarmEventFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearText = null;
    target.resetFilterLayout = null;
    target.mListView = null;
    target.mDone = null;
    target.mProgressLayout = null;
    target.mLoadingSitesFailed = null;
    target.mErrLine1 = null;
    target.mBorderLine = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361830.setOnClickListener(null);
    view2131361830 = null;
  }
}
