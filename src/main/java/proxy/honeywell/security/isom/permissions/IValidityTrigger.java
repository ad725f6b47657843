/*
 * Declares accessors for the entity that starts or stops a ProwatchPermission's validity,
 * identified by id, name and IsomEntityType. ProwatchPermission holds one of these for its start
 * trigger and one for its stop trigger.
 */
package proxy.honeywell.security.isom.permissions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomEntityType;

interface IValidityTrigger {
    String getentityId();

    void setentityId(String value);

    String getentityName();

    void setentityName(String value);

    IsomEntityType getentityType();

    void setentityType(IsomEntityType value);

    ArrayList<IsomExtension> getExtension();  //sequence

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}
