/*
 * Asks the server to resend a two-factor code by POSTing the factor type as JSON to the
 * resendFactorKey path, with a bearer token and an Accept-Language header. The builder validates
 * only the access token. It then uses the three-argument constructor so that getBody can serialize
 * the factor type with Gson. parseResponse reads a ResponseStatus from the reply and turns any
 * status other than ResponseOk into a server error, so the Completable completes only on an
 * explicit OK.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.ResponseStatusCode;

public class TwoFactorResendRequest extends RequestBase<Void> {

    private static final String TWO_FACTOR_RESEND_REQUEST_PATH = "isom/ISOM/UserMgmt/AuthenticationSchemes/resendFactorKey";
    /**
     * Factor type copied into the JSON payload; it stays null when the two-argument constructor is
     * used.
     */
    private String mFactorTypeReq;

    private TwoFactorResendRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    private TwoFactorResendRequest(NWRequest.Settings settings, MPCCommunicator communicator, String factorType) {
        super(settings, communicator);
        mFactorTypeReq = factorType;
    }

    @Override
    public String getBody() {
        // For example, factor type "sms" gives {"factorType":"sms"}; a null factor type gives {}
        // because Gson omits null fields by default.
        ResendOtpPayload resendOtpPayload = new ResendOtpPayload();
        resendOtpPayload.setmFactorType(mFactorTypeReq);
        Gson gson = new Gson();
        return gson.toJson(resendOtpPayload);
    }

    @Override
    public Void parseResponse(String input) throws NWError {
        ResponseStatus responseStatus = parseJsonObject(input, ResponseStatus.class);

        // A reply that parses but carries any other status code still fails, and the raw input is
        // attached to the error.
        if (ResponseStatusCode.ResponseOk != responseStatus.getstatusCode()) {
            throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, input);
        }

        return null;
    }

    @Override
    protected String getPath() {
        return TWO_FACTOR_RESEND_REQUEST_PATH;
    }

    /**
     * Parceler target; its wrapper carries only mFactorType.
     */
    @Parcel
    public static class ResendOtpPayload {
        @SerializedName("factorType")
        protected String mFactorType;

        public void setmFactorType(String mFactorType) {
            this.mFactorType = mFactorType;
        }

        /**
         * No-argument constructor, which the wrapper's read uses before setting the field.
         */
        public ResendOtpPayload() {
        }
    }

    public static class TwoFactorResendRequestBuilder extends RequestBuilderBase {

        /**
         * Header name for the language code; the value is passed through unvalidated and may be
         * null.
         */
        private final String ACCEPT_LANGUAGE_HEADER = "Accept-Language";
        private String mAccessToken;
        private String mFactorType;
        private String mLanguageCode;

        public TwoFactorResendRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public TwoFactorResendRequestBuilder setAccessToken(String token) {
            mAccessToken = token;
            return this;
        }

        public TwoFactorResendRequestBuilder setFactorType(String factorType) {
            mFactorType = factorType;
            return this;
        }

        public TwoFactorResendRequestBuilder setLanguageCode(String languageCode) {
            mLanguageCode = languageCode;
            return this;
        }

        public Completable send() {
            // Only the access token is required; a missing factor type still sends, yielding a
            // body without factorType.
            if (isInvalidRequest()) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            // Builds the standard bearer form; for example, token "abc" becomes "Bearer abc".
            settings.setHeader("Authorization", String.format("Bearer %s", mAccessToken));
            settings.setHeader(ACCEPT_LANGUAGE_HEADER, mLanguageCode);
            return new TwoFactorResendRequest(settings, mCommunicator, mFactorType).toCompletable();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mAccessToken);
        }
    }
}
