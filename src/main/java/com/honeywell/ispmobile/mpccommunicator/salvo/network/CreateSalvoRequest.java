/*
 * Creates a salvo on the server by POSTing its name and pane-to-device layout, then builds the
 * resulting SalvoItemModel locally from the same inputs rather than from a returned record. The
 * nested builder collects the name and the device map, rejects an empty name before any network
 * work, and hands both to the request, whose getBody serializes them with Gson. When the response
 * arrives, parseResponse reads only the status string, uses it as the new salvo id, and replays
 * the device map into the model's device list.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo.network;

import android.text.TextUtils;

import androidx.core.util.Pair;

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

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * This request would be sent out when a salvo is to be created.
 */
class CreateSalvoRequest extends RequestBase<SalvoItemModel> implements AuthenticatedRequest {

    private static final String CREATE_SALVO_REQUEST_PATH = "isom/ISOM/DisplayMgmt/SalvoViews/config";

    private String mSalvoName;
    /**
     * Keyed by pane id; each Pair holds two strings that are copied in order into a pane when the
     * body is built and into a device model when the response is parsed. The constructor replaces
     * this empty map with the caller's map by reference, so getBody and parseResponse both read
     * that same map.
     */
    private Map<Integer, Pair<String, String>> mDeviceIds = new HashMap<>();

    public CreateSalvoRequest(NWRequest.Settings settings, String salvoName, Map<Integer, Pair<String, String>> deviceIds, MPCCommunicator mpcCommunicator) {
        super(settings, mpcCommunicator);
        mSalvoName = salvoName;
        mDeviceIds = deviceIds;
    }

    @Override
    public String getBody() {

        //generate salvo config model
        //'salvoId' is left blank here
        SalvoItemParseModel.SalvoConfigModel configModel = new SalvoItemParseModel.SalvoConfigModel("", mSalvoName);

        //generate SalvoLayoutPanes and add into salvo config model
        for (int paneId : mDeviceIds.keySet()) {
            SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes pane = new SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes(paneId, mDeviceIds.get(paneId).first, mDeviceIds.get(paneId).second);
            configModel.mSalvoLayoutPanes.add(pane);
        }

        return new Gson().toJson(configModel);
    }

    @Override
    public SalvoItemModel parseResponse(String response) throws NWError {
        GenericResponseModel result = parseJsonObject(response, GenericResponseModel.class);

        //the status string is used as the id of the new salvo
        if (TextUtils.isEmpty(result.mStatusString)) {
            // An empty or missing status fails the Single with a parse error that carries the raw
            // response, so no model without an id is emitted.
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, response);
        }

        SalvoItemModel salvoItemModel = new SalvoItemModel(result.mStatusString, mSalvoName);
        // the created salvo has the description that the body sent; an update sends it back
        salvoItemModel.mSalvoDescription = new SalvoItemParseModel.SalvoConfigModel("", mSalvoName).mSalvoIdentifier.mSalvoDescription;

        //fill up devices
        for (int id : mDeviceIds.keySet()) {
            SalvoItemModel.SalvoDeviceModel salvoDeviceModel = new SalvoItemModel.SalvoDeviceModel(id, mDeviceIds.get(id).first, mDeviceIds.get(id).second);
            salvoItemModel.mDeviceList.add(salvoDeviceModel);
        }

        return salvoItemModel;
    }

    @Override
    protected String getPath() {
        return CREATE_SALVO_REQUEST_PATH;
    }

    static class CreateSalvoRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mSalvoName;
        private Map<Integer, Pair<String, String>> mDeviceIds = new HashMap<>();

        public CreateSalvoRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        public CreateSalvoRequestBuilder setSalvoName(String salvoName) {
            mSalvoName = salvoName;
            return this;
        }

        public CreateSalvoRequestBuilder addDevices(Map<Integer, Pair<String, String>> ids) {
            // Replaces rather than merges: calling this twice keeps only the second map.
            mDeviceIds = ids;
            return this;
        }

        public Single<SalvoItemModel> send() {

            // Validation happens before a request object exists, so a null or empty name yields an
            // errored Single and nothing is sent; the device map is not checked.
            if (TextUtils.isEmpty(mSalvoName)) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            // Each call builds a fresh request, so the same builder can be sent again.
            return new CreateSalvoRequest(settings, mSalvoName, mDeviceIds, mCommunicator).toSingle();

        }
    }
}
