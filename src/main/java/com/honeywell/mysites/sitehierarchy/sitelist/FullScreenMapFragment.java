/*
 * Shows the given sites on a full-screen map and ties the fragment to the host HomeActivity's
 * search bar and map/list buttons. The caller sets the sites, setIsFromRoot and setSearchState
 * before the fragment is shown. onResume registers the fragment as the search and map-list
 * listener and hands the sites to a MapHelper. Most search actions leave the map by popping the
 * back stack or pressing back. onDestroyView re-enables the search view, turns the map/list button
 * off and, when the map was not started from the root, restores the drawer and toolbar.
 */
package com.honeywell.mysites.sitehierarchy.sitelist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.SupportMapFragment;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.BaseFragment;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.List;

public class FullScreenMapFragment extends BaseFragment implements ISPSearchView.OnQueryTextListener,
        ISPSearchView.SearchViewListener, ToolTip.MapListClickListener {

    /**
     * Copy of the caller's sites, read by the map helper on each resume.
     */
    private final List<SiteModel> listSites = new ArrayList<>();
    private Unbinder mViewUnBinder;
    /**
     * True when the caller was searching; the keyboard is then hidden on creation, and closing the
     * search goes back.
     */
    private boolean mSearchState;

    @BindView(R.id.map_progress)
    ProgressBar progressBar;

    @BindView(R.id.map_list_toggle)
    ImageView mMaplistIcon;
    private boolean mIsStartedFromRoot;
    /**
     * Set when the search bar was opened on this screen; it changes how query edits are handled.
     */
    private boolean mIsSearchTriggeredHere;
    private final String TAG = FullScreenMapFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mysites_fullmap, container, false);
        mViewUnBinder = ButterKnife.bind(this, rootView);
        mMaplistIcon.setImageResource(R.drawable.map_list);
        // hideKeyboard does nothing when no view has focus.
        if (mSearchState) {
            hideKeyboard();
        }

        // Only when not opened from the root: disables the drawer and shows a back arrow.
        // onDestroyView undoes both under the same condition.
        if(!mIsStartedFromRoot) {
            ((HomeActivity) getActivity()).setDrawerState(false);
            ((HomeActivity) getActivity()).setToolBarBackState(true);
        }
        MPCLocalytics.tagScreen(getString(R.string.Localytics_MySites_Map_Screen));
        return rootView;
    }

    @Override
    public void onResume() {
        // The host search view and its listeners are set up before super.onResume and before the
        // map is built.
        setUpSearchView();
        super.onResume();
        // A new helper is created on every resume, so the map is set up again from listSites each
        // time.
        MapHelper myMapHelper = new MapHelper();
        myMapHelper.setContext(getActivity());
        myMapHelper.setSiteList(listSites);
        myMapHelper.setUpMap((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.full_map));
    }

    @Override
    public int getMenuLayout() {

        return R.menu.notification_badge_menu;
    }

    public void setSearchState(boolean isInSearch_D) {
        mSearchState = isInSearch_D;
    }

    public void setIsFromRoot(boolean isFromRoot) {
        mIsStartedFromRoot = isFromRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeActivity activity = (HomeActivity) getActivity();
        activity.enableSearchView();
        activity.MapListBtnStatus(false);

        if(!mIsStartedFromRoot) {
            activity.setToolBarBackState(false);
            ((HomeActivity) getActivity()).setDrawerState(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewUnBinder != null) {
            mViewUnBinder.unbind();
        }
    }

    public void setSiteList(List<SiteModel> sites) {
        // A null list leaves the previous sites in place.
        if (sites != null) {
            listSites.clear();
            listSites.addAll(sites);
        }
    }

    public void setUpSearchView() {
        HomeActivity activity = (HomeActivity) getActivity();
        ISPSearchView searchView = activity.enableSearchView();
        // With an open search and a typed query, the map/list button is turned on, the map button
        // off and the toggle icon hidden. An open but empty search calls
        // mapListToggleContainerStatus(false) instead.
        if(searchView.isSearchOpen()) {
            if (searchView.getCurrentUserQuery().length() > 0) {
                activity.MapListBtnStatus(true);
                activity.mapBtnStatus(false);
                mMaplistIcon.setVisibility(View.GONE);
            } else {
                mapListToggleContainerStatus(false);
            }
        }
        activity.setOnSearchViewListener(this);
        activity.setOnQueryTextListener(this);
        activity.setOnMapListClickListener(this);
    }

    @OnClick(R.id.map_list_toggle)
    public void onListClicked() {

        Logger.get().i(this , " Hybrid icon clicked , navigating back ");
        getActivity().onBackPressed();
    }

    @Override
    public void onSearchViewShown() {
        ((BaseActivity) getActivity()).setSearchStartFragment(true);
        mIsSearchTriggeredHere = true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // If the search began on this screen, only a non-empty query leaves the map. Otherwise any
        // text change pops this fragment.
        if (mIsSearchTriggeredHere){
            if (newText.length() > 0) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the search view.
        return false;
    }

    @Override
    public void onSearchViewClosed() {
        mIsSearchTriggeredHere = false;
        ((BaseActivity) getActivity()).setSearchStartFragment(false);
        mapListToggleContainerStatus(false);

        // Leaves the map when it was opened from a search.
        if (mSearchState) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onMapListClicked() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void hideKeyboard() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flags 0 requests no special hide behaviour.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.clearFocus();
            }
        }
    }
}
