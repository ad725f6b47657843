/*
 * Turns a CredentialEntity into the fields the app shows for one credential: its id, its card id,
 * a status string and validity times in milliseconds. The entity constructor rejects entries that
 * lack an id or a card with an NWError parse error, then sets the status and, when a validity
 * block exists, the two timestamps. The no-argument constructor is what the parcel wrapper uses,
 * setting the public fields directly.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.credentials.CredentialConfig;
import proxy.honeywell.security.isom.credentials.CredentialEntity;

/**
 * Model class for Credential Entity
 */

@Parcel
public class CredentialModel {

    public static final String CREDENTIAL_STATUS_ACTIVE = "Active";
    public static final String CREDENTIAL_STATUS_INACTIVE = "Inactive";
    public static final String CREDENTIAL_STATUS_TRACE = "Trace";
    public static final String CREDENTIAL_STATUS_LOST = "Lost";

    /**
     * Source-retained marker on the status strings; it has no members and does not reach compiled
     * code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CREDENTIAL_STATUS_TYPE {
    }


    public String mCredentialId;
    public String mCardId;
    /**
     * Both stay 0 when validity is missing, or when its date strings are empty or fail to parse.
     */
    public long mValidFrom, mExpiryInGMT;
    public String mStatus;

    public CredentialModel() {

    }

    public CredentialModel(CredentialEntity credentialEntity) throws NWError {

        if (credentialEntity == null
                || credentialEntity.getconfig() == null
                || credentialEntity.getconfig().getidentifiers() == null
                || TextUtils.isEmpty(credentialEntity.getconfig().getidentifiers().getid())
                | credentialEntity.getconfig().getauthFactor() == null
                || TextUtils.isEmpty(credentialEntity.getconfig().getauthFactor().getcard())) {
            // The entity itself is passed into the error along with the parse code.
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, credentialEntity);
        }

        CredentialConfig credentialConfig = credentialEntity.getconfig();
        mCredentialId = credentialConfig.getidentifiers().getid();

        mCardId = credentialConfig.getauthFactor().getcard();

        mStatus = getCredentialStatus(credentialConfig);

        if (credentialConfig.getvalidity() == null) {
            return;
        }

        String from = credentialConfig.getvalidity().getvalidFrom();
        String to = credentialConfig.getvalidity().getvalidTo();

        // Each date is parsed in its own try block, so a bad validFrom string does not stop
        // validTo from being read; validTo goes through a different Utils helper than validFrom,
        // and failures only print a stack trace.
        try {
            if (!TextUtils.isEmpty(from)) {
                mValidFrom = Utils.getTimestampInMilliseconds(from);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(to)) {
                mExpiryInGMT = Utils.getTimestampInMillisecondsIgnoringTime(to);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @CREDENTIAL_STATUS_TYPE
    private String getCredentialStatus(CredentialConfig credentialConfig) {

        // Checks run in priority order: trace true and enable true gives Trace; enable alone gives
        // Active; otherwise a disable reason of "lost" in any letter case gives Lost, and anything
        // else gives Inactive.
        if (credentialConfig.gettrace())
            return CREDENTIAL_STATUS_TRACE;

        if (credentialConfig.getenable())
            return CREDENTIAL_STATUS_ACTIVE;

        if ("Lost".equalsIgnoreCase(credentialConfig.getdetailedDisableReason()))
            return CREDENTIAL_STATUS_LOST;

        return CREDENTIAL_STATUS_INACTIVE;

    }

    public void setId(String id) {
        mCredentialId = id;
    }

    public String getId() {
        return Utils.emptyIfNull(mCredentialId);
    }

    public String getCardId() {
        return Utils.emptyIfNull(mCardId);
    }

    public long getExpiryInGMT() {
        return mExpiryInGMT;
    }

    public long getValidFrom() {
        return mValidFrom;
    }

    @CREDENTIAL_STATUS_TYPE
    public String getStatus() {
        return mStatus;
    }
}
