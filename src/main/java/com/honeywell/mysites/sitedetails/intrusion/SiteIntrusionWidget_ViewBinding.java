/*
 * Binds the child views of a SiteIntrusionWidget to its fields and sends clicks on the cancel,
 * arm-all, areas and disarm-all controls to its onViewClicked(View) handler. The single-argument
 * constructor searches inside the widget itself, so the widget's children must already be inflated
 * when the binder is created. This binder also keeps each clickable view, so unbind can detach its
 * listener after clearing the widget's fields. unbind works once and throws on a second call.
 */
package com.honeywell.mysites.sitedetails.intrusion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class SiteIntrusionWidget_ViewBinding implements Unbinder {
  /**
   * Widget whose fields are filled. unbind sets this to null to mark the bindings as cleared.
   */
  private SiteIntrusionWidget target;

  /**
   * The four views that have listeners attached, held only so unbind can remove those listeners.
   */
  private View cancelBtnView;
  private View armAllButtonView;
  private View areasButtonView;
  private View disarmAllButtonView;

  public SiteIntrusionWidget_ViewBinding(SiteIntrusionWidget target) {
    // The widget is both the target and the search root; it must be a View for this call to
    // compile, and its children are looked up inside it.
    this(target, target);
  }

  /**
   * Every lookup is required. A missing id, or a view whose class differs from the one passed,
   * throws IllegalStateException with a message naming the field.
   */
  public SiteIntrusionWidget_ViewBinding(final SiteIntrusionWidget target, View source) {
    this.target = target;

    View view;
    target.mIntrusionLoadingView = Utils.findRequiredViewAsType(source, R.id.intrusion_loading_view, "field 'mIntrusionLoadingView'", RelativeLayout.class);
    target.mIntrusionLoadingText = Utils.findRequiredViewAsType(source, R.id.intrusion_loading_text, "field 'mIntrusionLoadingText'", ISPTextView.class);
    target.mProgressOfPartitionsCountSet = Utils.findRequiredViewAsType(source, R.id.intrusion_progress_partitions_set_count, "field 'mProgressOfPartitionsCountSet'", TextView.class);
    target.mProgressIntrusion = Utils.findRequiredViewAsType(source, R.id.progress_intrusion, "field 'mProgressIntrusion'", ProgressBar.class);
    target.mProgressBarCircle = Utils.findRequiredViewAsType(source, R.id.progressbar_circle, "field 'mProgressBarCircle'", ProgressBar.class);
    target.mProgressDelayText = Utils.findRequiredViewAsType(source, R.id.progress_delay_time, "field 'mProgressDelayText'", ISPTextView.class);
    // The cancel button is cast to ISPButtonView and also gets a debounced listener, so two taps
    // close together reach onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelIntrusionAction' and method 'onViewClicked'");
    target.mCancelIntrusionAction = Utils.castView(view, R.id.cancel_btn, "field 'mCancelIntrusionAction'", ISPButtonView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mParentRootView = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentRootView'", LinearLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.parent_content_layout, "field 'mRootView'", LinearLayout.class);
    target.mButtonsView = Utils.findRequiredViewAsType(source, R.id.buttons_layout, "field 'mButtonsView'", LinearLayout.class);
    target.mWidgetIcon = Utils.findRequiredViewAsType(source, R.id.widget_icon, "field 'mWidgetIcon'", ImageView.class);
    target.mFirstLineTextView = Utils.findRequiredViewAsType(source, R.id.widget_firstline, "field 'mFirstLineTextView'", ISPTextView.class);
    target.mSecondLineTextView = Utils.findRequiredViewAsType(source, R.id.widget_secondline, "field 'mSecondLineTextView'", ISPTextView.class);
    target.mThirdLineTextView = Utils.findRequiredViewAsType(source, R.id.widget_thirdline, "field 'mThirdLineTextView'", ISPTextView.class);
    // The view details button is bound as a field only; this binder attaches no listener to it.
    target.mViewDetailsButton = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'mViewDetailsButton'", ISPButtonView.class);
    // The arm-all, areas and disarm-all containers are cast to ViewGroup, and the click is taken
    // on the container. Their holder and icon ImageViews below are bound as plain fields with no
    // listener.
    view = Utils.findRequiredView(source, R.id.armall_button_container, "field 'mArmAllButton' and method 'onViewClicked'");
    target.mArmAllButton = Utils.castView(view, R.id.armall_button_container, "field 'mArmAllButton'", ViewGroup.class);
    armAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mArmAllButtonHolder = Utils.findRequiredViewAsType(source, R.id.armall_button_holder, "field 'mArmAllButtonHolder'", ImageView.class);
    target.mArmAllButtonIcon = Utils.findRequiredViewAsType(source, R.id.armall_button_icon, "field 'mArmAllButtonIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.areas_button_container, "field 'mAreasButton' and method 'onViewClicked'");
    target.mAreasButton = Utils.castView(view, R.id.areas_button_container, "field 'mAreasButton'", ViewGroup.class);
    areasButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAreasButtonHolder = Utils.findRequiredViewAsType(source, R.id.areas_button_holder, "field 'mAreasButtonHolder'", ImageView.class);
    target.mAreasButtonIcon = Utils.findRequiredViewAsType(source, R.id.areas_button_icon, "field 'mAreasButtonIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.disarmall_button_container, "field 'mDisarmAllButton' and method 'onViewClicked'");
    target.mDisarmAllButton = Utils.castView(view, R.id.disarmall_button_container, "field 'mDisarmAllButton'", ViewGroup.class);
    disarmAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDisarmAllButtonHolder = Utils.findRequiredViewAsType(source, R.id.disarmall_button_holder, "field 'mDisarmAllButtonHolder'", ImageView.class);
    target.mDisarmAllButtonIcon = Utils.findRequiredViewAsType(source, R.id.disarmall_button_icon, "field 'mDisarmAllButtonIcon'", ImageView.class);
    target.mWidgetProgress = Utils.findRequiredViewAsType(source, R.id.lyt_widget_progress, "field 'mWidgetProgress'", LinearLayout.class);
    target.mCommonLobbyText = Utils.findRequiredViewAsType(source, R.id.common_lobby_text, "field 'mCommonLobbyText'", ISPTextView.class);
  }

  @Override
  public void unbind() {
    SiteIntrusionWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-six widget fields set in the constructor, so the widget no longer refers
    // to these child views.
    target.mIntrusionLoadingView = null;
    target.mIntrusionLoadingText = null;
    target.mProgressOfPartitionsCountSet = null;
    target.mProgressIntrusion = null;
    target.mProgressBarCircle = null;
    target.mProgressDelayText = null;
    target.mCancelIntrusionAction = null;
    target.mParentRootView = null;
    target.mRootView = null;
    target.mButtonsView = null;
    target.mWidgetIcon = null;
    target.mFirstLineTextView = null;
    target.mSecondLineTextView = null;
    target.mThirdLineTextView = null;
    target.mViewDetailsButton = null;
    target.mArmAllButton = null;
    target.mArmAllButtonHolder = null;
    target.mArmAllButtonIcon = null;
    target.mAreasButton = null;
    target.mAreasButtonHolder = null;
    target.mAreasButtonIcon = null;
    target.mDisarmAllButton = null;
    target.mDisarmAllButtonHolder = null;
    target.mDisarmAllButtonIcon = null;
    target.mWidgetProgress = null;
    target.mCommonLobbyText = null;

    // Each listener captures the widget, so it is detached before the stored view reference is
    // dropped.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    armAllButtonView.setOnClickListener(null);
    armAllButtonView = null;
    areasButtonView.setOnClickListener(null);
    areasButtonView = null;
    disarmAllButtonView.setOnClickListener(null);
    disarmAllButtonView = null;
  }
}
