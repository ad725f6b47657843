/*
 * Binds the views of the site details screen to fields of a SiteDetailsActivity and sends clicks
 * on eight of them to its single onViewClicked(View) handler. The constructor looks up each view
 * by resource id under one root view and assigns it to the activity's field. For each clickable
 * view it also keeps the View in a private field of this binder, so unbind can later detach the
 * listener. unbind reverses the work once: it clears the activity's fields and the listeners, and
 * a second call fails. Binding must happen after the activity's layout is set, because any
 * required view that is absent stops construction with an exception.
 */
package com.honeywell.mysites.sitedetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.SiteIntrusionWidget;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

public class SiteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, and a later unbind call
   * uses that null to detect that it is a repeat call.
   */
  private SiteDetailsActivity target;

  /**
   * These fields hold the views that carry a click listener, so unbind can remove each listener.
   * The last two, the event action button and devices retry, are bound only for clicks and have no
   * matching field on the activity.
   */
  private View relDoorsView;
  private View relAlarmsView;
  private View relCameraView;
  private View relPeopleView;
  private View sosActionView;
  private View relOutputView;
  private View eventActionBtnView;
  private View devicesRetryView;

  public SiteDetailsActivity_ViewBinding(SiteDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each Utils.findRequired* call throws
   * IllegalStateException naming the field when the id is missing. The typed variants and castView
   * also throw when the view has a different class.
   */
  public SiteDetailsActivity_ViewBinding(final SiteDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the field, stored for
    // unbind, and then given a listener.
    View view;
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    // The view is found untyped first because the same View both fills the field and receives the
    // listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rel_doors, "field 'mRelDoorsContainer' and method 'onViewClicked'");
    target.mRelDoorsContainer = Utils.castView(view, R.id.rel_doors, "field 'mRelDoorsContainer'", RelativeLayout.class);
    relDoorsView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread resets its
    // shared enabled flag. A fast double tap on this view or any other debounced view therefore
    // reaches onViewClicked once. The handler must tell views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the intrusion widget itself is looked up here; this binder does not look up any of its
    // child views.
    target.mSiteIntrusionWidget = Utils.findRequiredViewAsType(source, R.id.intrusion_widget, "field 'mSiteIntrusionWidget'", SiteIntrusionWidget.class);
    view = Utils.findRequiredView(source, R.id.rel_alarm_container, "field 'mRelAlarmsContainer' and method 'onViewClicked'");
    target.mRelAlarmsContainer = Utils.castView(view, R.id.rel_alarm_container, "field 'mRelAlarmsContainer'", RelativeLayout.class);
    relAlarmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPanelNotSupportedLayout = Utils.findRequiredViewAsType(source, R.id.panel_not_supported_layout, "field 'mPanelNotSupportedLayout'", RelativeLayout.class);
    target.mRelDoorsLoadRetryView = Utils.findRequiredViewAsType(source, R.id.devices_load_retry_view, "field 'mRelDoorsLoadRetryView'", RelativeLayout.class);
    target.mSiteDetailsView = Utils.findRequiredViewAsType(source, R.id.devices_site_details_layout, "field 'mSiteDetailsView'", LinearLayout.class);
    target.mCameraTitle = Utils.findRequiredViewAsType(source, R.id.camera_title, "field 'mCameraTitle'", ISPTextView.class);
    target.mPeopleTitle = Utils.findRequiredViewAsType(source, R.id.people_title, "field 'mPeopleTitle'", ISPTextView.class);
    target.mDoorTitle = Utils.findRequiredViewAsType(source, R.id.door_title, "field 'mDoorTitle'", ISPTextView.class);
    target.mDoorStatus = Utils.findRequiredViewAsType(source, R.id.doors_status, "field 'mDoorStatus'", ISPTextView.class);
    target.mCameraStatus = Utils.findRequiredViewAsType(source, R.id.camera_status, "field 'mCameraStatus'", ISPTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_camera, "field 'mRelCameraContainer' and method 'onViewClicked'");
    target.mRelCameraContainer = Utils.castView(view, R.id.rel_camera, "field 'mRelCameraContainer'", RelativeLayout.class);
    relCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDoorSelectorIcon = Utils.findRequiredViewAsType(source, R.id.door_selector, "field 'mDoorSelectorIcon'", ImageView.class);
    target.mDeviceLoadingView = Utils.findRequiredViewAsType(source, R.id.device_loading_view, "field 'mDeviceLoadingView'", LinearLayout.class);
    target.mDeviceLoadingErrorView = Utils.findRequiredViewAsType(source, R.id.layout_no_devices_error, "field 'mDeviceLoadingErrorView'", RelativeLayout.class);
    target.mCameraSelectorIcon = Utils.findRequiredViewAsType(source, R.id.camera_selector, "field 'mCameraSelectorIcon'", ImageView.class);
    target.mAlarmCount = Utils.findRequiredViewAsType(source, R.id.alarm_count, "field 'mAlarmCount'", ISPTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_people, "field 'mRelPeopleContainer' and method 'onViewClicked'");
    target.mRelPeopleContainer = Utils.castView(view, R.id.rel_people, "field 'mRelPeopleContainer'", RelativeLayout.class);
    relPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoEventView = Utils.findRequiredViewAsType(source, R.id.no_event_view, "field 'mNoEventView'", LinearLayout.class);
    target.mFrameSiteLockdown = Utils.findRequiredViewAsType(source, R.id.frame_site_lockdown, "field 'mFrameSiteLockdown'", FrameLayout.class);
    target.mRelSiteLockLayout = Utils.findRequiredViewAsType(source, R.id.rel_site_lock_down, "field 'mRelSiteLockLayout'", RelativeLayout.class);
    // The SOS action is bound to an ImageView rather than a layout, so castView checks that type
    // instead.
    view = Utils.findRequiredView(source, R.id.sos_action, "field 'mSosAction' and method 'onViewClicked'");
    target.mSosAction = Utils.castView(view, R.id.sos_action, "field 'mSosAction'", ImageView.class);
    sosActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSiteOperationType = Utils.findRequiredViewAsType(source, R.id.site_operation_type_text, "field 'mSiteOperationType'", TextView.class);
    target.mSosOperationIcon = Utils.findRequiredViewAsType(source, R.id.locked_icon, "field 'mSosOperationIcon'", ImageView.class);
    target.mSosOperationProgressText = Utils.findRequiredViewAsType(source, R.id.sos_operation_in_Progress_text, "field 'mSosOperationProgressText'", TextView.class);
    target.mRelSosCounterOperationSuccesfull = Utils.findRequiredViewAsType(source, R.id.rel_sos_operation_successfull, "field 'mRelSosCounterOperationSuccesfull'", RelativeLayout.class);
    // Plain lookup with no cast, because the divider field is typed as a View.
    target.mDoorsDivider = Utils.findRequiredView(source, R.id.divider_doors, "field 'mDoorsDivider'");
    target.mRecentActivitiesView = Utils.findRequiredViewAsType(source, R.id.site_details_recent_activities, "field 'mRecentActivitiesView'", ISPRecentActivitiesView.class);
    target.mPanelNotSupportedText = Utils.findRequiredViewAsType(source, R.id.panel_not_supported_text, "field 'mPanelNotSupportedText'", ISPTextView.class);
    target.mOutputTitle = Utils.findRequiredViewAsType(source, R.id.output_title, "field 'mOutputTitle'", ISPTextView.class);
    target.outputSelector = Utils.findRequiredViewAsType(source, R.id.output_selector, "field 'outputSelector'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_output, "field 'mOutputLayout' and method 'onViewClicked'");
    target.mOutputLayout = Utils.castView(view, R.id.rel_output, "field 'mOutputLayout'", RelativeLayout.class);
    relOutputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup message names only the method because this view is not stored on the activity. It
    // is kept only in eventActionBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.event_action_btn, "method 'onViewClicked'");
    eventActionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound the same way as the event action button: it gets a listener only, with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.devices_retry, "method 'onViewClicked'");
    devicesRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree; any later use of them
    // in the activity sees null.
    target.mSwipeLayout = null;
    target.mRelDoorsContainer = null;
    target.mSiteIntrusionWidget = null;
    target.mRelAlarmsContainer = null;
    target.mPanelNotSupportedLayout = null;
    target.mRelDoorsLoadRetryView = null;
    target.mSiteDetailsView = null;
    target.mCameraTitle = null;
    target.mPeopleTitle = null;
    target.mDoorTitle = null;
    target.mDoorStatus = null;
    target.mCameraStatus = null;
    target.mRelCameraContainer = null;
    target.mDoorSelectorIcon = null;
    target.mDeviceLoadingView = null;
    target.mDeviceLoadingErrorView = null;
    target.mCameraSelectorIcon = null;
    target.mAlarmCount = null;
    target.mRelPeopleContainer = null;
    target.mNoEventView = null;
    target.mFrameSiteLockdown = null;
    target.mRelSiteLockLayout = null;
    target.mSosAction = null;
    target.mSiteOperationType = null;
    target.mSosOperationIcon = null;
    target.mSosOperationProgressText = null;
    target.mRelSosCounterOperationSuccesfull = null;
    target.mDoorsDivider = null;
    target.mRecentActivitiesView = null;
    target.mPanelNotSupportedText = null;
    target.mOutputTitle = null;
    target.outputSelector = null;
    target.mOutputLayout = null;

    // Each anonymous listener holds the activity, so it is removed before the view reference is
    // dropped. If it stayed attached, the view would keep the activity reachable.
    relDoorsView.setOnClickListener(null);
    relDoorsView = null;
    relAlarmsView.setOnClickListener(null);
    relAlarmsView = null;
    relCameraView.setOnClickListener(null);
    relCameraView = null;
    relPeopleView.setOnClickListener(null);
    relPeopleView = null;
    sosActionView.setOnClickListener(null);
    sosActionView = null;
    relOutputView.setOnClickListener(null);
    relOutputView = null;
    eventActionBtnView.setOnClickListener(null);
    eventActionBtnView = null;
    devicesRetryView.setOnClickListener(null);
    devicesRetryView = null;
  }
}
