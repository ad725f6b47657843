/*
 * Shows the user's sites as a selectable list, lets the user pick some, and opens a camera list
 * for the accounts of the picked sites. Sites are fetched on an IO thread and delivered on the
 * main thread to handleSiteListSuccess or handleSiteListFailure, which switch between the loading,
 * list and failure layouts. requestStart and the two handlers keep mAPIFetchGoingOn and the
 * adapter's call status in step, and that flag blocks filtering and search during a fetch.
 * Selection and filter requests arrive as event-bus events, received only between onResume and
 * onPause. Toolbar search text filters the adapter, and pull to refresh is held off while
 * searching.
 */
package com.honeywell.clipsearch.sitelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.honeywell.base.BaseActivity;
import com.honeywell.base.BaseFragment;
import com.honeywell.base.HomeActivity;
import com.honeywell.clipsearch.ClipsFilter;
import com.honeywell.clipsearch.cameralist.ClipSearchCameraActivity;
import com.honeywell.clipsearch.clipfilter.FilterActivity;
import com.honeywell.event.FilterClipsEvent;
import com.honeywell.ispmobile.ispcore.searchview.ISPSearchView;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.storage.cache.UserAccountData;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.NetworkManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both search-view listener interfaces so setToolbar can register this one object for
 * query text and for show/close callbacks.
 */
public class ClipSearchFragment extends BaseFragment implements ISPSearchView.SearchViewListener, ISPSearchView.OnQueryTextListener {

	@BindView(R.id.listView)
	protected ListView mListView;

	@BindView(R.id.sites_cam_count_tv)
	protected TextView mSiteCount;

	@BindView(R.id.clip_search)
	protected Button mClipSearch;

	@BindView(R.id.border_line)
	protected View mBorderLine;

	@BindView(R.id.layout_loading)
	protected RelativeLayout mProgressLayout;

	@BindView(R.id.layout_no_clips)
	protected RelativeLayout mLoadingSitesFailed;

	@BindView(R.id.swipe_container)
	protected SwipeRefreshLayout mSwipeView;

	@BindView(R.id.cs_error_container)
	protected LinearLayout mErrorContainer;

	@BindView(R.id.cs_site_search_result_text1)
	protected TextView mErrLine1;

	@BindView(R.id.no_clips_available)
	protected TextView mTextSiteListError;

	@BindView(R.id.try_again_text)
	protected TextView mTextSiteTryAgain;

	@BindView(R.id.clips_list_retry)
	protected TextView mTextSiteListRettry;

	@BindView(R.id.cs_masterview)
	protected LinearLayout mMasterView;

	@BindView(R.id.clip_search_layout)
	protected RelativeLayout mLayoutClipSearchButton;

	/**
	 * Selected sites in the order they were picked. ClipSearchSiteSelectedEvent changes this list,
	 * and loadSites clears it.
	 */
	private ArrayList<SiteModel> mClipSearchSelectedSiteList = new ArrayList<SiteModel>();
	/**
	 * Last list delivered by a fetch; it is replaced even when that list is empty or null.
	 */
	private List<SiteModel> mSites = new ArrayList<SiteModel>();
	private ClipsFilter mClipsFilter;
	private Unbinder mViewUnBinder;
	private ClipSearchSitesAdapter mAdapter;
	/**
	 * True from requestStart until requestEnd or handleSiteListFailure. While it is set, the
	 * filter item, search queries and the search menu item are blocked.
	 */
	private boolean mAPIFetchGoingOn = false;
	protected boolean isRefreshing = false;
	/**
	 * Row count from the last loadSites; showErrorPage puts it back into the count label when the
	 * search text is cleared.
	 */
	private int mTotalSites = 0;
	/**
	 * Set by the search view callbacks; while it is true, a pull gesture only stops the spinner
	 * and does not fetch.
	 */
	private boolean mIsSearchShown;



	public static Fragment getClipSearchFragment()
	{
		return new ClipSearchFragment();
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_clip_search, container, false);
		mViewUnBinder = ButterKnife.bind(this, view);

		MPCLocalytics.tagScreen(getString(R.string.Localytics_Clipsearch_SiteList_Screen));
		((HomeActivity)getActivity()).setActionbarTitle(getResources().getString(R.string.menu_item_title_clip));
		initialize();

		return view;
	}



	private void initialize()
	{
		// Starts with the search button disabled and the title without a count, since nothing is
		// selected yet.
		searchButtonStatus(0);
		mAdapter = new ClipSearchSitesAdapter(mActivity, this);
		mListView.setAdapter(mAdapter);
		fetchSites(false);
		// Default filter; it is replaced by the result returned for request 105 in
		// onActivityResult.
		mClipsFilter = FilterActivity.initializeFilter();

		hideSoftKeyboardOnListScroll();
	}



	@Override
	public void onResume()
	{
		if ( mAdapter != null )
		{
			mAdapter.notifyDataSetChanged();
		}

		// Pull to refresh is turned on here only when the fragment is visible; loadSites also
		// turns it on after every successful load.
		if ( isVisible() )
		{
			enablePullToRefresh();
		}

		// Registering here and unregistering in onPause means selection and filter events reach
		// this fragment only while it is resumed.
		Utils.registerEventBus(this);
		setToolbar();
		super.onResume();
	}



	/**
	 * Shows the notification icon and search view on the host activity and routes their callbacks
	 * here; resetToolbar in onStop hides both again.
	 */
	private void setToolbar()
	{
		BaseActivity activity = (BaseActivity)getActivity();
		activity.enableNotification();
		activity.enableSearchView();
		activity.setOnQueryTextListener(this);
		activity.setOnSearchViewListener(this);

	}



	private void resetToolbar()
	{
		((BaseActivity)getActivity()).disableNotification();
		((BaseActivity)getActivity()).disableSearchView();
	}



	@Override
	public void onPause()
	{
		Utils.unregisterEventBus(this);
		super.onPause();
	}



	@Override
	public void onStop()
	{
		resetToolbar();
		super.onStop();
	}



	@Override
	public void onDestroy()
	{
		// The null check covers a fragment whose view was never created; the unbinder itself
		// throws if it is called a second time.
		if ( mViewUnBinder != null )
		{
			mViewUnBinder.unbind();
		}
		super.onDestroy();
	}



	@OnClick(R.id.clips_list_retry)
	public void onLoadingSitesFailedClicked()
	{
		// Swipe stays off during a full-screen retry; loadSites turns it back on once sites
		// arrive.
		mSwipeView.setEnabled(false);
		fetchSites(false);
	}



	private void enablePullToRefresh()
	{
		mSwipeView.setEnabled(true);
		Utils.setRefreshLayoutColorScheme(mSwipeView);

		// Each call installs a new listener that replaces the previous one.
		mSwipeView.setOnRefreshListener(() -> {
			if ( !mIsSearchShown )
			{
				// requestStart(true), reached through fetchSites, sets refreshing back to false at
				// once. A pull therefore shows the spinner only briefly, and the current list
				// stays on screen while the fetch runs.
				mSwipeView.setRefreshing(true);
				fetchSites(true);
			}
			else
			{
				mSwipeView.setRefreshing(false);
			}
		});
	}



	private void fetchSites(final boolean isPullToRefresh)
	{
		// Connectivity is checked before every fetch. When offline, an error dialog is shown; the
		// failure page appears only for an initial load or a retry, and a pull keeps the current
		// list.
		NetworkManager networkManager = new NetworkManager(mActivity);
		if ( networkManager.isInternetConnected() )
		{
			requestStart(isPullToRefresh);
			// The subscription is added to the fragment's disposable, which onDestroyView disposes
			// so that late results are no longer delivered.
			getFragDisposableObject().add(
				UserAccountData.getInstance().fetchAllSites(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<SiteModel>>()
				{
					@Override
					public void accept(final List<SiteModel> siteModels) throws Exception {
						handleSiteListSuccess(siteModels);
					}
				}, new Consumer<Throwable>()
				{
					@Override
					public void accept(final Throwable throwable) throws Exception {
						Logger.get().d(this, "get Site  failed: ", throwable);
						// Fallback code used when the throwable carries no code of its own.
						int errorCode = -107;
						NWError nwError = (NWError)throwable;
						if ( nwError != null )
						{
							// Code -102 is treated as an authentication failure: that error is
							// shown and the views are left as they are.
							errorCode = nwError.getErrorCode();
							// authentication failure
							if ( errorCode == -102 )
							{
								ErrorManager.showAuthenticationFailureError(getActivity());
								return;
							}
						}

						// Any other code is mapped through ErrorManager to a pair whose second
						// value is the string resource shown on the failure page.
						handleSiteListFailure(getString(ErrorManager.getGenericErrorMessage(errorCode).second));

					}
				}));
		}
		else
		{
			mSwipeView.setRefreshing(false);
			ErrorManager.showErrorDialog(getActivity(), -103, R.string.generic_text_ok, null);
			if ( !isPullToRefresh )
			{
				handleSiteListFailure(getString(R.string.clip_search_text_no_sites_found));
			}
		}
	}



	private void handleSiteListSuccess(final List<SiteModel> siteList)
	{
		mSites = siteList;
		// An empty or null result is handled as a failure with the no-sites text, not as an empty
		// list.
		if ( siteList == null || siteList.isEmpty() )
		{
			handleSiteListFailure(getString(R.string.clip_search_text_no_sites_found));
		}
		else
		{
			// requestEnd restores the button, count and progress views before loadSites fills
			// them.
			requestEnd();
			loadSites();

		}
	}



	/**
	 * A pull only stops the spinner and keeps the list visible. A full load shows the progress
	 * layout and hides the button and count; INVISIBLE keeps the space they take in the layout.
	 */
	private void requestStart(boolean isPullToRefresh)
	{
		mAPIFetchGoingOn = true;
		mAdapter.setAPICallStatus(true);
		if ( isPullToRefresh )
		{
			mSwipeView.setRefreshing(false);
		}
		else
		{
			mProgressLayout.setVisibility(View.VISIBLE);
			mClipSearch.setVisibility(View.INVISIBLE);
			mSiteCount.setVisibility(View.INVISIBLE);
		}
	}



	/**
	 * Also hides the failure page and re-shows the button layout that a previous failure may have
	 * hidden.
	 */
	private void requestEnd()
	{
		mAPIFetchGoingOn = false;
		mAdapter.setAPICallStatus(false);
		mProgressLayout.setVisibility(View.GONE);
		mSiteCount.setVisibility(View.VISIBLE);
		mClipSearch.setVisibility(View.VISIBLE);
		mLoadingSitesFailed.setVisibility(View.GONE);
		mLayoutClipSearchButton.setVisibility(View.VISIBLE);
	}



	/**
	 * Clears the fetch state like requestEnd but shows the failure page with the message; the
	 * adapter's data is left unchanged.
	 */
	private void handleSiteListFailure(final String errorMessage)
	{
		mAPIFetchGoingOn = false;
		mAdapter.setAPICallStatus(false);
		mSiteCount.setVisibility(View.INVISIBLE);
		mProgressLayout.setVisibility(View.GONE);
		mLayoutClipSearchButton.setVisibility(View.GONE);
		mSwipeView.setRefreshing(false);
		mLoadingSitesFailed.setVisibility(View.VISIBLE);
		mTextSiteListError.setText(errorMessage);
	}



	@Override
	public void onPrepareOptionsMenu(final Menu menu)
	{
		super.onPrepareOptionsMenu(menu);
		// The search item is stored in the inherited field and disabled while a fetch is running.
		menuSearch = menu.findItem(R.id.action_search);
		if ( mAPIFetchGoingOn )
		{
			disableSearch();
		}
	}



	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results that carry data are read. For request 105 the filter is read back under
		// the same "argClipFilter" key it was sent with; other request codes are ignored.
		if ( Activity.RESULT_OK == resultCode && null != data )
		{
			switch (requestCode)
			{
				case 105:
					Bundle bundle = data.getExtras();
					mClipsFilter = bundle.getParcelable("argClipFilter");
					break;
			}
		}
	}



	/**
	 * Wraps every site in an unselected ClipSiteSelectedModel, so each reload starts with no
	 * selection and also clears mClipSearchSelectedSiteList. For example, 3 sites give the label
	 * "3 " followed by the sites string.
	 */
	private void loadSites()
	{
		enablePullToRefresh();
		ArrayList<ClipSiteSelectedModel> clipSearchData = new ArrayList<ClipSiteSelectedModel>();
		for ( int i = 0; i < mSites.size(); i++ )
		{
			ClipSiteSelectedModel entity = new ClipSiteSelectedModel();
			entity.setClipSearchModel(mSites.get(i));
			entity.setFlag(false);
			clipSearchData.add(entity);
		}
		mClipSearchSelectedSiteList.clear();
		setCount();
		// setCount sets the action bar title and searchButtonStatus sets the toolbar title, both
		// without a count here.
		searchButtonStatus(0);
		mTotalSites = clipSearchData.size();
		mSiteCount.setText(mTotalSites + " " + getActivity().getResources().getString(R.string.generic_sites));
		mAdapter.setData(clipSearchData);
		mAdapter.notifyDataSetChanged();
	}



	/**
	 * Needs a connection and at least one selected site; otherwise an error dialog is shown.
	 */
	@OnClick(R.id.clip_search)
	public void onClick(View v)
	{
		NetworkManager networkManager = new NetworkManager(mActivity);
		if ( networkManager.isInternetConnected() )
		{

			if ( !mClipSearchSelectedSiteList.isEmpty() )
			{

				loadCameraList();
			}

			else
			{

				ISPAlertDialogBuilder.showGenericDialogWithOneButton(mActivity, getResources().getString(R.string.error_title_generic), getResources().getString(R.string.clip_search_select_device_message),
						getResources().getString(R.string.generic_text_ok), null);

			}

		}
		else
		{
			ErrorManager.showErrorDialog(mActivity, -103, R.string.generic_text_ok, null);
		}

	}



	/**
	 * Builds a map from account id to account name. Two selected sites with the same account id
	 * become one entry, and the name of the later site wins.
	 */
	private void loadCameraList()
	{
		Intent intent = new Intent(mActivity, ClipSearchCameraActivity.class);
		HashMap<String,String> accountDic = new HashMap<String, String>();
		for ( SiteModel clipSearchModel : mClipSearchSelectedSiteList )
		{

			accountDic.put(clipSearchModel.getAccountId(), clipSearchModel.getAccountName());
		}
		intent.putExtra("com.honeywell.mpc.siteid", accountDic);
		startActivityForResult(intent, 108);
	}



	@Override
	public int getMenuLayout()
	{
		return R.menu.clipsearch_menu;
	}



	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		switch (item.getItemId())
		{
			// Posts FilterClipsEvent instead of opening the filter directly; while a fetch runs,
			// the case falls through to the superclass.
			case R.id.action_filter:
				if ( !mAPIFetchGoingOn )
				{
					EventBus.getDefault().post(new FilterClipsEvent());
					return true;
				}
		}
		return super.onOptionsItemSelected(item);
	}



	/**
	 * This method is called when user clicks on Filter from action bar.
	 * 
	 * @param event which is of type {@link FilterClipsEvent}.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(FilterClipsEvent event)
	{
		// Sends the current filter under request code 105, so onActivityResult can pick up the
		// edited filter.
		Intent intent = new Intent(mActivity, FilterActivity.class);
		intent.putExtra("argClipFilter", mClipsFilter);
		startActivityForResult(intent, 105);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ClipSearchSitesAdapter.ClipSearchSiteSelectedEvent event)
	{
		Logger.get().d(this, "selected site event main thread" + event.clipSearchModel);
		// A true flag appends the site and a false flag removes its first equal entry. A repeated
		// true event for the same site adds it twice.
		if ( event.flag )
		{
			if ( mClipSearchSelectedSiteList.isEmpty() )
			{
				// Runs only for the first selection. It only logs each adapter row and changes no
				// state.
				for ( int i = 0; i < mListView.getAdapter().getCount(); i++ )
				{

					SiteModel entityObj = ((ClipSiteSelectedModel)mListView.getAdapter().getItem(i)).getClipSearchModel();
					Logger.get().d(this, "entity object" + entityObj);
					if ( !mClipSearchSelectedSiteList.contains(entityObj) )
					{
						Logger.get().d(this, "Inside entity Obj not in site array" + entityObj);
					}
				}
			}
			mClipSearchSelectedSiteList.add(event.clipSearchModel);

		}

		else
		{
			mClipSearchSelectedSiteList.remove(event.clipSearchModel);
		}

		setCount();
	}



	/**
	 * Puts the selection count in the action bar title, for example "(2)" after the title when two
	 * sites are picked; with none selected, the plain title is shown.
	 */
	private void setCount()
	{
		if ( ! mClipSearchSelectedSiteList.isEmpty())
		{
			((HomeActivity)getActivity()).setActionbarTitle(getResources().getString(R.string.menu_item_title_clip) + "(" + mClipSearchSelectedSiteList.size() + ")");

		}
		else {
			((HomeActivity)getActivity()).setActionbarTitle(getResources().getString(R.string.menu_item_title_clip));

		}
	}



	@Override
	public void onDestroyView()
	{
		Logger.get().i(this, "onDestroyView Called");
		super.onDestroyView();
		// Disposes every pending fetch subscription, so no success or failure callback touches
		// views after they are unbound.
		getFragDisposableObject().dispose();


	}


	/**
	 * Any count above zero enables the button with the active background and white text; zero or a
	 * negative count disables it. setTitle then shows the count as "title (n)", with a space
	 * before the bracket, unlike setCount.
	 */
	public void searchButtonStatus(int count) {
		boolean isMoreThanZero = count > 0;

		mClipSearch.setEnabled(isMoreThanZero);
		mClipSearch.setBackgroundResource(isMoreThanZero ? R.drawable.button_shape : R.drawable.button_disabled);
		mClipSearch.setTextColor(getResources().getColor(isMoreThanZero ? R.color.white : R.color.greyish_brown));
		setTitle(count);
	}

	private void setTitle(int count)
	{
		String title = getResources().getString(R.string.menu_item_title_clip);
		if (count > 0)
		{
			((HomeActivity) getActivity()).setToolbarTitle(title + " (" + count + ")");
		}
		else {
			((HomeActivity) getActivity()).setToolbarTitle(title);
		}
	}

	@Override
	public void onSearchViewShown() {
		// Stops any running spinner before the flag starts blocking pull refreshes.
		setPullToRefreshStatus();
		mIsSearchShown = true;
	}

	@Override
	public void onSearchViewClosed() {
		mIsSearchShown = false;
		if(mAdapter != null)
		{
			// An empty filter string brings back the full list; the button state is reapplied only
			// when something is selected.
			mAdapter.getFilter().filter("");
		}
		if(!mClipSearchSelectedSiteList.isEmpty()){
			searchButtonStatus(mClipSearchSelectedSiteList.size());
		}
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Ignored during a fetch; returns true only when the query was passed to the adapter
		// filter.
		if (!mAPIFetchGoingOn) {
			if (mAdapter != null && mAdapter.getFilter() != null && mSites != null) {
				MPCLocalytics.tagEvent(getString(R.string.Localytics_Clipsearch_Search_SiteList_Event));
			
				mAdapter.getFilter().filter(query);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Same guard as onQueryTextSubmit, but it also toggles pull to refresh with the text
		// length.
		if (!mAPIFetchGoingOn) {
			if (mAdapter != null && mAdapter.getFilter() != null && mSites != null) {
				MPCLocalytics.tagEvent(getString(R.string.Localytics_Clipsearch_Search_SiteList_Event));
				mAdapter.getFilter().filter(newText);
				// pull to refresh only while no search text is entered
				if ( newText.length() > 0 )
				{
					mSwipeView.setEnabled(false);
				}
				else
				{
					mSwipeView.setEnabled(true);
				}
				return true;
			}
		}
		return false;

	}

	/**
	 * With search text, isShown swaps the list for the no-result view with the quoted text and
	 * switches input to resize. Otherwise input pans and the label shows listSize with the
	 * singular string for 1 and the other string for any other value. Empty text restores the list
	 * and the total site count.
	 */
	public void showErrorPage(boolean isShown, String newText, int listSize) {
		if ( newText.length() > 0 )
		{
			mLoadingSitesFailed.setVisibility(View.GONE);
			mMasterView.setVisibility(isShown ? View.GONE : View.VISIBLE);
			mErrorContainer.setVisibility(isShown ? View.VISIBLE : View.GONE);

			if ( isShown )
			{
				getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				mErrLine1.setText(getActivity().getString(R.string.generic_no_result_found_for) + "  '" + newText + "'  ");
			}
			else
			{
				getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
				if ( listSize == 1)
				{
					mSiteCount.setText(listSize + " " + getActivity().getResources().getString(R.string.clip_search_result));
				}
				else
				{
					mSiteCount.setText(listSize + " " + getActivity().getResources().getString(R.string.clip_search));
				}
			}
		}
		else
		{
			getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

			mErrorContainer.setVisibility(View.GONE);
			mMasterView.setVisibility(View.VISIBLE);
			mSiteCount.setText(mTotalSites + " " + getActivity().getResources().getString(R.string.generic_sites));
		}
	}

	private void setPullToRefreshStatus() {
		mSwipeView.setRefreshing(false);
	}

	private void hideSoftKeyboardOnListScroll() {
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any scroll state other than idle (0), such as a touch scroll or a fling, hides
				// the keyboard.
				if (scrollState != 0) {
					hideKeyboard();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	/**
	 * Does nothing without an activity or a focused view, since the focused view supplies the
	 * window token.
	 */
	protected void hideKeyboard() {
		if (getActivity() != null) {
			View currentFocus = getActivity().getCurrentFocus();
			if (currentFocus != null) {
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
			}
		}

	}

	@OnClick(R.id.cs_error_container)
	public void dismissKeyBoardOnClickOnErrorPage() {
		hideKeyboard();
	}

}
