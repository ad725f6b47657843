/*
 * Gson model of the OAuth2 token endpoint response, also marked for Parceler so it can be put in a
 * Parcel by its wrapper.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AuthenticationTokenModel {

    @SerializedName("mfa_token")
    public String mMfaToken;

    @SerializedName("access_token")
    public String mAuthenticationToken;

    @SerializedName("refresh_token")
    public String mRefreshToken;

    @SerializedName("id_token")
    public String mAuthenticationJWTToken;

    @SerializedName("scope")
    public String mAuthenticationScope;

    /**
     * Lifetime in seconds; the service converts it to milliseconds.
     */
    @SerializedName("expires_in")
    public long mExpiry;

    /**
     * Has no JSON annotation, so Gson can fill it only from a key spelled like the field name.
     */
    public long mExpiryInGMTMS;

    @SerializedName("factor_type")
    public String mFactorType;

    public String getmAuthenticationToken() {
        return mAuthenticationToken;
    }

    public String getmRefreshToken() {
        return mRefreshToken;
    }

    public String getmAuthenticationJWTToken() {
        return mAuthenticationJWTToken;
    }

    public String getmAuthenticationScope() {
        return mAuthenticationScope;
    }

    public long getmExpiry() {
        return mExpiry;
    }

    public String getmFactorType() {
        return mFactorType;
    }

    public long getmExpiryInGMTMS() {
        return mExpiryInGMTMS;
    }

    public String getmMfaToken() {
        return mMfaToken;
    }
}
