package com.honeywell.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.honeywell.MPCConfig;
import com.honeywell.event.FilterClipsEvent;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.pushnotification.PushNotificationDbHelper;
import com.honeywell.pushnotification.event.NotificationEvent;
import com.honeywell.pushnotification.notificationlist.NotificationActivity;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for screens with the shared toolbar. Subclasses supply the layout through
 * getLayoutResource(), and every toolbar part is looked up and null-checked, so a layout may leave
 * out any of them.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnKeyListener, LogDebugInterface {

    protected Toolbar toolbar;

    protected TextView toolbarTitle;
    protected ImageView serach_view_icon;

    protected ImageView alarm_filter_icon;

    protected ImageView mToolBarBack;

    protected ImageView notification;
    protected RelativeLayout mNotificationWithCount;
    protected TextView mEventCount;

    protected View mToolbarAddFavIcon;

    /*
    Master overlay to perform action when search in open state
    */
    private View mMasterOverlay;

    /*Search list on query change listener*/
    private ISPSearchView.OnQueryTextListener mOnQueryChangeListener ;

    private ISPSearchView.SearchViewListener mSearchViewListener;

    /*Search view shown from the toolbar*/
    private ISPSearchView searchView;

    /*
    * Boolean use a flag to save the searchStartFragment value*/

    private boolean mIsSearchFromFSMap;

    /*Getting overall layout here so that we can easily play around overall layout*/
    private LinearLayout mFullLayout;

    /*Add New favorite listener*/
    private AddNewFavoriteListener mAddNewFavoriteListener ;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /*Check keyboard opening*/
    boolean isOpened = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById below, because every lookup in onCreate searches this
        // content view.
        setContentView(getLayoutResource());

        /*Initialise all the tools bars here*/

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null) {

            toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            notification = (ImageView) toolbar.findViewById(R.id.notification);
            serach_view_icon = (ImageView) toolbar.findViewById(R.id.search_view_img);
            mToolBarBack = (ImageView) toolbar.findViewById(R.id.toolbar_back);
            // Looked up on the whole activity rather than inside the toolbar, so the line may sit
            // outside it. It is only assigned when a toolbar exists.
            mToolbarDividerLine = findViewById(R.id.toolbarBottomLine);
            alarm_filter_icon = (ImageView) toolbar.findViewById(R.id.alarm_filter_icon);
            mToolbarAddFavIcon = (ImageView) toolbar.findViewById(R.id.add_viewer_img);

            mNotificationWithCount = (RelativeLayout) toolbar.findViewById(R.id.notification_count_view);
            mEventCount = (TextView) toolbar.findViewById(R.id.event_count);
        }

        /*Master overlay for the search layout*/
        mMasterOverlay = (View) findViewById(R.id.master_overlay);

        // A tap on the overlay outside the search box hides the overlay, closes the search and
        // drops the keyboard in a single step.
        if (mMasterOverlay != null){
            mMasterOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setVisibility(View.INVISIBLE);
                    searchView.closeSearch();
                    hideKeyboard();
                }
            });
        }

        /*Add new favorite icon forwards the tap to the registered listener*/
        if (mToolbarAddFavIcon != null){
            mToolbarAddFavIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAddNewFavoriteListener != null){
                        mAddNewFavoriteListener.onAddNewFavoriteClick();
                    }
                }
            });
        }

        /*Setting back listener to back here*/
        if (mToolBarBack != null){
            mToolBarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        if (serach_view_icon != null){
            serach_view_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchView.showSearch(true);
                }
            });
        }

        if (alarm_filter_icon != null){
            alarm_filter_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The icon does no filtering itself. Only subscribers registered on the
                    // default EventBus at the moment of the tap receive the event.
                    EventBus.getDefault().post(new FilterClipsEvent());


                }
            });

        }
        if (mNotificationWithCount != null){
            mNotificationWithCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = NotificationActivity.PrepareActivityToLaunch(BaseActivity.this);
                    startActivity(intent);
                }
            });
        }

        if (toolbar != null) {
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);

                // The title is shown through the custom toolbarTitle view, so the action bar's own
                // title is turned off.
                getSupportActionBar().setDisplayShowTitleEnabled(false);

            }
        }

        // The search view is hidden by default and a screen opts in with enableSearchView(). The
        // listeners installed once here forward to fields set later, so a screen can swap its
        // listener at any time.
        searchView = (ISPSearchView) findViewById(R.id.search_view);
        disableSearchView();
        if (searchView != null) {
            setUpSearchViewListeners();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The bus is registered only between onResume and onPause, so NotificationEvent reaches
        // only the visible screen. The count is reloaded on every resume to pick up events posted
        // while paused.
        Utils.registerEventBus(this);

        setEventCount();
    }
    @Override
    protected void onPause() {

        Utils.unregisterEventBus(this);
        super.onPause();
    }

    /**
     * @return View layout resource.
     */
    protected abstract int getLayoutResource();

    /*
    * Set up search view listeners here*/
    private void setUpSearchViewListeners() {

        searchView.setOnQueryTextListener(new ISPSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {

                // The overlay is shown for an empty query and hidden once there is text, so it
                // stops covering the results. Nothing happens, overlay included, unless a screen
                // listener is set.
                if (mOnQueryChangeListener != null){
                    if (newText.length() > 0){
                        setOverlayStatus(false);
                    }else{
                        setOverlayStatus(true);
                    }
                    mOnQueryChangeListener.onQueryTextSubmit(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Unlike submit, the screen listener runs here before the overlay is updated.
                if (mOnQueryChangeListener != null){
                    mOnQueryChangeListener.onQueryTextChange(newText);
                    if (newText.length() > 0){
                        setOverlayStatus(false);
                    }else{
                        setOverlayStatus(true);
                    }
                }
                return false;
            }
        });


        searchView.setOnSearchViewListener(new ISPSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                if (mSearchViewListener != null) {
                    mSearchViewListener.onSearchViewShown();
                }
                // Opening the search always shows the overlay and closing it hides it, whether or
                // not a screen listener is set.
                setOverlayStatus(true);
            }

            @Override
            public void onSearchViewClosed() {
                if (mSearchViewListener != null) {
                    mSearchViewListener.onSearchViewClosed();
                }
                setOverlayStatus(false);
            }
        });
    }

    /*
    * Sets the visibility of the overlay view which appears over the remaining view when search view opens
    * @param status True to show the overlay and vice versa
    * */
    public void setOverlayStatus(boolean status){
        if (mMasterOverlay != null){
            // INVISIBLE keeps the overlay's layout space. Calls are ignored when the layout has no
            // overlay.
            mMasterOverlay.setVisibility(status ? View.VISIBLE :View.INVISIBLE);
        }
    }

    /**
     * Sets the text to the toolbar title
     *
     * @param title The title text
     */
    public void setToolbarTitle(String title) {

        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    protected View mToolbarDividerLine;

    /**
     * Makes the toolbar fully opaque again
     */
    public void removeToolbarTransparency() {

        if(toolbar != null) {
            toolbar.setAlpha(1);
            // Together with setToolbarTransparencyColor this toggles both the toolbar alpha and
            // the divider line.
            if (mToolbarDividerLine != null) {
                mToolbarDividerLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Set the toolbar transparency color
     */
    public void setToolbarTransparencyColor() {
        if(toolbar != null) {
            toolbar.setAlpha(0.2f);
            if (mToolbarDividerLine != null) {
                mToolbarDividerLine.setVisibility(View.GONE);
            }
        }
    }

    public void setToolbarColorToWhite(){
        if(toolbarTitle != null) {
            toolbarTitle.setTextColor(ContextCompat.getColor(getBaseContext(),android.R.color.white));
        }
    }

    public TextView getTitleView() {
        return toolbarTitle;
    }

    /**
     * Disables the notification view from the main screen
     */
    public void disableNotification() {
        if(mNotificationWithCount != null) mNotificationWithCount.setVisibility(View.GONE);
    }

    /**
     * Enables the notification view from the main screen
     */
    public void enableNotification() {
        if(mNotificationWithCount != null) mNotificationWithCount.setVisibility(View.VISIBLE);
    }

    /**
     * Disables the alarm filter icon from the toolbar in main screen
     */
    public void disableAlamFilterIcon() {
        if(alarm_filter_icon != null) alarm_filter_icon.setVisibility(View.GONE);
    }

    /**
     * enables the Alarm filter icon from the toolbar in the main screen
     */
    public void enableAlamFilterIcon() {
        if(alarm_filter_icon != null) alarm_filter_icon.setVisibility(View.VISIBLE);
    }


    /**
     * Closes the search layout on the drop down component
     */

    public void closeSearch(){
        searchView.closeSearch();
    }

    /**
     * The show/hide pair changes visibility, while the tap pair below only enables or disables the
     * icon. Neither acts unless both the search view and the icon exist, and all return the search
     * view, which may be null.
     */
    public void disableSearchView(){
        if (searchView != null){
            if (serach_view_icon != null){
                serach_view_icon.setVisibility(View.GONE);
            }
        }
    }

    public ISPSearchView enableSearchView(){
        if (searchView != null){
            if (serach_view_icon != null){
                serach_view_icon.setVisibility(View.VISIBLE);
            }
        }
        return searchView;
    }
    public ISPSearchView disableSearchIconTap(){
        if (searchView != null){
            if (serach_view_icon != null){
                serach_view_icon.setEnabled(false);
            }
        }
        return searchView;
    }

    public ISPSearchView enableSearchIconTap(){
        if (searchView != null){
            if (serach_view_icon != null){
                serach_view_icon.setEnabled(true);
            }
        }
        return searchView;
    }

    /**
     * Call method to set notification count
     */

        public void setEventCount() {

            // The count is read for the currently logged-in user and arrives through the callback,
            // which feeds setEventCount(int). On failure it is only logged and the badge is left
            // as it was.
            MPCPreferences mMPCPreferences = MPCPreferences.getInstance(this);

            PushNotificationDbHelper.PushNotificationCountInterface pushNotificationCount = new PushNotificationDbHelper.PushNotificationCountInterface() {
                @Override
                public void pushNotificationCountByUser(boolean status, long count) {
                    if (status) {
                        setEventCount((int) count);
                    } else {
                        Logger.get().e(this, " issue in getting notification count ");
                    }
                }
            };
            PushNotificationDbHelper pushNotificationDbHelper = new PushNotificationDbHelper(this);

                pushNotificationDbHelper.getPushNotificationCount(mMPCPreferences.getCurrentLoggedInUserId());
            pushNotificationDbHelper.setPushNotificationCountCallback(pushNotificationCount);
        }

    /**
     * Badge rules: 0 hides it, 1 to 99 shows the number, and 100 or more shows "..." (for example
     * 250 becomes "..."). The badge is made visible only while the notification container itself
     * is visible, and it is not updated at all if either view is missing.
     */
    public void setEventCount(int count) {
        if (mEventCount != null) {
            if (count == 0)
                mEventCount.setVisibility(View.GONE);
            else if (mNotificationWithCount != null) {
                if (count >= 100)
                    mEventCount.setText("...");
                else
                    mEventCount.setText(String.valueOf(count));

                if (mNotificationWithCount.getVisibility() == View.VISIBLE)
                    mEventCount.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /*
    * Notification event to update notification
    * */
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotificationEvent event) {
        setEventCount();
    }

    public void showSearchlayout() {
        searchView.showSearch(true);
    }

    /*
      * Sets if the search is started from the full screen map fragment.
      * @param isSearchFromFsMap Boolean to specify if the search is started from the full screen map fragment.
      * */
    public void setSearchStartFragment(boolean isSearchFromFsMap) {

        mIsSearchFromFSMap = isSearchFromFsMap;

    }

    /*
   * Return id the search started from the full screen fragment.
   * */

    public boolean getSearchStartState(){
        return mIsSearchFromFSMap;
    }

/**
 * Get the current search constraint
 */
    public String getSearchConstraint(){
        return searchView.getCurrentUserQuery();
    }


    /*
   * Return true if the search view open else it will return false.
   * */
    public boolean isSearchOpen() {
        return searchView.isSearchOpen();
    }

    @Override
    public void onBackPressed() {
        // While search is open, Back only closes it, and a second Back leaves the screen. The
        // toolbar back icon follows the same path.
        if (searchView != null && searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
    * sets listener to root.
    *
    * In this method we are listening keyboard open state on each and every screen.
    *
    * */

    public void setListenerToRootView(){

        // The layout must contain R.id.layout_fragment. The keyboard counts as open when the decor
        // root is taller than this view by more than the threshold.
        final View activityRootView = getWindow().getDecorView().findViewById(R.id.layout_fragment);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = (int) (metrics.heightPixels);
        int width = (int) (metrics.widthPixels);

        Logger.get().i(this," Height "+height+"  width "+width+" in Pixels");

        // The threshold is a quarter of the screen height, e.g. 1920 px gives 480 px. Smaller
        // differences, such as system bars, are not taken as a keyboard.
        final int mCheckHeight = height/4;

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();

                if (heightDiff > mCheckHeight) { // Keyboard is showing
                    Logger.get().i(this, " Soft Keyboard up ");
                    boolean alreadyOpen = isOpened;
                    isOpened = true;
                } else {

                    // "Keyboard down" is logged only on the change from open to closed, not on
                    // every layout pass.
                    if(isOpened)
                    {
                        Logger.get().i(this, " Soft Keyboard down ");
                        isOpened = false;
                    }
                }
            }
        });
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {

        // Returns false so the key event is never consumed and still reaches other handlers.
        Logger.get().i(this,"Key code :: "+i+"  Keyevent :: "+keyEvent);

        return false;
    }


    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    public interface AddNewFavoriteListener {
        void onAddNewFavoriteClick();
    }

    /**
     * see 'showSnackBarError(final String title, final String actionText, final sbActionCallback callback)'
     *
     * @param title Title of the snackbar
     */
    public void showSnackBarError(final String title) {
        // Posted to the UI thread so the method can be called from background work. The snackbar
        // is anchored to mFullLayout, or to the content view when that is not set.
        runOnUiThread(() -> {
            Snackbar snackbar = Snackbar.make(getSnackbarAnchor(), title, Snackbar.LENGTH_LONG);

            View viewSnack = snackbar.getView();

            TextView textView = (TextView) viewSnack.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.white));
            viewSnack.setBackgroundColor(ContextCompat.getColor(getBaseContext(),R.color.tomato));
            snackbar.show();
        });


    }

    /**
     * Displays SnackBar
     *
     * @param title       -> Title of the snackbar
     * @param actionText  -> Text of Action Button for snackbar
     * @param callback    -> To perform some action , when snackbar button is tapped
     */
    public void showSnackBarError(final String title, final String actionText, final sbActionCallback callback) {

        runOnUiThread(() -> {
            Snackbar snackbar = Snackbar.make(getSnackbarAnchor(), title, Snackbar.LENGTH_LONG);

            // The action button is added only when actionText is not null. A null callback makes
            // the button just dismiss.
            if (actionText != null) {
                snackbar.setAction(actionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.actionButtonClick();
                        }
                    }
                });

                snackbar.setActionTextColor(ContextCompat.getColor(getBaseContext(),R.color.white));
            }

            View viewSnack = snackbar.getView();

            TextView textView = (TextView) viewSnack.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(getBaseContext(),R.color.white));
            viewSnack.setBackgroundColor(ContextCompat.getColor(getBaseContext(),R.color.tomato));
            snackbar.show();
        });


    }

    private View getSnackbarAnchor() {
        return mFullLayout != null ? mFullLayout : findViewById(android.R.id.content);
    }

    /**
     * Sets a new favorite button click listener
     * @param addNewFavoriteListener The instance of the listener object.
     */
    public void setAddNewFavoriteListener(AddNewFavoriteListener addNewFavoriteListener) {
        this.mAddNewFavoriteListener = addNewFavoriteListener;
    }

    /**
     * In this method we are setting the view for Settings Screen and other screens
     */
    public void settingFragment(boolean bool) {

        // Unlike the other toolbar helpers this method has no null checks, so it may only be
        // called on layouts that have a toolbar, a title, a notification icon and a divider line.
        mToolbarDividerLine = findViewById(R.id.toolbarBottomLine);
        // In this method we are hiding notification bar for toolbar and changing the background color of toolbar
        if (bool) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.setting_background));
            notification.setVisibility(View.GONE);
            toolbarTitle.setText(" ");
            mToolbarDividerLine.setVisibility(View.GONE);
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
            notification.setVisibility(View.VISIBLE);
            mToolbarDividerLine.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets the appearance of the alarm filter icon
     * @param filterApplied True if the filters are selected and filters icon appears as selected.
     */
    public void changeAlarmFilterIcon(boolean filterApplied) {
        if (alarm_filter_icon != null){
            alarm_filter_icon.setImageResource(filterApplied ? R.drawable.clip_filter_selected : R.drawable.clip_filter_icon);
        }
    }
    /**
     * Returns the CompositeDisposable object
     */
    public CompositeDisposable getDisposableObject() {
        // A disposed CompositeDisposable disposes anything added to it afterwards, so a fresh one
        // is made once the old one is disposed.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    @Override
    public boolean isDebuggable() {
        // Return Debug status
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * Sets the text to the toolbar title
     */
    public void setActionbarTitle(String _strLabel) {
        if (toolbarTitle != null)
            toolbarTitle.setText(_strLabel);
    }
    
    /**
     * SetToolBar State
     */
    public void setToolBarBackState(boolean isVisible) {
        if (mToolBarBack != null) {
            if (isVisible)
                mToolBarBack.setVisibility(View.VISIBLE);
            else
                mToolBarBack.setVisibility(View.GONE);
        }
    }
    
    protected void hideKeyboard(){
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden through the focused view's window. With nothing focused,
            // nothing happens.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setOnQueryTextListener(ISPSearchView.OnQueryTextListener listener){
             
        mOnQueryChangeListener = listener;
    }

    public void setOnSearchViewListener(ISPSearchView.SearchViewListener searchViewListener){

        mSearchViewListener = searchViewListener;
    }
}
