/*
 * Connects FavoritesListFragment's view fields to the inflated layout by id, and wires the create
 * button to createNewSalvo. unbind later nulls those fields and detaches the listener. The
 * constructor is meant for the UI thread and needs a view containing every listed id. unbind may
 * succeed only once.
 */
package com.honeywell.viewer.favorites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.mpc.R;

public class FavoritesListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as released.
   */
  private FavoritesListFragment target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View createSalvoView;

  @UiThread
  public FavoritesListFragment_ViewBinding(final FavoritesListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mFavoritesListView = Utils.findRequiredViewAsType(source, R.id.favorites_list, "field 'mFavoritesListView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.create_salvo_btn, "field 'mCreateSalvo' and method 'createNewSalvo'");
    target.mCreateSalvo = Utils.castView(view, R.id.create_salvo_btn, "field 'mCreateSalvo'", ISPButtonView.class);
    createSalvoView = view;
    // A debouncing listener, so taps arriving together do not each call createNewSalvo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createNewSalvo();
      }
    });
    target.mLayoutListTop = Utils.findRequiredViewAsType(source, R.id.lyt_favorite_list_top, "field 'mLayoutListTop'", LinearLayout.class);
    target.mLayoutNonListBottom = Utils.findRequiredViewAsType(source, R.id.lyt_favorite_list_bottom, "field 'mLayoutNonListBottom'", RelativeLayout.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mTxtLoading = Utils.findRequiredViewAsType(source, R.id.txt_loading, "field 'mTxtLoading'", ISPTextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mSavedSalvoMsg = Utils.findRequiredViewAsType(source, R.id.tv_saved_salvo_msg, "field 'mSavedSalvoMsg'", ISPTextView.class);
    target.mViewerNoInternetError = Utils.findRequiredViewAsType(source, R.id.viewer_no_internet_error, "field 'mViewerNoInternetError'", ISPTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavoritesListView = null;
    target.mCreateSalvo = null;
    target.mLayoutListTop = null;
    target.mLayoutNonListBottom = null;
    target.mSwipeContainer = null;
    target.mTxtLoading = null;
    target.mLayoutLoading = null;
    target.mSavedSalvoMsg = null;
    target.mViewerNoInternetError = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    createSalvoView.setOnClickListener(null);
    createSalvoView = null;
  }
}
