package com.honeywell.dashboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

/**
 * Binds six views of DashboardFragment from the given root and sends clicks on the user-type
 * container to onClickUserType. unbind clears every field, removes that click listener, and
 * rejects a second call.
 */
public class DashboardFragment_ViewBinding implements Unbinder {
    private DashboardFragment target;

    private View userTypeParentView;

    @UiThread
    public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
        this.target = target;

        View view;
        target.mCardWidgetRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_widget_recycler_view, "field 'mCardWidgetRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_widget_swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_message, "field 'mErrorTextView'", ISPTextView.class);
        target.mRecyclerViewParent = Utils.findRequiredViewAsType(source, R.id.card_view_container, "field 'mRecyclerViewParent'", RelativeLayout.class);
        // The same view fills the field and gets the click listener; it is kept in
        // userTypeParentView so unbind can detach the listener later.
        view = Utils.findRequiredView(source, R.id.userTypeParent, "field 'mUserTypeParent' and method 'onClickUserType'");
        target.mUserTypeParent = Utils.castView(view, R.id.userTypeParent, "field 'mUserTypeParent'", RelativeLayout.class);
        userTypeParentView = view;
        // The debouncing listener skips clicks that arrive while an earlier click is still being
        // handled, so a quick double tap calls onClickUserType only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickUserType();
            }
        });
        target.mUserType = Utils.findRequiredViewAsType(source, R.id.userType, "field 'mUserType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DashboardFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardWidgetRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mErrorTextView = null;
        target.mRecyclerViewParent = null;
        target.mUserTypeParent = null;
        target.mUserType = null;

        // Detaching the listener releases the lambda's hold on the fragment.
        userTypeParentView.setOnClickListener(null);
        userTypeParentView = null;
    }
}
