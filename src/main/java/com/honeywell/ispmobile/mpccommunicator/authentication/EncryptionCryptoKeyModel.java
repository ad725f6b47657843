/*
 * Gson model holding the credential string returned by the encryption crypto key request.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import com.google.gson.annotations.SerializedName;

public class EncryptionCryptoKeyModel {

    @SerializedName("credential")
    public String mCredentailKey;

    public String getmCredentailKey() {
        return mCredentailKey;
    }

}
