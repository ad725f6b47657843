/*
 * Builds an authenticated POST to the InitiateOutputStatus path that asks for output status for a
 * list of DetectorGroupModel, and treats the reply only as success or failure. getBody groups the
 * models first by peripheral id and then by output type. It turns each group into one
 * OutputStatusRequestEntities carrying the first model's bus, controller and peripheral ids, a
 * type text and every model id in the group, and serializes them with Gson under
 * outputStatusRequestEntities. parseResponse throws NWError unless the status code is ResponseOk.
 * The nested builder rejects a null model list and wraps the request in a Completable.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.ResponseStatusCode;

public class GetOutputStatusRequest extends AsyncRequestBase<Void> implements AuthenticatedRequest {
    private static final String GET_PARTITION_STATUS_REQUEST_PATH = "isom/CUSTOM/MySite/InitiateOutputStatus";

    /**
     * Filled by prepareRequestEntities during getBody. It is an instance field, so it must be
     * cleared before each build.
     */
    private List<OutputStatusRequestEntities> listOfOutputStatusRequestEntities = new ArrayList<>();
    /**
     * The caller's list, kept by reference. Changes made before getBody runs show up in the body.
     */
    private List<DetectorGroupModel> mListOfOutputDetectorGroupModel;

    public GetOutputStatusRequest(NWRequest.Settings settings, MPCCommunicator communicator, List<DetectorGroupModel> modelList) {
        super(settings, communicator);
        mListOfOutputDetectorGroupModel = modelList;
    }

    @Override
    public String getBody() {
        // Clearing first makes getBody repeatable. Without it, a second call would append a second
        // copy of every entity.
        listOfOutputStatusRequestEntities.clear();
        prepareRequestBody();

        OutputStatusRequestBody requestBody = new OutputStatusRequestBody();
        // The body's list starts empty, so an empty model list yields
        // {"outputStatusRequestEntities":[]}.
        requestBody.mOutputStatusRequestEntities.addAll(listOfOutputStatusRequestEntities);

        Gson gson = new Gson();
        return gson.toJson(requestBody);
    }

    @Override
    public Void parseResponse(String responseBody) throws NWError {
        GenericResponseModel responseModel = parseJsonObject(responseBody, GenericResponseModel.class);
        // Any status other than ResponseOk becomes a server error that carries the parsed model.
        // Success returns null because no data is read.
        if (responseModel.mStatusCode != ResponseStatusCode.ResponseOk) {
            throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, responseModel);
        }
        //No data necessary
        return null;
    }

    /**
     * Example: A(P1, 701), B(P1, 701), C(P1, 703) and D(P2, 701) group into P1→{701:[A,B],
     * 703:[C]} and P2→{701:[D]}, giving three entities. The one for A and B has entityType
     * "Flasher" and ids [A.mId, B.mId]. HashMap iteration means entity order in the JSON is not
     * fixed.
     */
    private void prepareRequestBody() {
        Map<String, List<DetectorGroupModel>> modelMap = new HashMap<String, List<DetectorGroupModel>>();
        for (DetectorGroupModel model : mListOfOutputDetectorGroupModel){
            if (modelMap.containsKey(model.mPeripheralId)){
                modelMap.get(model.mPeripheralId).add(model);
            }else {
                List<DetectorGroupModel> modelLst = new ArrayList<>();
                modelLst.add(model);
                modelMap.put(model.mPeripheralId, modelLst);
            }
        }

        //Need to regroup List<OutputDetectorGroups> based on peripheral & OutputType. Group Output Details based on OutputType
        for (Map.Entry<String, List<DetectorGroupModel>> entry : modelMap.entrySet()) {
           // Built fresh for each peripheral, so models with the same output type on different
           // peripherals never share an entity.
           Map<Integer, List<DetectorGroupModel>> modelOutputTypeMap = new HashMap<Integer, List<DetectorGroupModel>>();
            for (DetectorGroupModel groupModel : entry.getValue()){
                if (modelOutputTypeMap.containsKey(groupModel.mOutputType)){
                    modelOutputTypeMap.get(groupModel.mOutputType).add(groupModel);
                }else {
                    List<DetectorGroupModel> groupModelLst = new ArrayList<>();
                    groupModelLst.add(groupModel);
                    modelOutputTypeMap.put(groupModel.mOutputType, groupModelLst);
                }
            }

            prepareRequestEntities(modelOutputTypeMap);
        }
    }

    /**
     * Each list here holds at least one model when it comes from prepareRequestBody, because a
     * list is only created while adding a model, so get(0) finds an element.
     */
    void prepareRequestEntities(Map<Integer, List<DetectorGroupModel>> modelMap) {
        for (Map.Entry<Integer, List<DetectorGroupModel>> entry : modelMap.entrySet()) {

            List<DetectorGroupModel> model_list = entry.getValue();
            List<String> outputIdentifierIds_list = new ArrayList<>();
            for (DetectorGroupModel model: model_list) {
                outputIdentifierIds_list.add(model.mId);
            }

            OutputStatusRequestEntities requestEntity = new OutputStatusRequestEntities();
            // Only the first model's bus, controller and peripheral ids represent the whole group.
            // Ids on later models in the list are not sent.
            requestEntity.busId = model_list.get(0).mBusId;
            requestEntity.deviceControllerId = model_list.get(0).mControllerId;
            requestEntity.entityType = getOutputTypeText(model_list.get(0).mOutputType);
            requestEntity.outputIdentifierIds = outputIdentifierIds_list;
            requestEntity.peripheralId = model_list.get(0).mPeripheralId;
            listOfOutputStatusRequestEntities.add(requestEntity);
        }
    }

    /**
     * Maps 701 to "Flasher" and 703 to "Sounder". Every other value, including 0, becomes
     * "Output".
     */
    public static String getOutputTypeText(int outputType) {
        if (outputType == 701) {
            return "Flasher";
        }
        if (outputType == 703) {
            return "Sounder";
        }
        return "Output";
    }

    @Override
    protected String getPath() {
        return GET_PARTITION_STATUS_REQUEST_PATH;
    }

    static class GetOutputStatusRequestBuilder extends RequestBase.RequestBuilderBase {
        private List<DetectorGroupModel> mListOfOutputDetectorGroupModel;

        public GetOutputStatusRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetOutputStatusRequestBuilder setOutputDetectorModelList(List<DetectorGroupModel> modelList) {
            this.mListOfOutputDetectorGroupModel = modelList;
            return this;
        }

        public Completable send() {
            // Only a null list is rejected. An empty list passes and sends a body with no
            // entities.
            if (isInvalidRequest()) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            // The body from getBody goes out as a POST.
            NWRequest.Settings requestSetting = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            GetOutputStatusRequest request = new GetOutputStatusRequest(requestSetting, mCommunicator, mListOfOutputDetectorGroupModel);
            return request.toCompletable();
        }

        private boolean isInvalidRequest() {
            if (mListOfOutputDetectorGroupModel == null) {
                return true;
            }
               return false;
        }
    }

    @Parcel
    public static class OutputStatusRequestBody {
        /**
         * The JSON key Gson writes for the entity list.
         */
        @SerializedName("outputStatusRequestEntities")
        List<OutputStatusRequestEntities> mOutputStatusRequestEntities = new ArrayList<>();

        /**
         * The no-argument constructor is what the Parcelable read uses to create an empty body.
         */
        public OutputStatusRequestBody() {
        }
    }

    @Parcel
    public static class OutputStatusRequestEntities {

        /**
         * The Gson keys below are the field names the server sees. Renaming the Java fields leaves
         * the JSON unchanged.
         */
        @SerializedName("BusId")
        String busId;

        @SerializedName("PeripheralId")
        String peripheralId;

        @SerializedName("EntityType")
        String entityType;

        @SerializedName("DeviceControllerId")
        String deviceControllerId;

        @SerializedName("OutputIdentifierIds")
        List<String> outputIdentifierIds;

        public OutputStatusRequestEntities() {
        }
    }

}
