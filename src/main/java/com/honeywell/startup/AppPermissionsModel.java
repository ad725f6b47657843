package com.honeywell.startup;

/**
 * One row of the app permissions list: a title, its description, and whether the row is expanded.
 */
public class AppPermissionsModel {

    private String mTitle;
    private String mDesc;
    private boolean mIsVisible;

    public AppPermissionsModel(String title, String desc, boolean isVisible) {
        mTitle = title;
        mDesc = desc;
        mIsVisible = isVisible;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setIsVisible(boolean isVisible) {
        mIsVisible = isVisible;
    }
}
