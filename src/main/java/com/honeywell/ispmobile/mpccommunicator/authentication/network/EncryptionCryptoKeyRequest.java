/*
 * Fetches the credential of the system connection named by the encryption crypto key entry and
 * returns it as an EncryptionCryptoKeyModel. The nested builder assembles a GET with two query
 * parameters: a row filter on connection.name and a column filter limited to
 * connection.credential. It passes these settings to the private constructor and wraps the request
 * as a Single. parseResponse then turns a missing list, a missing entry or an empty credential
 * into a parse error, so subscribers never receive a model without a key.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.EncryptionCryptoKeyModel;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.ConnectionDetailList;

public class EncryptionCryptoKeyRequest extends RequestBase<EncryptionCryptoKeyModel> implements AuthenticatedRequest {

    private static final String ENC_CRYPTO_REQUEST_PATH = "isom/ISOM/System/connections";
    /**
     * Value matched against connection.name in the row filter, so only the connection with this
     * name is requested.
     */
    private static final String QUERY_CONNECTION_KEY = "EncryptionCryptoKey";
    /**
     * The only column requested, so each matching connection comes back with just its credential
     * field.
     */
    private static final String QUERY_CONNECTION_CREDENTIAL = "connection.credential";
    private static final String CONNECTION_NAME = "connection.name";

    /**
     * Private so that instances come only from the builder, which fills in the filter query
     * parameters.
     */
    private EncryptionCryptoKeyRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public EncryptionCryptoKeyModel parseResponse(String input) throws NWError {
        EncryptionCryptoKeyModel encryptionCryptoKeyModel = new EncryptionCryptoKeyModel();
        ConnectionDetailList connectionDetailList  = parseJsonObject(input, ConnectionDetailList.class);
        // A null parse result and an empty connection list both end in a parse error that carries
        // the raw input.
        if (connectionDetailList == null || connectionDetailList.getconnection().size() <= 0) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, input);
        } else {
            // Only the first matching connection is used; any further entries are ignored.
            ConnectionDetail connectionDetail = connectionDetailList.getconnection().get(0);
            if (connectionDetail == null) {
                throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, input);
            }
            encryptionCryptoKeyModel.mCredentailKey = connectionDetail.getcredential();
        }

        // Checked after extraction so that a connection entry whose credential is null or "" still
        // fails instead of returning a model with no key.
        if (TextUtils.isEmpty(encryptionCryptoKeyModel.getmCredentailKey())) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, input);
        }

        return encryptionCryptoKeyModel;
    }

    @Override
    protected String getPath() {
        return ENC_CRYPTO_REQUEST_PATH;
    }

    static class EncryptionCryptoKeyRequestBuilder extends RequestBuilderBase {

        public EncryptionCryptoKeyRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public Single<EncryptionCryptoKeyModel> send() {
           NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // The "q" parameter selects rows by connection name; the "c" parameter below selects
            // which columns come back.
            settings.setQueryParam(
                    "q", new RowFilter()
                            .addQueryFilter(CONNECTION_NAME, QUERY_CONNECTION_KEY)
                            .toString(false));

            settings.setQueryParam(
                    "c", new ColumnFilter()
                            .addColumnFilter(QUERY_CONNECTION_CREDENTIAL)
                            .toString(false));
            // Each call to send builds fresh settings and a new request, so one builder can be
            // sent repeatedly.
            return new EncryptionCryptoKeyRequest(settings, mCommunicator).toSingle();
        }
    }
}
