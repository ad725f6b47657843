/*
 * Finds the four bound views of AlarmTrendsAllFragment by ID in the fragment's inflated view,
 * checking each view's type, and sets them back to null on unbind.
 */
package com.honeywell.dashboard.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class AlarmTrendsAllFragment_ViewBinding implements Unbinder {
  private AlarmTrendsAllFragment target;

  /**
   * Called with the view the fragment has just inflated, so each lookup searches only that layout.
   */
  public AlarmTrendsAllFragment_ViewBinding(AlarmTrendsAllFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.dashboard_no_alarm_trends_msg, "field 'mNoResultText'", ISPTextView.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrLine1 = Utils.findRequiredViewAsType(source, R.id.site_search_result_text1, "field 'mErrLine1'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmTrendsAllFragment target = this.target;
    // Unbinding twice throws. AlarmTrendsAllFragment avoids a second call by setting its Unbinder
    // to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoResultText = null;
    target.mErrorContainer = null;
    target.mErrLine1 = null;
  }
}
