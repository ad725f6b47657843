/*
 * Asks the server to reset a user's password by sending a PUT to the MPCUserProfile passwordReset
 * path, with a JSON body that holds the username under emailId. The builder requires a non-empty
 * username and sets Accept-Language from the language code. It then passes the username to the
 * request, whose getBody serializes it with Gson. The response carries no data, so only completion
 * or error reaches the Completable.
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

public class ResetPasswordRequest extends RequestBase<Void> {

    private static final String ACCEPT_LANGUAGE_HEADER = "Accept-Language";
    /**
     * Unlike the other paths in this package, this one has no leading "isom/" segment.
     */
    private static final String RESET_PASSWORD_REQUEST_PATH = "ISOM/Custom/MPCUserProfile/passwordReset";
    /**
     * Username captured at construction and copied into the body's emailId.
     */
    private String mUsername;

    public ResetPasswordRequest(NWRequest.Settings settings, MPCCommunicator communicator, String username) {
        super(settings, communicator);
        mUsername = username;
    }

    @Override
    public String getBody() {
        // Builds a fresh body on each call; for example, username "u1" serializes to
        // {"emailId":"u1"}.
        ResetPasswordRequestBody resetPasswordRequestBody = new ResetPasswordRequestBody();
        resetPasswordRequestBody.mEmailId = mUsername;
        Gson gson = new Gson();
        return gson.toJson(resetPasswordRequestBody);
    }

    @Override
    protected String getPath() {
        return RESET_PASSWORD_REQUEST_PATH;
    }

    @Override
    public Void parseResponse(String input) {
        return null;
    }

    @Parcel
    public static class ResetPasswordRequestBody {
        /**
         * Gson writes the field under this JSON key instead of the Java field name.
         */
        @SerializedName("emailId")
        protected String mEmailId;

        /**
         * No-argument constructor, which the Parcel wrapper's read uses to create the instance
         * before filling the field.
         */
        public ResetPasswordRequestBody() {

        }
    }

    static class ResetPasswordRequestBuilder extends RequestBuilderBase {

        private String mUsername;
        private String mLanguageCode;

        public ResetPasswordRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public ResetPasswordRequestBuilder setUsername(String username) {
            mUsername = username;
            return this;
        }

        public ResetPasswordRequestBuilder setLanguageCode(String languageCode) {
            mLanguageCode = languageCode;
            return this;
        }

        public Completable send() {
            // A null or empty username fails before any request is built; the language code is not
            // checked.
            if (isInvalidRequest()) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            settings.setHeader(ACCEPT_LANGUAGE_HEADER, mLanguageCode);

            return new ResetPasswordRequest(settings, mCommunicator, mUsername).toCompletable();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mUsername);
        }
    }
}
