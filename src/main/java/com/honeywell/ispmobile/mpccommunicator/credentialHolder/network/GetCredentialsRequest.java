/*
 * Fetches the credentials assigned to one credential holder and turns them into CredentialModel
 * objects. The builder checks the holder id and sets two query parameters: a column filter limited
 * to "config", and an expand filter that pulls the assigned-credential relation with its
 * identifiers, auth factor and state. It then creates the request and returns it as a Single. When
 * the response arrives, parseResponse reads the holder entity, extracts the expanded credential
 * entities and converts each one.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder.network;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.credentialHolder.CredentialModel;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.ExpandKeyFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;
import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity_IsomCredentialHolders_eExtension;
import proxy.honeywell.security.isom.credentialholders.Relations;
import proxy.honeywell.security.isom.credentials.CredentialEntity;

class GetCredentialsRequest extends RequestBase<List<CredentialModel>> implements AuthenticatedRequest {

    /**
     * The holder id fills the %s slot, so the id "42" gives
     * "isom/ISOM/UserMgmt/CredentialHolders/42/fullEntity".
     */
    private static final String CREDENTIAL_LIST_REQUEST_PATH = "isom/ISOM/UserMgmt/CredentialHolders/%s/fullEntity";
    private static final String CREDENTIAL_HOLDER_CONFIG_AUTH = "config.authFactor";

    private String mCredentialHolderId;

    public GetCredentialsRequest(NWRequest.Settings settings,
                                 MPCCommunicator mpcCommunicator,
                                 AuthenticationService authenticationService,
                                 String credentialHolderId) {
        super(settings, authenticationService, mpcCommunicator);

        mCredentialHolderId = credentialHolderId;
    }

    @Override
    protected String getPath() {
        // The id is inserted as is, so the builder's empty check in send is the only guard on it
        // before it becomes part of the path.
        return String.format(CREDENTIAL_LIST_REQUEST_PATH, mCredentialHolderId);
    }

    @Override
    public List<CredentialModel> parseResponse(String responseString) throws NWError {
        CredentialHolderEntity credentialHolderEntity = parseJsonObject(responseString, CredentialHolderEntity.class);
        // The credentials are read from the expanded relation, so they are present only if the
        // request asked to expand the same relation name; the builder's "e" parameter does that.
        ArrayList<CredentialEntity> credentialEntities = CredentialHolderEntity_IsomCredentialHolders_eExtension
                .GetExpandAttributeForCredentialHolderAssignedCredential(credentialHolderEntity,
                        Relations.CredentialHolderAssignedCredential.toString(),
                        new TypeToken<Collection<CredentialEntity>>() {}.getType());

        List<CredentialModel> ret = new ArrayList<>();
        // A response with no expanded credentials gives an empty list, not null, so callers can
        // iterate the result without a null check.
        if(null == credentialEntities) {
            return ret;
        }

        for(CredentialEntity credentialEntity : credentialEntities) {
            // A credential whose conversion throws is printed and left out, so the other
            // credentials still reach the caller.
            try {
                CredentialModel credential = new CredentialModel(credentialEntity);
                ret.add(credential);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    static class GetCredentialsRequestBuilder extends RequestBuilderBase {
        private String mCredentialHolderId;

        public GetCredentialsRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        public GetCredentialsRequestBuilder setCredentialHolderId(String credentialHolderId) {
            mCredentialHolderId = credentialHolderId;
            return this;
        }

        public Single<List<CredentialModel>> send(AuthenticationService authenticationService) {
            // A null or empty holder id fails the Single with an invalid-argument error and sends
            // no request.
            if(TextUtils.isEmpty(mCredentialHolderId)) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            ColumnFilter columnFilter = new ColumnFilter();
            columnFilter.addColumnFilter("config");
            // The "c" parameter limits the holder's own fields to "config", because the holder
            // itself is only needed as a carrier for its credentials.
            settings.setQueryParam("c", columnFilter.toString(false));

            // These three sub-fields are the parts of each credential that parseResponse hands to
            // CredentialModel.
            ExpandKeyFilter expandKeyFilter = new ExpandKeyFilter(Relations.CredentialHolderAssignedCredential.toString());
            expandKeyFilter.addColumnFilter("config.identifiers");
            expandKeyFilter.addColumnFilter(CREDENTIAL_HOLDER_CONFIG_AUTH);
            expandKeyFilter.addColumnFilter("state");
            settings.setQueryParam("e", expandKeyFilter.toString(false));

            GetCredentialsRequest request = new GetCredentialsRequest(settings,
                                                                      mCommunicator,
                                                                      authenticationService,
                                                                      mCredentialHolderId);

            return request.toSingle();
        }
    }
}
