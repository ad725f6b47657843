/*
 * Wraps one credential holder as a row of a people list, or stands for a section header row; the
 * ITEM or SECTION item type tells the two apart. Reads of name, id, role, image and block state go
 * straight to the wrapped holder, and block changes are written into it. The role helpers classify
 * a user either by role subtype or by display name. A separate flag tracks whether a block or
 * unblock request is running for this row.
 */
package com.honeywell.people;

import android.graphics.Bitmap;

import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderModel;

public class PeopleEventModel {
    public static final int ITEM = 0;
    public static final int SECTION = 1;
    /**
     * These lowercase constants are compared against lowercased role subtypes, or against display
     * names with case ignored.
     */
    private String DEFAULT_USER_STRING = "paneldefaultuser";
    private String APPLICATION_USER = "applicationuser";
    private String MASTER_USER = "master";
    private String INSTALLER_USER = "installer";
    private CredentialHolderModel mCredentialHolder;
    private int mItemType;
    private String mHeader;
    private boolean mIsBlockUnblockInProgress;

    public PeopleEventModel(CredentialHolderModel model) {
        mCredentialHolder = model;
        mItemType = ITEM;
    }

    /**
     * A header row gets an empty credential holder, so the delegating getters still have an object
     * to call.
     */
    public PeopleEventModel(String header) {
        mCredentialHolder = new CredentialHolderModel();
        mHeader = header;
        mItemType = SECTION;
    }

    public int getItemType() {
        return mItemType;
    }

    public CredentialHolderModel getCredentialHolder() {
        return mCredentialHolder;
    }

    public String getName() {
        return mCredentialHolder.getDisplayName();
    }

    public String getId() {
        return mCredentialHolder.getId();
    }

    public String getUserRole() {
        return mCredentialHolder.getRole();
    }

    public Bitmap getUserImage() {
        return mCredentialHolder.getProfileImage();
    }

    public String getHeader() {
        return mHeader;
    }
    /**
     * @return true if the user is panel default user
     */
    public boolean isPanelDefaultUser()
    {
        // The subtype is lowercased with the default locale and must then match exactly, so the
        // subtype "PanelDefaultUser" matches.
        return mCredentialHolder.getRoleSubtype().toLowerCase().equals(DEFAULT_USER_STRING);
    }

    /**
     * @return true if the user is application user
     */
    public boolean isApplicationUser()
    {
        return mCredentialHolder.getRoleSubtype().toLowerCase().equals(APPLICATION_USER);
    }

    /**
     *
     * @return true if it is MASTER
     */

    public boolean isMaster()
    {
        // Unlike the subtype checks, master and installer are decided by display name with case
        // ignored, so "Master" matches.
        return getName().equalsIgnoreCase(MASTER_USER);
    }

    public boolean isInstaller()
    {
        return getName().equalsIgnoreCase(INSTALLER_USER);
    }

    public boolean isBlocked()
    {
        return mCredentialHolder.isBlocked();
    }

    public void setBlockStatus(boolean isBlocked)
    {
        mCredentialHolder.setBlockStatus(isBlocked);
    }

    public boolean isBlockUnblockInProgress()
    {
        return mIsBlockUnblockInProgress;
    }

    /**
     * The flag is stored only on this model and is not written into the credential holder.
     */
    public void setIsBlockUnblockInProgress(boolean isProgress)
    {
        mIsBlockUnblockInProgress = isProgress;
    }
}
