/*
 * Base for screens that run inside the app's home activity, wiring up the options menu, event bus
 * registration, search view styling and notification launching. onCreate turns on the options
 * menu, onCreateView stores the host when it is a HomeActivity, and the event bus subscription
 * lasts only from onResume to onPause. Selecting the notify item opens NotificationActivity.
 * Subclasses supply getMenuLayout and can override isAlwaysExpanded and the NotificationEvent
 * handler. A CompositeDisposable is handed out lazily and replaced once disposed.
 */
package com.honeywell.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;

import com.honeywell.MPCConfig;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.pushnotification.event.NotificationEvent;
import com.honeywell.pushnotification.notificationlist.NotificationActivity;
import com.honeywell.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements LogDebugInterface {

    /**
     * Set only in onCreateView and only when the host is a HomeActivity; it stays null under any
     * other host.
     */
    public HomeActivity mActivity;
    /**
     * Neither search field is assigned here; collapseSearchMenu skips work while mMenuSearch is
     * null, but setupSearchView dereferences both, so they must be set before it runs.
     */
    public SearchView mSearchView;
    public MenuItem mMenuSearch;
    protected MenuItem menuSearch, menuAcknowledgeAll, menuNotify;
    /**
     * Becomes true when the notify item is selected; nothing in this class sets it back to false.
     */
    protected boolean isNotificationClicked;
    private int menuLayout;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Returning true from both callbacks lets the expand or collapse go ahead.
     */
    private MenuItem.OnActionExpandListener mOnActionExpandListener = new MenuItem.OnActionExpandListener() {

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            return true; // Return true to collapse action view
        }

        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            return true; // Return true to expand action view
        }
    };

    public BaseFragment() {
    }

    public abstract int getMenuLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment gets no onCreateOptionsMenu or onOptionsItemSelected calls.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof HomeActivity)
            mActivity = (HomeActivity) getActivity();
        // With the no-argument constructor the androidx default creates no view, so subclasses
        // inflate their own.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.get().i(this, "- Base fragment - onResume - ");
        // Registering here and unregistering in onPause means events reach this fragment only
        // while it is resumed.
        Utils.registerEventBus(this);
        // This branch only writes a debug log when menuLayout matches one of these five menu
        // resources.
        if (menuLayout == R.menu.alarm_menu || menuLayout == R.menu.insights_menu
                || menuLayout == R.menu.mysite_menu || menuLayout == R.menu.viewer_menu || menuLayout == R.menu.settings_menu) {
            Logger.get().d(this, "onResume in basefragment");
        }
    }

    @Override
    public void onPause() {
        Utils.unregisterEventBus(this);
        super.onPause();
    }

    /**
     * Requires the host to extend BaseActivity, otherwise the cast throws ClassCastException.
     */
    protected void setTitle(String title) {
        ((BaseActivity) getActivity()).setToolbarTitle(title);
    }

    /**
     * Does nothing here; subclasses can override it to react to a NotificationEvent, which arrives
     * on the main thread as ThreadMode.MAIN requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotificationEvent notificationEvent) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Disables the searchview menu in toolbar
     */
    public void disableSearch() {
        // Search is only collapsed through mMenuSearch, not removed or hidden.
        collapseSearchMenu();
    }

    /**
     * Mapview and List view toggle switch UI update
     *
     * @param isVisible hide if it is false and vice versa
     */
    public void mapListToggleContainerStatus(boolean isVisible) {
        ((HomeActivity) getActivity()).setMapToggleContainerStatus(isVisible);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The notify item is consumed here by returning true; every other id falls through to
            // the superclass.
            case R.id.action_notify:
                // Notification view
                isNotificationClicked = true;
                launchNotificationScreen();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * to Collapse the search view
     */
    public void collapseSearchMenu() {
        if (mMenuSearch != null) {
            Logger.get().i(this, "== collapseSearchMenu - menuSearch!=null ==");
            mMenuSearch.collapseActionView();
        }
    }

    /**
     * Sets up the searchview ui
     */
    private void setupSearchView() {
        // Looks up the framework's own magnifier icon by resource name, so the returned id is 0
        // and the view null if the platform lacks it.
        int searchIconId = getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchViewIcon = (ImageView) mSearchView.findViewById(searchIconId);
        if (searchViewIcon != null) searchViewIcon.setImageResource(R.drawable.ic_search);
        // Subclasses returning true keep the search field open; otherwise the item shows as an
        // icon when there is room and expands on tap.
        if (isAlwaysExpanded()) {
            mSearchView.setIconifiedByDefault(false);
        } else {
            mMenuSearch.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        }
        searchViewIcon = (ImageView) mSearchView.findViewById(searchIconId);
        searchViewIcon.setImageResource(R.drawable.ic_searchheader);
        int searchTextViewId = mSearchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        AutoCompleteTextView search_edit_text = (AutoCompleteTextView) mSearchView
                .findViewById(searchTextViewId);
        search_edit_text.setHintTextColor(getResources().getColor(R.color.white));
        search_edit_text.setTextColor(getResources().getColor(android.R.color.white));
        search_edit_text.setTextSize(18);
        // Three spaces: the ImageSpan over index 1 to 2 swaps the middle space for the icon,
        // leaving one space on each side in the hint.
        SpannableStringBuilder ssb = new SpannableStringBuilder("   ");

        Drawable searchIcon = getResources().getDrawable(R.drawable.ic_searchheader);
        // getTextSize returns pixels, so with the size of 18sp set above and 2 pixels per sp the
        // icon is bounded to 36 by 36.
        int textSize = (int) search_edit_text.getTextSize();
        searchIcon.setBounds(0, 0, textSize, textSize);
        ssb.setSpan(new ImageSpan(searchIcon), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        search_edit_text.setHint(ssb);
        // The keyboard's action key shows Done instead of a search action.
        mSearchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    protected boolean isAlwaysExpanded() {
        return false;
    }

    public void launchNotificationScreen() {
        Intent i = new Intent(getActivity(), NotificationActivity.class);
        // False marks the notification list as opened from the menu rather than from a push.
        i.putExtra("com.honeywell.nvr.from_push", false);
        startActivity(i);
    }

    public CompositeDisposable getFragDisposableObject() {
        // RxJava disposes anything added to an already disposed CompositeDisposable at once, so a
        // fresh one is created for callers.
        if (null == mCompositeDisposable || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    @Override
    public boolean isDebuggable() {
        // The LogDebugInterface answer comes straight from the config's developer-mode flag.
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
