/*
 * Fetches end-user licence agreement texts over an authenticated GET and turns each returned
 * config entry into an EulaModel. The nested builder collects a language and a region code and
 * combines them with a fixed product name into a row filter, which it sends as the q query
 * parameter. It then creates the request and exposes it as an RxJava Single. parseResponse runs on
 * the server's JSON, rejects a missing or empty config list, and skips entries that cannot be
 * converted.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.user.EulaModel;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;

import proxy.honeywell.security.isom.mpceula.MPCEulaConfig;
import proxy.honeywell.security.isom.mpceula.MPCEulaConfigList;

class GetEULAContentRequest extends RequestBase<ArrayList<EulaModel>> implements AuthenticatedRequest {
    private static final String EULA_CONTENT_REQUEST_PATH = "ISOM/Custom/MPCEula/config";

    private static final String LANGUAGE_KEY = "language";
    private static final String REGION_KEY = "region";

    public GetEULAContentRequest(NWRequest.Settings settings, AuthenticationService authenticationService, MPCCommunicator communicator) {
        super(settings, authenticationService, communicator);
    }

    @Override
    public ArrayList<EulaModel> parseResponse(String response) throws NWError {
        MPCEulaConfigList mpcEulaConfigList = parseJsonObject(response, MPCEulaConfigList.class);
        // A null or empty list is reported as a parse error carrying the raw response, so
        // subscribers never receive an empty list from a server that answered with no entries.
        if (null == mpcEulaConfigList.getmpcEulaConfig() || 0 == mpcEulaConfigList.getmpcEulaConfig().size()) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, response);
        }

        ArrayList<EulaModel> eulas = new ArrayList<>();

        for (MPCEulaConfig config : mpcEulaConfigList.getmpcEulaConfig()) {
            try {
                EulaModel eulaModel = new EulaModel(config);
                eulas.add(eulaModel);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return eulas;
    }

    @Override
    protected String getPath() {
        return EULA_CONTENT_REQUEST_PATH;
    }

    static class GetEULAContentRequestBuilder extends RequestBuilderBase {

        private String mLanguageCode;
        private String mRegionCode;

        public GetEULAContentRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetEULAContentRequestBuilder setLanguageCode(String languageCode) {
            mLanguageCode = languageCode;
            return this;
        }

        public GetEULAContentRequestBuilder setRegionCode(String regionCode) {
            mRegionCode = regionCode;
            return this;
        }

        public Single<ArrayList<EulaModel>> send(AuthenticationService authenticationService) {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // Each call builds a new filter from the current language and region fields, so the
            // setters must run before send for their values to be used.
            String filter = new RowFilter().addQueryFilter("ProductName", "maxprocloud")
                    .addQueryFilter(LANGUAGE_KEY, mLanguageCode)
                    .addQueryFilter(REGION_KEY, mRegionCode)
                    .toString(false);
            settings.setQueryParam("q", filter);
            return new GetEULAContentRequest(settings, authenticationService, mCommunicator).toSingle();
        }

    }
}
