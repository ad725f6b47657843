/*
 * Builds and parses the OAuth2 token request. The builder makes one of two POST requests to the
 * same path. With no refresh token it sends a password grant using Basic-style credentials and the
 * "mpcmobile" scope. With a refresh token it sends a refresh grant instead. Both carry the client
 * id and secret from the communicator's environment. All parameters travel as headers.
 * parseResponse turns the reply into an AuthenticationTokenModel and rejects replies that carry no
 * usable token.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

class AuthenticationRequest extends RequestBase<AuthenticationTokenModel> {

    private static final String LOGIN_REQUEST_PATH = "isom/ISOM/OAuth2/token";

    private AuthenticationRequest(NWRequest.Settings settings, MPCCommunicator mpcCommunicator) {
        super(settings, mpcCommunicator);
    }

    @Override
    public AuthenticationTokenModel parseResponse(String responseString) throws NWError {
        AuthenticationTokenModel tokenModel = parseJsonObject(responseString, AuthenticationTokenModel.class);
        // Accepted if either the MFA token or the access token is present. For example, a reply
        // with only mfa_token passes, and this lets a second login step follow. A reply with
        // neither becomes a parse error carrying the raw response.
        if (TextUtils.isEmpty(tokenModel.getmMfaToken()) && TextUtils.isEmpty(tokenModel.getmAuthenticationToken())) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, responseString);
        }
        return tokenModel;
    }

    @Override
    protected String getPath() {
        return LOGIN_REQUEST_PATH;
    }


    /**
     * Collects credentials or a refresh token. A non-empty refresh token selects the refresh grant
     * in send, and the username and password are then ignored.
     */
    static class AuthenticationRequestBuilder extends RequestBase.RequestBuilderBase {

        private final String CUSTOM_HEADER_GRANT_TYPE_KEY = "grant_type";
        private final String CUSTOM_HEADER_GRANT_TYPE_VALUE_PASSWORD = "password";
        private final String CUSTOM_HEADER_GRANT_TYPE_VALUE_REFRESH_TOKEN = "refresh_token";
        private final String CUSTOM_HEADER_CLIENT_ID_KEY = "client_id";
        private final String CUSTOM_HEADER_CLIENT_SECRET_KEY = "client_secret";
        private final String CUSTOM_HEADER_SCOPE_KEY = "scope";
        private final String CUSTOM_HEADER_SCOPE_VALUE = "mpcmobile";
        private final String CUSTOM_HEADER_REFRESH_TOKEN_KEY = "refresh_token";
        private final String ACCEPT_LANGUAGE_HEADER = "Accept-Language";
        private String mUsername;
        private String mPassword;
        private String mRefreshToken;
        private String mLanguageCode;

        public AuthenticationRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public AuthenticationRequestBuilder setUsername(String username) {
            mUsername = username;
            return this;
        }

        public AuthenticationRequestBuilder setPassword(String password) {
            mPassword = password;
            return this;
        }

        public AuthenticationRequestBuilder setRefreshToken(String refreshToken) {
            mRefreshToken = refreshToken;
            return this;
        }

        public AuthenticationRequestBuilder setLanguageCode(String languageCode) {
            mLanguageCode = languageCode;
            return this;
        }

        public Single<AuthenticationTokenModel> send() {

            // Invalid input fails the Single with an invalid-argument error and sends nothing.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);

            // Password grant: the username and password go into the Authorization header through
            // Utils.getEncodedCredentials, and no refresh token is sent.
            if (TextUtils.isEmpty(mRefreshToken)) {

                settings.setHeader(CUSTOM_HEADER_GRANT_TYPE_KEY, CUSTOM_HEADER_GRANT_TYPE_VALUE_PASSWORD);
                settings.setHeader("Authorization", Utils.getEncodedCredentials(mUsername, mPassword));
                settings.setHeader(CUSTOM_HEADER_SCOPE_KEY, CUSTOM_HEADER_SCOPE_VALUE);

            } else {

                //remove Authorization key since we will be sending refresh token
                settings.setHeader(CUSTOM_HEADER_GRANT_TYPE_KEY, CUSTOM_HEADER_GRANT_TYPE_VALUE_REFRESH_TOKEN);
                settings.setHeader(CUSTOM_HEADER_REFRESH_TOKEN_KEY, mRefreshToken);

            }

            // Sent on both grant types, read from the communicator's environment at send time.
            settings.setHeader(CUSTOM_HEADER_CLIENT_ID_KEY, mCommunicator.getEnvironment().getClientId());
            settings.setHeader(CUSTOM_HEADER_CLIENT_SECRET_KEY, mCommunicator.getEnvironment().getClientSecret());
            // The refresh path in AuthenticationNWService never sets a language code, so there
            // this passes null.
            settings.setHeader(ACCEPT_LANGUAGE_HEADER, mLanguageCode);

            return new AuthenticationRequest(settings, mCommunicator).toSingle();
        }

        /**
         * Invalid only when there is no refresh token and either the username or the password is
         * empty. For example, refresh token "", username "a" and password "" is invalid, while any
         * non-empty refresh token makes the request valid.
         */
        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mRefreshToken) && (TextUtils.isEmpty(mUsername)
                    || TextUtils.isEmpty(mPassword));
        }
    }
}
