/*
 * Carries a set of application keys and endpoint strings as public fields. Gson fills them from
 * JSON by their @SerializedName keys, and MobileAppKeysModel$$Parcelable reads and writes them
 * directly. The getters only return the raw fields.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class MobileAppKeysModel {

    @SerializedName("IsomClientId") public String mIsomClientId;
    @SerializedName("IsomClientSecret") public String mIsomClientSecret;

    @SerializedName("AppCenterQa") public String mAppCenterQa;
    @SerializedName("AppCenterProd") public String mAppCenterProd;

    @SerializedName("LocalyticsQa") public String mLocalyticsQa;
    @SerializedName("LocalyticsProd") public String mLocalyticsProd;

    @SerializedName("LaunchdarklyQa") public String mLaunchdarklyQa;
    @SerializedName("LaunchdarklyProd") public String mLaunchdarklyProd;

    @SerializedName("AdClientIdQa") public String mAdClientIdQa;
    @SerializedName("AdClientIdProd") public String mAdClientIdProd;

    /**
     * The JSON keys carry an _EU suffix that the field names drop, and AdClientIdQa_EU maps to
     * mAdClientIdQAEU with a capital QA. Renaming either side breaks the match.
     */
    @SerializedName("AdClientIdProd_EU") public String mAdClientIdProdEU;
    @SerializedName("AdClientIdQa_EU") public String mAdClientIdQAEU;

    @SerializedName("BaseUrlNaQa") public String mBaseUrlNaQa;
    @SerializedName("BaseUrlNaProd") public String mBaseUrlNaProd;

    @SerializedName("BaseUrlEuQa") public String mBaseUrlEuQa;
    @SerializedName("BaseUrlEuProd") public String mBaseUrlEuProd;

    @SerializedName("AppSignatureQa") public String mAppSignatureQa;
    @SerializedName("AppSignatureProd") public String mAppSignatureProd;

    /**
     * Unlike the models that use Utils.emptyIfNull, each getter here returns null when the JSON
     * lacked that key.
     */
    public String getIsomClientId() {
        return mIsomClientId;
    }

    public String getIsomClientSecret() {
        return mIsomClientSecret;
    }

    public String getAppCenterQa() {
        return mAppCenterQa;
    }

    public String getAppCenterProd() {
        return mAppCenterProd;
    }

    public String getLocalyticsQa() {
        return mLocalyticsQa;
    }

    public String getLocalyticsProd() {
        return mLocalyticsProd;
    }

    public String getLaunchdarklyQa() {
        return mLaunchdarklyQa;
    }

    public String getLaunchdarklyProd() {
        return mLaunchdarklyProd;
    }

    public String getAdClientIdQa() {
        return mAdClientIdQa;
    }

    public String getAdClientIdProd() {
        return mAdClientIdProd;
    }

    public String getAdClientIdProdEU() {
        return mAdClientIdProdEU;
    }

    public String getAdClientIdQAEU() {
        return mAdClientIdQAEU;
    }

    public String getBaseUrlNaQa() {
        return mBaseUrlNaQa;
    }

    public String getBaseUrlNaProd() {
        return mBaseUrlNaProd;
    }

    public String getBaseUrlEuQa() {
        return mBaseUrlEuQa;
    }

    public String getBaseUrlEuProd() {
        return mBaseUrlEuProd;
    }

    public String getAppSignatureQa() {
        return mAppSignatureQa;
    }

    public String getAppSignatureProd() {
        return mAppSignatureProd;
    }
}
