/*
 * Lists the cameras an account owns, using the site id as the account id in the URL. The builder
 * checks the site id. It sends a GET whose "c" parameter asks only for the account's identifiers
 * and whose "e" parameter expands the account's cameras with their config and state. parseResponse
 * reads that expansion and builds a DeviceModel per camera. It keeps only models flagged
 * mIsCameraNonEmpty and skips any camera whose model throws, so one bad entry does not fail the
 * whole list.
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
import proxy.honeywell.security.isom.cameras.CameraEntity;

class GetCameraListRequest extends RequestBase<List<DeviceModel>> implements AuthenticatedRequest {
    private static final String ACCOUNT_OWNS_CAMERA = "AccountOwnsCamera";
    private String mSiteId;
    private static final String GET_CAMERA_LIST_REQUEST_PATH = "isom/ISOM/GroupMgmt/Accounts/%s/fullEntity";

    public GetCameraListRequest(NWRequest.Settings settings, MPCCommunicator communicator, String siteId) {
        super(settings, communicator);
        this.mSiteId = siteId;
    }

    @Override
    protected String getPath() {
        // For a site id "7" the path becomes "isom/ISOM/GroupMgmt/Accounts/7/fullEntity", the same
        // account endpoint the door list uses.
        return String.format(GET_CAMERA_LIST_REQUEST_PATH, mSiteId);
    }

    @Override
    public List<DeviceModel> parseResponse(String responseStr) throws NWError {
        AccountEntity accountEntity = parseJsonObject(responseStr, AccountEntity.class);
        List<DeviceModel> deviceModels = new ArrayList<>();
        // A reply with no expand block gives an empty list rather than an error.
        if (accountEntity.getExpand() == null) {
            return deviceModels;
        }
        // The anonymous TypeToken subclass carries the generic Collection<CameraEntity> type,
        // which a plain class literal cannot express. This lets the extension read the expansion
        // as typed entities.
        Collection<CameraEntity> cameraEntities = Utils.emptyIfNull(
                AccountEntity_IsomAccounts_eExtension.GetExpandAttributeForAccountOwnsCamera(accountEntity, ACCOUNT_OWNS_CAMERA, new TypeToken<Collection<CameraEntity>>() {
                }.getType()));
        for (CameraEntity cameraEntity : cameraEntities) {
            // Errors are caught per camera: a camera whose DeviceModel constructor throws has its
            // stack trace printed and is left out, and the loop goes on.
            try {
                DeviceModel deviceModel = new DeviceModel(cameraEntity);
                // Models whose mIsCameraNonEmpty flag is false are dropped. The list can therefore
                // be shorter than the number of cameras in the reply.
                if (deviceModel.mIsCameraNonEmpty) {
                    deviceModels.add(deviceModel);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return deviceModels;
    }

    static class GetCameraRequestBuilder extends RequestBuilderBase {

        private String mSiteId;

        public GetCameraRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetCameraRequestBuilder setSiteId(String siteId) {
            mSiteId = siteId;
            return this;
        }

        public Single<List<DeviceModel>> send() {
            // A null or empty site id returns an invalid-argument error inside the Single without
            // sending anything.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings reqSettings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // Only the account's identifiers are asked for at the top level; the camera data
            // arrives through the expansion below.
            ColumnFilter columnFilter = new ColumnFilter().addColumnFilter("config.identifiers");
            reqSettings.setQueryParam("c", columnFilter.toString(false));

            ExpandKeyFilter expKeyFilter = new ExpandKeyFilter(ACCOUNT_OWNS_CAMERA);
            // Each expanded camera brings its config and state, which parseResponse turns into
            // models.
            expKeyFilter.addColumnFilter("config").addColumnFilter("state");
            FunctionFilter funFilter = new FunctionFilter();
            funFilter.addFunctionFilter(expKeyFilter);
            reqSettings.setQueryParam("e", funFilter.toString(false));

            // A new request object is created per send, carrying these settings and the site id
            // for getPath.
            return new GetCameraListRequest(reqSettings, mCommunicator, mSiteId).toSingle();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mSiteId);
        }
    }
}
