/*
 * Hosts the main screen: a navigation drawer whose rows map to screen indices 0 to 6, and one
 * container, R.id.layout_fragment, into which the chosen screen's fragment is swapped. onCreate
 * wires the toolbar map buttons and commits the dashboard as the named root entry of the back
 * stack. It then builds the drawer from the session's role and permissions, shows the role label,
 * and may hand off to the notification screen. Drawer taps go through getFragment and
 * showFragment, which pop back to the dashboard entry before replacing, so the stack stays
 * shallow. A back-stack listener swaps the toolbar icon between drawer and back arrow based on
 * isShowBack, which drillDown sets and getFragment clears.
 */
package com.honeywell.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.alarms.alarmlist.AlarmsMainFragment;
import com.honeywell.base.navigationmenu.DrawerItem;
import com.honeywell.base.navigationmenu.NavigationDrawerAdapter;
import com.honeywell.base.navigationmenu.RecyclerItemClickListener;
import com.honeywell.clipsearch.sitelist.ClipSearchFragment;
import com.honeywell.dashboard.DashboardFragment;
import com.honeywell.dashboard.alarmlist.DashboardMainPageFragment;
import com.honeywell.ispmobile.ispcore.ui.ISPProfileView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitehierarchy.customerlist.CustomerListFragment;
import com.honeywell.mysites.sitehierarchy.sitelist.FullScreenMapFragment;
import com.honeywell.mysites.sitehierarchy.sitelist.SiteListFragment;
import com.honeywell.mysites.sitehierarchy.sitelist.ToolTip;
import com.honeywell.people.customerlist.PeopleCustomerListFragment;
import com.honeywell.people.peoplelist.PeopleListFragment;
import com.honeywell.permission.UserPermission;
import com.honeywell.pushnotification.notificationlist.NotificationActivity;
import com.honeywell.settings.SettingsFragment;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.Constants;
import com.honeywell.utils.Utils;
import com.honeywell.viewer.devicelist.ViewerDeviceListBaseActivity;
import com.honeywell.viewer.favorites.FavoritesListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {

    /**
     * Assigned in setNavigationDrawer; onBackPressed, setDrawerState and the click handlers rely
     * on that having run during onCreate.
     */
    DrawerLayout mDrawerLayout;
    private RecyclerView mDrawerList;
    private NavigationDrawerAdapter mNavAdapter;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Kept in step by the drawer toggle callbacks so that onBackPressed closes an open drawer
     * instead of navigating.
     */
    private boolean mIsDrawerOpen = false;
    /**
     * Drawer rows in display order. A tapped row's position indexes this list, while each item's
     * own index picks the fragment in getFragment, so the two differ whenever an optional row is
     * left out.
     */
    private ArrayList<DrawerItem> dataList = new ArrayList<DrawerItem>();
    private ToolTip.MapClickListener mMapClickListener;
    private ToolTip.MapListClickListener mMapListClickListener;
    /**
     * True only between a drillDown call and the next getFragment call; the back-stack listener
     * shows the back arrow only while it is set.
     */
    private boolean isShowBack ;
    private ImageButton mMapBtn;
    private TextView mTitleTextView;
    private TextView header_text1;
    private TextView header_text2;
    private ISPProfileView profile_view;
    private LinearLayout mMapListToggeleContainer;
    private ImageButton mMapListBtn;

    /**
     * Picks which of the two dashboard fragments getFragment builds for index 0.
     */
    private boolean mShouldLaunchOldDashBoard = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMapBtn = findViewById(R.id.action_map_btn);
        mMapBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener field starts null, so a fragment must have called
                // setOnMapClickListener before this button can be tapped.
                mMapClickListener.onMapClicked();
            }
        });
        mMapListBtn = findViewById(R.id.action_map_list_btn);
        mMapListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the map button: setOnMapListClickListener must have run first.
                mMapListClickListener.onMapListClicked();
            }
        });
        mMapListToggeleContainer = findViewById(R.id.map_list_toggle_layout);

        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated with no parent; only its title view is kept, and setActionbarTitle writes to it
        // along with the base toolbar title.
        @SuppressLint("InflateParams") View mCustomView = mInflater.inflate(R.layout.home_utils_action_bar, null);
        mTitleTextView = (TextView) mCustomView.findViewById(R.id.title_text);

       header_text1=findViewById(R.id.header_text1);
       header_text2=findViewById(R.id.header_text2);


        // Portrait is forced for every screen hosted here.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The dashboard becomes the named root back-stack entry; showFragment pops back to this
        // name, so it has to be committed before any drawer navigation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_fragment, getFragment(0), getString(R.string.menu_item_title_dashboard))
                .addToBackStack(getString(R.string.menu_item_title_dashboard))
                .commit();
        // dataList has to be filled before setNavigationDrawer passes it to the adapter.
        setDrawerItemList();
        setNavigationDrawer(dataList);
        getUserRole();
        // Runs last because it may finish this activity when it was opened from a push
        // notification.
        shouldLaunchPushNotificationActivity();
    }
    /**
     * Builds the drawer rows. Index 1 is titled by dealer status, and People (4) and Clip (5) are
     * added only with permission. For example, without both, positions 0 to 4 carry indices 0, 1,
     * 2, 3 and 6.
     */
    private void setDrawerItemList(){

        dataList.add(new DrawerItem(getString(R.string.menu_item_title_dashboard),
                R.drawable.selector_dashboard_icon, 0));
        if (UserSessionData.getInstance().isDealer()) {
            dataList.add(new DrawerItem(getString(R.string.menu_item_title_mycustomers),
                    R.drawable.selector_mysite_icon, 1));
        } else {
            dataList.add(new DrawerItem(getString(R.string.menu_item_title_mysites),
                    R.drawable.selector_mysite_icon, 1));
        }

        dataList.add(new DrawerItem(getString(R.string.menu_item_title_alarms),
                R.drawable.selector_alarms_icon, 2));
        dataList.add(new DrawerItem(getString(R.string.menu_item_title_viewer),
                R.drawable.selector_viewer_icon, 3));

        if (UserPermission.shouldAccessCredentialHolderData()) {
            dataList.add(new DrawerItem(getString(R.string.app_tour_people),
                    R.drawable.selector_people_icon, 4));
        }

        if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO)) {
            dataList.add(new DrawerItem(getString(R.string.menu_item_title_clip),
                    R.drawable.selector_clip_icon, 5));
        }
        dataList.add(new DrawerItem(getString(R.string.menu_item_title_settings),
                R.drawable.settings_icon_selector, 6));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before the push check, which reads getIntent() rather than the
        // parameter.
        MPCLocalytics.onNewIntent(this, intent);
        setIntent(intent);
        shouldLaunchPushNotificationActivity();
    }

    /**
     * Builds a new fragment for a drawer index and, as side effects, clears isShowBack and the
     * viewer's done flag. Returns null for index 1 when the user is neither customer nor dealer,
     * and for any index outside 0 to 6.
     */
    public Fragment getFragment(int menuIndex) {
        Fragment fragment = null;
        isShowBack = false;
        isViewDoneClicked();
        switch (menuIndex) {
            case 0:

                fragment = mShouldLaunchOldDashBoard ? DashboardMainPageFragment.getDashboardFragment() : DashboardFragment.getDashboardFragment();
                break;
            case 1:

                if(UserSessionData.getInstance().isCustomer()) {
                    // Customers go straight to the site list of their own account.
                    fragment = SiteListFragment.getSiteListFragment(UserSessionData.getInstance().userAccountId());
                }else if(UserSessionData.getInstance().isDealer()){
                    // Dealers get the list of their customers instead.
                    fragment = CustomerListFragment.getCutomerListFragment();
                }

                break;
            case 2:

                fragment = AlarmsMainFragment.getAlarmsMainFragment();
                break;

            case 3:

                fragment = FavoritesListFragment.getFavoritesListFragment();
                break;

            case 4:

                // Dealers start from a customer list with a null "id" argument; other users get
                // the people list of their own account.
                if (UserSessionData.getInstance().isDealer()) {
                    fragment = new PeopleCustomerListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", null);
                    fragment.setArguments(bundle);
                } else {
                    fragment = PeopleListFragment.newFragment(UserSessionData.getInstance().userAccountId());
                }
                break;
            case 5:

                fragment = ClipSearchFragment.getClipSearchFragment();
                break;
            case 6:

                fragment = SettingsFragment.getSettingsFragment();

        }
        return fragment;
    }

    /**
     * Pops every entry above the dashboard entry (flag 0 keeps that entry itself), then replaces
     * the container without adding to the back stack. A drawer screen therefore sits over a single
     * dashboard entry, with a count of 1.
     */
    public void showFragment(Activity activity, Fragment fragmentToShow,
                             String tag) {

        getSupportFragmentManager().popBackStack(getString(R.string.menu_item_title_dashboard), 0);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_fragment, fragmentToShow, tag)
                .commit();
    }

    @Override
    public void setActionbarTitle(String title) {
        mTitleTextView.setText(title);
        setToolbarTitle(title);
    }

    /**
     * An open drawer is just closed. With more than one entry, an open search is closed, otherwise
     * the stack pops. With 0 or 1 entry, an open search is closed first. Otherwise a
     * DashboardFragment (or an empty container) sends the task to the background, and any other
     * screen is replaced by the dashboard. Example: after tapping Alarms the count is 1 and the
     * container holds the alarms screen, so back shows the dashboard.
     */
    @Override
    public void onBackPressed() {
        if (!mIsDrawerOpen) {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            Logger.get().i(this, "backstack count  is " + backStackEntryCount);

            if (backStackEntryCount > 1) {
                if (isSearchOpen()) {
                    closeSearch();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            } else if (backStackEntryCount == 1 || backStackEntryCount == 0) {
                if (isSearchOpen()) {
                    closeSearch();
                } else {
                    // The container's current fragment decides between leaving the app and
                    // returning to the dashboard.
                    Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
                    if (currentFragment == null || currentFragment instanceof DashboardFragment) {
                        moveTaskToBack(true);
                    } else {
                        showFragment(HomeActivity.this, getFragment(0),
                                getString(R.string.menu_item_title_dashboard));

                    }
                }
            } else {
                super.onBackPressed();
            }

        } else {
            mDrawerLayout.closeDrawers();

        }
    }

    /**
     * Resets the shared static flag on ViewerDeviceListBaseActivity each time a drawer fragment is
     * built.
     */
    private void isViewDoneClicked() {
        if (ViewerDeviceListBaseActivity.IS_DONE_CLICKED) {
            ViewerDeviceListBaseActivity.IS_DONE_CLICKED = false;
        }
    }

    @Override
    protected void onDestroy() {
        Logger.get().i(HomeActivity.this, "onDestroy of HomeActivity called");
        super.onDestroy();
    }

    /**
     * Fragments call this before pushing a detail screen so the next back-stack change shows a
     * back arrow; any later getFragment call clears it.
     */
    public void drillDown(){
        isShowBack = true;
    }

    /**
     * Wires the drawer list, header, dimming overlay, toggle callbacks, back-stack listener and
     * row taps; onCreate calls it once, after dataList is filled.
     */
    protected void setNavigationDrawer(final ArrayList<DrawerItem> dataList) {

        mDrawerLayout = (DrawerLayout) findViewById(R.id.activity_container);
        mDrawerList = (RecyclerView) findViewById(R.id.custom_recycleview);
        profile_view = findViewById(R.id.profile_view);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mDrawerList.setLayoutManager(mLayoutManager);
        mDrawerList.setItemAnimator(new DefaultItemAnimator());
        mNavAdapter = new NavigationDrawerAdapter(HomeActivity.this, dataList);
        mDrawerList.setAdapter(mNavAdapter);

        // Placeholder initials shown until the asynchronous profile load in setProfileData
        // replaces them.
        profile_view.setProfileImageText("UN");
        setProfileData();
        // Stretches a translucent dark overlay over its whole parent, anchored to the bottom.
        View overlayView = findViewById(R.id.overlay);
        overlayView.setBackgroundColor(getResources().getColor(R.color.black_three_60));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.BOTTOM;
        overlayView.setLayoutParams(params);
        overlayView.invalidate();

        // The toggle is created only when the base class supplied a toolbar.
        if (toolbar != null) {

            mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                    0, 0) {
                public void onDrawerOpened(View drawerView) {
                    // The status bar turns translucent only while the drawer is open and is
                    // restored when it closes.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    super.onDrawerOpened(drawerView);
                    mIsDrawerOpen = true;
                    // Profile data is fetched again on each open so the header shows the latest
                    // name and image.
                    setProfileData();
                }

                public void onDrawerClosed(View view) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    super.onDrawerClosed(view);
                    mIsDrawerOpen = false;
                }
            };


            mDrawerLayout.addDrawerListener(mDrawerToggle);
            mDrawerToggle.syncState();

        }

        // Runs after every back-stack change. With more than one entry and isShowBack set, the
        // navigation icon becomes a back arrow that calls onBackPressed. Otherwise it shows the
        // drawer icon and opens the drawer on tap. The toggle's own indicator is disabled in both
        // branches, so the click listener set here handles the tap.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {

            if (getSupportFragmentManager().getBackStackEntryCount() > 1 && isShowBack) {
                mDrawerToggle.setDrawerIndicatorEnabled(false);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_grey);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationOnClickListener(view -> onBackPressed());
            } else {
                mDrawerToggle.setDrawerIndicatorEnabled(false);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                mDrawerToggle.syncState();
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDrawerLayout.openDrawer(Gravity.START);

                    }
                });

            }


        });
        // A row tap closes the drawer, moves the selected state to the tapped view, shows that
        // row's screen titled with its name, records the position in the shared
        // Constants.POSITION, and redraws that row.
        mDrawerList.addOnItemTouchListener(new RecyclerItemClickListener(this, mDrawerList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View selectedView, int position) {
                mDrawerLayout.closeDrawer(Gravity.START);
                mDrawerToggle.syncState();
                view.setSelected(false);
                selectedView.setSelected(true);
                // Position indexes dataList, and the item's own index, not the position, chooses
                // the fragment.
                DrawerItem selectedItem = HomeActivity.this.dataList.get(position);
                showFragment(HomeActivity.this, getFragment(selectedItem.getIndex()), selectedItem.getItemName());

                setToolbarTitle(selectedItem.getItemName());
                Constants.POSITION=position;
                mNavAdapter.notifyItemChanged(position);

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }

        }));


    }
    /**
     * Resets the shared selection to the first row, the dashboard, and redraws every row so the
     * highlight moves.
     */
    public void setDrawerListSelection(){
        Constants.POSITION = 0;
        mNavAdapter.notifyDataSetChanged();
    }

    /**
     * Enabled unlocks the drawer and shows the drawer icon; disabled locks it closed and hides the
     * home button. The toggle indicator stays off either way.
     */
    public void setDrawerState(boolean isEnabled) {

        if (isEnabled) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mDrawerToggle.syncState();
        } else {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            mDrawerToggle.syncState();
        }

    }
    /**
     * Switches the toolbar to the dark palette and shows the favorites icon; resetDarkToolbar
     * undoes each of these changes.
     */
    public void setDarkToolbar() {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_ham_menu_light);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black_four));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.pinkish_grey));
        mToolbarDividerLine.setBackgroundColor(ContextCompat.getColor(this, R.color.black_four));
        mToolbarAddFavIcon.setVisibility(View.VISIBLE);
        notification.setImageResource(R.drawable.ic_notification_dark_theme);
    }

    /**
     * Restores the light palette and hides the favorites icon, mirroring setDarkToolbar step for
     * step.
     */
    public void resetDarkToolbar() {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.brownish_grey));
        mToolbarDividerLine.setBackgroundColor(ContextCompat.getColor(this, R.color.pinkish_grey));
        mToolbarAddFavIcon.setVisibility(View.GONE);
        notification.setImageResource(R.drawable.alarms_icon_menu);
    }

    /**
     * If the current intent carries the push flag, opens the notification screen with the same
     * flag and finishes this activity, so back does not return here.
     */
    private void shouldLaunchPushNotificationActivity() {
        if (getIntent().getBooleanExtra("com.honeywell.nvr.from_push", false)) {
            Intent intentPush = new Intent(this, NotificationActivity.class);
            intentPush.putExtra("com.honeywell.nvr.from_push", true);
            startActivity(intentPush);
            finish();
        }
    }

    /**
     * Shows or hides the map button; setOnMapClickListener should have been called before it is
     * shown.
     */
    public void mapBtnStatus(boolean status){
        mMapBtn.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the map-list button; the matching listener should be registered before it is
     * shown.
     */
    public void MapListBtnStatus(boolean status){
        mMapListBtn.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public void setMapToggleContainerStatus(boolean status){
        mMapListToggeleContainer.setVisibility(status? View.VISIBLE : View.GONE);
    }

    /**
     * Pushes a full-screen map under the back-stack name "full_screen_map" so back returns to the
     * previous screen. executePendingTransactions applies it at once rather than later.
     */
    public void showFullScreenMap(List<SiteModel> soteList, boolean isSearchOpen, boolean isFromRoot){
        FullScreenMapFragment fullMapFragment = new FullScreenMapFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fullMapFragment.setSiteList(soteList);
        fullMapFragment.setSearchState(isSearchOpen);
        fullMapFragment.setIsFromRoot(isFromRoot);
        // The fragment is configured before the transaction is committed, so its site list, search
        // state and origin are already set when it is attached.
        fragmentTransaction.replace(R.id.layout_fragment, fullMapFragment, "full_screen_map");
        fragmentTransaction.addToBackStack("full_screen_map");
        fragmentTransaction.commit();
        getSupportFragmentManager().executePendingTransactions();

    }

    /**
     * Registers the callback the map button invokes; the field holds only one listener, so a later
     * call replaces the earlier one.
     */
    public void setOnMapClickListener(ToolTip.MapClickListener mapClickListener) {
        this.mMapClickListener = mapClickListener;
    }

    public void setOnMapListClickListener(ToolTip.MapListClickListener mapListClickListener){
        this.mMapListClickListener = mapListClickListener;
    }

    /**
     * Joins the first and last names with a space between them. For example, a first name "Jo"
     * with an empty last name gives "Jo " and is shown. When both names are empty the result is
     * empty and the header line is hidden.
     */
    private void setUsername(UserModel userModel) {
        StringBuffer userName = new StringBuffer("");
        if (!TextUtils.isEmpty(userModel.getFirstName())) {
            userName.append(userModel.getFirstName());
            userName.append(" ");
        }
        if (!TextUtils.isEmpty(userModel.getLastName())) {
            userName.append(userModel.getLastName());
        }

        if (TextUtils.isEmpty(userName))
            header_text1.setVisibility(View.GONE);
        else {
            header_text1.setVisibility(View.VISIBLE);
            header_text1.setText(userName.toString());
        }


    }

    /**
     * Priority: a stored bitmap wins, then initials built from the first and last names, then the
     * default image. The initials are used only when a first name exists.
     */
    private void setProfileImage(UserModel userModel) {
        profile_view.setVisibility(View.VISIBLE);

        if (userModel.getProfileImage() != null) {
            profile_view.setImageBitmap(userModel.getProfileImage());
            return;
        }

        if (!TextUtils.isEmpty(userModel.getFirstName())) {
            profile_view.setProfileImageText(Utils.getTextToDisplay(userModel.getFirstName() + " " + userModel.getLastName()));
        } else {
            profile_view.setImageResource(R.drawable.profile_image);
        }

    }

    /**
     * Fetches the user asynchronously and applies the results on the main thread. A null model
     * leaves the header unchanged, and an error hides both the profile view and the name line.
     */
    private void setProfileData() {

        UserSessionData.getInstance().fetchUserDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userModelRef -> {

                    UserModel userModel = userModelRef.get();

                    if (userModel == null) {
                        return;
                    }

                    setUsername(userModel);
                    setProfileImage(userModel);

                }, err -> {
                    profile_view.setVisibility(View.GONE);
                    header_text1.setVisibility(View.GONE);

                });

    }

    /**
     * Has no members; as a non-static inner class, each instance belongs to a HomeActivity
     * instance.
     */
    public class UnRegisterEventBus {

    }

    /**
     * Checks roles in a fixed order: badge operator or operator, then system admin, then
     * installer. When none match, an empty label is still set and shown.
     */
    private void getUserRole(){

        String role="";
        if (UserSessionData.getInstance().isBadgeOperator() || UserSessionData.getInstance().isOperator()) {
            role = getString(R.string.operator);
        } else if (UserSessionData.getInstance().isSystemAdmin()) {
            role = getString(R.string.admin);
        } else if (UserSessionData.getInstance().isInstaller()) {
            role = getString(R.string.installer);
        }
        header_text2.setVisibility(View.VISIBLE);
        header_text2.setText(role);

    }
    /**
     * Hides the toolbar's add-favorite icon without changing the toolbar colors.
     */
    public void hideFavIconInToolbar() {
        mToolbarAddFavIcon.setVisibility(View.GONE);
    }
    /**
     * Shows the toolbar's add-favorite icon without changing the toolbar colors.
     */
    public void showFavIconInToolbar() {
        mToolbarAddFavIcon.setVisibility(View.VISIBLE);
    }
    /**
     * The layout returned here must contain every view id that onCreate and setNavigationDrawer
     * look up.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_home_utils_base;
    }
}
