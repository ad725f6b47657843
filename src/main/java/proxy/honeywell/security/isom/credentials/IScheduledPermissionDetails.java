/*
 * Package-private contract for one scheduled permission entry: a string id and a ValidityOptions
 * value from the usermgmt package, plus extensions and expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.usermgmt.ValidityOptions;

interface IScheduledPermissionDetails
{
    String getid();
    void setid(String id);
    ValidityOptions getvalidity();
    void setvalidity(ValidityOptions validity);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
