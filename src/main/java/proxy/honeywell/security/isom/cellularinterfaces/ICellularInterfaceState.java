/*
 * Declares the getter and setter pairs that CellularInterfaceState implements, one pair for each
 * state part plus the id, metadata, extension and expand. The lowercase names after get and set
 * match the field names in the implementing class.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceBypassState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.interfaces.InterfaceTestState;
import proxy.honeywell.security.isom.interfaces.InterfaceTroubleState;

/**
 * Package-private, so code outside this package reaches these methods only through the public
 * implementing class.
 */
interface ICellularInterfaceState
{
    String getid();

    void setid(String id);

    InterfaceTroubleState gettroubleState();

    void settroubleState(InterfaceTroubleState troubleState);

    DeviceOmitState getomitState();

    void setomitState(DeviceOmitState omitState);

    DeviceBypassState getbypassState();

    void setbypassState(DeviceBypassState bypassState);

    CellularInterfaceCommState getcommState();

    void setcommState(CellularInterfaceCommState commState);

    InterfaceTestState gettestState();

    void settestState(InterfaceTestState testState);

    CellularInterfaceRegistrationState getregState();

    void setregState(CellularInterfaceRegistrationState regState);

    CellularInterfaceModuleState getmodState();

    void setmodState(CellularInterfaceModuleState modState);

    IsomMetadata getmetadata();

    void setmetadata(IsomMetadata metadata);

    /**
     * Only the extension and expand pairs use a capitalized name after get and set, unlike every
     * other pair here.
     */
    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
