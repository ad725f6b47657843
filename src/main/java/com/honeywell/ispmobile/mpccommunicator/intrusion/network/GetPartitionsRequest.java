/*
 * Fetches the partitions that belong to one site with a GET and returns them in a map keyed by
 * each partition's GUID. The builder requires a non-empty site id and otherwise fails at once with
 * an invalid-argument Single. It then adds a column filter "c" and a row filter "q" to the query
 * and returns the request as an RxJava Single. parseResponse turns each PartitionEntity into a
 * PartitionModel and skips any entity whose conversion throws, so the map can hold fewer
 * partitions than the response.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import proxy.honeywell.security.isom.partitions.PartitionEntity;
import proxy.honeywell.security.isom.partitions.PartitionEntityList;

class GetPartitionsRequest extends RequestBase<Map<String, PartitionModel>> implements AuthenticatedRequest
{
    private static final String PARTITION_LIST_REQUEST_PATH = "isom/ISOM/AC/Partitions/fullEntity";
    private static final String RNAME_PARAM_VALUE = "PartitionOwnedBySite";

    public GetPartitionsRequest(NWRequest.Settings settings, MPCCommunicator mpcCommunicator)
    {
        super(settings, mpcCommunicator);
    }

    @Override
    public Map<String, PartitionModel> parseResponse(String responseBody) throws NWError
    {
        PartitionEntityList partitionEntityList = super.parseJsonObject(responseBody, PartitionEntityList.class);

        // A missing entity list is treated as a parse error and carries the raw body; an empty
        // list instead yields an empty map.
        if (partitionEntityList.getentity() == null)
        {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, responseBody);
        } else
        {
            Map<String, PartitionModel> partitions = new HashMap<>();
            for (PartitionEntity entity : partitionEntityList.getentity())
            {
                try
                {
                    PartitionModel partition = new PartitionModel(entity);
                    // Entries with the same GUID overwrite each other, so the last one in the
                    // response wins.
                    partitions.put(partition.getGuid(), partition);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            return partitions;
        }
    }

    @Override
    protected String getPath()
    {
        return PARTITION_LIST_REQUEST_PATH;
    }

    static class GetPartitionsRequestBuilder extends RequestBuilderBase
    {
        private String mSiteId;

        public GetPartitionsRequestBuilder(MPCCommunicator mpcCommunicator)
        {
            super(mpcCommunicator);
        }

        public GetPartitionsRequestBuilder setSiteId(String siteId)
        {
            mSiteId = siteId;
            return this;
        }

        public Single<Map<String, PartitionModel>> send()
        {
            if (isInvalidRequest())
            {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            // The "c" parameter limits each returned partition to its config.identifiers and state
            // columns.
            settings.setQueryParam("c", new ColumnFilter()
                    .addColumnFilter("config.identifiers")
                    .addColumnFilter("state")
                    .toString(false));

            // The "q" parameter matches rName to PartitionOwnedBySite and rEid to the site id, so
            // only that site's partitions come back.
            settings.setQueryParam("q", new RowFilter()
                    .addQueryFilter("rName", RNAME_PARAM_VALUE)
                    .addQueryFilter("rEid", mSiteId)
                    .toString(false));

            return new GetPartitionsRequest(settings, mCommunicator).toSingle();
        }

        private boolean isInvalidRequest()
        {
            // isEmpty is true for both null and "", so a builder without setSiteId is rejected.
            return TextUtils.isEmpty(mSiteId);
        }
    }
}
