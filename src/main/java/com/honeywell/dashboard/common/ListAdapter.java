/*
 * Lists horizontal bar rows in a RecyclerView, one row for each entry of the list passed to the
 * constructor. Each bind hands the entry to the row's bar view, shows its divider, and forwards a
 * row tap to the ItemClickCallback registered through setCallback. setCallback has to be called
 * before any row is tapped, because the click handler calls the callback without a check.
 */
package com.honeywell.dashboard.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarView;
import com.honeywell.mpc.R;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter {

        /**
         * Implemented by the fragment passed to setCallback; it receives the position of the
         * tapped row.
         */
        public interface ItemClickCallback {
            void onItemClicked(int viewHolderPosition);
        }

        public interface AlarmTrendsSearchEventListener {

            void showErrorPage(boolean isShowError, int errorResourceId);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.single_row_horizontalbarview)
            protected DashboardHorizontalBarView singleHorizontalBarView;
            @BindView(R.id.bottom_line_view)
            protected View bottomLineView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }

    /**
     * Held by reference, so entries the caller later changes appear on the next bind or size
     * query; structural changes still need a notify call on this adapter.
     */
    private List<DashboardHorizontalBarDataModel> mSingleHorizontalBarList;
    private ItemClickCallback mCallback;

    public ListAdapter(Context context, List<DashboardHorizontalBarDataModel> siteList) {
        mSingleHorizontalBarList = siteList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_alarmtrends_all_list, parent,
                false);
        return new ItemViewHolder(v);
    }

    public void setCallback(Fragment callback) {
        // The cast throws ClassCastException if the fragment does not implement ItemClickCallback;
        // a null fragment leaves mCallback null.
        mCallback = (ItemClickCallback) callback;
    }

        public void setAlarmTrendsSearchEventListener(
            AlarmTrendsSearchEventListener mAlarmTrendsSearchEventListener) {
        }


        @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.singleHorizontalBarView.setHorizontalBarDataModel(mSingleHorizontalBarList.get(position));
        // Set on every bind because holders are reused across positions.
        itemViewHolder.bottomLineView.setVisibility(View.VISIBLE);
        // The lambda captures the position given to this bind, not the holder's current adapter
        // position.
        itemViewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(position));
    }


    @Override
    public int getItemCount() {
        return mSingleHorizontalBarList.size();
    }
}
