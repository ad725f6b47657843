/*
 * Sends the current arm and alarm state of a list of partitions to the refresh path as a POST with
 * a JSON body, and completes with no value on success. The builder collects the partitions and the
 * sync-all flag, rejects an empty list, and creates the request; getBody then turns each
 * PartitionModel into an entry of key/value statuses, and parseResponse maps the returned status
 * code to success or an NWError. The nested body classes carry Gson names for the JSON and Parcel
 * annotations that tie them to the matching Parcelable wrappers.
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
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 *
 * The RefreshPartitionStatusRequest class is used to make an API request
 * to the MPC Api, to refresh partition status for a selected entity.
 *
 */
class RefreshPartitionStatusRequest extends AsyncRequestBase<Void> implements AuthenticatedRequest {
    /**
     * Relative path returned by getPath; it takes no partition id because the ids travel in the
     * body.
     */
    private static final String GET__REFRESH_PARTITION_STATUS_REQUEST_PATH =
            "isom/CUSTOM/MySite/RefreshEntityStatus";

    /**
     * Copied unchanged into the body's IsSyncAll field by getBody.
     */
    private boolean mIsSyncAll;
    private List<PartitionModel> mPartitions;
    /**
     * Key of the status pair that carries the arm state; its value comes from
     * getPartitionStatusString.
     */
    public final String ARM_STATUS_KEY = "armStatus";
    private final String ARM_STATUS_VALUE_ARMED = "ARMED";
    private final String ARM_STATUS_VALUE_DISARMED = "DISARMED";
    private final String ARM_STATUS_VALUE_NRA = "NOTREADYTOARM";
    /**
     * Key of the extra status pair that is added only for partitions that report alarms.
     */
    private final String ALARM_STATUS_KEY = "alarmStatus";
    private final String ALARM_STATUS_VALUE = "ALARM";

    /**
     * Constructor takes and NWREquest.Settings object and passes
     * it to super for use in request creation.
     * @param settings
     */
    public RefreshPartitionStatusRequest(final NWRequest.Settings settings, MPCCommunicator communicator, List<PartitionModel> partitions, boolean isSyncAll) {
        super(settings, communicator);
        this.mPartitions = partitions;
        this.mIsSyncAll = isSyncAll;
    }

    @Override
    protected String getPath() {
        return GET__REFRESH_PARTITION_STATUS_REQUEST_PATH;
    }

    @Override
    public String getBody() {
        // Each partition becomes one entry with its id and an armStatus pair, plus an alarmStatus
        // pair when it has alarms. For example, a partition with status 601 and alarms gives
        // Statuses [{"Key":"armStatus","Value":"ARMED"},{"Key":"alarmStatus","Value":"ALARM"}].
        PartitionStatusRequestBody body = new PartitionStatusRequestBody();
        for (PartitionModel partition : mPartitions) {
            PartitionStatusRequestBody.PartitionStatusEntryModel pmodel = new PartitionStatusRequestBody.PartitionStatusEntryModel();
            pmodel.mId = partition.mId;
            PartitionStatusRequestBody.PartitionStatusModel statusModel = new PartitionStatusRequestBody.PartitionStatusModel();
            statusModel.mKey = ARM_STATUS_KEY;
            statusModel.mValue = getPartitionStatusString(partition.mPartitionStatus);
            // mStatus starts as an empty ArrayList in the model, so entries can be added without a
            // null check.
            pmodel.mStatus.add(statusModel);

            if (partition.hasAlarms()) {
                PartitionStatusRequestBody.PartitionStatusModel alarmStatusModel = new PartitionStatusRequestBody.PartitionStatusModel();
                alarmStatusModel.mKey = ALARM_STATUS_KEY;
                alarmStatusModel.mValue = ALARM_STATUS_VALUE;
                pmodel.mStatus.add(alarmStatusModel);
            }

            body.mPartitionStatusModel.add(pmodel);
            // The flag is set inside the loop, so it is applied only when there is at least one
            // partition; the builder's send refuses an empty list before this point.
            body.mIsSyncAll = mIsSyncAll;
        }
        // Gson uses the SerializedName keys, producing PartitionStatuses, Id, Statuses, Key, Value
        // and IsSyncAll.
        return new Gson().toJson(body);
    }

    @Override
    public Void parseResponse(String jsonBody) throws NWError {
        // Only the status code of the generic response is used; the response is attached to every
        // error so callers can inspect it.
        GenericResponseModel response = super.parseJsonObject(jsonBody, GenericResponseModel.class);
        switch (response.mStatusCode) {
            // An invalid-operation code is reported to callers as an unauthorized error.
            case InvalidOperation:
                throw new NWError(NWError.NW_ERROR_UNAUTHORIZED, null, response);
            case DeviceBusy:
                throw new NWError(ErrorConsts.ISOM_ERROR_DEVICE_BUSY, null, response);
            case ResponseOk:
                // Success carries no payload, so the Completable simply completes.
                return null;
            default:
                // Any other code, including ones added later to the enum, becomes a generic server
                // error.
                throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, response);
        }
    }

    /**
     * Maps the partition status number to the armStatus value: 603 gives DISARMED, 601 gives
     * ARMED, and every other value, for example 602, gives NOTREADYTOARM.
     */
    public String getPartitionStatusString (int value) {
        String armStatus;
        switch (value) {
            case 603:
                armStatus = ARM_STATUS_VALUE_DISARMED;
                break;
            case 601:
                armStatus = ARM_STATUS_VALUE_ARMED;
                break;
            default:
                armStatus = ARM_STATUS_VALUE_NRA;
                break;
        }

        return armStatus;
    }

    /**
     *
     * Builder class used to build a new RefreshPartitionStatusRequest
     * for a selected entity.
     *
     */
    static class RefreshPartitionStatuseRequestBuilder extends RequestBase.RequestBuilderBase {

        /**
         * Defaults: sync-all off and an empty list, so send fails validation unless setPartitions
         * supplies at least one partition.
         */
        private boolean mIsSyncAll = false;
        private List<PartitionModel> mPartitions = new ArrayList<>();

        /**
         * Constructor takes an authorized MPCCommunicator instance used
         * to fire authenticated requests.
         *
         * @param communicator
         */
        public RefreshPartitionStatuseRequestBuilder(final MPCCommunicator communicator) {
            super(communicator);
        }

        public RefreshPartitionStatuseRequestBuilder setPartitions(List<PartitionModel> partitions) {
            // The caller's list is kept by reference and read later, when getBody runs, not copied
            // here.
            this.mPartitions = partitions;
            return this;
        }

        public RefreshPartitionStatuseRequestBuilder setIsSyncAll(boolean isSyncAll) {
            this.mIsSyncAll = isSyncAll;
            return this;
        }

        /**
         * Validation errors come back as an errored Completable rather than a thrown exception, so
         * callers handle both failure kinds in one place.
         */
        public Completable send() {
            if(isInvalidRequest()) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            // POST is chosen here because the partition statuses go in the request body built by
            // getBody.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            RefreshPartitionStatusRequest request =
                    new RefreshPartitionStatusRequest(settings, mCommunicator, mPartitions, mIsSyncAll);
            return request.toCompletable();
        }

        private boolean isInvalidRequest() {
            // Only emptiness is checked; partition ids and statuses are not validated before
            // sending.
            return mPartitions.size() == 0;
        }
    }

    /**
     * Parcel lets the body and its nested models travel through the Parcelable wrappers, whose
     * read and write order follows these fields.
     */
    @SuppressWarnings("WeakerAccess")
    @Parcel
    public static class PartitionStatusRequestBody {

        @SerializedName("PartitionStatuses")
        List<PartitionStatusEntryModel> mPartitionStatusModel = new ArrayList<>();

        @SerializedName("IsSyncAll")
        boolean mIsSyncAll;

        @Parcel
        public static class PartitionStatusEntryModel {
            /**
             * Partition id taken from PartitionModel.mId; Gson leaves the key out when it is null.
             */
            @SerializedName("Id")
            public String mId;
            @SerializedName("Statuses")
            public List<PartitionStatusModel> mStatus = new ArrayList<>();
        }

        @Parcel
        public static class PartitionStatusModel {
            @SerializedName("Key")
            public String mKey;
            @SerializedName("Value")
            public String mValue;
        }
    }
}
