/*
 * Enables or disables one credential assigned to a credential holder with a PUT. The builder
 * checks that both ids are present, then encodes them in a q query parameter as a row filter on
 * the credential-to-holder relation. The request picks the enable or disable path from the block
 * flag. A response is accepted only when its status code is ResponseOk, and the request produces
 * no value.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.ISOMFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import java.util.Arrays;

import proxy.honeywell.security.isom.ResponseStatusCode;

class BlockUnblockCredentialRequest extends RequestBase<Void> implements AuthenticatedRequest {
    /**
     * The path carries no ids; which credential is affected comes only from the q filter that the
     * builder adds.
     */
    private static final String UNBLOCK_CREDENTIAL_REQUEST_PATH = "isom/ISOM/UserMgmt/Credentials/enableState/enable";
    private static final String BLOCK_CREDENTIAL_REQUEST_PATH = "isom/ISOM/UserMgmt/Credentials/enableState/disable";
    private static final String CREDENTIAL_ASSIGNED_TO_CREDENTIAL_HOLDER = "CredentialAssignedToCredentialHolder";
    private static final String ID_KEY = "id";

    private boolean mShouldBlockCard;

    public BlockUnblockCredentialRequest(NWRequest.Settings settings, MPCCommunicator communicator, boolean shouldBlockCard) {
        super(settings, communicator);
        mShouldBlockCard = shouldBlockCard;
    }

    @Override
    protected String getPath() {
        // The flag is fixed at construction: true selects the disable path and false the enable
        // path.
        if (mShouldBlockCard) {
            return BLOCK_CREDENTIAL_REQUEST_PATH;
        } else {
            return UNBLOCK_CREDENTIAL_REQUEST_PATH;
        }
    }

    @Override
    public Void parseResponse(String response) throws NWError {
        GenericResponseModel credentialHoldersCountModel = parseJsonObject(response, GenericResponseModel.class);
        // Any status other than ResponseOk is raised as a server error carrying the parsed
        // response model. Success returns null because the result type is Void.
        if (credentialHoldersCountModel.mStatusCode != ResponseStatusCode.ResponseOk) {
            throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, credentialHoldersCountModel);
        }
        return null;
    }


    static class BlockUnblockCredentialRequestBuilder extends RequestBuilderBase {
        private String mCredentialHolderId;
        private String mCredentialId;
        /**
         * Stays false unless setCardBlock(true) is called, so a builder without that call sends an
         * unblock.
         */
        private boolean mShouldBlockCard;

        public BlockUnblockCredentialRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public BlockUnblockCredentialRequestBuilder setCredentialHolderId(String credentialHolderId) {
            mCredentialHolderId = credentialHolderId;
            return this;
        }

        public BlockUnblockCredentialRequestBuilder setCredentialId(String credentialId) {
            mCredentialId = credentialId;
            return this;
        }

        public BlockUnblockCredentialRequestBuilder setCardBlock(boolean shouldBlockCard) {
            mShouldBlockCard = shouldBlockCard;
            return this;
        }

        public Completable send() {
            // Both ids are required. A null or empty value for either produces an invalid-argument
            // error without building the request.
            if (TextUtils.isEmpty(mCredentialHolderId) || TextUtils.isEmpty(mCredentialId)) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            // The relation name and the holder id are wrapped in double quotes before being added.
            // The credential id goes through ISOMFilter.getListValue as a one-element list, and
            // toString(false) turns the chain into the query text.
            settings.setQueryParam("q", new RowFilter()
                    .addQueryFilter("rName", String.format("\"%s\"", CREDENTIAL_ASSIGNED_TO_CREDENTIAL_HOLDER))
                    .addQueryFilter("rEid", String.format("\"%s\"", mCredentialHolderId))
                    .addQueryFilter(ID_KEY, ISOMFilter.getListValue(Arrays.asList(mCredentialId))).toString(false));
            BlockUnblockCredentialRequest blockUnblockCredentialRequest = new BlockUnblockCredentialRequest(settings, mCommunicator, mShouldBlockCard);
            return blockUnblockCredentialRequest.toCompletable();
        }
    }

}
