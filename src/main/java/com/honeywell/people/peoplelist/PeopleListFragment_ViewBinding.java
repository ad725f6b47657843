/*
 * Looks up each view the fragment needs by id, casts it to the field's type and stores it on the
 * fragment, then wires item clicks of the list and clicks of the retry text to fragment methods.
 * The list and retry views are also kept here, so unbind can detach their listeners after the
 * fragment's fields are nulled. Every lookup is required, so the binding can only be built on a
 * layout that holds all these ids.
 */
package com.honeywell.people.peoplelist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.mpc.R;

import de.halfbit.pinnedsection.PinnedSectionListView;

/**
 * Binds the views and handlers that PeopleListFragment declares with @BindView, @OnItemClick and
 * @OnClick; unbind() reverses every step and may be called only once.
 */
public class PeopleListFragment_ViewBinding implements Unbinder {
  private PeopleListFragment target;

  /**
   * Held so unbind can clear the item click listener once the fragment's field has already been
   * set to null.
   */
  private View viewListView;

  private View viewRetry;

  public PeopleListFragment_ViewBinding(final PeopleListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent, quoting the field description in its
    // message, rather than leaving the field null.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.peoplelist_swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Looked up once and then cast, because the same view serves both as the fragment's field and
    // as the source of item clicks.
    view = Utils.findRequiredView(source, R.id.peoplelist_listview, "field 'peopleListView' and method 'onItemClick'");
    target.peopleListView = Utils.castView(view, R.id.peoplelist_listview, "field 'peopleListView'", PinnedSectionListView.class);
    viewListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(parent, itemView, position, id);
      }
    });
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
    target.layoutNoPeople = Utils.findRequiredViewAsType(source, R.id.layout_no_people, "field 'layoutNoPeople'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.people_list_retry, "field 'mPeopleListRetry' and method 'refetchPeople'");
    target.mPeopleListRetry = Utils.castView(view, R.id.people_list_retry, "field 'mPeopleListRetry'", TextView.class);
    viewRetry = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs refetchPeople once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refetchPeople();
      }
    });
    // These views get a field only, with no handler, so unbind has nothing to detach from them.
    target.mNoPeopleAvailable = Utils.findRequiredViewAsType(source, R.id.no_ppl_available, "field 'mNoPeopleAvailable'", TextView.class);
    target.mTryAgainText = Utils.findRequiredViewAsType(source, R.id.try_again_text, "field 'mTryAgainText'", TextView.class);
    target.helpOverlay = Utils.findRequiredViewAsType(source, R.id.help_overlay, "field 'helpOverlay'", RelativeLayout.class);
    target.btnGotIt = Utils.findRequiredViewAsType(source, R.id.btn_gotit, "field 'btnGotIt'", ISPButtonView.class);
    target.peopleSearchClear = Utils.findRequiredViewAsType(source, R.id.people_Search_clear, "field 'peopleSearchClear'", ImageButton.class);
    target.peopleSearchClearDiv = Utils.findRequiredView(source, R.id.people_Search_div1, "field 'peopleSearchClearDiv'");
  }

  @Override
  public void unbind() {
    PeopleListFragment target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind throw here instead
    // of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.peopleListView = null;
    target.layoutLoading = null;
    target.layoutNoPeople = null;
    target.mPeopleListRetry = null;
    target.mNoPeopleAvailable = null;
    target.mTryAgainText = null;
    target.helpOverlay = null;
    target.btnGotIt = null;
    target.peopleSearchClear = null;
    target.peopleSearchClearDiv = null;

    ((AdapterView<?>) viewListView).setOnItemClickListener(null);
    viewListView = null;
    // Detaching the listeners removes the views' hold on the fragment that the anonymous handlers
    // captured.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
