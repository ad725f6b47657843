/*
 * Lists the doors an account owns, using the site id as the account id in the URL. The builder
 * checks the site id. It sends a GET whose "c" parameter asks only for the account's identifiers
 * and whose "e" parameter expands AccountOwnsDoor with each door's identifiers and state. Under
 * each door are three nested expansions: DeviceAssignedToPeripheral, PeripheralAssignedDevice and
 * DoorAccessControlledByAP. parseResponse builds a DeviceModel per door. It returns an empty list
 * when there is no expand block and skips any door whose model throws.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.ExpandKeyFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.FunctionFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import proxy.honeywell.security.isom.accounts.AccountEntity;
import proxy.honeywell.security.isom.accounts.AccountEntity_IsomAccounts_eExtension;
import proxy.honeywell.security.isom.doors.DoorEntity;

class GetDoorListRequest extends RequestBase<List<DeviceModel>> implements AuthenticatedRequest {
    private static final String PERIPHERAL_ASSIGNED_DEVICE = "PeripheralAssignedDevice";
    private static final String DEVICE_ASSIGNED_TO_PERIPHERAL = "DeviceAssignedToPeripheral";
    private static final String ACCOUNT_OWNS_DOOR = "AccountOwnsDoor";
    private static final String DOOR_ACCESS_CONTROLLED_BY_AP = "DoorAccessControlledByAP";
    private static final String GET_DOOR_LIST_REQUEST_PATH = "isom/ISOM/GroupMgmt/Accounts/%s/fullEntity";
    private String mSiteId;

    public GetDoorListRequest(NWRequest.Settings settings, MPCCommunicator communicator, String siteId) {
        super(settings, communicator);
        this.mSiteId = siteId;
    }

    @Override
    protected String getPath() {
        // The same account endpoint as the camera list; only the expansion decides that doors, not
        // cameras, come back.
        return String.format(GET_DOOR_LIST_REQUEST_PATH, mSiteId);
    }

    @Override
    public List<DeviceModel> parseResponse(String responseStr) throws NWError {
        AccountEntity accountEntity = parseJsonObject(responseStr, AccountEntity.class);
        List<DeviceModel> deviceModels = new ArrayList<>();
        // A reply without an expand block yields an empty list, not an error.
        if(accountEntity.getExpand() == null){
            return deviceModels;
        }
        Collection<DoorEntity> doorEntities = Utils.emptyIfNull(
                AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnsDoor(accountEntity, ACCOUNT_OWNS_DOOR, new TypeToken<Collection<DoorEntity>>(){}.getType()));
        for (DoorEntity doorEntity : doorEntities) {
            // Errors are caught per door: a door whose DeviceModel constructor throws has its
            // stack trace printed and is skipped, and the rest still reach the list.
            try {
                DeviceModel deviceModel = new DeviceModel(doorEntity);
                // Every door that builds without an error is kept; there is no flag check here as
                // in the camera list.
                deviceModels.add(deviceModel);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return deviceModels;
    }

    static class GetDoorRequestBuilder extends RequestBuilderBase {

        private String mSiteId;

        public GetDoorRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetDoorRequestBuilder setSiteId(String siteId) {
            mSiteId = siteId;
            return this;
        }

        public Single<List<DeviceModel>> send() {
            // A null or empty site id returns an invalid-argument error inside the Single without
            // sending.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings reqSettings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // Only the account's identifiers are asked for at the top level; door data comes
            // through the expansion.
            ColumnFilter columnFilter = new ColumnFilter().addColumnFilter("config.identifiers");
            reqSettings.setQueryParam("c", columnFilter.toString(false));

            // This filter, like the two after the door filter, is not added to "e" directly. It
            // only reaches the query once it is nested under the door expansion below.
            ExpandKeyFilter periAssignedExpKeyFilter = new ExpandKeyFilter(PERIPHERAL_ASSIGNED_DEVICE)
                    .addColumnFilter("config.identifiers");

            // The only top-level expansion. The door's columns are added on the next line and its
            // nested filters after the three child filters exist.
            ExpandKeyFilter accountOwnsDoorKeyFilter = new ExpandKeyFilter(ACCOUNT_OWNS_DOOR);
            accountOwnsDoorKeyFilter.addColumnFilter("config.identifiers").addColumnFilter("state");

            ExpandKeyFilter devAssignedToPeriFilter = new ExpandKeyFilter(DEVICE_ASSIGNED_TO_PERIPHERAL)
                    .addColumnFilter("config.identifiers")
                    .addColumnFilter("state");

            // The access-control expansion also asks for config.relation alongside identifiers.
            ExpandKeyFilter accessCtrlfilter = new ExpandKeyFilter(DOOR_ACCESS_CONTROLLED_BY_AP)
                    .addColumnFilter("config.identifiers")
                    .addColumnFilter("config.relation");

            // The three child expansions apply to each door rather than to the account, because
            // they sit in the door filter's function filter.
            accountOwnsDoorKeyFilter.setFunctionFilter(new FunctionFilter()
                    .addFunctionFilter(devAssignedToPeriFilter)
                    .addFunctionFilter(periAssignedExpKeyFilter)
                    .addFunctionFilter(accessCtrlfilter));

            FunctionFilter expandFilter = new FunctionFilter()
                    .addFunctionFilter(accountOwnsDoorKeyFilter);

            // The "e" value holds a single entry, the door expansion with its three children
            // inside.
            reqSettings.setQueryParam("e", expandFilter.toString(false));

            // A new request is created per send, carrying these settings and the site id for
            // getPath.
            return new GetDoorListRequest(reqSettings, mCommunicator, mSiteId).toSingle();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mSiteId);
        }
    }
}
