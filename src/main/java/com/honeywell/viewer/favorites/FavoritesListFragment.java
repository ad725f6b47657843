/*
 * Shows the user's saved salvos as a favorites list, fetched from SalvoService each time the
 * fragment resumes and on pull-to-refresh. Fetched items pass through getSalvoList, which drops
 * those the user's video and door permissions cannot show and converts the rest to FavoriteModel.
 * loadFavoritesList then shows either the list or an empty-state layout. Row taps open the salvo;
 * delete taps go through a confirmation dialog and a network delete with a per-row spinner, then
 * removal from the list shared with the adapter. Network subscriptions sit in the fragment's
 * disposable container and are disposed when the view is destroyed.
 */
package com.honeywell.viewer.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.base.BaseActivity;
import com.honeywell.base.BaseFragment;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoModule;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoService;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.storage.DatabaseManager;
import com.honeywell.storage.model.FavoriteModel;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;
import com.honeywell.viewer.devicelist.ViewerDeviceListActivity;
import com.honeywell.viewer.salvos.DeviceSalvoActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FavoritesListFragment extends BaseFragment implements FavoritesItemRowClickListener, BaseActivity.AddNewFavoriteListener {


    @BindView(R.id.favorites_list)
    protected RecyclerView mFavoritesListView;

    @BindView(R.id.create_salvo_btn)
    protected ISPButtonView mCreateSalvo;

    @BindView(R.id.lyt_favorite_list_top)
    protected LinearLayout mLayoutListTop;

    @BindView(R.id.lyt_favorite_list_bottom)
    protected RelativeLayout mLayoutNonListBottom;

    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout mSwipeContainer;

    @BindView(R.id.txt_loading)
    protected ISPTextView mTxtLoading;

    @BindView(R.id.layout_loading)
    protected RelativeLayout mLayoutLoading;

    @BindView(R.id.tv_saved_salvo_msg)
    protected ISPTextView mSavedSalvoMsg;

    //Internet is not available permission is available case
    @BindView(R.id.viewer_no_internet_error)
    protected ISPTextView mViewerNoInternetError;

    private FavoritesAdapter mFavoritesAdapter;
    /**
     * Latest filtered fetch result; it is also the list the adapter holds, so deletions through
     * the adapter shrink it.
     */
    private ArrayList<FavoriteModel> mSalvoList = null;
    private SalvoService mSalvoService;

    public static Fragment getFavoritesListFragment() {
        return new FavoritesListFragment();
    }

    @Override
    public int getMenuLayout() {
        return R.menu.favorite_menu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(false);
        View view = inflater.inflate(R.layout.fragment_viewer_activity_favorites, container, false);
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.notification_viewer));
        ((BaseActivity) getActivity()).enableNotification();
        ((HomeActivity) getActivity()).setDarkToolbar();
        ((BaseActivity) getActivity()).setAddNewFavoriteListener(this);

        // Obtained on each view creation; both the fetch and the delete requests go through it.
        mSalvoService = SalvoModule.getSalvoService();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_Viewer_FavouriteList_Screen));

        //Show dialog once if the favorite table was deleted
        if(DatabaseManager.getInstance(getActivity()).checkForFavoriteTableExists()){
            DatabaseManager.getInstance(getActivity()).resetCheckForFavoriteTableExists();
            showDBFavoriteTableDeletedStatus();
        }
        return view;
    }


    private void showDBFavoriteTableDeletedStatus() {
        ISPAlertDialogBuilder.showGenericDialogWithOneButton(getContext(),
                getString(R.string.viewer_db_favorite_list_deleted_title),
                getString(R.string.viewer_db_favorite_list_deleted_message),
                getString(R.string.str_ok), null);
    }

    /**
     * Shows the loading text and disables pull-to-refresh; loadFavoritesList turns pull-to-refresh
     * back on only for a non-empty list.
     */
    public void initialize() {
        mTxtLoading.setText(R.string.device_text_loading);
        setLoadingView();
        mSwipeContainer.setEnabled(false);
    }

    private void setLoadingView() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mTxtLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Clears both the first-load indicator and the pull-to-refresh spinner, so the success and
     * error paths each end any refresh in progress.
     */
    private void resetLoadingView() {
        mLayoutLoading.setVisibility(View.GONE);
        mTxtLoading.setVisibility(View.GONE);
        mSwipeContainer.setRefreshing(false);
    }

    /**
     * The request runs on an IO thread, and results arrive on the main thread, where the callbacks
     * touch views. Where subscribeOn sits in the chain does not change this.
     */
    private void fetchSalvoList() {
        getFragDisposableObject().add(
                mSalvoService
                .getSalvoList()
                        .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(salvoList -> {
                    // Copies the response into an ArrayList, filters and converts it, and keeps
                    // the result for the count shown after deletions.
                    mSalvoList = getSalvoList(new ArrayList<>(salvoList));
                    Logger.get().d("System out","Salvo Response:: " + mSalvoList.toString());
                    loadFavoritesList(mSalvoList);
                },
                        throwable -> {
                            resetLoadingView();
                            // The failure is cast to NWError for its code, which selects the
                            // message shown in place of the list.
                            shouldShowNoInternetErrorMessage(true, ((NWError) throwable).getErrorCode());
                        })
        );
    }

    /**
     * true hides the list area and shows the error view with the message part of ErrorManager's
     * result for errorCode. false reverses the visibility and ignores errorCode, which is why the
     * success path passes 0.
     */
    private void shouldShowNoInternetErrorMessage(boolean value, int errorCode) {
        mLayoutListTop.setVisibility(value ? View.GONE : View.VISIBLE);
        mViewerNoInternetError.setVisibility(value? View.VISIBLE: View.GONE);
        if(value)
            mViewerNoInternetError.setText(ErrorManager.getGenericErrorMessage(errorCode).second);
    }

    /**
     * Empty state: shows the bottom layout holding the create button and removes the add icon from
     * the toolbar.
     */
    private void hideListViewLayout() {
        mLayoutListTop.setVisibility(View.GONE);
        mLayoutNonListBottom.setVisibility(View.VISIBLE);
        showAddIconInToolbar(false);
    }

    private void loadFavoritesList(ArrayList<FavoriteModel> dataSet) {
        resetLoadingView();
        shouldShowNoInternetErrorMessage(false, 0);
        // A null or empty result shows the empty state and leaves the pull-to-refresh setting as
        // it was.
        if(dataSet == null || dataSet.isEmpty()){
            hideListViewLayout();
            return;
        }

            enablePullToRefresh();
            mLayoutListTop.setVisibility(View.VISIBLE);
            mLayoutNonListBottom.setVisibility(View.GONE);
            showAddIconInToolbar(true);

            // A new adapter is built on every load, so spinner state from the old adapter does not
            // carry over; the adapter holds dataSet itself.
            mFavoritesAdapter = new FavoritesAdapter(mActivity, this, dataSet);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            mFavoritesListView.setLayoutManager(layoutManager);
            mFavoritesListView.setItemAnimator(new DefaultItemAnimator());
            mFavoritesListView.setAdapter(mFavoritesAdapter);

        // getResources needs an attached fragment. The count is formatted into
        // favorites_saves_text_title; for example, 4 salvos give that string filled with 4.
        if (getActivity() != null && isAdded())
            mSavedSalvoMsg.setText(getResources().getString(R.string.favorites_saves_text_title
                    , dataSet.size()));
    }

    private void enablePullToRefresh() {
        // Initialize Swipe-to-refresh
        mSwipeContainer.setEnabled(true);
        Utils.setRefreshLayoutColorScheme(mSwipeContainer);
        // Each pull refetches the whole list, and resetLoadingView clears the spinner on either
        // outcome.
        mSwipeContainer.setOnRefreshListener(() -> {
            mSwipeContainer.setRefreshing(true);
            fetchSalvoList();
        });
    }

    @Override
    public void onFavoritesRowClick(int position, FavoriteModel salvoModel) {

        DeviceSalvoActivity.launch(getActivity(), salvoModel);
    }

    @Override
    public void onFavoritesDeleteClick(int pos, FavoriteModel model) {
        String title = mActivity.getString(R.string.viewer_delete_confirmation_title);
        String message = mActivity.getString(R.string.viewer_delete_confirmation_message) + " " + model.getName() + "?";

        // OK starts the delete with the row position and salvo id; the cancel callback does
        // nothing more. The message appends the favorite's name and a question mark.
        ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(mActivity, title, message,
                mActivity.getString(R.string.str_ok),
                dialog -> deleteSalvo(pos, model.getId()),
                mActivity.getString(R.string.generic_cancel),
                dialog ->  {
                });
    }

    /**
     * Disabling pull-to-refresh keeps a refetch from building a new adapter while this row's
     * delete is pending.
     */
    private void deleteSalvo(final int pos, String salvoId) {
        MPCLocalytics.tagEvent(getString(R.string.Localytics_Viewer_Remove_Favourite_Event));
        mFavoritesAdapter.setProgressBarVisibility(pos, true);
        mSwipeContainer.setEnabled(false);
        getFragDisposableObject().add(mSalvoService
                .deleteSalvo(salvoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.get().d(this, "Delete salvo success.");
                        handleFavoritesRowDelete(pos);
                    }
                },
                        throwable -> {
                            // On failure the row stays in the list, and its spinner is cleared
                            // before the error dialog opens.
                            mFavoritesAdapter.setProgressBarVisibility(pos, false);
                            ErrorManager.showErrorDialog(getContext(), ((NWError) throwable).getErrorCode(), R.string.generic_text_ok, null);
                        }));
    }

    /**
     * Removes the row through the adapter, so mSalvoList, being the same list, already reflects
     * the removal when the count is formatted. Example: 3 favorites minus one gives a message with
     * 2, and reaching 0 shows the empty state.
     */
    private void handleFavoritesRowDelete(int pos) {
        if(mFavoritesAdapter!= null) {
            mFavoritesAdapter.deleteFavoritesRow(pos);
            if(mFavoritesAdapter.getItemCount()==0){
                hideListViewLayout();
            }
        }
        mSavedSalvoMsg.setText(getResources().getString(R.string.favorites_saves_text_title
                , mSalvoList.size()));
        // Clears the spinner and rebinds all rows again after the removal.
        mFavoritesAdapter.setProgressBarVisibility(pos,false);
    }

    @Override
    public void onResume() {
        super.onResume();
            // Fetching on every resume, not only at creation, reloads the list whenever the
            // fragment returns to the foreground.
            fetchSalvoList();
    }

    /**
     * Undoes the dark toolbar set in onCreateView.
     */
    @Override
    public void onDestroyView() {
        ((HomeActivity) getActivity()).resetDarkToolbar();
        super.onDestroyView();
        // Drops pending list and delete requests so no callback touches the fragment after its
        // views are gone.
        getFragDisposableObject().dispose();
    }

    private void launchViewerListActivity() {
        ViewerDeviceListActivity.launch(getActivity(), true);
    }

    @Override
    public void onAddNewFavoriteClick() {//Event coming from activity's option menu add icon click
        launchViewerListActivity();
    }

    @OnClick(R.id.create_salvo_btn)
    public void createNewSalvo(){// Event coming from the create salvo button click
        launchViewerListActivity();
    }

    /**
     * Does nothing when the fragment is detached; otherwise it assumes the host is a HomeActivity.
     */
    public void showAddIconInToolbar(boolean flag){
        if(null != getActivity()) {
            if(flag)
                ((HomeActivity)getActivity()).showFavIconInToolbar();
            else
                ((HomeActivity)getActivity()).hideFavIconInToolbar();
        }
    }

    /**
     * Keeps the input order, skips null entries and those canAddFavourite rejects, and converts
     * each kept item; an empty input gives an empty list.
     */
    public static ArrayList<FavoriteModel> getSalvoList(ArrayList<SalvoItemModel> salvoList) {
        ArrayList<FavoriteModel> favoriteModelList = new ArrayList<>();
        for(SalvoItemModel salvoItemModel:salvoList) {
            if(salvoItemModel!= null && canAddFavourite(salvoItemModel)) {
                favoriteModelList.add(getMigratedSalvoModel(salvoItemModel));
            }
        }
        return  favoriteModelList;
    }

    /**
     * Examples: 2 cameras and 0 doors with video allowed gives true. 2 cameras and 3 doors with
     * video allowed but doors not gives false. 0 cameras and 0 doors gives false whatever the
     * permissions.
     */
    private static boolean canAddFavourite(SalvoItemModel salvoItemModel) {
        int numCameras = salvoItemModel.cameraCount;
        int numDoors = salvoItemModel.doorCount;
        boolean hasCameras = numCameras > 0;
        boolean hasDoors = numDoors > 0;
        boolean canSeeVideo = Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO);
        boolean canAccessDoors = Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.ACCESS);

        //Only Add salvo with the following conditions
        // 1. Cameras, doors both displayed. Yes if both are visible
        // 2. Cameras only displayed. Yes if Cameras are visible
        // 3. Doors only displayed. Yes if doors visible
        // 4. No cameras, no doors. No in all case
        return (!hasCameras && hasDoors && canAccessDoors) || (hasCameras && canSeeVideo && (!hasDoors || canAccessDoors));
    }

    /**
     * Counts are stored as decimal strings through String.valueOf, the format FavoritesAdapter
     * parses back with Integer.parseInt.
     */
    private static FavoriteModel getMigratedSalvoModel(SalvoItemModel item) {
        FavoriteModel model = new FavoriteModel();
        model.setSalvoDescription(item.getSalvoDescription());
        model.setId(item.getSalvoId());
        model.setName(item.getSalvoName());
        model.setDeviceList(item.getDevices());
        model.setTotalCamera(String.valueOf(item.cameraCount));
        model.setTotalDoor(String.valueOf(item.doorCount));
        return model;
    }
}
