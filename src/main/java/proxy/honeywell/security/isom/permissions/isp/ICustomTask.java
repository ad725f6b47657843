/*
 * Package-private contract for CustomTask, pairing getters and setters for entity type, entity
 * ids, operations, extension and expansion.
 */
package proxy.honeywell.security.isom.permissions.isp;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.permissions.TaskOperation;

/**
 * Without the public modifier, only classes in this package can refer to this type.
 */
interface ICustomTask
{
    CustomEntityType getentityType();

    void setentityType(CustomEntityType value);

    ArrayList<String> getentityId();

    void setentityId(ArrayList<String> value);

    ArrayList<TaskOperation> getoperation();

    void setoperation(ArrayList<TaskOperation> value);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}
