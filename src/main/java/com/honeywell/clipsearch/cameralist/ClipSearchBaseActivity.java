package com.honeywell.clipsearch.cameralist;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import com.honeywell.base.BaseActivity;
import com.honeywell.event.FilterClipsEvent;
import com.honeywell.mpc.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for clip-search screens. Subclasses supply the search callbacks and may keep the search
 * field expanded.
 */
public abstract class ClipSearchBaseActivity extends BaseActivity {

    protected MenuItem menuSearch;
    protected SearchView mSearchView;

    /**
     * Called upon submitting a search query (triggered by clicking on the IME search key on the device)
     *
     * @param query
     */
    public abstract void onSearchSubmit(String query);

    /**
     * Called when the search text changes.
     *
     * @param query
     */
    public abstract Boolean onSearchTextChange(String query);


    /**
     * Connect this activity to the search bar.
     */
    public void setupSearchView() {
        // mSearchView must be set for the expanded branch, and menuSearch for the other, before
        // this is called.
        if (isAlwaysExpanded()) {
            mSearchView.setIconifiedByDefault(false);
        } else {
            // Show the search item in the action bar if room, collapsible into an action view
            menuSearch.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            menuSearch.setOnActionExpandListener(mOnActionExpandListener);
            mSearchView = (SearchView) menuSearch.getActionView();
        }
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                onSearchSubmit(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return onSearchTextChange(newText);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up button behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_filter:
                // The filter action is only posted on EventBus, and whatever subscribes to
                // FilterClipsEvent handles it.
                EventBus.getDefault().post(new FilterClipsEvent());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Collapsing the search item reports an empty query so the results reset. Expanding is always
     * allowed.
     */
    private MenuItem.OnActionExpandListener mOnActionExpandListener = new MenuItem.OnActionExpandListener() {
        @Override
        public boolean onMenuItemActionExpand(MenuItem menuItem) {
            return true;
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem menuItem) {
            // Notify search activity that the search query is removed
            onSearchTextChange("");
            return true;
        }
    };

    /**
     * Hides the keyboard and removes the focus from the currently focused view.
     */

    @Override
    protected void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

    /**
     * Defaults to false, so the search item collapses into the action bar.
     */
    protected boolean isAlwaysExpanded() {
        return false;
    }
}
