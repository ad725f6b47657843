package com.honeywell.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses must clear isRequestIsInProgress after each load; this class sets it but never clears
 * it, so otherwise onLoadMore fires once.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();

    // The total number of items in the data set after the last load
    private int mPreviousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    public boolean mLoading = true;
    // The current offset index of data you have loaded
    public int mCurrentPageCount = 0;
    // Sets the minimum amount of items to have below current scroll position before loading more.
    private static final int VISIBLE_THRESHOLD = 2;

    private LinearLayoutManager mLinearLayoutManager;

    //Server call in progress ,keep to false
    public boolean isRequestIsInProgress = false;

    /**
     * Counts come from this layout manager, so it must be the one attached to the scrolled
     * RecyclerView.
     */
    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisibleItem, totalItemCount;
        totalItemCount = mLinearLayoutManager.getItemCount();

        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int visibleThreshold = VISIBLE_THRESHOLD;
        // number of child views currently laid out
        lastVisibleItem = recyclerView.getChildCount();

        // mLoading clears only when the item count grows; a load that adds no items leaves it set
        // until reset().
        if (mLoading) {
            if (totalItemCount > mPreviousTotal) {
                // The list has now loaded
                mLoading = false;
                mPreviousTotal = totalItemCount;
            }
        }

        // Items beyond the laid-out views, e.g. total 20, first visible 12, 6 children gives 20 -
        // 12 - 6 = 2, which triggers a load.
        if (!mLoading && (totalItemCount - firstVisibleItem - lastVisibleItem) <= visibleThreshold
                && !isRequestIsInProgress) {
            isRequestIsInProgress = true;
            // The page count is passed as is; this class never increments it.
            onLoadMore(mCurrentPageCount);
            // This condition has to be set, else request will be fired for each onScrolled event
            mLoading = true;
        }
    }

    public abstract void onLoadMore(int mCurrentPage);

    /**
     * Call after replacing the data so the next growth counts as a fresh load;
     * isRequestIsInProgress is left unchanged.
     */
    public void reset() {
        mCurrentPageCount = 0;
        mPreviousTotal = 0;
        mLoading = true;
    }
}
