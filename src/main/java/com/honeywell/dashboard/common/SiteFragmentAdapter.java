/*
 * Shows horizontal bar rows for a site, ranked by count. The adapter's context must be a
 * DashboardSiteDetailsActivity. On construction and in setData, the adapter reads that activity's
 * filter data. Unless the filter data is absent or marks health, it sorts the list by count
 * descending and keeps at most BAR_SIZE rows. Each bind hands one entry to the row's bar view.
 */
package com.honeywell.dashboard.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.dashboard.DashboardSiteDetailsActivity;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarView;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SiteFragmentAdapter extends RecyclerView.Adapter {

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.single_row_horizontal_bar_view)
        protected DashboardHorizontalBarView dashboardHorizontalBarView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * The most rows kept after sorting by alarm count; health lists and lists without filter data
     * are shown unsorted and untrimmed.
     */
    public static final int BAR_SIZE = 6;

    private List<DashboardHorizontalBarDataModel> mSingleHorizontalBarList;
    private Context mContext;

    public SiteFragmentAdapter(Context context, List<DashboardHorizontalBarDataModel> siteList) {
        mContext=context;
        mSingleHorizontalBarList = siteList;
        sortDataForAlarmCount();
    }

    // Sorts by count descending and keeps only the top BAR_SIZE entries
    private void sortList() {
        ArrayList<DashboardHorizontalBarDataModel> list = new ArrayList<>();
        // Sorts the caller's list in place, highest count first. Example: counts 3, 9, 5 become 9,
        // 5, 3.
        Collections.sort(mSingleHorizontalBarList, (lhs, rhs) -> rhs.getBarDataCount() - lhs.getBarDataCount());
        // Only a list longer than six is replaced, by a new list holding its first six entries.
        // Example: eight entries leave the top six. A shorter list keeps the caller's list, now
        // sorted.
        if (mSingleHorizontalBarList.size() > BAR_SIZE) {
            for (int i = 0; i < BAR_SIZE; i++) {
                list.add(mSingleHorizontalBarList.get(i));
            }
            mSingleHorizontalBarList = list;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_by_type_row_item, parent,
                false);
        return new ItemViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.dashboardHorizontalBarView.setHorizontalBarDataModel(mSingleHorizontalBarList.get(position));
    }

    @Override
    public int getItemCount() {
        return mSingleHorizontalBarList.size();
    }

    public void setData(List<DashboardHorizontalBarDataModel> siteList) {
        mSingleHorizontalBarList = siteList;
        sortDataForAlarmCount();
        // The notify call follows sorting, so every row rebinds in the new order and with the
        // trimmed size.
        notifyDataSetChanged();
    }

    public void sortDataForAlarmCount() {
        // The cast throws ClassCastException if the context is not a DashboardSiteDetailsActivity;
        // null filter data skips sorting entirely.
        if(((DashboardSiteDetailsActivity) mContext).mDashboardFilterData != null && !((DashboardSiteDetailsActivity) mContext).mDashboardFilterData.isFromHealth()){
            sortList();
        }
    }
}
