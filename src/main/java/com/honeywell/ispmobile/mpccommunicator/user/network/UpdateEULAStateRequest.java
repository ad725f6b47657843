/*
 * Sends an authenticated PUT that records a user's answer to an end-user licence agreement and
 * treats the reply as a bare status check. The nested builder collects the agreement id and the
 * accept or decline choice, puts the agreement id and a fixed product name into the "q" query
 * parameter, and builds the request. The request then supplies the path, a JSON body made from
 * AcceptEULAPayload and a response parser that throws unless the status is ResponseOk. No data
 * comes back on success, so the request is typed Void and exposed as a Completable.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.ResponseStatusCode;
import proxy.honeywell.security.isom.mpceula.MPCEulaStateType;

public class UpdateEULAStateRequest extends RequestBase<Void> implements AuthenticatedRequest
{
    /**
     * Returned by getPath. The agreement id is passed as a query parameter, not in this path.
     */
    private static final String ACCEPT_EULA_REQUEST_PATH = "ISOM/Custom/MPCEula/config/eulaState/accept";

    private static final String AGREEMENT_ID_KEY = "agreementId";

    /**
     * Turned into the payload's "state" value when the body is built.
     */
    private boolean mIsAccepted;

    public UpdateEULAStateRequest(NWRequest.Settings settings, MPCCommunicator communicator, AuthenticationService authenticationService, boolean isAccepted)
    {
        super(settings, authenticationService, communicator);
        mIsAccepted = isAccepted;
    }

    @Override
    protected String getPath()
    {
        return ACCEPT_EULA_REQUEST_PATH;
    }

    @Override
    public String getBody()
    {
        // For an accepted agreement Gson yields {"state":"…"} holding the string form of
        // MPCEulaStateType.accepted, since @SerializedName renames mAcceptanceState.
        AcceptEULAPayload payload = new AcceptEULAPayload();
        payload.setAcceptance(mIsAccepted);
        Gson gson = new Gson();
        return gson.toJson(payload);
    }

    @Override
    public Void parseResponse(String response) throws NWError
    {
        ResponseStatus status = parseJsonObject(response, ResponseStatus.class);

        // Any status other than ResponseOk fails the request, with the raw response text kept in
        // the NWError.
        if (ResponseStatusCode.ResponseOk != status.getstatusCode())
        {
            throw (new NWError(NWError.NW_ERROR_SERVER_ERROR, null, response));
        }

        // Success carries no value, which matches the Void type.
        return null;
    }

    @Parcel
    public static class AcceptEULAPayload
    {
        @SerializedName("state")
        protected String mAcceptanceState;

        public void setAcceptance(boolean isAccepted)
        {
            // There is no third state: false always becomes declined.
            mAcceptanceState = isAccepted ? MPCEulaStateType.accepted.toString() : MPCEulaStateType.declined.toString();
        }
    }

    static class UpdateEULAStateRequestBuilder extends RequestBuilderBase
    {
        private String mContentId;
        /**
         * Defaults to false, so a builder sent without markAccepted records a decline.
         */
        private boolean mIsAccepted;

        public UpdateEULAStateRequestBuilder(MPCCommunicator mpcCommunicator)
        {
            super(mpcCommunicator);
        }

        public UpdateEULAStateRequestBuilder setContentId(String contentId)
        {
            mContentId = contentId;
            return this;
        }

        public UpdateEULAStateRequestBuilder markAccepted()
        {
            mIsAccepted = true;
            return this;
        }

        public UpdateEULAStateRequestBuilder markDeclined()
        {
            mIsAccepted = false;
            return this;
        }

        public Completable send(AuthenticationService authenticationService)
        {
            // Always a PUT, whichever way the user answered.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            RowFilter rowFilter = new RowFilter();
            rowFilter.addQueryFilter(UserUtils.ISOM_STANDARD_PRODUCT_NAME_KEY, UserUtils.ISOM_STANDARD_PRODUCT_NAME_VALUE);
            rowFilter.addQueryFilter(AGREEMENT_ID_KEY, mContentId);
            // The filter text goes in without its own key prefix, because "q" is supplied here as
            // the parameter name.
            settings.setQueryParam("q", rowFilter.toString(false));
            // The builder's values are copied into the request here, so changing the builder
            // afterwards does not alter a request already built.
            return new UpdateEULAStateRequest(settings, mCommunicator, authenticationService, mIsAccepted).toCompletable();
        }
    }
}
