/*
 * Binds the fragment's view fields to views found in the inflated layout, and wires a click on the
 * error container to dismissKeyBoardOnClickOnErrorPage. The constructor performs every lookup and
 * sets the listener, and unbind undoes both, so a binding can be used only once.
 */
package com.honeywell.mysites.sitehierarchy.customerlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class CustomerListFragment_ViewBinding implements Unbinder {
  private CustomerListFragment target;

  /**
   * Keeps the error container so that unbind can remove its click listener.
   */
  private View view2131362427;

  public CustomerListFragment_ViewBinding(final CustomerListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and it
    // names the field in its message.
    target.sitesListView = Utils.findRequiredViewAsType(source, R.id.list_sites, "field 'sitesListView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The error container is looked up once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.error_container, "field 'mErrorContainer' and method 'dismissKeyBoardOnClickOnErrorPage'");
    target.mErrorContainer = Utils.castView(view, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    view2131362427 = view;
    // The debouncing listener collapses rapid repeated clicks into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissKeyBoardOnClickOnErrorPage();
      }
    });
    target.mSearchResultBand = Utils.findRequiredViewAsType(source, R.id.searh_result_band, "field 'mSearchResultBand'", TextView.class);
    target.mErrLine1 = Utils.findRequiredViewAsType(source, R.id.site_search_result_text1, "field 'mErrLine1'", TextView.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressBarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so that the fragment no longer holds views after unbinding.
    target.sitesListView = null;
    target.swipeLayout = null;
    target.mErrorContainer = null;
    target.mSearchResultBand = null;
    target.mErrLine1 = null;
    target.mProgressBarContainer = null;

    // Removing the listener means the view no longer reaches the fragment through it.
    view2131362427.setOnClickListener(null);
    view2131362427 = null;
  }
}
