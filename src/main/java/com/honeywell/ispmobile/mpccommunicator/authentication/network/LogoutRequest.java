/*
 * Revokes an OAuth2 session by POSTing to the revoke endpoint. The client credentials, a fixed
 * scope and the tokens travel as request headers rather than in a body. The builder collects the
 * access and refresh tokens and refuses to send when the access token is empty. It exposes the
 * result as a Completable because the response body is discarded.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

class LogoutRequest extends RequestBase<Void> {

    /**
     * Path of the OAuth2 revoke endpoint, returned by getPath.
     */
    private static final String LOGIN_REQUEST_PATH = "isom/ISOM/OAuth2/revoke";

    private LogoutRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    protected String getPath() {
        return LOGIN_REQUEST_PATH;
    }

    /**
     * Returns null because nothing in the body is needed; the Completable from toCompletable
     * carries only completion or error.
     */
    @Override
    public Void parseResponse(String input) {
        return null;
    }

    public static class LogoutRequestBuilder extends RequestBuilderBase {

        /**
         * Header names for the revoke call; the client id and secret values are read from the
         * communicator's environment at send time.
         */
        private final String CUSTOM_HEADER_CLIENT_ID_KEY = "client_id";
        private final String CUSTOM_HEADER_CLIENT_SECRET_KEY = "client_secret";
        private final String CUSTOM_HEADER_SCOPE_KEY = "scope";
        private final String CUSTOM_HEADER_TOKEN_KEY = "token";
        private final String CUSTOM_HEADER_REFRESH_TOKEN_KEY = "refresh_token";
        /**
         * Fixed scope value sent with every revoke.
         */
        private final String CUSTOM_HEADER_SCOPE_VALUE = "mpcmobile";
        private String mAccessToken;
        private String mRefreshToken;

        public LogoutRequestBuilder(MPCCommunicator communicator) {
           super(communicator);
        }

        public LogoutRequestBuilder setAccessToken(String token) {
            mAccessToken = token;
            return this;
        }

        public LogoutRequestBuilder setRefreshToken(String token) {
            mRefreshToken = token;
            return this;
        }

        public Completable send() {
            // Fails without touching the network when the access token is null or empty; the
            // refresh token is not checked.
            if (isInvalidRequest()) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            // The environment is read on each send, so a changed environment applies to the next
            // logout.
            settings.setHeader(CUSTOM_HEADER_CLIENT_ID_KEY, mCommunicator.getEnvironment().getClientId());
            settings.setHeader(CUSTOM_HEADER_CLIENT_SECRET_KEY, mCommunicator.getEnvironment().getClientSecret());
            settings.setHeader(CUSTOM_HEADER_SCOPE_KEY, CUSTOM_HEADER_SCOPE_VALUE);
            settings.setHeader(CUSTOM_HEADER_TOKEN_KEY, mAccessToken);
            settings.setHeader(CUSTOM_HEADER_REFRESH_TOKEN_KEY, mRefreshToken);
            return new LogoutRequest(settings, mCommunicator).toCompletable();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mAccessToken);
        }
    }
}
