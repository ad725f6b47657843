/*
 * Requests a live stream for one camera and returns the job id the server assigns. The builder
 * holds the camera id and an integer stream type, which defaults to 1002. send rejects an empty
 * camera id and otherwise posts the request. getBody builds the request body as a live stream
 * configuration with one relation to the camera and a protocol chosen from the stream type.
 */
package com.honeywell.ispmobile.mpccommunicator.video.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;

import proxy.honeywell.security.isom.streams.Relations;
import proxy.honeywell.security.isom.streams.RetrievalType;
import proxy.honeywell.security.isom.streams.StreamConfig;
import proxy.honeywell.security.isom.streams.StreamProtocol;
import proxy.honeywell.security.isom.streams.StreamRelation;

class GetLiveStreamURLRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {

    private static final String GET_STREAM_URL_REQUEST_PATH = "isom/ISOM/VideoMgmt/Media/Streams/config";

    /**
     * The constructor always overwrites this default; 1002 falls into the RTSP over HTTP branch of
     * getBody.
     */
    private int mStreamType = 1002;
    private String mCameraId;

    public GetLiveStreamURLRequest(NWRequest.Settings settings, MPCCommunicator communicator, String cameraId, int type) {
        super(settings, communicator);
        this.mCameraId = cameraId;
        this.mStreamType = type;
    }

    @Override
    public String getBody() {
        StreamConfig streamConfig = new StreamConfig();
        // Retrieval is always live; only the protocol depends on the stream type.
        streamConfig.setretrievalType(RetrievalType.Live);

        // Stream type codes: 1003 -> MSE over WSS, 1001 -> HIS, anything else -> RTSP over HTTP
        if (mStreamType == 1003) {
            streamConfig.setprotocol(StreamProtocol.MSE_s_WSS);
        } else if (mStreamType == 1001) {
            streamConfig.setprotocol(StreamProtocol.HIS);
        } else {
            streamConfig.setprotocol(StreamProtocol.RTSP_s_HTTP);
        }
        StreamRelation streamRelation = new StreamRelation();
        streamRelation.setentityID(mCameraId);
        // The camera is the only relation here, unlike clip playback, which also links the clip.
        streamRelation.setname(Relations.StreamRetrievedFromCamera);

        ArrayList<StreamRelation> relations = new ArrayList<>();
        relations.add(streamRelation);
        streamConfig.setrelation(relations);
        Gson gson = new Gson();
        return gson.toJson(streamConfig);
    }

    @Override
    public String parseResponse(String response) throws NWError {
        // Emits only the job id read from the parsed response.
        return parseJsonObject(response).mJobId;
    }

    @Override
    protected String getPath() {
        return GET_STREAM_URL_REQUEST_PATH;
    }

    static class GetStreamURLRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mCameraId;
        /**
         * A caller that never calls setStreamType gets 1002, which getBody sends as RTSP over
         * HTTP.
         */
        private int mStreamType = 1002;


        public GetStreamURLRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetStreamURLRequestBuilder setStreamType(int type) {
            this.mStreamType = type;
            return this;
        }

        public GetStreamURLRequestBuilder setCameraId(String cameraId) {
            this.mCameraId = cameraId;
            return this;
        }

        public Single<String> send() {
            // A null or empty camera id fails the Single with an invalid-argument error, and
            // nothing is sent.
            if (TextUtils.isEmpty(mCameraId)) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            // POST is used because the stream configuration travels in the request body built by
            // getBody.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            GetLiveStreamURLRequest request = new GetLiveStreamURLRequest(settings, mCommunicator, mCameraId, mStreamType);

            return request.toSingle();
        }
    }
}
