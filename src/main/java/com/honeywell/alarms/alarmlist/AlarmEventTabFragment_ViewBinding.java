/*
 * Connects an AlarmEventTabFragment to the views of its layout. The constructor looks up each
 * required view by id, assigns it to the fragment's fields and attaches click handlers, and unbind
 * reverses all of it. Both the clear-filter text and the live filter count text call
 * onResetFilter, and the retry view calls refetchAlarms. The three clickable views are kept in
 * fields here so that unbind can remove their listeners.
 */
package com.honeywell.alarms.alarmlist;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class AlarmEventTabFragment_ViewBinding implements Unbinder {
    private AlarmEventTabFragment target;
    private View viewAlarmClearFilter;
    private View viewLiveFilterAlarmCount;
    private View viewAlarmListRetry;

    /**
     * Every lookup is required: a missing id or a wrong view type throws at once, with the
     * description string naming the field or method in the error.
     */
    public AlarmEventTabFragment_ViewBinding(final AlarmEventTabFragment target, View source) {
        this.target = target;

        View view;
        target.mAlarmListLayout = Utils.findRequiredViewAsType(source, R.id.alarm_list_layout, "field 'mAlarmListLayout'", RelativeLayout.class);
        target.mAlarmRecyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_list, "field 'mAlarmRecyclerView'", RecyclerView.class);
        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", RelativeLayout.class);
        target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.txt_loading, "field 'mLoadingText'", ISPTextView.class);
        target.mLayoutNoAlarmFound = Utils.findRequiredViewAsType(source, R.id.layout_no_alarms, "field 'mLayoutNoAlarmFound'", RelativeLayout.class);
        target.mNoAlarmFoundText = Utils.findRequiredViewAsType(source, R.id.txt_no_alarms_yet, "field 'mNoAlarmFoundText'", ISPTextView.class);
        target.mClearFilterLayout = Utils.findRequiredViewAsType(source, R.id.no_alarms_clear_filter_container, "field 'mClearFilterLayout'", RelativeLayout.class);
        // The view is fetched untyped first so the same reference can be cast for the field and
        // also get a listener.
        view = Utils.findRequiredView(source, R.id.alarm_clear_filter, "field 'mAlarmClearFilter' and method 'onResetFilter'");
        target.mAlarmClearFilter = Utils.castView(view, R.id.alarm_clear_filter, "field 'mAlarmClearFilter'", ISPTextView.class);
        viewAlarmClearFilter = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap
        // triggers one reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetFilter();
            }
        });
        target.helpOverlay = Utils.findRequiredViewAsType(source, R.id.help_overlay, "field 'helpOverlay'", RelativeLayout.class);
        target.btnGotIt = Utils.findRequiredViewAsType(source, R.id.btn_gotit, "field 'btnGotIt'", ISPButtonView.class);
        view = Utils.findRequiredView(source, R.id.live_filter_alarm_count, "field 'mLiveFilterAlarmCountTxt' and method 'onResetFilter'");
        target.mLiveFilterAlarmCountTxt = Utils.castView(view, R.id.live_filter_alarm_count, "field 'mLiveFilterAlarmCountTxt'", ISPTextView.class);
        viewLiveFilterAlarmCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetFilter();
            }
        });
        target.mSwipeView = Utils.findRequiredViewAsType(source, R.id.alarm_swipe_container, "field 'mSwipeView'", SwipeRefreshLayout.class);
        // The retry view has no field in the fragment; only its listener is bound, so this
        // reference is the sole handle kept for unbind.
        view = Utils.findRequiredView(source, R.id.alarm_list_retry, "method 'refetchAlarms'");
        viewAlarmListRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refetchAlarms();
            }
        });
    }

    @Override
    public void unbind() {
        AlarmEventTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind call throw.
        this.target = null;

        target.mAlarmListLayout = null;
        target.mAlarmRecyclerView = null;
        target.mLayoutLoading = null;
        target.mLoadingText = null;
        target.mLayoutNoAlarmFound = null;
        target.mNoAlarmFoundText = null;
        target.mClearFilterLayout = null;
        target.mAlarmClearFilter = null;
        target.helpOverlay = null;
        target.btnGotIt = null;
        target.mLiveFilterAlarmCountTxt = null;
        target.mSwipeView = null;

        // Removing the listeners stops views that outlive the binding from calling back into the
        // fragment.
        viewAlarmClearFilter.setOnClickListener(null);
        viewAlarmClearFilter = null;
        viewLiveFilterAlarmCount.setOnClickListener(null);
        viewLiveFilterAlarmCount = null;
        viewAlarmListRetry.setOnClickListener(null);
        viewAlarmListRetry = null;
    }
}
