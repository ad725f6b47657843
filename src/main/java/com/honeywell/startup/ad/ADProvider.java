/*
 * Supplies the OAuth client id and the endpoint URLs used for corporate sign-in. Each value is
 * chosen by comparing MPCConfig.MPC_SERVER_IP_ADDRESS with the Americas and Europe addresses. When
 * neither address matches, the current region saved in MPCPreferences picks the QA values instead.
 * Values come from the MobileAppKeysModel in preferences and are decrypted with two MPCConfig
 * values, and built-in base URLs are used when an entry is missing. The auth, token and user-info
 * getters append fixed relative paths to getBaseUrl(), and every non-null base URL it returns ends
 * in "/".
 */
package com.honeywell.startup.ad;

import android.content.Context;

import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.EncryptionUtil;

public final class ADProvider {

    /**
     * Fallback base URLs used when the matching encrypted entry is absent: the first for the
     * Americas and Europe servers, the second for both QA regions.
     */
    public static final String AD_NA_BASE_URL = "https://sso.example";
    public static final String AD_NA_BASE_URL_QA = "https://identity-qa.example";
    /**
     * Request code under which LoginPresenter starts the authorization activity; the Activity's
     * result handler must check for this same value.
     */
    public static final int AD_AUTHORIZATION_RESPONSE = 100;


    /**
     * Relative paths joined directly to getBaseUrl(), which supplies the separating "/".
     */
    private String mAuthEndPoint = "oauth2/auth";
    private String mTokenEndpoint = "oauth2/token";
    private String mRedirectURI = "com.honeywell.maxprocloud:/oauth2callback";
    /**
     * Passed as-is to AuthorizationRequest.Builder.setScopes when the corporate login request is
     * built.
     */
    private String[] mScopes = {"openid", "offline", "customersub"};
    private String mUserInfoUrl = "userinfo";
    private String mLogoutRedirectURI = "com.honeywell.maxprocloud:/logout";

    /**
     * Single shared instance and the context it reads preferences through; both are static, and
     * the context is replaced on every getADProvider call, even when the instance already exists.
     */
    private static ADProvider mADProvider;
    private static Context mContext;

    private ADProvider()
    {
    }

    public static ADProvider getADProvider(Context context)
    {
        mContext = context;
        if (mADProvider == null) {
            mADProvider = new ADProvider();
        }
        return mADProvider;
    }

    /**
     * Picks the encrypted client id by server address, then by region, and decrypts it. The
     * context parameter is not read; keys come through the stored mContext. Example: on the Europe
     * server with an empty EU prod id, the general prod id is decrypted instead.
     */
    public String getClientId(Context context)
    {
        MobileAppKeysModel mMobileKeys = MPCPreferences.getInstance(mContext).getKeys();

        if (MPCConfig.MPC_SERVER_IP_ADDRESS.equalsIgnoreCase(MPCConfig.AMERICAS_IP_ADDRESS)) {
            return getDecryptedString(mMobileKeys, mMobileKeys.getAdClientIdProd());
        } else if(MPCConfig.MPC_SERVER_IP_ADDRESS.equalsIgnoreCase(MPCConfig.EUROPE_IP_ADDRESS)) {
            if(mMobileKeys.getAdClientIdProdEU() != null && !Utils.isStringEmpty(mMobileKeys.getAdClientIdProdEU())) {
                return getDecryptedString(mMobileKeys, mMobileKeys.getAdClientIdProdEU());
            } else {
                return getDecryptedString(mMobileKeys, mMobileKeys.getAdClientIdProd());
            }
        } else {
            // Any other server address is treated as QA, keyed by the saved region name compared
            // ignoring case.
            String region = MPCPreferences.getInstance().getCurrentRegion();

            if(region.equalsIgnoreCase("Europe")) {
                if(mMobileKeys.getAdClientIdQAEU() != null && !Utils.isStringEmpty(mMobileKeys.getAdClientIdQAEU())) {
                    return getDecryptedString(mMobileKeys, mMobileKeys.getAdClientIdQAEU());
                } else {
                    return getDecryptedString(mMobileKeys, mMobileKeys.getAdClientIdQa());
                }
            } else if(region.equalsIgnoreCase("Americas")) {
                return getDecryptedString(mMobileKeys, mMobileKeys.getAdClientIdQa());
            }
        }

        // Reached only for a QA region other than Europe or Americas.
        return "";
    }

    /**
     * Returns an empty string for a null model or a null or empty value, so callers can test
     * isEmpty() rather than null; otherwise it decrypts with MPCConfig's two config values.
     */
    private String getDecryptedString(MobileAppKeysModel mMobileKeys, String value) {

        if (mMobileKeys == null || value == null || value.isEmpty())
        {
            return "";
        }

        MPCConfig mpcConfig = MPCConfig.getInstance();

        return EncryptionUtil.getInstance().decryptSHA256(value,
                mpcConfig.getConfig1(),
                mpcConfig.getConfig2());
    }

    public String getAuthEndPoint() {
        return getBaseUrl() + mAuthEndPoint;
    }

    public String getTokenEndpoint() {
        return getBaseUrl() + mTokenEndpoint;
    }

    public String getRedirectURI() {
        return mRedirectURI;
    }

    public String[] getScopes() {
        return mScopes;
    }

    public String getUserInfoUrl() {
        return getBaseUrl() + mUserInfoUrl;
    }

    // Returns null when no region matches.
    public String getBaseUrl()
    {
        // Stays null only when the QA region is neither Europe nor Americas.
        String mBaseUrl = null;

        MobileAppKeysModel mMobileKeys = MPCPreferences.getInstance(mContext).getKeys();

        if (MPCConfig.MPC_SERVER_IP_ADDRESS.equalsIgnoreCase(MPCConfig.AMERICAS_IP_ADDRESS)) {

            if (mMobileKeys.getBaseUrlNaProd() != null &&!Utils.isStringEmpty(mMobileKeys.getBaseUrlNaProd())) {
                mBaseUrl = getDecryptedString(mMobileKeys, mMobileKeys.getBaseUrlNaProd());

                // Each branch adds the trailing "/" so the relative endpoint paths can be appended
                // directly.
                mBaseUrl = mBaseUrl+"/";
            }
            else
            {
                mBaseUrl = ADProvider.AD_NA_BASE_URL + "/";
            }
        }
        else if(MPCConfig.MPC_SERVER_IP_ADDRESS.equalsIgnoreCase(MPCConfig.EUROPE_IP_ADDRESS)) {
            if (mMobileKeys.getBaseUrlEuProd() != null &&!Utils.isStringEmpty(mMobileKeys.getBaseUrlEuProd())) {
                mBaseUrl = getDecryptedString(mMobileKeys, mMobileKeys.getBaseUrlEuProd());

                mBaseUrl = mBaseUrl+"/";
            } else if (mMobileKeys.getBaseUrlNaProd() != null &&!Utils.isStringEmpty(mMobileKeys.getBaseUrlNaProd())) {
                mBaseUrl = getDecryptedString(mMobileKeys, mMobileKeys.getBaseUrlNaProd());

                mBaseUrl = mBaseUrl+"/";
            } else {
                mBaseUrl = ADProvider.AD_NA_BASE_URL + "/";
            }
        }
        else {
            String region = MPCPreferences.getInstance().getCurrentRegion();
            if (region.equalsIgnoreCase("Europe")) {
                if (mMobileKeys.getBaseUrlEuQa() != null &&!Utils.isStringEmpty(mMobileKeys.getBaseUrlEuQa())) {
                    mBaseUrl = getDecryptedString(mMobileKeys, mMobileKeys.getBaseUrlEuQa());

                    mBaseUrl = mBaseUrl+"/";
                }
                else
                {
                    // Both QA regions share this same fallback when their entry is missing.
                    mBaseUrl = ADProvider.AD_NA_BASE_URL_QA + "/";
                }
            } else if (region.equalsIgnoreCase("Americas")) {
                if (mMobileKeys.getBaseUrlNaQa() != null &&!Utils.isStringEmpty(mMobileKeys.getBaseUrlNaQa())) {
                  mBaseUrl = getDecryptedString(mMobileKeys, mMobileKeys.getBaseUrlNaQa());

                    mBaseUrl = mBaseUrl + "/";
                }
                else
                {
                    mBaseUrl = ADProvider.AD_NA_BASE_URL_QA + "/";
                }
            }
        }

        return mBaseUrl;
    }

    public String getLogoutRedirectURI() {
        return mLogoutRedirectURI;
    }
}
