/*
 * Ends an OAuth2 session by issuing a GET to oauth2/sessions/logout on a host the caller supplies,
 * with the ID token as the id_token_hint query parameter. The builder needs setLogoutUrl and
 * setIdToken before send. It copies the URL onto the request after construction, and getBaseUri
 * reads that field. The response body is only logged, and the Completable reports completion or
 * error.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.net.Uri;
import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

class LogoutRequestAD extends RequestBase<Void> {

    private static final String LOGOUT_REQUEST_PATH = "oauth2/sessions/logout";
    /**
     * Set by the builder right after construction and null until then.
     */
    private String mBaseUrl;
    private void setBaseUrl(String url) {
        mBaseUrl = url;
    }

    private LogoutRequestAD(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public Uri getBaseUri() {
        // Plain string concatenation, so the base URL must end with a slash: a base "x/" yields
        // "x/oauth2/sessions/logout", while "x" yields "xoauth2/sessions/logout".
        return Uri.parse(mBaseUrl + LOGOUT_REQUEST_PATH);
    }

    @Override
    public Void parseResponse(String input) {
        // Logs the raw response under the LogoutRequest class name as tag; no value is parsed from
        // it.
        Logger.get().d(LogoutRequest.class.getCanonicalName(), input);
        return null;
    }


    @Override
    protected String getPath() {
        return LOGOUT_REQUEST_PATH;
    }


    public static class LogoutRequestBuilder extends RequestBuilderBase {

        private final String ID_TOKEN_HINT_KEY = "id_token_hint";
        private final String POST_LOGOUT_REDIRECT_URI_KEY = "post_logout_redirect_uri";
        private final String STATE_KEY = "state";
        private String mBaseUrl;
        private String mIdToken;
        private String mPostLogoutRedirectUrl;
        private String mState;

        public LogoutRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public LogoutRequestBuilder setIdToken(String token) {
            mIdToken = token;
            return this;
        }

        public LogoutRequestBuilder setLogoutUrl(String url) {
            mBaseUrl = url;
            return this;
        }

        public LogoutRequestBuilder setPostLogoutRedirectUrl(String url) {
            this.mPostLogoutRedirectUrl = url;
            return this;
        }

        public LogoutRequestBuilder setState(String state) {
            this.mState = state;
            return this;
        }

        public Completable send() {
            // Only the ID token is validated here; an unset logout URL is not checked.
            if (isInvalidRequest()) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            // The ID token travels as the id_token_hint query parameter of the GET.
            settings.setQueryParam(ID_TOKEN_HINT_KEY, mIdToken);

            LogoutRequestAD logoutRequest = new LogoutRequestAD(settings, mCommunicator);
            // Must be set before the request is used, because getBaseUri builds the address from
            // this field.
            logoutRequest.setBaseUrl(mBaseUrl);
            return logoutRequest.toCompletable();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mIdToken);
        }
    }
}
