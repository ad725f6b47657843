package com.honeywell.viewer.utils;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;
import com.honeywell.viewer.model.ViewerDeviceUIModel;

/**
 * Wraps device models in ViewerDeviceUIModel with an empty site name and id.
 */
public class ViewerUtility {

    /**
     * to get a viewer door model with the door device model
     *
     * @param doorDevice door device model
     * @param doorStatus door status
     * @return ViewerDeviceUIModel
     */
    public static ViewerDeviceUIModel getFilledViewerDoorList(DeviceModel doorDevice, DoorStatusModel doorStatus) {
        ViewerDeviceUIModel viewerDeviceModel = new ViewerDeviceUIModel();
        viewerDeviceModel.setSiteName("");
        viewerDeviceModel.setSiteId("");
        // This changes the caller's doorDevice, not a copy. It gets the given status model
        // attached.
        doorDevice.setDoorStatusModel(doorStatus);
        viewerDeviceModel.setDeviceModel(doorDevice);
        return viewerDeviceModel;
    }

    /**
     * Builds a door model flagged as an error from the salvo device.
     *
     * @param deviceError salvo device
     * @param salvoDoorErrorCode door error code
     * @param status door status text, may be empty
     * @return ViewerDeviceUIModel
     */
    public static ViewerDeviceUIModel getFilledViewerDoorListForError(SalvoItemModel.SalvoDeviceModel deviceError, int salvoDoorErrorCode, String status) {

        ViewerDeviceUIModel viewerDeviceModel = new ViewerDeviceUIModel();
        viewerDeviceModel.setSiteName("");
        viewerDeviceModel.setSiteId("");
        // Only type and id are copied from the salvo device. Every other DeviceModel field keeps
        // its default.
        DeviceModel model = new DeviceModel();
        model.mDeviceType = deviceError.mDeviceType;
        model.mId = deviceError.mEntityId;
        if (status.isEmpty()) {
            model.setDoorStatusModel(new DoorStatusModel(salvoDoorErrorCode));
        } else {
            model.setDoorStatusModel(new DoorStatusModel(salvoDoorErrorCode, status));
        }
        viewerDeviceModel.setDeviceModel(model);
        viewerDeviceModel.setDeviceError(true);
        return viewerDeviceModel;
    }

    /**
     * The below method builds a camera model flagged as an error, with the given camera status.
     *
     * @param entityModel source device, may be null
     * @param deviceError salvo device
     * @return ViewerDeviceUIModel
     */
    public static ViewerDeviceUIModel getFilledViewerCameraListForError(DeviceModel entityModel,
                                                                       SalvoItemModel.SalvoDeviceModel deviceError, int errorCode) {
        ViewerDeviceUIModel cameraDevice = new ViewerDeviceUIModel();
        DeviceModel model = new DeviceModel();

        // With no source device the name is never set.
        if (entityModel != null) {
            model.setName(entityModel.mName);
        }
        model.mId = deviceError.mEntityId;
        model.mDeviceType = deviceError.mDeviceType;
        model.mCameraStatus = errorCode;
        cameraDevice.setDeviceModel(model);
        cameraDevice.setDeviceError(true);
        cameraDevice.setSiteName("");
        cameraDevice.setSiteId("");
        return cameraDevice;
    }

    /**
     * @param camModel Camera Model
     * @return ViewerDeviceUIModel
     */
    public static ViewerDeviceUIModel getFilledViewerCameraList(DeviceModel camModel) {

        ViewerDeviceUIModel cameraDevice = new ViewerDeviceUIModel();
        cameraDevice.setDeviceModel(camModel);
        cameraDevice.setSiteName("");
        cameraDevice.setSiteId("");
        return cameraDevice;
    }
}
