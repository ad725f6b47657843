/*
 * Silences the alarm of a single partition through a PUT request whose path embeds the partition
 * and controller ids. The builder checks that a partition id is set, attaches a fixed entity-name
 * filter as the q query parameter, and creates the request. getPath assembles the path from both
 * ids, and parseResponse returns the job id. Unlike the arm, disarm and bypass requests, this
 * class is public, and its constructor passes no authentication or event service to the base
 * class.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

public class CancelAlarmRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {

    private static final String CANCEL_ALARM_REQUEST_PATH = "isom/ISOM/AC/Partitions/%s/alarmState/silence";
    private static final String ENTITY_NAME_KEY = "c_entityname";
    private static final String ENTITY_NAME_VALUE = "Eagle";

    private String mPartitionId;
    private String mControllerId;

    public CancelAlarmRequest(NWRequest.Settings settings, MPCCommunicator communicator, String partitionId, String controllerId) {
        super(settings, communicator);
        mPartitionId = partitionId;
        mControllerId = controllerId;
    }

    @Override
    protected String getPath() {
        // The two ids are joined with a pipe and substituted into the template. Partition 2 on
        // controller C7 gives isom/ISOM/AC/Partitions/2|C7/alarmState/silence.
        String id = String.format("%s|%s", mPartitionId, mControllerId);
        return String.format(CANCEL_ALARM_REQUEST_PATH, id);
    }

    @Override
    public String parseResponse(String response) throws NWError {
        GenericResponseModel model = parseJsonObject(response);
        // Only the job id of the parsed response model is returned to the caller.
        return model.mJobId;
    }

    static class CancelAlarmRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mPartitionId;
        private String mControllerId;

        public CancelAlarmRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public CancelAlarmRequestBuilder setPartitionId(String partitionId){
            mPartitionId = partitionId;
            return this;
        }

        public CancelAlarmRequestBuilder setControllerId(String controllerId){
            mControllerId = controllerId;
            return this;
        }

        /**
         * send takes no services, in line with the constructor, which needs only settings and the
         * communicator.
         */
        public Single<String> send(){
            if(isInvalidRequest()){
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            // The filter key and value are both constants, so every cancel request carries the
            // same q parameter whichever partition it targets.
            String queryParams = new RowFilter().addQueryFilter(ENTITY_NAME_KEY, ENTITY_NAME_VALUE).toString(false);
            settings.setQueryParam("q", queryParams);
            return new CancelAlarmRequest(settings, mCommunicator, mPartitionId, mControllerId).toSingle();
        }

        private boolean isInvalidRequest() {
            // A null or empty partition id rejects the request before any settings are created.
            return TextUtils.isEmpty(mPartitionId);
        }
    }
}
