/*
 * Custom RelativeLayout for a dashboard card: a header with the title, formatted total and
 * description, a RecyclerView of horizontal bars, and loading, error and data layouts that the
 * caller switches on and off. The constructor inflates and binds the children.
 * setCardWidgetDataModel copies the card's text fields, attaches a new adapter over its bar list
 * and refreshes the header. The three state layouts change only through setProgressView,
 * setErrorView and setDataView, which are independent of one another, so the caller decides which
 * combination is visible.
 */
package com.honeywell.ispmobile.dashboard.cardwidgetview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.dashboard.R;
import com.honeywell.ispmobile.dashboard.R2;
import com.honeywell.ispmobile.dashboard.Utils.Utils;

public class DashboardCardWidgetView extends RelativeLayout {

    @BindView(R2.id.txt_cardview_title)
    TextView mTitleText;

    @BindView(R2.id.txt_count)
    TextView mCountText;

    @BindView(R2.id.txt_description)
    TextView mDescriptionText;

    @BindView(R2.id.recycler_view)
    RecyclerView mHorizontalRecyclerListView;

    @BindView(R2.id.layout_loading_master)
    RelativeLayout mLoadingLayout;

    @BindView(R2.id.error_layout)
    RelativeLayout mErrorLayout;

    @BindView(R2.id.data_layout)
    LinearLayout mDataLayout;

    @BindView(R2.id.server_error)
    ImageView mServerError;

    @BindView(R2.id.refresh)
    TextView mRefresh;

    @BindView(R2.id.unable_to_get_data)
    TextView mDataIssue;

    private Context mContext;

    private String mCardTitle;
    private int mCardTotalCount;
    private String mCardDescription;

    public DashboardCardWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layout = layoutInflater.inflate(R.layout.dashboard_card_widget_view_layout, this, true);
        // Binding comes after inflation so the lookups find the new children.
        ButterKnife.bind(this, layout);
    }

    public String getCardTitle() {
        return mCardTitle;
    }

    /**
     * Stores the title without redrawing it; setCardTitleText is what changes the displayed title.
     */
    public void setCardTitle(String mCardTitle) {
        this.mCardTitle = mCardTitle;
    }

    public void setCardWidgetDataModel(DashboardCardWidgetDataModel cardWidgetDataModel) {
        // The model must be non-null, or the first getter call throws.
        mCardTitle = cardWidgetDataModel.getCardTitle();
        mCardDescription = cardWidgetDataModel.getCardDescription();
        mCardTotalCount = cardWidgetDataModel.getCardTotalCount();

        // A fresh adapter and layout manager are created on every call, replacing whatever list
        // the card showed before.
        HorizontalBarViewAdapter adapter = new HorizontalBarViewAdapter(mContext, cardWidgetDataModel.getHorizontalBarDataModelList());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mHorizontalRecyclerListView.setLayoutManager(mLayoutManager);
        mHorizontalRecyclerListView.setAdapter(adapter);
        mHorizontalRecyclerListView.setItemAnimator(new DefaultItemAnimator());

        setCardTextValues();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the data layout is on screen, visible along with its ancestors, this card takes
        // every touch, so the rows inside receive none. Otherwise events pass through to the
        // children.
        if(mDataLayout.isShown()) {
        return true;
        } else return false;
    }

    /**
     * Both branches show the same message and differ only in the icon, either the server error
     * image or the no-data image. A false first flag hides the whole error layout and leaves its
     * text as it was.
     */
    public void setErrorView(boolean shouldShowError, boolean isServerError, String errorMsg) {
        if (shouldShowError) {
            mErrorLayout.setVisibility(VISIBLE);
            if (isServerError) {
                mDataIssue.setText(errorMsg);
                mServerError.setImageResource(R.drawable.dashboard_server_error);
            } else {
                mDataIssue.setText(errorMsg);
                mServerError.setImageResource(R.drawable.dashboard_no_data_error);
            }
        } else {
            mErrorLayout.setVisibility(GONE);
        }
    }

    public void setProgressView(boolean shouldShowProgress) {
        if (shouldShowProgress) {
            mLoadingLayout.setVisibility(VISIBLE);
        } else {
            mLoadingLayout.setVisibility(GONE);
        }
    }

    /**
     * True shows the data layout; false removes it from the layout with GONE.
     */
    public void setDataView(boolean shouldShowProgress) {
        if (shouldShowProgress) {
            mDataLayout.setVisibility(VISIBLE);
        } else {
            mDataLayout.setVisibility(GONE);
        }
    }

    /**
     * Only setCardWidgetDataModel calls this. The total goes through Utils.format, so 2300 shows
     * as "2.3K".
     */
    private void setCardTextValues() {
        mTitleText.setText(mCardTitle);
        mCountText.setText(Utils.format(mCardTotalCount));
        mDescriptionText.setText(mCardDescription);
    }

    /**
     * Changes only the displayed title; mCardTitle and getCardTitle keep the model's value.
     */
    public void setCardTitleText(String titleText) {
        this.mTitleText.setText(titleText);
    }
}
