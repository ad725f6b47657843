/*
 * Builds and sends the POST that verifies a two-factor factor, then caches the token the server
 * returns. TwoFactorVerifyRequestBuilder collects an access token, factor type and factor value,
 * checks only that the token is non-empty, sets the headers and hands a new request to toSingle.
 * The request serializes the factor pair as JSON in getBody. parseResponse accepts a reply only if
 * it carries a non-empty authentication token, which it passes to the authentication service's
 * cache before returning the model.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import org.parceler.Parcel;

/**
 * Request class for verifying a two-factor authentication factor.
 */
public class TwoFactorVerifyRequest extends RequestBase<AuthenticationTokenResponseModel> implements
        AuthenticatedRequest {

    private static final String VERIFY_REQUEST_PATH = "isom/ISOM/UserMgmt/AuthenticationSchemes/verifyFactor";
    private String mFactorTypeReq;
    private String mFactorValueReq;

    /**
     * Leaves both factor fields null, so getBody sends a payload with no factor data, since Gson
     * skips null fields by default.
     */
    private TwoFactorVerifyRequest(NWRequest.Settings settings,
                                   MPCCommunicator communicator) {
        super(settings, communicator);
    }

    private TwoFactorVerifyRequest(NWRequest.Settings settings,
                                   MPCCommunicator communicator,
                                   String factorTypeStr,
                                   String factorValueStr) {
        super(settings, communicator);
        this.mFactorTypeReq = factorTypeStr;
        this.mFactorValueReq = factorValueStr;
    }

    @Override
    public String getBody() {
        // Example: type "A" and value "1" give {"factorType":"A","factorValue":"1"}, with the keys
        // taken from the @SerializedName marks rather than the field names.
        VerifyOtpPayload payload = new VerifyOtpPayload();
        payload.setmFactorType(mFactorTypeReq);
        payload.setmFactorValue(mFactorValueReq);

        Gson gson = new Gson();
        String jsonPayload = gson.toJson(payload);

        return jsonPayload;
    }

    @Override
    public AuthenticationTokenResponseModel parseResponse(String payload) throws NWError {
        AuthenticationTokenResponseModel model = parseJsonObject(payload, AuthenticationTokenResponseModel.class);
        // A reply that parses but lacks the token is reported as a parse error carrying the raw
        // payload, and nothing is cached.
        if (TextUtils.isEmpty(model.getmAuthenticationToken())) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR,  null, payload);
        }

        // The token is cached only after the empty check passes, as a side effect of parsing.
        AuthenticationModule.getAuthenticationService().cacheTwoFactorAuthenticationToken(model);
        return model;
    }

    @Override
    protected String getPath() {
        return VERIFY_REQUEST_PATH;
    }

@Parcel public static class VerifyOtpPayload {
    @SerializedName("factorType") protected String mFactorType;
    @SerializedName("factorValue") protected String mFactorValue;

    public void setmFactorType(String factorType) {mFactorType = factorType;}

    public void setmFactorValue(String factorValue) {mFactorValue = factorValue;}
}

/**
 * The only way shown to create the request, as both constructors are private; set the token and
 * factor fields, then call send.
 */
static class TwoFactorVerifyRequestBuilder extends RequestBuilderBase {

    private final String CUSTOM_HEADER_CLIENT_ID_KEY = "client_id";
    private final String CUSTOM_HEADER_CLIENT_SECRET_KEY = "client_secret";
    private final String CUSTOM_HEADER_SCOPE_KEY = "scope";
    private final String CUSTOM_HEADER_SCOPE_VALUE = "mpcmobile";

    private String mAccessToken;
    private String mFactorType;
    private String mFactorValue;

    public TwoFactorVerifyRequestBuilder(MPCCommunicator communicator) {
        super(communicator);
    }

    public TwoFactorVerifyRequestBuilder setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
        return this;
    }

    public TwoFactorVerifyRequestBuilder setFactorType(String factorType) {
        this.mFactorType = factorType;
        return this;
    }

    public TwoFactorVerifyRequestBuilder setFactorValue(String factorValue) {
        this.mFactorValue = factorValue;
        return this;
    }

    public Single<AuthenticationTokenResponseModel> send() {
        // An empty or null access token fails at once with ISOM_ERROR_INVALID_ARGUMENT and no
        // network call; factor type and value are not checked here.
        if (isInvalidRequest(mAccessToken)) {
            return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
        }

        // The headers below carry the client ID and secret from the communicator's Environment,
        // the fixed scope and the caller's token.
        NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);

        // Add client_id in headers
        settings.setHeader(CUSTOM_HEADER_CLIENT_ID_KEY, mCommunicator.getEnvironment().getClientId());
        // Add client_secret in headers
        settings.setHeader(CUSTOM_HEADER_CLIENT_SECRET_KEY, mCommunicator.getEnvironment().getClientSecret());
        // Add scope in headers
        settings.setHeader(CUSTOM_HEADER_SCOPE_KEY, CUSTOM_HEADER_SCOPE_VALUE);
        // A token "abc" becomes the header value "Bearer abc".
        settings.setHeader("Authorization", String.format("Bearer %s", mAccessToken));
        return new TwoFactorVerifyRequest(settings, mCommunicator, mFactorType, mFactorValue).toSingle();
    }

    private boolean isInvalidRequest(String accessToken) {
        return TextUtils.isEmpty(accessToken);
    }

}
}
