/*
 * Sends a POST that asks the service to start a status update for a set of partitions, and turns
 * the reply into success or an NWError. The nested builder collects the partitions and a sync-all
 * flag, rejects an empty list, and returns the request as an RxJava Completable. getBody turns
 * each PartitionModel into an entry holding its id and a list of key/value statuses and serializes
 * the result with Gson. parseResponse maps the generic status code in the reply. The nested body
 * classes carry @Parcel so the Parceler wrapper classes can copy them across an Android Parcel.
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
 * Request to initiate a status update for the given partitions.
 */
public class GetPartitionStatusRequest extends AsyncRequestBase<Void> implements AuthenticatedRequest
{
    /**
     * Returned by getPath as this request's endpoint.
     */
    private static final String GET_PARTITION_STATUS_REQUEST_PATH = "isom/CUSTOM/MySite/InitiatePartitionStatus";

    private List<PartitionModel> mPartitions;
    private boolean mIsSyncAll;

    public GetPartitionStatusRequest(NWRequest.Settings settings, MPCCommunicator mpcCommunicator, List<PartitionModel> partitionModels, boolean isSyncAll)
    {
        super(settings, mpcCommunicator);
        mPartitions = partitionModels;
        mIsSyncAll = isSyncAll;
    }

    /**
     * Builds one entry per partition. For example, id "p1" with status 601 and alarms gives
     * {"id":"p1","statuses":[{"key":"armStatus","value":"ARMED"},{"key":"alarmStatus","value":"ALARM"}]},
     * and the whole list sits under "PartitionStatuses" next to "IsSyncAll".
     */
    @Override
    public String getBody()
    {
        PartitionStatusRequestBody body = new PartitionStatusRequestBody();
        PartitionStatusRequestBody.PartitionStatusEntryModel entryModel;

        for (PartitionModel partition : mPartitions)
        {
            entryModel = new PartitionStatusRequestBody.PartitionStatusEntryModel();
            entryModel.mId = partition.mId;

            PartitionStatusRequestBody.PartitionStatusModel armStatusModel = new PartitionStatusRequestBody.PartitionStatusModel();
            armStatusModel.mKey = ARM_STATUS_KEY;
            armStatusModel.mValue = getPartitionStatusString(partition.mPartitionStatus);
            // Every entry gets an arm status first; the alarm status is appended only when
            // hasAlarms is true.
            entryModel.mStatus.add(armStatusModel);

            if (partition.hasAlarms())
            {
                PartitionStatusRequestBody.PartitionStatusModel alarmStatusModel = new PartitionStatusRequestBody.PartitionStatusModel();
                alarmStatusModel.mKey = ALARM_STATUS_KEY;
                alarmStatusModel.mValue = ALARM_STATUS_VALUE;
                entryModel.mStatus.add(alarmStatusModel);
            }

            body.mPartitionStatusModel.add(entryModel);
            // The flag is assigned on each pass of the loop with the same value, so it is set
            // whenever at least one partition is present.
            body.mIsSyncAll = mIsSyncAll;
        }

        // Gson names the JSON fields from @SerializedName, not from the Java field names.
        return new Gson().toJson(body);
    }

    /**
     * The lists are initialized here so getBody can append without null checks, and Parceler fills
     * these fields directly, which is why they are not private.
     */
    @Parcel
    public static class PartitionStatusRequestBody
    {
        @SerializedName ("PartitionStatuses")
        List<PartitionStatusEntryModel> mPartitionStatusModel = new ArrayList<>();

        @SerializedName ("IsSyncAll")
        boolean mIsSyncAll;

        @Parcel
        public static class PartitionStatusEntryModel
        {
            @SerializedName ("id")
            public String mId;

            @SerializedName ("statuses")
            public List<PartitionStatusModel> mStatus = new ArrayList<>();
        }

        @Parcel
        public static class PartitionStatusModel
        {
            @SerializedName ("key")
            public String mKey;

            @SerializedName ("value")
            public String mValue;
        }
    }

    /**
     * The response body carries no data, so ResponseOk returns null. DeviceBusy, InvalidOperation
     * and any other code each raise an NWError that carries the parsed response.
     */
    @Override
    public Void parseResponse(String responseBody) throws NWError
    {
        GenericResponseModel statusResponse = super.parseJsonObject(responseBody, GenericResponseModel.class);
        switch (statusResponse.mStatusCode)
        {
            case DeviceBusy:
                throw new NWError(ErrorConsts.ISOM_ERROR_DEVICE_BUSY, null, statusResponse);
            case ResponseOk:
                return null;
            case InvalidOperation:
                // InvalidOperation is reported to callers as unauthorized, not as a server error.
                throw new NWError(NWError.NW_ERROR_UNAUTHORIZED, null, statusResponse);
            default:
                throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, statusResponse);
        }
    }

    /**
     * Only two codes get their own label: 601 gives "ARMED" and 603 gives "DISARMED". Any other
     * value, such as 602 or 0, gives "NOTREADYTOARM".
     */
    public String getPartitionStatusString(int partitionStatus)
    {
        switch (partitionStatus)
        {
            case 601:
                return ARM_STATUS_VALUE_ARMED;
            case 603:
                return ARM_STATUS_VALUE_DISARMED;
            default:
                return ARM_STATUS_VALUE_NRA;
        }
    }

    @Override
    protected String getPath()
    {
        return GET_PARTITION_STATUS_REQUEST_PATH;
    }

    /**
     * Starts with an empty partition list and sync-all false, so calling send without
     * setPartitions yields the invalid-argument error.
     */
    static class GetPartitionStatusRequestBuilder extends RequestBase.RequestBuilderBase
    {
        private List<PartitionModel> mPartitions = new ArrayList<>();
        private boolean mIsSyncAll = false;

        public GetPartitionStatusRequestBuilder(MPCCommunicator mpcCommunicator)
        {
            super(mpcCommunicator);
        }

        public GetPartitionStatusRequestBuilder setPartitions(List<PartitionModel> partitions)
        {
            mPartitions = partitions;
            return this;
        }

        public GetPartitionStatusRequestBuilder setIsSyncAll(boolean isSyncAll)
        {
            mIsSyncAll = isSyncAll;
            return this;
        }

        public Completable send()
        {
            if (isInvalidRequest())
            {
                // The error is emitted through the Completable, so no request is made and the
                // caller sees it on subscribe.
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);

            // Only completion or failure reaches the caller, since parseResponse produces no
            // value.
            return new GetPartitionStatusRequest(settings, mCommunicator, mPartitions, mIsSyncAll).toCompletable();
        }

        private boolean isInvalidRequest()
        {
            return mPartitions.size() == 0;
        }
    }

    /**
     * Strings placed in the status entries: the first three are chosen by
     * getPartitionStatusString, and the last three are the keys and the alarm value used by
     * getBody.
     */
    private final String ARM_STATUS_VALUE_ARMED = "ARMED";
    private final String ARM_STATUS_VALUE_DISARMED = "DISARMED";
    private final String ARM_STATUS_VALUE_NRA = "NOTREADYTOARM";
    public final String ARM_STATUS_KEY = "armStatus";
    private final String ALARM_STATUS_KEY = "alarmStatus";
    private final String ALARM_STATUS_VALUE = "ALARM";
}
