/*
 * Shared query filter keys and values for this package; UpdateEULAStateRequest pairs
 * ISOM_STANDARD_PRODUCT_NAME_KEY with ISOM_STANDARD_PRODUCT_NAME_VALUE in its row filter.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

public class UserUtils
{
    public static final String ISOM_STANDARD_PRODUCT_NAME_KEY = "ProductName";
    public static final String CREDENTIAL_HOLDER_PHOTO_FILE_KEY = "CredentialHolderRefersPhotoFile";
    public static final String ACCOUNT_OWN_ACCOUNT_KEY = "AccountOwnsAccount";
    public static final String ISOM_STANDARD_PRODUCT_NAME_VALUE = "maxprocloud";
    public static final String ACCOUNT_ASSOCIATED_WITH_SITE_KEY = "AccountAssociatedWithSite";
}
