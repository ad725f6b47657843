/*
 * Asks the server how many credential holders belong to a site without fetching the holders
 * themselves. The builder requires a non-empty site id, sets the scope filter and metadata options
 * on a GET, and returns the request as a Single. The request then reads the count from the
 * response metadata.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntityList;

class GetCredentialHolderCountRequest extends RequestBase<Long> implements AuthenticatedRequest {
    private static final String CREDENTIAL_HOLDER_COUNT_REQUEST_PATH = "isom/ISOM/UserMgmt/CredentialHolders/fullEntity";
    private static final String ROW_FILTER_QUERY_SCOPE_VALUE = "CredentialHoldersOwnedByAccount";
    /**
     * Sent as metadataFilter together with metadata=withoutresult, matching parseResponse, which
     * reads only the count from the metadata.
     */
    private static final String METADATA_FILTER_VALUE_COUNT = "(count)";

    public GetCredentialHolderCountRequest(NWRequest.Settings settings, MPCCommunicator communicator, AuthenticationService authenticationService) {
        super(settings, authenticationService, communicator);
    }

    @Override
    public Long parseResponse(String response) throws NWError {
        CredentialHolderEntityList credentialHolderCountModel = parseJsonObject(response, CredentialHolderEntityList.class);
        // A response without metadata cannot supply a count, so it is reported as a parse error
        // that includes the raw response text.
        if (credentialHolderCountModel.getmetadata() == null) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, response);
        }
        // getmetadata is called a second time here; the value it returned above was already
        // checked for null.
        return credentialHolderCountModel.getmetadata().getcount();
    }

    @Override
    protected String getPath() {
        return CREDENTIAL_HOLDER_COUNT_REQUEST_PATH;
    }

    static class GetCredentialHolderCountRequestBuilder extends RequestBuilderBase {
        private String mSiteId;

        public GetCredentialHolderCountRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetCredentialHolderCountRequestBuilder setSiteId(String siteId) {
            mSiteId = siteId;
            return this;
        }

        public Single<Long> send(AuthenticationService authenticationService) {
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // The row filter scopes results to holders owned by the account, with rEid set to the
            // site id. Unlike the credential block request, these values are added without quotes.
            settings.setQueryParam("q", new RowFilter()
                    .addQueryFilter("rName", ROW_FILTER_QUERY_SCOPE_VALUE)
                    .addQueryFilter("rEid", mSiteId).toString(false));
            settings.setQueryParam("metadata", "withoutresult");
            settings.setQueryParam("metadataFilter", METADATA_FILTER_VALUE_COUNT);

            GetCredentialHolderCountRequest getCredentialHolderCountRequest = new GetCredentialHolderCountRequest(settings, mCommunicator, authenticationService);
            return getCredentialHolderCountRequest.toSingle();
        }

        private boolean isInvalidRequest() {
            // A null site id and an empty site id are both invalid.
            return TextUtils.isEmpty(mSiteId);
        }
    }
}
