/*
 * Feeds a list of horizontal bar data models into a RecyclerView, one row per model. Each row is
 * inflated from the shared row layout, and ButterKnife binds its views in the holder constructor.
 * onBindViewHolder then hands the model at that position to the bar view. One adapter-wide flag,
 * set through setDividerLine, decides whether every row shows its bottom line.
 */
package com.honeywell.ispmobile.dashboard.cardwidgetview;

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
import com.honeywell.ispmobile.dashboard.R2;

import java.util.ArrayList;
import java.util.List;

public class HorizontalBarViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list and keeps it by reference,
     * so changes the caller makes appear on the next bind or count. A null list makes getItemCount
     * throw.
     */
    private List<DashboardHorizontalBarDataModel> mHorizontalBarDataModelList = new ArrayList<>();
    private boolean mIsDividerLine;

    public HorizontalBarViewAdapter(Context context, List<DashboardHorizontalBarDataModel> list){
        mContext = context;
        mHorizontalBarDataModelList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_horizontal_view,parent,false);
        return new ItemViewHolder(view);
    }

    /**
     * Only rows bound after this call are affected. Rows already on screen keep their old line
     * state until they are rebound, because this method does not notify the adapter.
     */
    public void setDividerLine(boolean isDividerLine){
        mIsDividerLine = isDividerLine;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.dashboardHorizontalBarView.setHorizontalBarDataModel(mHorizontalBarDataModelList.get(position));
        // Both branches set visibility because holders are recycled, and a reused row must not
        // keep the state from its last bind.
        if(mIsDividerLine){
            itemViewHolder.bottomLineView.setVisibility(View.VISIBLE);
        }
        else{
            itemViewHolder.bottomLineView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mHorizontalBarDataModelList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.row_horizontalbar_view) DashboardHorizontalBarView dashboardHorizontalBarView;
        @BindView(R2.id.bottom_line_view) View bottomLineView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
