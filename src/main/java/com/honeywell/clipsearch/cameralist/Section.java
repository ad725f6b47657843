package com.honeywell.clipsearch.cameralist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A section of a ClipSearchSectionedAdapter: a header row, then, by its state, a loading row,
 * its content rows or a failed row.
 */
public abstract class Section {

    public enum State {
        LOADING,
        LOADED,
        FAILED
    }

    private State state = State.LOADING;
    final int headerResourceId;
    final int itemResourceId;
    final int loadingResourceId;
    final int failedResourceId;

    public Section(int headerResourceId, int itemResourceId, int loadingResourceId, int failedResourceId) {
        this.headerResourceId = headerResourceId;
        this.itemResourceId = itemResourceId;
        this.loadingResourceId = loadingResourceId;
        this.failedResourceId = failedResourceId;
    }

    public final void setState(State state) {
        this.state = state;
    }

    public final State getState() {
        return state;
    }

    /**
     * Rows this section takes in the list: the header and its content, or one loading or failed row.
     */
    final int getSectionItemsTotal() {
        return 1 + (state == State.LOADED ? getContentItemsTotal() : 1);
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) { };
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    /**
     * Sections of this adapter have no footer row, so these are not called.
     */
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) { };
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getLoadingViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) { };
    }

    public RecyclerView.ViewHolder getFailedViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) { };
    }

    public void onBindFailedViewHolder(RecyclerView.ViewHolder holder) {
    }
}
