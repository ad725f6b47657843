/*
 * Declares accessors for a system's state: its connection state, the metadata that goes with it,
 * and the extension and expansion parts shared by the other types here.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

interface ISystemState {
    SystemConnectionState getconnectionState();

    void setconnectionState(SystemConnectionState connectionState);

    IsomMetadata getmetadata();

    void setmetadata(IsomMetadata metadata);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
