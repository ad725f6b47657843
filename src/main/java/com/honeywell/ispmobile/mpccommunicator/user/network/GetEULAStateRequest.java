/*
 * Reads the signed-in user's acceptance state for the service-level and general agreements with an
 * authenticated GET. The builder sends only the fixed product name as the q row filter and wraps
 * the request in a Single. parseResponse scans the returned state list and reduces it to a pair of
 * flags.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import androidx.core.util.Pair;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import proxy.honeywell.security.isom.mpceula.MPCEulaState;
import proxy.honeywell.security.isom.mpceula.MPCEulaStateList;
import proxy.honeywell.security.isom.mpceula.MPCEulaStateType;
import proxy.honeywell.security.isom.mpceula.MPCEulaType;

class GetEULAStateRequest extends RequestBase<Pair<Boolean, Boolean>> implements AuthenticatedRequest {

    private static final String EULA_STATE_REQUEST_PATH = "ISOM/Custom/MPCEula/config/state";

    public GetEULAStateRequest(NWRequest.Settings settings, AuthenticationService authenticationService, MPCCommunicator communicator) {
        super(settings, authenticationService, communicator);
    }

    @Override
    public Pair<Boolean, Boolean> parseResponse(String response) throws NWError {
        MPCEulaStateList eulaStateList = parseJsonObject(response, MPCEulaStateList.class);
        // Both flags start false, so a type with no entry in the list counts as not accepted.
        boolean serviceAgreementAccepted = false;
        boolean generalAgreementAccepted = false;

        // The last entry of each type decides its accepted state
        for (MPCEulaState mpcState : eulaStateList.getmpcEulaState()) {

            // Entries of any other type are ignored. For example, ServiceLevel accepted followed
            // by a later ServiceLevel entry in any other state ends with false for that flag.
            if (MPCEulaType.ServiceLevel == mpcState.getmpcEulaType()) {
                serviceAgreementAccepted = MPCEulaStateType.accepted == mpcState.getstate();
            } else if (MPCEulaType.General == mpcState.getmpcEulaType()) {
                if (MPCEulaStateType.accepted == mpcState.getstate()) {
                    generalAgreementAccepted = true;
                } else {
                    generalAgreementAccepted = false;
                }
            }
        }


        // The first element is the service-level flag and the second is the general flag, so
        // callers must read them in that order.
        return new Pair<>(serviceAgreementAccepted, generalAgreementAccepted);
    }

    @Override
    protected String getPath() {
        return EULA_STATE_REQUEST_PATH;
    }

    static class GetEULAStateRequestBuilder extends RequestBuilderBase {

        public GetEULAStateRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public Single<Pair<Boolean, Boolean>> send(AuthenticationService authenticationService) {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // Unlike the content request, no language or region filter is added here.
            String filter = new RowFilter().addQueryFilter("ProductName", "maxprocloud")
                    .toString(false);
            settings.setQueryParam("q", filter);
            return new GetEULAStateRequest(settings, authenticationService, mCommunicator).toSingle();
        }

    }
}
