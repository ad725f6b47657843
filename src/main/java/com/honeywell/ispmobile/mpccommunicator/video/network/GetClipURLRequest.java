/*
 * Asks the server to create a playback stream for a recorded clip and returns the job id it
 * reports. The builder accepts either a full clip configuration or just a clip id, from which it
 * builds a minimal configuration marked as stored remotely. send rejects a missing camera id or
 * clip, then posts the request. getBody turns the camera id and clip into stream configuration
 * JSON with HLS playback and two relations, one to the clip and one to the camera, and attaches
 * the clip itself through an extension helper.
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

import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.clips.ClipIdentifiers;
import proxy.honeywell.security.isom.streams.Relations;
import proxy.honeywell.security.isom.streams.RetrievalType;
import proxy.honeywell.security.isom.streams.StreamConfig;
import proxy.honeywell.security.isom.streams.StreamConfig_Streams_eExtension;
import proxy.honeywell.security.isom.streams.StreamProtocol;
import proxy.honeywell.security.isom.streams.StreamRelation;

class GetClipURLRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {

    private static final String GET_STREAM_URL_REQUEST_PATH = "isom/ISOM/VideoMgmt/Media/Streams/config";

    private String mCameraId;
    private ClipConfig mClipConfig;


    public GetClipURLRequest(NWRequest.Settings settings, MPCCommunicator communicator, String cameraId, ClipConfig clipConfig) {
        super(settings, communicator);
        this.mCameraId = cameraId;
        this.mClipConfig = clipConfig;
    }

    @Override
    public String getBody() {
        // The body is rebuilt on each call from the stored camera id and clip, always as HLS
        // playback.
        StreamConfig streamConfig = new StreamConfig();
        streamConfig.setretrievalType(RetrievalType.Playback);
        streamConfig.setprotocol(StreamProtocol.HLS);

        StreamRelation cameraStreamRelation = new StreamRelation();
        cameraStreamRelation.setentityID(mCameraId);
        cameraStreamRelation.setname(Relations.StreamRetrievedFromCamera);

        StreamRelation clipStreamRelation = new StreamRelation();
        // The clip must carry identifiers. setClipId guarantees this, while a config passed
        // through setClipConfig must already have them.
        clipStreamRelation.setentityID(mClipConfig.getidentifiers().getid());
        clipStreamRelation.setname(Relations.StreamRetrievedFromClip);

        ArrayList<StreamRelation> relations = new ArrayList<>();
        // The clip relation is added before the camera relation, so the serialized list keeps that
        // order.
        relations.add(clipStreamRelation);
        relations.add(cameraStreamRelation);

        streamConfig.setrelation(relations);

        ArrayList<ClipConfig> clipsList = new ArrayList<>();
        clipsList.add(mClipConfig);
        // Attaches the clip configuration to the stream configuration, wrapped in a one-element
        // list.
        StreamConfig_Streams_eExtension.SetExpandViewOnStreamRetrievedFromClip(streamConfig, clipsList);

        Gson gson = new Gson();
        return gson.toJson(streamConfig);
    }

    @Override
    public String parseResponse(String response) throws NWError {
        // The Single emits only the job id field read from the parsed response.
        return parseJsonObject(response).mJobId;
    }

    @Override
    protected String getPath() {
        return GET_STREAM_URL_REQUEST_PATH;
    }

    static class GetClipURLRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mCameraId;
        private ClipConfig mClipConfig;


        public GetClipURLRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetClipURLRequest.GetClipURLRequestBuilder setCameraId(String cameraId) {
            this.mCameraId = cameraId;
            return this;
        }

        public GetClipURLRequest.GetClipURLRequestBuilder setClipConfig(ClipConfig clipConfig) {
            this.mClipConfig = clipConfig;
            return this;
        }

        public GetClipURLRequest.GetClipURLRequestBuilder setClipId(String clipId) {
            // Replaces any config set earlier with a fresh one holding only the id and the
            // remote-location flag set to true. Whichever of setClipConfig or setClipId is called
            // last wins.
            this.mClipConfig = new ClipConfig();
            mClipConfig.setidentifiers(new ClipIdentifiers());
            this.mClipConfig.getidentifiers().setid(clipId);
            this.mClipConfig.setisStoredOnRemoteLocation(true);
            return this;
        }

        public Single<String> send() {
            // Both a non-empty camera id and a non-null clip are required. Otherwise the Single
            // fails with an invalid-argument error without contacting the server.
            if (TextUtils.isEmpty(mCameraId) || mClipConfig == null) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            GetClipURLRequest request = new GetClipURLRequest(settings, mCommunicator, mCameraId, mClipConfig);

            return request.toSingle();
        }
    }
}
