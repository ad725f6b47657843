package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

/**
 *
 * The ResetPartitionRequest class is used to make an API request
 * to reset alarms for a selected partition (requires the user to
 * be logged-in).
 *
 */
class ResetPartitionRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {

    /**
     * This is the query filter key that scopes the request to the controller id.
     */
    private static final String ENTITY_ID_KEY = "entityId";
    /**
     * %s receives the partition id. The builder refuses a null or empty id, so it is always
     * present here.
     */
    private static final String RESET_PARTITION_REQUEST_PATH = "isom/ISOM/AC/Partitions/%s/alarmState/clear";
    private String mPartitionId;

    /**
     * Constructor takes and NWREquest.Settings object and passes
     * it to super for use in request creation.
     * @param settings
     */
    public ResetPartitionRequest(final NWRequest.Settings settings, MPCCommunicator communicator, final String partitionId) {
        super(settings, communicator);
        this.mPartitionId = partitionId;
    }

    @Override
    protected String getPath() {
        return String.format(RESET_PARTITION_REQUEST_PATH, mPartitionId);
    }

    @Override
    public String parseResponse(final String jsonBody) throws NWError {
        // The Single emits the mJobId of the parsed response.
        return parseJsonObject(jsonBody).mJobId;
    }

    /**
     *
     * Builder class used to build a new ResetPartitionRequest
     * for a selected partition.
     *
     */
    static class ResetPartitionRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mPartitionId;
        /**
         * The controller id is optional. It is not validated, so an unset value is still passed
         * into the entityId filter.
         */
        private String mControllerId;

        /**
         * Constructor takes an authorized MPCCommunicator instance used
         * to fire authenticated requests.
         * @param communicator
         */
        public ResetPartitionRequestBuilder(final MPCCommunicator communicator) {
            super(communicator);
        }

        public ResetPartitionRequestBuilder setPartitionId(final String partitionId) {
            this.mPartitionId = partitionId;
            return this;
        }

        public ResetPartitionRequestBuilder setControllerId(final String controllerId) {
            this.mControllerId = controllerId;
            return this;
        }

        /**
         * The send method validates the request has all the required
         * fields, if there is a missing field it returns
         * a validation error. Otherwise the request is created and returned.
         * @return
         */
        public Single<String> send() {
            if(isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            // The filter is entityId equal to the controller id, sent as the "q" query parameter.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            String filterString = new RowFilter().addQueryFilter(ENTITY_ID_KEY, mControllerId)
                    .toString(false);
            settings.setQueryParam( "q", filterString);
            ResetPartitionRequest request = new ResetPartitionRequest(settings, mCommunicator, mPartitionId);
            return request.toSingle();
        }

        /**
         * TextUtils.isEmpty covers both null and "", so either one makes the request invalid.
         */
        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mPartitionId);
        }
    }
}
