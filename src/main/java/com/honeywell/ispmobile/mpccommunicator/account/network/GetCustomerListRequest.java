/*
 * Fetches the customers that belong to one dealer, in one of two response formats. The builder
 * checks the dealer id, builds settings through getSettings, and passes the same sort flag into
 * the request. That flag chooses both the path and how parseResponse reads the body: a JSON array
 * mapped straight into CustomerModel, or a parent entity whose expanded children are converted one
 * by one.
 */
package com.honeywell.ispmobile.mpccommunicator.account.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.account.CustomerModel;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import proxy.honeywell.security.isom.accounts.AccountEntity;

/**
 * Request used for getting a list of customers
 */
class GetCustomerListRequest extends GetAccountListBaseRequest<List<CustomerModel>> {

    public GetCustomerListRequest(NWRequest.Settings settings, MPCCommunicator communicator,
                                  String siteId, boolean isSortedByAlarmSeverity) {
        super(settings, communicator, siteId, isSortedByAlarmSeverity);
    }

    /**
     * The flag must match the one used to build the query, since each endpoint returns a different
     * shape.
     */
    @Override
    public List<CustomerModel> parseResponse(String json) throws NWError {
        if (mIsSortedByAlarmSeverity) {
            JsonParser parser = new JsonParser();
            // In sorted mode the body must be a top-level JSON array. Gson's getAsJsonArray throws
            // IllegalStateException for anything else.
            JsonArray jsonArray = parser.parse(json).getAsJsonArray();
            Gson gson = new Gson();
            // Gson fills CustomerModel fields directly from the JSON and does not go through
            // CustomerModel(AccountEntity).
            return gson.fromJson(jsonArray, new TypeToken<List<CustomerModel>>() {
            }.getType());
        } else {
            ArrayList<AccountEntity> accountEntities = parseAccountEntities(json);

            // Converting List<AccountEntity> => List<CustomerModel>
            List<CustomerModel> customerModelList = new ArrayList<>();
            for (AccountEntity accountEntity : accountEntities) {
                // A child entity that fails conversion is dropped after its stack trace is
                // printed, so the list can be shorter than the response.
                try {
                    customerModelList.add(new CustomerModel(accountEntity));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            return customerModelList;
        }
    }

    static class GetCustomerListRequestBuilder extends GetAccountListBaseRequestBuilder {

        public GetCustomerListRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetCustomerListRequestBuilder setDealerId(String dealerId) {
            setParentAccountId(dealerId);
            return this;
        }

        /**
         * A null or empty dealer id returns a failed Single at once, so no request is sent and
         * callers get the error through the usual error path.
         */
        public Single<List<CustomerModel>> send() {
            // Validate
            if (TextUtils.isEmpty(mParentAccountId)) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = getSettings();

            // The sort flag here must be the same one used by getSettings, so the path, the query
            // and the parsing all agree.
            GetCustomerListRequest request = new GetCustomerListRequest(
                    settings, mCommunicator, mParentAccountId, mIsSortedByAlarmSeverity);
            return request.toSingle();
        }
    }
}
