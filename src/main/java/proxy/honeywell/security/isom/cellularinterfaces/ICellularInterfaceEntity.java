/*
 * Declares the accessors a cellular interface entity exposes: a config object, a state object, and
 * the shared metadata, extension and expand parts.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Has no public modifier, so only types in this package can see or implement it.
 */
interface ICellularInterfaceEntity
{
    CellularInterfaceConfig getconfig();

    void setconfig(CellularInterfaceConfig config);

    CellularInterfaceState getstate();

    void setstate(CellularInterfaceState state);

    IsomMetadata getmetadata();

    void setmetadata(IsomMetadata metadata);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
