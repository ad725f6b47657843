/*
 * Describes one dashboard card: its title, total count, description, the bar models listed inside
 * it, a card type, an error type with a message, and a show-progress flag. The constructor sets
 * everything except the flag, and the setters let a caller update the card in place. The two
 * IntDef annotations group the allowed int constants for card types and for error states.
 */
package com.honeywell.ispmobile.dashboard.cardwidgetview;

import androidx.annotation.IntDef;

import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class DashboardCardWidgetDataModel {

    /**
     * SOURCE retention means the annotation only guides lint checks at build time and is not
     * present at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DashboardCardWidgetDataModel.DASHBOARD_CARD_HEALTH,
             DashboardCardWidgetDataModel.DASHBOARD_CARD_ALARM})
    public @interface DASHBOARD_CARD_TYPE {}

    /**
     * Card type codes start at 1000, apart from the error codes at 100 to 102.
     */
    public static final int DASHBOARD_CARD_HEALTH = 1000;
    public static final int DASHBOARD_CARD_ALARM= 1001;

    private String mCardTitle;
    private int mCardTotalCount;
    private String mCardDescription;
    private List<DashboardHorizontalBarDataModel> mHorizontalBarDataModelList;
    private int mCardType;
    /**
     * The constructor does not set this, so it stays false until setShowProgressView(true) is
     * called.
     */
    private boolean mShowProgressView;
    private String mError;

    public String getError() {
        return mError;
    }

    public void setError(String mError) {
        this.mError = mError;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DashboardCardWidgetDataModel.DASHBOARD_RESPONSE_ERROR,
             DashboardCardWidgetDataModel.DASHBOARD_NO_DATA_ERROR,
             DashboardCardWidgetDataModel.DASHBOARD_NO_ERROR,
             DashboardCardWidgetDataModel.DASHBOARD_PROGRESS_VIEW})
    public @interface DASHBOARD_ERROR_TYPE {}

    public static final int DASHBOARD_RESPONSE_ERROR = 100;
    public static final int DASHBOARD_NO_DATA_ERROR = 101;
    public static final int DASHBOARD_NO_ERROR = 102;
    /**
     * This member of DASHBOARD_ERROR_TYPE takes 1002, following the card type codes rather than
     * the 100 to 102 range. No two constants in the class share a value.
     */
    public static final int DASHBOARD_PROGRESS_VIEW = 1002;

    private int mErrorType;

    public int getErrorType() {
        return mErrorType;
    }

    public void setErrorType(int mErrorType) {
        this.mErrorType = mErrorType;
    }

    public boolean isShowProgressView() {
        return mShowProgressView;
    }

    public void setShowProgressView(boolean mShowProgressView) {
        this.mShowProgressView = mShowProgressView;
    }

    public int getCardType() {
        return mCardType;
    }

    public void setCardType(int type) {
        mCardType = type;
    }

    /**
     * The list is kept as given, so changes the caller makes to it later show through
     * getHorizontalBarDataModelList. The card type and error type are plain ints and are stored
     * without checks.
     */
    public DashboardCardWidgetDataModel(String cardTitle, int totalCount, String description,
                                        List<DashboardHorizontalBarDataModel> dataModelList,
                                        int cardType,
                                        int errortype,
                                         String error) {
        this.mCardTitle = cardTitle;
        this.mCardTotalCount = totalCount;
        this.mCardDescription = description;
        this.mHorizontalBarDataModelList = dataModelList;
        this.mCardType = cardType;
        this.mErrorType = errortype;
        this.mError = error;
    }

    public String getCardTitle() {
        return mCardTitle;
    }

    public void setCardTitle(String cardTitle) {
        mCardTitle = cardTitle;
    }

    public int getCardTotalCount() {
        return mCardTotalCount;
    }

    public void setCardTotalCount(int cardTotalCount) {
        mCardTotalCount = cardTotalCount;
    }

    public String getCardDescription() {
        return mCardDescription;
    }

    public void setCardDescription(String cardDescription) {
        mCardDescription = cardDescription;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DashboardHorizontalBarDataModel> getHorizontalBarDataModelList() {
        return mHorizontalBarDataModelList;
    }

    public void setHorizontalBarDataModelList(List<DashboardHorizontalBarDataModel> dataModelList) {
        mHorizontalBarDataModelList = dataModelList;
    }
}
