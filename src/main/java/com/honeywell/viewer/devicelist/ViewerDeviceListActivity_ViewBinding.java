/*
 * Connects ViewerDeviceListActivity's fields and click handlers to the views of its window. The
 * one-argument constructor searches from the window's decor view; the two-argument one looks up
 * each view by id and stores it in the activity. For the five views that get listeners, it also
 * keeps a reference so that unbind can detach those listeners later. unbind nulls every field,
 * removes every listener and throws if it is called a second time.
 */
package com.honeywell.viewer.devicelist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.mpc.R;

public class ViewerDeviceListActivity_ViewBinding implements Unbinder {
  private ViewerDeviceListActivity target;

  /**
   * These five view fields hold only the views that got listeners, so unbind can still reach them
   * after the activity's own fields are set to null.
   */
  private View imgBackClickView;

  private View listClickView;

  private View imgDragClickView;

  private View cancelClickView;

  private View applyClickView;

  public ViewerDeviceListActivity_ViewBinding(ViewerDeviceListActivity target) {
    // The decor view is the window's root, so every id in the activity's layout is searched from
    // it; the content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ViewerDeviceListActivity_ViewBinding(final ViewerDeviceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.siteHeadingLayout = Utils.findRequiredViewAsType(source, R.id.site_heading_layout, "field 'siteHeadingLayout'", RelativeLayout.class);
    target.siteHeadingTv = Utils.findRequiredViewAsType(source, R.id.site_heading_tv, "field 'siteHeadingTv'", TextView.class);
    // For views with listeners, the raw view is found first and kept for unbind, then cast
    // separately for the activity field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClickBackIcon'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap does not run onClickBackIcon twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackIcon(p0);
      }
    });
    // The list view gets both an item click listener and a long-click listener; each passes the
    // adapter view, row view, position and id on unchanged.
    view = Utils.findRequiredView(source, R.id.listView, "field 'mListView', method 'onListItemClick', and method 'onItemLongClick'");
    target.mListView = Utils.castView(view, R.id.listView, "field 'mListView'", ListView.class);
    listClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onListItemClick(p0, p1, p2, p3);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The boolean from onItemLongClick is returned as is; true marks the long press as
        // consumed, so no ordinary item click follows it.
        return target.onItemLongClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_drag, "field 'imageDrag' and method 'onClickImageDrag'");
    target.imageDrag = Utils.castView(view, R.id.img_drag, "field 'imageDrag'", ImageView.class);
    imgDragClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageDrag(p0);
      }
    });
    target.mCameraSearchView = Utils.findRequiredViewAsType(source, R.id.search_camera, "field 'mCameraSearchView'", SearchView.class);
    target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_action, "field 'toolbarBack' and method 'onClickToolbarBack'");
    target.toolbarBack = Utils.castView(view, R.id.cancel_action, "field 'toolbarBack'", ImageView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToolbarBack(p0);
      }
    });
    // blankView and mDividerLine are kept as plain View, because no narrower type is requested for
    // them.
    target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
    // The apply view is cast to TextView, so the layout must hold a TextView or a subclass of it
    // at action_apply.
    view = Utils.findRequiredView(source, R.id.action_apply, "field 'mButtonSave' and method 'onClickToolbarSave'");
    target.mButtonSave = Utils.castView(view, R.id.action_apply, "field 'mButtonSave'", TextView.class);
    applyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToolbarSave(p0);
      }
    });
    target.mViewerTittle = Utils.findRequiredViewAsType(source, R.id.toolbar_add_salvoname, "field 'mViewerTittle'", EditText.class);
    target.mTotalDeviceCount = Utils.findRequiredViewAsType(source, R.id.device_count, "field 'mTotalDeviceCount'", TextView.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressBarContainer'", LinearLayout.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.helpOverlay = Utils.findRequiredViewAsType(source, R.id.help_overlay, "field 'helpOverlay'", RelativeLayout.class);
    target.btnGotIt = Utils.findRequiredViewAsType(source, R.id.btn_gotit, "field 'btnGotIt'", ISPButtonView.class);
    target.mDividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'mDividerLine'");
  }

  @Override
  public void unbind() {
    ViewerDeviceListActivity target = this.target;
    // A repeat call finds the target already cleared by the line below and throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siteHeadingLayout = null;
    target.siteHeadingTv = null;
    target.imgBack = null;
    target.mListView = null;
    target.imageDrag = null;
    target.mCameraSearchView = null;
    target.mTextLoading = null;
    target.toolbarBack = null;
    target.blankView = null;
    target.mButtonSave = null;
    target.mViewerTittle = null;
    target.mTotalDeviceCount = null;
    target.mProgressBarContainer = null;
    target.swipeContainer = null;
    target.helpOverlay = null;
    target.btnGotIt = null;
    target.mDividerLine = null;

    // Listeners are removed through the saved views rather than through the activity fields,
    // because those fields were nulled just above.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    ((AdapterView<?>) listClickView).setOnItemClickListener(null);
    ((AdapterView<?>) listClickView).setOnItemLongClickListener(null);
    listClickView = null;
    imgDragClickView.setOnClickListener(null);
    imgDragClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    applyClickView.setOnClickListener(null);
    applyClickView = null;
  }
}
