/*
 * Gson model of the token response from verifying a one-time PIN, cached by
 * cacheTwoFactorAuthenticationToken.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import com.google.gson.annotations.SerializedName;

public class AuthenticationTokenResponseModel {

    @SerializedName("refresh_token")
    public String mRefreshToken;

    @SerializedName("access_token")
    public String mAuthenticationToken;

    @SerializedName("expires_in")
    public long mExpiry;

    /**
     * Gson matches keys case-sensitively, so this reads only the capitalised "Factor_type" key.
     */
    @SerializedName("Factor_type")
    public String mFactorType;

    public String getmAuthenticationToken() {
        return mAuthenticationToken;
    }

    public String getmRefreshToken() {
        return mRefreshToken;
    }

    public long getmExpiry() {
        return mExpiry;
    }

    public String getmFactorType() {
        return mFactorType;
    }

}
