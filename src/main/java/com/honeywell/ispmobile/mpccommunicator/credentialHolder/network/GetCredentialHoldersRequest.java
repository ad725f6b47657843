/*
 * Fetches one page of credential holders for a site, optionally narrowed to names starting with a
 * search text, and converts the entities into CredentialHolderModel objects. The builder validates
 * its inputs, then packs paging, the scope, a managesSystem=false filter, the optional name
 * prefix, a column filter, a thumbnail function filter and an ascending name order into query
 * parameters on a GET. parseResponse unwraps the entity list and converts each entity, skipping
 * any that fail.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialHolderModel;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.FunctionFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.OrderByFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntityList;

class GetCredentialHoldersRequest extends RequestBase<List<CredentialHolderModel>> implements AuthenticatedRequest {
    private static final String CREDENTIAL_HOLDER_LIST_REQUEST_PATH = "isom/ISOM/UserMgmt/CredentialHolders/fullEntity";
    private static final String ROW_FILTER_QUERY_SCOPE_VALUE = "CredentialHoldersOwnedByAccount";
    /**
     * Added with the value false, so the row filter selects only holders whose
     * config.managesSystem is false.
     */
    private static final String ROW_FILTER_MANAGE_SYSTEM_KEY = "config.managesSystem";
    /**
     * Used both as the field for the startsWith search and as the sort key, so searching and
     * ordering refer to the same name field.
     */
    private static final String USER_NAME_FIELD_KEY = "config.identifiers.name";
    /**
     * Paired in the e parameter with the CredentialHolderRefersThumbnailPhotoFile relation.
     */
    private static final String THUMBNAIL_COLUMN_PARAMETER = "data.streamData";


    public GetCredentialHoldersRequest(NWRequest.Settings settings, AuthenticationService authenticationService, MPCCommunicator mpcCommunicator) {
        super(settings, authenticationService, mpcCommunicator);
    }

    @Override
    public List<CredentialHolderModel> parseResponse(String response) throws NWError {
        CredentialHolderEntityList credentialHolderListModel = parseJsonObject(response, CredentialHolderEntityList.class);
        // A missing entity list is a parse error carrying the raw response. An empty list is
        // accepted and yields an empty result.
        if (credentialHolderListModel.getentity() == null) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, response);
        }
        List<CredentialHolderModel> credentialHolderModels = new ArrayList<>();
        for (CredentialHolderEntity credentialHolderEntity : credentialHolderListModel.getentity()) {
            // Each entity is converted separately. If the constructor throws, the stack trace is
            // printed and that entity is left out, so with page size 10 the result can hold 9
            // items.
            try {
                credentialHolderModels.add(new CredentialHolderModel(credentialHolderEntity));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return credentialHolderModels;
    }

    @Override
    protected String getPath() {
        return CREDENTIAL_HOLDER_LIST_REQUEST_PATH;
    }

    static class GetCredentialHoldersRequestBuilder extends RequestBuilderBase {
        private int mStartIndex;
        private int mPageSize;
        private String mSiteId;
        private String mSearchString;


        public GetCredentialHoldersRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
            // Both start at 0, which passes validation, so a builder without setStartIndex or
            // setPageSize sends startRef 0 and count 0.
            mStartIndex = 0;
            mPageSize = 0;
        }

        public GetCredentialHoldersRequestBuilder setStartIndex(int startIndex) {
            mStartIndex = startIndex;
            return this;
        }

        public GetCredentialHoldersRequestBuilder setPageSize(int pageSize) {
            mPageSize = pageSize;
            return this;
        }

        public GetCredentialHoldersRequestBuilder setSiteId(String siteId) {
            mSiteId = siteId;
            return this;
        }

        public GetCredentialHoldersRequestBuilder setSearchString(String searchString) {
            mSearchString = searchString;
            return this;
        }

        public Single<List<CredentialHolderModel>> send(AuthenticationService authenticationService) {
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // Paging goes inside the row filter as decimal strings: startIndex 20 and pageSize 10
            // become startRef 20 and count 10.
            RowFilter rowFilter = new RowFilter()
                    .addQueryFilter("rName", ROW_FILTER_QUERY_SCOPE_VALUE)
                    .addQueryFilter("rEid", mSiteId)
                    .addQueryFilter("startRef", String.valueOf(mStartIndex))
                    .addQueryFilter("count", String.valueOf(mPageSize))
                    .addQueryFilter(ROW_FILTER_MANAGE_SYSTEM_KEY, String.valueOf(false));

            // A null or empty search text adds no filter. Otherwise the value is (field,text), so
            // search text Jo gives (config.identifiers.name,Jo), with the text inserted as given.
            if (!TextUtils.isEmpty(mSearchString)) {
                rowFilter.addQueryFilter("startsWith", String.format("(%s,%s)", USER_NAME_FIELD_KEY, mSearchString));
            }

            settings.setQueryParam("q", rowFilter.toString(false));
            // c carries a column filter listing config. e carries a function filter that pairs the
            // CredentialHolderRefersThumbnailPhotoFile relation with data.streamData.
            settings.setQueryParam("c", new ColumnFilter()
                    .addColumnFilter("config").toString(false));
            settings.setQueryParam("e", new FunctionFilter()
                    .addColumnFilter("CredentialHolderRefersThumbnailPhotoFile", THUMBNAIL_COLUMN_PARAMETER).toString(false));
            // Sorting ascending on the holder name means pages requested with increasing start
            // indexes share one order.
            settings.setQueryParam("orderBy", new OrderByFilter().addAscendingOrder(USER_NAME_FIELD_KEY).toString(false));

            GetCredentialHoldersRequest getCredentialHoldersRequest = new GetCredentialHoldersRequest(settings, authenticationService, mCommunicator);
            return getCredentialHoldersRequest.toSingle();
        }

        private boolean isInvalidRequest() {
            // Rejects a null or empty site id and a negative start index or page size; zero passes
            // for both numbers.
            return TextUtils.isEmpty(mSiteId) || mStartIndex < 0 || mPageSize < 0;
        }
    }
}
