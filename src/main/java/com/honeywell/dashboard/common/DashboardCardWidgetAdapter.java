/*
 * Shows a fixed two-row list of dashboard cards in a RecyclerView: row 0 is fed by a health data
 * model and row 1 by an alarm data model. Callers push each model in through
 * setIndividualWidgetData, which stores it and asks the list to rebind just that row.
 * onBindViewHolder first resets the card to its loading state. Once a matching model is stored, it
 * replaces that state with a title plus either an error view or the data view. Taps on the refresh
 * text and on the card go to the listener given at construction.
 */
package com.honeywell.dashboard.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.dashboard.cardwidgetview.DashboardCardWidgetDataModel;
import com.honeywell.ispmobile.dashboard.cardwidgetview.DashboardCardWidgetView;
import com.honeywell.mpc.R;

public class DashboardCardWidgetAdapter extends RecyclerView.Adapter {

    /**
     * The row count stays at two whether or not any model has arrived; rows without a matching
     * model stay in the loading state.
     */
    public static final int ITEM_COUNT = 2;

    /**
     * Implemented by the host so it can reload or open a card; each method receives the position
     * of the tapped row.
     */
    public interface DashboardCardItemClickCallbackListener {
        void onRefreshCardClicked(int position);
        void onDashboardCardItemClicked(int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dashboard_card_widget_row)
        protected DashboardCardWidgetView cardWidgetView;
        @BindView(R.id.refresh)
        protected TextView mRefresh;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Set only in the constructor and invoked directly from both click handlers.
     */
    private DashboardCardItemClickCallbackListener mDashboardCardItemClickCallbackListener;
    private DashboardCardWidgetDataModel dashboardCardWidgetDataModelAlarm;
    private DashboardCardWidgetDataModel dashboardCardWidgetDataModelHealth;
    private Context mContext;

    public DashboardCardWidgetAdapter(Context context, DashboardCardItemClickCallbackListener callbackListener) {
        mContext = context;
        mDashboardCardItemClickCallbackListener = callbackListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_card_widget_view, parent,
                false);
        return new ItemViewHolder(v);
    }

    // Position 0 holds the system health card, position 1 the alarm summary card
    public void setIndividualWidgetData(DashboardCardWidgetDataModel dashboardCardWidgetDataModel, int viewHolderPosition) {
        // Any position other than 0 or 1 is ignored: nothing is stored and no row is rebound.
        if (viewHolderPosition == 0) {
            dashboardCardWidgetDataModelHealth = dashboardCardWidgetDataModel;
            // notifyItemChanged rebinds only this row, so the other card keeps whatever it
            // currently shows.
            notifyItemChanged(viewHolderPosition);
        } else if (viewHolderPosition == 1) {
            dashboardCardWidgetDataModelAlarm = dashboardCardWidgetDataModel;
            notifyItemChanged(viewHolderPosition);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // All three states are reset before deciding, because a rebound holder may still show the
        // error or data from its last bind.
        itemViewHolder.cardWidgetView.setProgressView(true);
        itemViewHolder.cardWidgetView.setErrorView(false, true, "");
        itemViewHolder.cardWidgetView.setDataView(false);
        itemViewHolder.mRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's adapter position at the moment of the tap.
                mDashboardCardItemClickCallbackListener.onRefreshCardClicked(itemViewHolder.getAdapterPosition());
            }
        });
        itemViewHolder.cardWidgetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound.
                mDashboardCardItemClickCallbackListener.onDashboardCardItemClicked(position);
            }
        });
        // A stored model is shown only when its card type matches the row: 1000 for row 0 and 1001
        // for row 1. Otherwise the card keeps the loading state set above. Example: a model of
        // type 1001 passed for position 0 is stored, but row 0 still shows loading.
        if (position == 0 && dashboardCardWidgetDataModelHealth != null && dashboardCardWidgetDataModelHealth.getCardType() == 1000) {
            itemViewHolder.cardWidgetView.setProgressView(false);
            itemViewHolder.cardWidgetView.setCardTitleText(dashboardCardWidgetDataModelHealth.getCardTitle());
            // Error type 101 shows the no_data_available string with the second setErrorView flag
            // false. Error type 100 shows the model's own error text with that flag true. Any
            // other value hands the model to the card and shows the data view.
            if (dashboardCardWidgetDataModelHealth.getErrorType() == 101) {
                itemViewHolder.cardWidgetView.setErrorView(true, false, mContext.getString(R.string.no_data_available));
            } else if (dashboardCardWidgetDataModelHealth.getErrorType() == 100) {
                itemViewHolder.cardWidgetView.setErrorView(true, true, dashboardCardWidgetDataModelHealth.getError());
            } else {
                itemViewHolder.cardWidgetView.setCardWidgetDataModel(dashboardCardWidgetDataModelHealth);
                itemViewHolder.cardWidgetView.setDataView(true);
            }
        } else if (position == 1 && dashboardCardWidgetDataModelAlarm != null && dashboardCardWidgetDataModelAlarm.getCardType() == 1001) {
            itemViewHolder.cardWidgetView.setProgressView(false);
            itemViewHolder.cardWidgetView.setCardTitleText(dashboardCardWidgetDataModelAlarm.getCardTitle());
            if (dashboardCardWidgetDataModelAlarm.getErrorType() == 101) {
                itemViewHolder.cardWidgetView.setErrorView(true, false, mContext.getString(R.string.no_data_available));
            } else if (dashboardCardWidgetDataModelAlarm.getErrorType() == 100) {
                itemViewHolder.cardWidgetView.setErrorView(true, true, dashboardCardWidgetDataModelAlarm.getError());
            } else {
                itemViewHolder.cardWidgetView.setCardWidgetDataModel(dashboardCardWidgetDataModelAlarm);
                itemViewHolder.cardWidgetView.setDataView(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }
}
