/*
 * Shows a list of card widget data models in a RecyclerView, one card per row. onCreateViewHolder
 * inflates the card row layout and binds its card view. onBindViewHolder gives that card the model
 * at the row's position, and getItemCount reports the list size.
 */
package com.honeywell.ispmobile.dashboard.demoApp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.dashboard.R;
import com.honeywell.ispmobile.dashboard.cardwidgetview.DashboardCardWidgetDataModel;
import com.honeywell.ispmobile.dashboard.cardwidgetview.DashboardCardWidgetView;

import java.util.ArrayList;
import java.util.List;

public class CardviewAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the list passed to the constructor, which is kept by reference, so a null
     * argument makes getItemCount throw.
     */
    private List<DashboardCardWidgetDataModel> mCardviewList = new ArrayList<>();
    Context mContext;

    public CardviewAdapter(Context mContext, List<DashboardCardWidgetDataModel> cardviewList) {
        this.mContext = mContext;
        this.mCardviewList = cardviewList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dummy_cardview_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The position is within the list because RecyclerView derives its range from
        // getItemCount.
        itemViewHolder.singleCardView.setCardWidgetDataModel(mCardviewList.get(position));
    }

    @Override
    public int getItemCount() {
        return mCardviewList.size();
    }


    /**
     * Static, so a holder keeps no reference to the adapter instance. ButterKnife fills its field
     * in the constructor.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.single_dummy_cardview)
        DashboardCardWidgetView singleCardView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
