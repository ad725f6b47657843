/*
 * Connects the activity's bound fields and click handlers to views found under a root view, and
 * undoes the connection in unbind. Each required lookup throws, with the quoted field description,
 * if the id is missing or the view has another type. Four views get debouncing click listeners
 * that call the activity's handlers, and those views are kept so unbind can detach the listeners.
 * unbind nulls every field and listener and may run only once.
 */
package com.honeywell.alarms.alarmfilter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class AlarmSiteListFilterActivity_ViewBinding implements Unbinder {
    private AlarmSiteListFilterActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View resetTextClickable;
    private View doneClickable;
    private View errorContainerClickable;
    private View clearSearchClickable;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public AlarmSiteListFilterActivity_ViewBinding(AlarmSiteListFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlarmSiteListFilterActivity_ViewBinding(AlarmSiteListFilterActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, and is used in the error message
        // if the lookup fails.
        view = Utils.findRequiredView(source, R.id.reset_text, "field 'mResetText' and method 'resetSites'");
        target.mResetText = Utils.castView(view, R.id.reset_text, "field 'mResetText'", ISPTextView.class);
        resetTextClickable = view;
        // Debouncing drops repeated clicks until the next main-thread message, so a double tap
        // calls resetSites once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetSites();
            }
        });
        target.resetFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'resetFilterLayout'", LinearLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.done, "field 'mDone' and method 'selectedAlarmSites'");
        target.mDone = Utils.castView(view, R.id.done, "field 'mDone'", ISPButtonView.class);
        doneClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectedAlarmSites(p0);
            }
        });
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mProgressLayout'", RelativeLayout.class);
        target.mLoadingSitesFailed = Utils.findRequiredViewAsType(source, R.id.rl_loading_sites_failed, "field 'mLoadingSitesFailed'", RelativeLayout.class);
        target.mSwipeView = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeView'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.search_error_container, "field 'mErrorContainer' and method 'dismissKeyBoardOnClickOnErrorPage'");
        target.mErrorContainer = Utils.castView(view, R.id.search_error_container, "field 'mErrorContainer'", LinearLayout.class);
        errorContainerClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissKeyBoardOnClickOnErrorPage();
            }
        });
        target.mErrLine1 = Utils.findRequiredViewAsType(source, R.id.search_result_text1, "field 'mErrLine1'", TextView.class);
        // Looked up without a type check because the field is a plain View.
        target.mBorderLine = Utils.findRequiredView(source, R.id.border_line, "field 'mBorderLine'");
        target.mDoneButtonLayout = Utils.findRequiredViewAsType(source, R.id.done_button_layout, "field 'mDoneButtonLayout'", RelativeLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.site_search_view, "field 'mSearchView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_action, "field 'mClearSearch' and method 'clearSearch'");
        target.mClearSearch = Utils.castView(view, R.id.cancel_action, "field 'mClearSearch'", ImageView.class);
        clearSearchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSearch();
            }
        });
        target.mMasterView = Utils.findRequiredView(source, R.id.master_overlay, "field 'mMasterView'");
    }

    @Override
    public void unbind() {
        AlarmSiteListFilterActivity target = this.target;
        // Clearing target first makes a second call throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResetText = null;
        target.resetFilterLayout = null;
        target.mListView = null;
        target.mDone = null;
        target.mProgressLayout = null;
        target.mLoadingSitesFailed = null;
        target.mSwipeView = null;
        target.mErrorContainer = null;
        target.mErrLine1 = null;
        target.mBorderLine = null;
        target.mDoneButtonLayout = null;
        target.mSearchView = null;
        target.mClearSearch = null;
        target.mMasterView = null;

        // The listeners capture the activity, so detaching them drops the views' hold on it.
        resetTextClickable.setOnClickListener(null);
        resetTextClickable = null;
        doneClickable.setOnClickListener(null);
        doneClickable = null;
        errorContainerClickable.setOnClickListener(null);
        errorContainerClickable = null;
        clearSearchClickable.setOnClickListener(null);
        clearSearchClickable = null;
    }
}
