/*
 * Attaches a PeopleCustomerListFragment's view fields to views looked up in a source view, and
 * routes list item clicks, error-page clicks and retry clicks to fragment methods. The constructor
 * does every lookup and all listener wiring at once. unbind reverses that by nulling the
 * fragment's fields and detaching the three listeners. Three of the views are kept in fields only
 * so that unbind can reach them. unbind may run once; a second call throws.
 */
package com.honeywell.people.customerlist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class PeopleCustomerListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null means bound; unbind sets it to null, and a later call uses that to detect a repeat.
   */
  private PeopleCustomerListFragment target;

  /**
   * Holds the list view that got the item-click listener; it and the next two fields are cleared
   * in unbind.
   */
  private View view7f0a0455;

  private View view7f0a027b;

  private View view7f0a0454;

  public PeopleCustomerListFragment_ViewBinding(final PeopleCustomerListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error whose text includes the description string if the
    // id is absent from source.
    view = Utils.findRequiredView(source, R.id.people_listview, "field 'peopleList' and method 'onItemClick'");
    target.peopleList = Utils.castView(view, R.id.people_listview, "field 'peopleList'", ListView.class);
    view7f0a0455 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.people_swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
    target.layoutNoPeople = Utils.findRequiredViewAsType(source, R.id.layout_no_people, "field 'layoutNoPeople'", RelativeLayout.class);
    target.mSiteCount = Utils.findRequiredViewAsType(source, R.id.sites_cam_count_tv, "field 'mSiteCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.error_container, "field 'mErrorContainer' and method 'dismissKeyBoardOnClickOnErrorPage'");
    target.mErrorContainer = Utils.castView(view, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    view7f0a027b = view;
    // The debouncing listener ignores taps that follow one another too closely, so one burst of
    // taps triggers dismissKeyBoardOnClickOnErrorPage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissKeyBoardOnClickOnErrorPage();
      }
    });
    target.mErrLine1 = Utils.findRequiredViewAsType(source, R.id.site_search_result_text1, "field 'mErrLine1'", TextView.class);
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.people_main_view, "field 'mMainView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.people_list_retry, "field 'mPeopleListRetry' and method 'refetchPeople'");
    target.mPeopleListRetry = Utils.castView(view, R.id.people_list_retry, "field 'mPeopleListRetry'", TextView.class);
    view7f0a0454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refetchPeople();
      }
    });
  }

  @Override
  public void unbind() {
    PeopleCustomerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleList = null;
    target.swipeLayout = null;
    target.layoutLoading = null;
    target.layoutNoPeople = null;
    target.mSiteCount = null;
    target.mErrorContainer = null;
    target.mErrLine1 = null;
    target.mMainView = null;
    target.mPeopleListRetry = null;

    ((AdapterView<?>) view7f0a0455).setOnItemClickListener(null);
    view7f0a0455 = null;
    view7f0a027b.setOnClickListener(null);
    view7f0a027b = null;
    view7f0a0454.setOnClickListener(null);
    view7f0a0454 = null;
  }
}
