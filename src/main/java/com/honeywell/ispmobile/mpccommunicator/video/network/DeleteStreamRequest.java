/*
 * Deletes one video stream configuration on the server. The builder checks that a stream id was
 * set, then builds a DELETE request whose path embeds that id and returns it as a Completable. The
 * response body is parsed as a status object, and any status other than OK becomes an error, so
 * completion signals that the server reported OK.
 */
package com.honeywell.ispmobile.mpccommunicator.video.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.ResponseStatusCode;

class DeleteStreamRequest extends RequestBase<Void> implements AuthenticatedRequest {

    /**
     * getPath fills the %s placeholder with the stream id, e.g. id abc gives
     * isom/ISOM/VideoMgmt/Media/Streams/abc/config.
     */
    private static final String DELETE_VIDEO_STREAM_REQUEST_PATH = "isom/ISOM/VideoMgmt/Media/Streams/%s/config";

    private String mVideoStreamId;

    public DeleteStreamRequest(NWRequest.Settings settings, MPCCommunicator communicator, String videoStreamId) {
        super(settings, communicator);
        this.mVideoStreamId = videoStreamId;
    }

    @Override
    protected String getPath() {
        return String.format(DELETE_VIDEO_STREAM_REQUEST_PATH, mVideoStreamId);
    }

    @Override
    public Void parseResponse(String response) throws NWError {
        ResponseStatus responseStatus = parseJsonObject(response, ResponseStatus.class);
        // Any status code other than ResponseOk fails the request with a server error that carries
        // the raw response text.
        if (ResponseStatusCode.ResponseOk != responseStatus.getstatusCode()) {
            throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, response);
        }

        // The result type is Void, so success is expressed only by returning without throwing.
        return null;
    }

    static class DeleteStreamRequestBuilder extends RequestBuilderBase {

        private String mVideoStreamId;

        public DeleteStreamRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public DeleteStreamRequest.DeleteStreamRequestBuilder setVideoStreamId(String videoStreamId) {
            this.mVideoStreamId = videoStreamId;
            return this;
        }

        public Completable send() {
            // A null or empty id fails at once with an invalid-argument error, and no network
            // request is made.
            if (TextUtils.isEmpty(mVideoStreamId)) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_DELETE);
            DeleteStreamRequest request = new DeleteStreamRequest(settings, mCommunicator, mVideoStreamId);

            return request.toCompletable();
        }
    }
}
