/*
 * Fetches every salvo configured on the server with an HTTP GET and turns the reply into a list of
 * SalvoItemModel. The builder takes no parameters, so each send issues the same request.
 * parseResponse maps each parsed config entry through the SalvoItemModel constructor, returning an
 * empty list rather than an error when the reply holds no entries.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemParseModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * This request would be sent out to get existing SALVO list from MPC.
 */
class GetSalvoListRequest extends RequestBase<List<SalvoItemModel>> implements AuthenticatedRequest {

    /**
     * Same path as the create request; the HTTP method chosen in the builder distinguishes listing
     * (GET) from creating (POST).
     */
    private static final String SALVO_LIST_REQUEST_PATH = "isom/ISOM/DisplayMgmt/SalvoViews/config";

    public GetSalvoListRequest(NWRequest.Settings settings, MPCCommunicator mpcCommunicator) {
        super(settings, mpcCommunicator);
    }

    @Override
    public List<SalvoItemModel> parseResponse(String response) throws NWError {
        SalvoItemParseModel salvoItemParseModel = parseJsonObject(response, SalvoItemParseModel.class);
        List<SalvoItemModel> salvoItemModels = new ArrayList<>();

        //check if we get anything from server
        if (salvoItemParseModel == null || salvoItemParseModel.mSalvoConfig == null || salvoItemParseModel.mSalvoConfig.size() == 0) {
            return salvoItemModels;
        }

        for (SalvoItemParseModel.SalvoConfigModel configModel : salvoItemParseModel.mSalvoConfig) {
            // Each entry is converted on its own; one that throws is logged and dropped, so three
            // entries with one bad one give a list of two, with the order of the rest kept.
            try {
                salvoItemModels.add(new SalvoItemModel(configModel));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return salvoItemModels;
    }

    @Override
    protected String getPath() {
        return SALVO_LIST_REQUEST_PATH;
    }

    static class GetSalvoListRequestBuilder extends RequestBase.RequestBuilderBase {

        public GetSalvoListRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        public Single<List<SalvoItemModel>> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            return new GetSalvoListRequest(settings, mCommunicator).toSingle();
        }
    }
}
