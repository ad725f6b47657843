/*
 * Connects the three view fields of SystemTroubleListFragment to the views with matching ids in
 * the inflated layout, and disconnects them again on unbind.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails.systemtroublelist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class SystemTroubleListFragment_ViewBinding implements Unbinder {
    private SystemTroubleListFragment target;

    public SystemTroubleListFragment_ViewBinding(SystemTroubleListFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if source lacks the id or the view
        // found has a different type.
        target.mListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListRecyclerView'", RecyclerView.class);
        target.mTextViewAreaNameOffline = Utils.findRequiredViewAsType(source, R.id.area_name_offline_text, "field 'mTextViewAreaNameOffline'", TextView.class);
        target.mAreaOfflineLayout = Utils.findRequiredViewAsType(source, R.id.area_offline_layout, "field 'mAreaOfflineLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SystemTroubleListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes a second unbind call throw instead of running again.
        this.target = null;

        target.mListRecyclerView = null;
        target.mTextViewAreaNameOffline = null;
        target.mAreaOfflineLayout = null;
    }
}
