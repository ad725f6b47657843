/*
 * Sends an operator acknowledgement for one alarm, with an optional note, as a PUT to the event
 * stream acknowledgement path. The builder checks the alarm id, builds PUT settings and wraps the
 * request as a Completable. The request serialises the id and note with Gson into a one-entry
 * acknowledgement list. On reply it treats any status code other than ResponseOk as a server
 * error.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import java.util.ArrayList;

import proxy.honeywell.security.isom.ResponseStatusCode;
import proxy.honeywell.security.isom.eventstreams.OperAcknowledgment;
import proxy.honeywell.security.isom.eventstreams.OperAcknowledgmentList;

/**
 * This class sends request to acknowledge alarm.
 *
 **/

class AcknowledgeAlarmRequest extends RequestBase<Void> implements AuthenticatedRequest {

    private static final String ACKNOWLEDGE_ALARM_REQUEST_PATH = "isom/ISOM/EventMgmt/EventStreams/1/operatorAck";

    private String mAlarmId;
    private String mAlarmNote;

    public AcknowledgeAlarmRequest(NWRequest.Settings settings, MPCCommunicator communicator, String alarmId, String alarmNote) {
        super(settings, communicator);

        mAlarmId = alarmId;
        mAlarmNote = alarmNote;
    }

    @Override
    protected String getPath() {
        return ACKNOWLEDGE_ALARM_REQUEST_PATH;
    }

    @Override
    public Void parseResponse(String responseString) throws NWError {
        // The reply is read as a generic status model. Any status other than ResponseOk becomes a
        // server error that carries the parsed model.
        GenericResponseModel response = parseJsonObject(responseString, GenericResponseModel.class);
        if(ResponseStatusCode.ResponseOk != response.mStatusCode) {
            throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, response);
        }

        // Void has no value, so success can only return null.
        return null;
    }

    @Override
    public String getBody() {
        OperAcknowledgment ack = new OperAcknowledgment();
        ack.setid(mAlarmId);
        ack.setoperatorAckComment(mAlarmNote);

        // The body is a list of acknowledgements, and this request puts exactly one entry in it.
        ArrayList<OperAcknowledgment> ackList = new ArrayList<OperAcknowledgment>();
        ackList.add(ack);

        OperAcknowledgmentList ackReq = new OperAcknowledgmentList();
        ackReq.setoperAck(ackList);

        // With default Gson settings, null fields are omitted, so a null note is left out of the
        // JSON instead of being written as null.
        Gson gson = new Gson();
        return gson.toJson(ackReq);
    }

    /*
     * Request builder for constructing the acknowledge alarm request.
     */
    static class AcknowledgeAlarmRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mAlarmId;
        private String mAlarmNote;

        public AcknowledgeAlarmRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public AcknowledgeAlarmRequestBuilder setAlarmId(String alarmId) {
            mAlarmId = alarmId;
            return this;
        }

        public AcknowledgeAlarmRequestBuilder setAlarmNote(String alarmNote) {
            mAlarmNote = alarmNote;
            return this;
        }

        public Completable send() {
            // A null or empty id fails the returned Completable with an invalid-argument error
            // before any request is built. The note is not checked and may be null or empty.
            if(isInvalidRequest()) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            // An acknowledgement is sent as a PUT and takes no query parameters, only the JSON
            // body from getBody.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            AcknowledgeAlarmRequest request = new AcknowledgeAlarmRequest(settings, mCommunicator, mAlarmId, mAlarmNote);

            return request.toCompletable();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mAlarmId);
        }
    }
}
