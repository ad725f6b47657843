package com.honeywell.base.navigationmenu;

/**
 * A drawer row: its title, its icon and the section index that HomeActivity.getFragment opens.
 */
public class DrawerItem {

    private final String mItemName;
    private final int mImgResID;
    private final int mIndex;

    public DrawerItem(String itemName, int imgResID, int index) {
        mItemName = itemName;
        mImgResID = imgResID;
        mIndex = index;
    }

    public String getItemName() {
        return mItemName;
    }

    public int getImgResID() {
        return mImgResID;
    }

    public int getIndex() {
        return mIndex;
    }
}
