/*
 * Updates an existing salvo by sending an HTTP PUT of its full configuration to a path built from
 * its id. The builder checks that the model, its id and its name are present before creating the
 * request; getPath and getBody then both read the same stored model, the body being a Gson
 * serialization of a config built from it. Any non-empty status in the reply counts as success.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemParseModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

/**
 * This request would be sent out when a salvo is to be updated.
 */
class UpdateSalvoRequest extends RequestBase<Void> implements AuthenticatedRequest {

    private static final String UPDATE_SALVO_REQUEST_PATH = "isom/ISOM/DisplayMgmt/SalvoViews/%s/config";

    /**
     * Held by reference and read by both getPath and getBody, so its id and its content must
     * describe the same salvo.
     */
    private SalvoItemModel mSalvoItemModel;

    public UpdateSalvoRequest(NWRequest.Settings settings, SalvoItemModel salvoItemModel, MPCCommunicator mpcCommunicator) {
        super(settings, mpcCommunicator);
        mSalvoItemModel = salvoItemModel;
    }

    @Override
    protected String getPath() {
        // The id is formatted into the path; for example, id "12" gives
        // isom/ISOM/DisplayMgmt/SalvoViews/12/config.
        return String.format(UPDATE_SALVO_REQUEST_PATH, mSalvoItemModel.mSalvoId);
    }

    @Override
    public String getBody() {
        SalvoItemParseModel.SalvoConfigModel configModel = new SalvoItemParseModel.SalvoConfigModel(mSalvoItemModel);
        return new Gson().toJson(configModel);
    }

    @Override
    public Void parseResponse(String response) throws NWError {
        GenericResponseModel result = parseJsonObject(response, GenericResponseModel.class);

        // Unlike the delete request, the status value itself is not compared; only an empty or
        // missing status is rejected.
        if (TextUtils.isEmpty(result.mStatusString)) {
            //parsing failed
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, response);
        }

        return null;
    }

    static class UpdateSalvoRequestBuilder extends RequestBase.RequestBuilderBase {

        private SalvoItemModel mSalvoItemModel;

        public UpdateSalvoRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        public UpdateSalvoRequestBuilder setSalvoItemModel(SalvoItemModel salvoItemModel) {
            mSalvoItemModel = salvoItemModel;
            return this;
        }

        public Completable send() {

            // Validation runs before a request exists: a null model, an empty id or an empty name
            // returns a Completable failed with an invalid-argument error, and nothing is sent;
            // the device list is not checked.
            if (mSalvoItemModel == null || TextUtils.isEmpty(mSalvoItemModel.mSalvoId) || TextUtils.isEmpty(mSalvoItemModel.mSalvoName)) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            return new UpdateSalvoRequest(settings, mSalvoItemModel, mCommunicator).toCompletable();
        }
    }
}
