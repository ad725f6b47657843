/*
 * Connects the activity's annotated view fields and click handlers to the inflated layout for
 * ButterKnife. The constructor looks up each view by id under the given root, casts it to the
 * field's type and stores it in the activity; unbind clears them again. The back and refresh views
 * get debounced click listeners that call the activity's handlers. Their references are kept here
 * so unbind can remove those listeners.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class PartitionDetailsActivity_ViewBinding implements Unbinder {
    private PartitionDetailsActivity target;

    private View view2131363261;

    private View view2131363263;

    @UiThread
    public PartitionDetailsActivity_ViewBinding(PartitionDetailsActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartitionDetailsActivity_ViewBinding(final PartitionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBackBtn' and method 'OnBackPressButtonClick'");
        target.mBackBtn = Utils.castView(view, R.id.toolbar_back, "field 'mBackBtn'", ImageView.class);
        view2131363261 = view;
        // Debounced listener, so rapid repeat taps do not reach the handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnBackPressButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_refresh, "field 'mRefreshBtn' and method 'OnClickRefreshBtn'");
        target.mRefreshBtn = Utils.castView(view, R.id.toolbar_refresh, "field 'mRefreshBtn'", ImageView.class);
        view2131363263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickRefreshBtn();
            }
        });
        // The remaining views need no listener, only a typed lookup.
        target.mTextViewAreaName = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTextViewAreaName'", TextView.class);
        target.mPartitionDetailsTabLayout = Utils.findRequiredViewAsType(source, R.id.partition_details_sliding_tabs, "field 'mPartitionDetailsTabLayout'", TabLayout.class);
        target.mPartitionDetailsViewPager = Utils.findRequiredViewAsType(source, R.id.partition_details_viewpager, "field 'mPartitionDetailsViewPager'", ViewPager.class);
        target.refreshArea = Utils.findRequiredViewAsType(source, R.id.layout_progress_refresh, "field 'refreshArea'", RelativeLayout.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_areas_text, "field 'progressText'", ISPTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartitionDetailsActivity target = this.target;
        // A second unbind fails, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackBtn = null;
        target.mRefreshBtn = null;
        target.mTextViewAreaName = null;
        target.mPartitionDetailsTabLayout = null;
        target.mPartitionDetailsViewPager = null;
        target.refreshArea = null;
        target.progressText = null;

        // Removing the listeners drops their references to the activity.
        view2131363261.setOnClickListener(null);
        view2131363261 = null;
        view2131363263.setOnClickListener(null);
        view2131363263 = null;
    }
}
