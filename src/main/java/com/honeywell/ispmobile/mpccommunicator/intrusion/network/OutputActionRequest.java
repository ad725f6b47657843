package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

/**
 * Switches one output by sending to a path that ends in the requested release state. The result is
 * the job ID from the response.
 */
public class OutputActionRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {

    private boolean mIsOutputOnRequest;
    private String mOutputId;
    private String mControllerId;

    /**
     * Example: output ID "7" with an on request gives
     * "isom/ISOM/DeviceMgmt/Outputs/7/releaseState/normal".
     */
    private static final String OUTPUT_ACTION_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Outputs/%s/releaseState/%s";
    /**
     * Filled in this order: bus ID, peripheral ID, loop number, output type, controller ID,
     * detector group GUID. Example: values 1 to 6 give
     * "(busID=1&peripheralId=2&loopNumber=3&outputtype=4&controllerid=5&Id=6)", which is sent as
     * the single value of the q parameter.
     */
    private static final String QUERY_PARAM = "(busID=%s&peripheralId=%s&loopNumber=%s&outputtype=%s&controllerid=%s&Id=%s)";

    /**
     * An on request maps to "normal" and an off request to "release". Swapping these would invert
     * every output action.
     */
    private static final String OUTPUT_ON_REQUEST = "normal";
    private static final String OUTPUT_OFF_REQUEST = "release";

    /**
     * Constructor to configure the NW layer {@link com.honeywell.ispmobile.mpccommunicator.base.MPCCommunicatorImpl}.
     *
     * @param settings     a {@link NWRequest.Settings} object.
     * @param communicator a {@link com.honeywell.ispmobile.mpccommunicator.MPCCommunicator} object.
     */
    public OutputActionRequest(NWRequest.Settings settings,
                               MPCCommunicator communicator,
                               String outputId,
                               String controllerId,
                               boolean isOutputOnRequest){
        super(settings, communicator);

        mOutputId = outputId;
        mControllerId = controllerId;
        mIsOutputOnRequest = isOutputOnRequest;
    }

    /**
     * Returns path to make during request.
     *
     * @return {@link String} representation of the path component of API response.
     */
    @Override
    protected String getPath() {
        if(mIsOutputOnRequest){
            return String.format(OUTPUT_ACTION_REQUEST_PATH, mOutputId, OUTPUT_ON_REQUEST);
        } else {
            return String.format(OUTPUT_ACTION_REQUEST_PATH, mOutputId, OUTPUT_OFF_REQUEST);
        }
    }

    /**
     * Parses a response to create and populate a {@link String}.
     *
     * @param body {@link String} representation of API response.
     * @return {@link String} containing response data.
     * @throws NWError
     */
    @Override
    public String parseResponse(String body) throws NWError {
        // Only the job ID is kept from the response.
        return parseJsonObject(body).mJobId;
    }

    // region: Request builder

    /**
     * Build a {@link OutputActionRequest} request.
     */
    static class OutputActionRequestBuilder extends RequestBase.RequestBuilderBase {
        private String mControllerId;
        private String mDetectorGroupGuid;
        private String mBusId;
        private String mPeripheralId;
        private String mLoopNumber;
        private String mOutputType;
        private String mOutputId;
        /**
         * Defaults to false, so the request takes the "release" path unless
         * setIsOutputOnAction(true) is called.
         */
        private boolean mIsOutputOnRequest;

        /**
         * Constructor to configure the {@link AsyncRequestBase} using the NW layer
         * {@link com.honeywell.ispmobile.mpccommunicator.base.MPCCommunicatorImpl}.
         *
         * @param communicator a {@link com.honeywell.ispmobile.mpccommunicator.MPCCommunicator} object.
         */
        public OutputActionRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public OutputActionRequestBuilder setControllerId(String controllerId){
            mControllerId = controllerId;

            return this;
        }

        public OutputActionRequestBuilder setDetectorGroupGuid(String detectorGroupGuid){
            mDetectorGroupGuid = detectorGroupGuid;

            return this;
        }

        public OutputActionRequestBuilder setBusId(String busId){
            mBusId = busId;
            return this;
        }

        public OutputActionRequestBuilder setPeripheralId(String peripheralId){
            mPeripheralId = peripheralId;
            return this;
        }

        public OutputActionRequestBuilder setLoopNumber(String loopNumber){
            mLoopNumber = loopNumber;
            return this;
        }

        public OutputActionRequestBuilder setOutputType(String outputType){
            mOutputType = outputType;
            return this;
        }

        public OutputActionRequestBuilder setOutputId(String outputId){
            mOutputId = outputId;
            return this;
        }

        public OutputActionRequestBuilder setIsOutputOnAction(boolean isOutputOnRequest){
            mIsOutputOnRequest = isOutputOnRequest;
            return this;
        }

        /**
         * Sends request to switch the output on or off.
         *
         * @return A {@code Single<String>} with the job id if success, otherwise an error.
         */
        public Single<String> send() {
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);

            // Construct query param for output action request
            settings.setQueryParam("q", String.format(OutputActionRequest.QUERY_PARAM,
                    mBusId,
                    mPeripheralId,
                    mLoopNumber,
                    mOutputType,
                    mControllerId,
                    mDetectorGroupGuid));

            // Only the output ID, controller ID and on/off flag go into the request object. The
            // other values reach the server only through the q parameter built above.
            return new OutputActionRequest(settings,
                    mCommunicator,
                    mOutputId,
                    mControllerId,
                    mIsOutputOnRequest).toSingle();
        }

        /**
         * Validate request parameters.
         *
         * @return {@code true} if request parameters are incorrect, otherwise {@code false}.
         */
        private boolean isInvalidRequest() {
            // TextUtils.isEmpty treats null and "" alike. Every value placed in the q parameter
            // must be non-empty, since String.format would otherwise write a null as the text
            // "null".
            return TextUtils.isEmpty(mControllerId)
                    || TextUtils.isEmpty(mDetectorGroupGuid)
                    || TextUtils.isEmpty(mBusId)
                    || TextUtils.isEmpty(mPeripheralId)
                    || TextUtils.isEmpty(mLoopNumber)
                    || TextUtils.isEmpty(mOutputType);
        }
    }
}
