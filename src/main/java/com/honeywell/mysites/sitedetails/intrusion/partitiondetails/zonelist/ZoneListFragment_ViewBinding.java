/*
 * ButterKnife view binding for ZoneListFragment. The constructor finds each of the five views by
 * ID in the source view, checks its type and assigns it to the fragment's field. unbind clears
 * those fields and drops the fragment; a second call throws.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails.zonelist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class ZoneListFragment_ViewBinding implements Unbinder {
  private ZoneListFragment target;

  public ZoneListFragment_ViewBinding(ZoneListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // string names the field in that error.
    target.mListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListRecyclerView'", RecyclerView.class);
    target.mTextViewAreaNameOffline = Utils.findRequiredViewAsType(source, R.id.area_name_offline_text, "field 'mTextViewAreaNameOffline'", TextView.class);
    target.mAreaOfflineLayout = Utils.findRequiredViewAsType(source, R.id.area_offline_layout, "field 'mAreaOfflineLayout'", RelativeLayout.class);
    target.mBypassProgressZoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress_zones, "field 'mBypassProgressZoneLayout'", RelativeLayout.class);
    target.mProgressBypassText = Utils.findRequiredViewAsType(source, R.id.progress_bypass_text, "field 'mProgressBypassText'", TextView.class);
  }

  @Override
  public void unbind() {
    ZoneListFragment target = this.target;
    // Setting target to null is what makes a second unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRecyclerView = null;
    target.mTextViewAreaNameOffline = null;
    target.mAreaOfflineLayout = null;
    target.mBypassProgressZoneLayout = null;
    target.mProgressBypassText = null;
  }
}
