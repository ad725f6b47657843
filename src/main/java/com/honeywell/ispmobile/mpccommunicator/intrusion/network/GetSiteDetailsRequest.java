package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

/**
 * This request will retrieve the details for a single site with list of partitions configured for each of the sites.
 */
class GetSiteDetailsRequest extends RequestBase<SiteDetailsModel> implements AuthenticatedRequest {
    /**
     * The single %s receives the site ID in getPath. The ID is inserted as given, with no encoding
     * in this class.
     */
    private static final String SITE_DETAILS_REQUEST_PATH = "isom/Custom/MySite/%s/data";
    private String mSiteId;

    /**
     * Constructor to configure the NW layer {@link com.honeywell.ispmobile.mpccommunicator.base.MPCCommunicatorImpl}.
     *
     * @param settings      a {@link NWRequest.Settings} object.
     * @param communicator  a {@link com.honeywell.ispmobile.mpccommunicator.MPCCommunicator} object.
     * @param siteId        site ID which is used retrieve the SITE details for the user.
     */
    public GetSiteDetailsRequest(NWRequest.Settings settings,
                                 MPCCommunicator communicator,
                                 String siteId) {
        super(settings, communicator);

        mSiteId = siteId;
    }

    /**
     * Returns path to make during request.
     *
     * @return {@link String} representation of the path component of API response.
     */
    @Override
    protected String getPath() {
        // Example: site ID "42" gives "isom/Custom/MySite/42/data". The builder never creates this
        // request with a null or empty ID.
        return String.format(SITE_DETAILS_REQUEST_PATH, mSiteId);
    }

    /**
     * Parses a response to create and populate a {@link SiteDetailsModel}.
     *
     * @param body {@link String} representation of API response.
     * @return {@link SiteDetailsModel} containing response data.
     * @throws NWError
     */
    @Override
    public SiteDetailsModel parseResponse(String body) throws NWError {
        // The whole body is mapped onto SiteDetailsModel, and parse failures reach the caller as
        // NWError.
        return parseJsonObject(body, SiteDetailsModel.class);
    }

    //region: Request builder

    /**
     * Build a {@link GetSiteDetailsRequest} request.
     */
    static class GetSiteDetailsRequestBuilder extends RequestBuilderBase {
        private String mSiteId;
        private boolean mShouldFetchSiteDetails;
        /**
         * Sent as includeDetails=area only when full site details are not wanted, so the response
         * is narrowed to area data.
         */
        private String ISOM_INCLUDE_DETAILS_KEY = "includeDetails";
        private String ISOM_INCLUDE_DETAILS_VALUE = "area";


        /**
         * Constructor to configure the {@link RequestBase} using the NW layer
         * {@link com.honeywell.ispmobile.mpccommunicator.base.MPCCommunicatorImpl}.
         *
         * @param communicator a {@link com.honeywell.ispmobile.mpccommunicator.MPCCommunicator} object.
         */
        public GetSiteDetailsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Mandatory parameter to set site ID.
         *
         * @param siteId ID of the site to retrieve.
         * @return this builder.
         */
        public GetSiteDetailsRequestBuilder setSiteId(String siteId) {
            mSiteId = siteId;

            return this;
        }

        /**
         * Optional value to specify whether to fetch site details.
         *
         * @param shouldFetchSiteDetails {@code false} to request only the area details.
         * @return this builder.
         */
        public GetSiteDetailsRequestBuilder setShouldFetchSiteDetails(boolean shouldFetchSiteDetails) {
            mShouldFetchSiteDetails = shouldFetchSiteDetails;

            return this;
        }


        /**
         * Sends request to retrieve site details for single site.
         *
         * @return A {@code Single<SiteDetailsModel>} if success, otherwise an error.
         */
        public Single<SiteDetailsModel> send() {
            // TextUtils.isEmpty treats null and "" alike. Both fail the Single with NWError -201
            // before any network call is made.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // The flag defaults to false, so the area-only query parameter is added unless
            // setShouldFetchSiteDetails(true) was called.
            if (!mShouldFetchSiteDetails) {
                settings.setQueryParam(ISOM_INCLUDE_DETAILS_KEY, ISOM_INCLUDE_DETAILS_VALUE);
            }
            return new GetSiteDetailsRequest(settings,
                    mCommunicator,
                    mSiteId).toSingle();
        }

        /**
         * Validate request parameters.
         *
         * @return {@code true} if request parameters are incorrect, otherwise {@code false}.
         */
        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mSiteId);
        }
    }

    //endregion
}
