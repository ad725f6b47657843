/*
 * Connects ClipSearchFragment's annotated fields and click methods to the views of an inflated
 * layout, and releases them again. The constructor looks up each view by id, casts it to the
 * field's type, and for the three clickable views keeps the view and installs a debouncing
 * listener that calls the fragment's method. unbind may run only once: it drops the target, nulls
 * every bound field and detaches the three listeners, and a second call throws
 * IllegalStateException.
 */
package com.honeywell.clipsearch.sitelist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class ClipSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check in unbind relies on it to detect a repeated call.
   */
  private ClipSearchFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View clipSearchButtonView;
  private View errorContainerView;
  private View retryView;

  public ClipSearchFragment_ViewBinding(final ClipSearchFragment target, View source) {
    this.target = target;

    // Required lookups throw with the quoted field description when the id is missing or the view
    // has another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mSiteCount = Utils.findRequiredViewAsType(source, R.id.sites_cam_count_tv, "field 'mSiteCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clip_search, "field 'mClipSearch' and method 'onClick'");
    target.mClipSearch = Utils.castView(view, R.id.clip_search, "field 'mClipSearch'", Button.class);
    clipSearchButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap triggers
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBorderLine = Utils.findRequiredView(source, R.id.border_line, "field 'mBorderLine'");
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mProgressLayout'", RelativeLayout.class);
    target.mLoadingSitesFailed = Utils.findRequiredViewAsType(source, R.id.layout_no_clips, "field 'mLoadingSitesFailed'", RelativeLayout.class);
    target.mSwipeView = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeView'", SwipeRefreshLayout.class);
    // The error container is both a bound field and a click target that hides the keyboard.
    view = Utils.findRequiredView(source, R.id.cs_error_container, "field 'mErrorContainer' and method 'dismissKeyBoardOnClickOnErrorPage'");
    target.mErrorContainer = Utils.castView(view, R.id.cs_error_container, "field 'mErrorContainer'", LinearLayout.class);
    errorContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissKeyBoardOnClickOnErrorPage();
      }
    });
    target.mErrLine1 = Utils.findRequiredViewAsType(source, R.id.cs_site_search_result_text1, "field 'mErrLine1'", TextView.class);
    target.mTextSiteListError = Utils.findRequiredViewAsType(source, R.id.no_clips_available, "field 'mTextSiteListError'", TextView.class);
    target.mTextSiteTryAgain = Utils.findRequiredViewAsType(source, R.id.try_again_text, "field 'mTextSiteTryAgain'", TextView.class);
    // The retry text starts a new fetch through onLoadingSitesFailedClicked.
    view = Utils.findRequiredView(source, R.id.clips_list_retry, "field 'mTextSiteListRettry' and method 'onLoadingSitesFailedClicked'");
    target.mTextSiteListRettry = Utils.castView(view, R.id.clips_list_retry, "field 'mTextSiteListRettry'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadingSitesFailedClicked();
      }
    });
    target.mMasterView = Utils.findRequiredViewAsType(source, R.id.cs_masterview, "field 'mMasterView'", LinearLayout.class);
    target.mLayoutClipSearchButton = Utils.findRequiredViewAsType(source, R.id.clip_search_layout, "field 'mLayoutClipSearchButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClipSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the null check instead of nulling fields twice.
    this.target = null;

    target.mListView = null;
    target.mSiteCount = null;
    target.mClipSearch = null;
    target.mBorderLine = null;
    target.mProgressLayout = null;
    target.mLoadingSitesFailed = null;
    target.mSwipeView = null;
    target.mErrorContainer = null;
    target.mErrLine1 = null;
    target.mTextSiteListError = null;
    target.mTextSiteTryAgain = null;
    target.mTextSiteListRettry = null;
    target.mMasterView = null;
    target.mLayoutClipSearchButton = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    clipSearchButtonView.setOnClickListener(null);
    clipSearchButtonView = null;
    errorContainerView.setOnClickListener(null);
    errorContainerView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
