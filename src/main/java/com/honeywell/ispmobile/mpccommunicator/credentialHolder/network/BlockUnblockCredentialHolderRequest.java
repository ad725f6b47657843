/*
 * Sends a PUT that sets one credential holder's validity flag to block or unblock that holder. The
 * builder collects the holder id and the blocked flag, rejects an empty id, and wraps a new
 * request in a Completable. The request then supplies the path with the id filled in, a JSON body
 * built from CredentialHolderConfig, and a response check that turns any status other than
 * ResponseOk into an error.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import proxy.honeywell.security.isom.ResponseStatusCode;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderConfig;
import proxy.honeywell.security.isom.usermgmt.ValidityOptions;

class BlockUnblockCredentialHolderRequest extends RequestBase<Void> implements AuthenticatedRequest {
    /**
     * The %s takes the holder id unchanged; for id 42 the path ends in
     * CredentialHolders/42/config.
     */
    private static final String BLOCK_UNBLOCK_CREDENTIAL_HOLDER_REQUEST_PATH = "isom/ISOM/UserMgmt/CredentialHolders/%s/config";

    private String mCredentialHolderId;
    private boolean mIsBlocked;

    public BlockUnblockCredentialHolderRequest(NWRequest.Settings settings, MPCCommunicator communicator, String credentialHolderId, boolean isBlocked) {
        super(settings, communicator);
        mCredentialHolderId = credentialHolderId;
        mIsBlocked = isBlocked;
    }


    @Override
    protected String getPath() {
        return String.format(BLOCK_UNBLOCK_CREDENTIAL_HOLDER_REQUEST_PATH, mCredentialHolderId);
    }

    @Override
    public String getBody() {
        ValidityOptions validityOptions = new ValidityOptions();
        // The server flag means valid, the opposite of blocked: markBlocked sends valid false and
        // markUnblocked sends valid true.
        validityOptions.setvalid(!mIsBlocked);

        CredentialHolderConfig credentialHolderConfig = new CredentialHolderConfig();
        credentialHolderConfig.setvalidity(validityOptions);

        // Only the validity part of the config is filled in before Gson serializes it.
        return new Gson().toJson(credentialHolderConfig);
    }

    @Override
    public Void parseResponse(String response) throws NWError {
        GenericResponseModel genericResponseModel = parseJsonObject(response, GenericResponseModel.class);
        // A successful call yields no value. A non-OK status becomes a server error that carries
        // the parsed response model.
        if (genericResponseModel.mStatusCode != ResponseStatusCode.ResponseOk) {
            throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, genericResponseModel);
        }
        return null;
    }


    static class BlockUnblockCredentialHolderRequestBuilder extends RequestBuilderBase {
        private String mCredentialHolderId;
        /**
         * Defaults to false, so a builder on which neither markBlocked nor markUnblocked is called
         * sends an unblock.
         */
        private boolean mIsBlocked;

        public BlockUnblockCredentialHolderRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public BlockUnblockCredentialHolderRequestBuilder setCredentialHolderId(String credentialHolderId) {
            mCredentialHolderId = credentialHolderId;
            return this;
        }

        public BlockUnblockCredentialHolderRequestBuilder markBlocked() {
            mIsBlocked = true;
            return this;
        }

        public BlockUnblockCredentialHolderRequestBuilder markUnblocked() {
            mIsBlocked = false;
            return this;
        }

        public Completable send() {
            // TextUtils.isEmpty treats both null and "" as empty. In that case no request is
            // created, and the Completable fails with an invalid-argument error when subscribed.
            if (TextUtils.isEmpty(mCredentialHolderId)) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            BlockUnblockCredentialHolderRequest getCredentialHolderCountRequest = new BlockUnblockCredentialHolderRequest(settings, mCommunicator, mCredentialHolderId, mIsBlocked);
            return getCredentialHolderCountRequest.toCompletable();
        }
    }
}
