/*
 * Holds the latest and the forced-upgrade app version strings as Gson fills them from JSON. Both
 * getters return the raw value, which is null when the key was absent.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class UpgradeVersionModel {

    @SerializedName("LatestMobileAppVersion")
    public String mLatestMobileAppVersion;

    @SerializedName("ForceUpgradeRequiredVersion")
    public String mForceUpgradeRequiredVersion;

    public String getForceUpgradeRequiredVersion() {
        return mForceUpgradeRequiredVersion;
    }

    public String getLatestMobileAppVersion() {
        return mLatestMobileAppVersion;
    }
}
