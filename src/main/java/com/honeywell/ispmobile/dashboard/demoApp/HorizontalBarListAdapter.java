/*
 * Lists horizontal bar data models in a RecyclerView using the same row layout as the dashboard
 * bar adapter, but with no divider control. Each holder binds its bar view when it is constructed.
 * Each bind call passes the model at that position to the view.
 */
package com.honeywell.ispmobile.dashboard.demoApp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarView;
import com.honeywell.ispmobile.dashboard.R;

import java.util.ArrayList;

public class HorizontalBarListAdapter extends RecyclerView.Adapter {

    /**
     * The constructor swaps this initial empty list for the caller's list and keeps it by
     * reference. With a null list, getItemCount throws.
     */
    ArrayList<DashboardHorizontalBarDataModel> mSingleHorizontalBarList = new ArrayList<>();
    Context mContext;
    ArrayList<String> dummyString = new ArrayList<>();

    public HorizontalBarListAdapter(Context context, ArrayList<DashboardHorizontalBarDataModel> singleHorizontalBarList){
        mContext = context;
        mSingleHorizontalBarList = singleHorizontalBarList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_horizontal_view, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds as long as onCreateViewHolder stays the only source of holders for this
        // adapter.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.dashboardHorizontalBarView.setHorizontalBarDataModel(mSingleHorizontalBarList.get(position));
    }

    @Override
    public int getItemCount() {
        return mSingleHorizontalBarList.size();
    }

    /**
     * An inner class, so each holder also carries a reference to the adapter that created it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_horizontalbar_view)
        DashboardHorizontalBarView dashboardHorizontalBarView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
