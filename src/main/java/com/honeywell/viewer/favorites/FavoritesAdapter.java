/*
 * Binds a list of favorites to RecyclerView rows and forwards row taps and delete taps to the
 * owning FavoritesListFragment. Each row shows the favorite's name and its camera and door counts.
 * The adapter keeps the list reference it is given rather than a copy, so removals through
 * deleteFavoritesRow also change the caller's list. One progress-bar position and one flag are
 * shared by all rows. setProgressBarVisibility updates them and rebinds every row, so only the
 * chosen row shows the spinner.
 */
package com.honeywell.viewer.favorites;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.honeywell.mpc.R;
import com.honeywell.storage.model.FavoriteModel;

import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row index whose spinner is shown while mShowProgressBar is true; ignored otherwise.
     */
    private int mProgressbarPosition;
    private Context mContext;
    private FavoritesListFragment mFavoritesListFragment;
    /**
     * Same list object the fragment passed in, not a copy, so its size and contents track the
     * caller's list.
     */
    private List<FavoriteModel> mFavoriteList;
    private boolean mShowProgressBar = false;

    public FavoritesAdapter(Context context, FavoritesListFragment favoritesListFragment, List<FavoriteModel> favoriteList) {
        mContext = context;
        mFavoritesListFragment = favoritesListFragment;
        mFavoriteList = favoriteList;
    }

    /**
     * Removes the row from the shared list and rebinds every row, which also refreshes the
     * positions captured by each row's click listeners.
     */
    public void deleteFavoritesRow(int position){
        mFavoriteList.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // There is only one row type, so every holder is a VHItem and the cast in
         // onBindViewHolder holds.
         return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewer_favorites_row_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VHItem vhItem = (VHItem) holder;
        final FavoriteModel favoriteModel = mFavoriteList.get(position);

        String favoriteName = favoriteModel.getName();
        String totalCameras = favoriteModel.getTotalCamera();
        String totalDoors = favoriteModel.getTotalDoor();

        if(!TextUtils.isEmpty(favoriteName))
        vhItem.favoritesName.setText(favoriteName);
        else vhItem.favoritesName.setText("");
        // Counts are kept as strings, and each must hold a decimal integer or Integer.parseInt
        // throws. Empty or null counts clear the text view.
        String cameraString="";
        String doorString="";
        if(!TextUtils.isEmpty(totalCameras)) {
            int numCameras = Integer.parseInt(totalCameras);
            // A count of exactly 1 picks one string resource; any other value, including 0, picks
            // the other. For "3" the text is "3 " followed by the alarm_text_cameras string.
            if (numCameras == 1)
                cameraString = totalCameras + " " + mContext.getString(R.string.device_default_toolbar_cameras_text);
            else cameraString = totalCameras + " " + mContext.getString(R.string.alarm_text_cameras);
        }
        vhItem.favoritesCameraCount.setText(cameraString);

        if(!TextUtils.isEmpty(totalDoors)) {
            int numDoors = Integer.parseInt(totalDoors);
            if(numDoors ==1)
                doorString = totalDoors + " " + mContext.getString(R.string.device_default_toolbar_doors_text);
            else doorString = totalDoors + " " + mContext.getString(R.string.door_text);
        }
        vhItem.favoritesDoorCount.setText(doorString);

        // Closes the swiped row, then looks the model up by position at click time instead of
        // using the favoriteModel captured at bind.
        vhItem.layoutFavoritesDelete.setOnClickListener(view -> {
            vhItem.swipeLayout.close();
            mFavoritesListFragment.onFavoritesDeleteClick(position, mFavoriteList.get(position));
        });

        vhItem.favoritesRowItemLayout.setOnClickListener(view ->
                mFavoritesListFragment.onFavoritesRowClick(position, mFavoriteList.get(position)));

        // The else branch matters because recycled row views may still show a spinner from an
        // earlier bind, so every other row is hidden explicitly.
        if(mShowProgressBar && (position == mProgressbarPosition))
            showProgressBar(vhItem);
        else
            hideProgressBar(vhItem);
    }

    private void showProgressBar(final VHItem vhItem) {
        vhItem.progressViewerItemFavorites.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar(VHItem vhItem) {
        vhItem.progressViewerItemFavorites.setVisibility(View.GONE);
    }

    /**
     * Stores a single position and flag, then rebinds all rows; a call with false clears the
     * spinner no matter which position is passed.
     */
    public void setProgressBarVisibility(int position, boolean showProgressBar){
        mProgressbarPosition = position;
        mShowProgressBar = showProgressBar;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mFavoriteList.size();
    }

    /**
     * Holds the row's views, looked up once per inflation so that binding does not repeat
     * findViewById.
     */
    class VHItem extends RecyclerView.ViewHolder {
        private SwipeLayout swipeLayout;
        private RelativeLayout favoritesRowItemLayout;
        private TextView favoritesName;
        private TextView favoritesCameraCount;
        private TextView favoritesDoorCount;
        private RelativeLayout layoutFavoritesDelete;
        private ProgressBar progressViewerItemFavorites;
        public VHItem(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.favorites_delete_row_swipe);
            favoritesRowItemLayout = itemView.findViewById(R.id.favorites_row_item_layout);
            favoritesName = itemView.findViewById(R.id.favorite_name);
            favoritesCameraCount = itemView.findViewById(R.id.camera_count);
            favoritesDoorCount = itemView.findViewById(R.id.door_count);
            layoutFavoritesDelete = itemView.findViewById(R.id.lyt_favorite_delete);
            progressViewerItemFavorites = itemView.findViewById(R.id.progress_viewer_item_favorites);
        }
    }
}
