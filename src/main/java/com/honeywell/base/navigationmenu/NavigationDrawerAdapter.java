/*
 * Binds a list of DrawerItem entries to RecyclerView rows inflated from one layout, showing each
 * item's name and icon and marking as selected only the row whose position equals
 * Constants.POSITION.
 */
package com.honeywell.base.navigationmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.mpc.R;
import com.honeywell.utils.Constants;

import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DrawerItem> mDrawerItemList;
    private Context mContext;


    /**
     * The list is kept by reference, so changes made to it later show up only after the adapter is
     * notified.
     */
    public NavigationDrawerAdapter(Context context, List<DrawerItem> drawerItemList) {
        mContext = context;
        mDrawerItemList = drawerItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_drawer_listview, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Both branches set the state because a recycled holder keeps the selected flag from the
        // row it last showed; with Constants.POSITION equal to 2, only the third row is
        // highlighted.
        if(position == Constants.POSITION ){
            baseViewHolder.itemView.setSelected(true);
        }else {
            baseViewHolder.itemView.setSelected(false);
        }
        baseViewHolder.mDrawerItemName.setText(mDrawerItemList.get(position).getItemName());
        baseViewHolder.mDrawerItemIcon.setImageResource(mDrawerItemList.get(position).getImgResID());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position.
        return mDrawerItemList == null ? 0 : mDrawerItemList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class BaseViewHolder extends RecyclerView.ViewHolder {

        private TextView mDrawerItemName;
        private ImageView mDrawerItemIcon;

        public BaseViewHolder(View view) {
            super(view);
            mDrawerItemName = view.findViewById(R.id.drawer_itemName);
            mDrawerItemIcon = view.findViewById(R.id.drawer_icon);
        }
    }
}
