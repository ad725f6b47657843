/*
 * Declares the accessor pairs a camera state object must offer: recording, trouble, omit and
 * patrol states, the active troubles, an id, and the shared ISOM metadata, extension list and
 * expansion. It holds no state itself, and the implementing classes supply the fields and their
 * JSON mapping.
 */
package proxy.honeywell.security.isom.cameras;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.RecordingState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

/**
 * It is declared without public, so only types in this package can implement or name it.
 */
interface ICameraState {

    public RecordingState getrecordingState();
    public void setrecordingState(RecordingState value);

    public DeviceTroubleState gettroubleState();
    public void settroubleState(DeviceTroubleState value);

    public DeviceOmitState getomitState();
    public void setomitState(DeviceOmitState value);

    public CameraPatrolState getpatrolState();
    public void setpatrolState(CameraPatrolState value);

    public CameraTroubles getactiveTroubles();
    public void setactiveTroubles(CameraTroubles value);


    //extension
    public ArrayList<IsomExtension> getExtension();
    public void setExtension(ArrayList<IsomExtension> extension);

    public String getid();

    public void setid(String id);

    public IsomMetadata getmetadata();

    public void setmetadata(IsomMetadata $metadata);

    public IsomExpansion getExpand();

    public void setExpand(IsomExpansion expand);

}
