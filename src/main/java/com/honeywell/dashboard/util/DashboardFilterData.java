/*
 * A mutable holder for dashboard filter values: site name, customer and dealer IDs, selected time,
 * site IDs and a from-health flag. Parceler can carry it through a Parcel, and its parcel code
 * reads and writes these private fields by name.
 */
package com.honeywell.dashboard.util;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DashboardFilterData {

    private String mCustomerID;
    private String mSiteName;
    private String mSelectedTime;
    private List<String> mSiteIDs;
    private boolean mIsFromHealth;
    private String mUserDealerID;

    /**
     * The no-argument constructor is needed, because the parcel reader creates the object with it
     * before filling in the fields.
     */
    public DashboardFilterData() {

    }

    public boolean isFromHealth() {
        return mIsFromHealth;
    }

    public void setIsFromHealth(boolean mIsFromHealth) {
        this.mIsFromHealth = mIsFromHealth;
    }

    public String getUserDealerID() {
        return mUserDealerID;
    }

    public void setUserDealerID(String mUserDealerID) {
        this.mUserDealerID = mUserDealerID;
    }

    public String getSelectedTime() {
        return mSelectedTime;
    }

    public void setSelectedTime(String mSelectedTime) {
        this.mSelectedTime = mSelectedTime;
    }

    /**
     * Returns the stored list itself, which may be null, so any change the caller makes shows up
     * in this object.
     */
    public List<String> getSiteID() {
        return mSiteIDs;
    }
    /**
     * Keeps the caller's list reference as it is.
     */
    public void setSiteID(List<String> mSiteID) {
        this.mSiteIDs = mSiteID;
    }

    public String getCustomerID() {
        return mCustomerID;
    }

    public void setCustomerID(String mCustomerID) {
        this.mCustomerID = mCustomerID;
    }

    public String getSiteName() {
        return mSiteName;
    }

    public void setSiteName(String mSiteName) {
        this.mSiteName = mSiteName;
    }

}
