/*
 * Connects the view fields of an IntrusionPartitionListActivity to views in its layout, routes
 * clicks on six of those views to the activity's handler methods, and undoes all of it in unbind.
 * The constructor looks up each view under a root view, casts it to the field's type and assigns
 * it on the target. Views that take clicks are also kept in this class's own fields so that unbind
 * can detach their listeners later. Each listener is a DebouncingOnClickListener, which drops
 * rapid repeat clicks. Bind once after the layout is set, and unbind once; a second unbind throws.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitionlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class IntrusionPartitionListActivity_ViewBinding implements Unbinder
{
  /**
   * Activity whose fields get filled in; it is held until unbind, and null afterwards marks the
   * bindings as already cleared.
   */
  private IntrusionPartitionListActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener; the five View fields
   * below serve the same purpose for their buttons.
   */
  private View view7f0a05bd;

  private View view7f0a013b;

  private View view7f0a013f;

  private View view7f0a0179;

  private View view7f0a013d;

  private View view7f0a0142;

  /**
   * Searches the window's decor view, so the activity's layout must already be set: every lookup
   * here is required and fails when its view is absent.
   */
  public IntrusionPartitionListActivity_ViewBinding(IntrusionPartitionListActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is looked up under source, and the quoted description in each call is used only in
   * the error message when a view is missing or has the wrong type.
   */
  public IntrusionPartitionListActivity_ViewBinding(final IntrusionPartitionListActivity target, View source)
  {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mRecyclerView'", RecyclerView.class);
    // Finds the view once as a plain View, then casts it, so that the same instance can be both
    // assigned to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBackbtn' and method 'onBackBtnClick'");
    target.mBackbtn = Utils.castView(view, R.id.toolbar_back, "field 'mBackbtn'", ImageView.class);
    view7f0a05bd = view;
    // The listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onBackBtnClick();
      }
    });
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_arm, "field 'mArmButton' and method 'handleArmActionButtonClick'");
    target.mArmButton = Utils.castView(view, R.id.bottom_arm, "field 'mArmButton'", TextView.class);
    view7f0a013b = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.handleArmActionButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_disarm, "field 'mDisarmButton' and method 'handleDisarmActionButtonClick'");
    target.mDisarmButton = Utils.castView(view, R.id.bottom_disarm, "field 'mDisarmButton'", TextView.class);
    view7f0a013f = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.handleDisarmActionButtonClick();
      }
    });
    target.mToolbarHeader = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarHeader'", TextView.class);
    target.mPartitionLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_progress_areas, "field 'mPartitionLayoutLoading'", RelativeLayout.class);
    target.mProgressAreaText = Utils.findRequiredViewAsType(source, R.id.progress_areas_text, "field 'mProgressAreaText'", TextView.class);
    target.mProgressIntrusion = Utils.findRequiredViewAsType(source, R.id.progress_intrusion, "field 'mProgressIntrusion'", ProgressBar.class);
    target.mProgressBarCircle = Utils.findRequiredViewAsType(source, R.id.progressbar_circle, "field 'mProgressBarCircle'", ProgressBar.class);
    target.mProgressDelayText = Utils.findRequiredViewAsType(source, R.id.progress_delay_time, "field 'mProgressDelayText'", ISPTextView.class);
    // One view drives two handlers: each click calls handleCancelArmActionButtonClick first and
    // then onCancelArmButtonClick, in that order.
    view = Utils.findRequiredView(source, R.id.cancel_arm_btn, "field 'mCancelIntrusionAction', method 'handleCancelArmActionButtonClick', and method 'onCancelArmButtonClick'");
    target.mCancelIntrusionAction = Utils.castView(view, R.id.cancel_arm_btn, "field 'mCancelIntrusionAction'", ISPButtonView.class);
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.handleCancelArmActionButtonClick();
        target.onCancelArmButtonClick();
      }
    });
    target.mBottomButtonLayout = Utils.findRequiredViewAsType(source, R.id.bottom_button_layout, "field 'mBottomButtonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_cancel, "field 'mCancelButton' and method 'handleCancelActionButtonClick'");
    target.mCancelButton = Utils.castView(view, R.id.bottom_cancel, "field 'mCancelButton'", TextView.class);
    view7f0a013d = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.handleCancelActionButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_reset, "field 'mResetButton' and method 'handleResetActionButtonClick'");
    target.mResetButton = Utils.castView(view, R.id.bottom_reset, "field 'mResetButton'", TextView.class);
    view7f0a0142 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.handleResetActionButtonClick();
      }
    });
    target.mResetArmButtonLayout = Utils.findRequiredViewAsType(source, R.id.reset_arm_button_layout, "field 'mResetArmButtonLayout'", LinearLayout.class);
    target.mCommonLobbyText = Utils.findRequiredViewAsType(source, R.id.common_lobby_text, "field 'mCommonLobbyText'", ISPTextView.class);
  }

  /**
   * Clears target before touching any views, so a repeated call fails at the null check instead of
   * nulling the fields again.
   */
  @Override
  public void unbind()
  {
    IntrusionPartitionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding references to its views.
    target.mRecyclerView = null;
    target.mBackbtn = null;
    target.mLayoutLoading = null;
    target.mArmButton = null;
    target.mDisarmButton = null;
    target.mToolbarHeader = null;
    target.mPartitionLayoutLoading = null;
    target.mProgressAreaText = null;
    target.mProgressIntrusion = null;
    target.mProgressBarCircle = null;
    target.mProgressDelayText = null;
    target.mCancelIntrusionAction = null;
    target.mBottomButtonLayout = null;
    target.mCancelButton = null;
    target.mResetButton = null;
    target.mResetArmButtonLayout = null;
    target.mCommonLobbyText = null;

    // Removing each listener drops the anonymous listener, which holds the activity through
    // target; the stored view is then released too.
    view7f0a05bd.setOnClickListener(null);
    view7f0a05bd = null;
    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
    view7f0a013f.setOnClickListener(null);
    view7f0a013f = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
    view7f0a013d.setOnClickListener(null);
    view7f0a013d = null;
    view7f0a0142.setOnClickListener(null);
    view7f0a0142 = null;
  }
}
