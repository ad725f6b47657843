/*
 * Deletes one salvo by sending an HTTP DELETE to a path that embeds the salvo id, and reports the
 * outcome as a Completable. The builder only stores the id; getPath formats it into the path
 * template, and parseResponse accepts the reply only when its status reads "Success" in any letter
 * case.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

/**
 * This request would be sent out when a salvo is to be deleted.
 */
class DeleteSalvoRequest extends RequestBase<Void> implements AuthenticatedRequest {

    private static final String DELETE_SALVO_REQUEST_PATH = "isom/ISOM/DisplayMgmt/SalvoViews/%s/config";
    /**
     * Compared case-insensitively, so "success" or "SUCCESS" also pass; any other status, such as
     * "Failed", is treated as a failure.
     */
    private static final String RESPONSE_STATUS = "Success";

    private String mSalvoId;

    public DeleteSalvoRequest(NWRequest.Settings settings, String salvoId, MPCCommunicator mpcCommunicator) {
        super(settings, mpcCommunicator);
        mSalvoId = salvoId;
    }

    @Override
    protected String getPath() {
        return String.format(DELETE_SALVO_REQUEST_PATH, mSalvoId);
    }

    @Override
    public Void parseResponse(String response) throws NWError {
        GenericResponseModel result = parseJsonObject(response, GenericResponseModel.class);

        // An empty status or any value other than Success raises a parse error carrying the raw
        // response, which fails the Completable.
        if (TextUtils.isEmpty(result.mStatusString) || !RESPONSE_STATUS.equalsIgnoreCase(result.mStatusString)) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, response);
        }

        // Returns null because the result type is Void; success is signalled only by not throwing.
        return null;
    }

    static class DeleteSalvoRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mSalvoId;

        public DeleteSalvoRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        public DeleteSalvoRequestBuilder setSalvoId(String id) {
            mSalvoId = id;
            return this;
        }

        public Completable send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_DELETE);
            return new DeleteSalvoRequest(settings, mSalvoId, mCommunicator).toCompletable();
        }
    }
}
