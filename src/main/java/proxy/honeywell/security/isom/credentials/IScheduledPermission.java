/*
 * Package-private contract for a named scheduled permission made of ScheduledPermissionDetails
 * entries, each pairing an id with validity options, plus extensions and expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IScheduledPermission
{
    String getname();
    void setname(String name);
    ArrayList<ScheduledPermissionDetails> getscheduledPermissionDetails();
    void setscheduledPermissionDetails(ArrayList<ScheduledPermissionDetails> scheduledPermissionDetails);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
