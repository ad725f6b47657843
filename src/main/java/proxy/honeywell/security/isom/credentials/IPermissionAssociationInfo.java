/*
 * Package-private contract for a named group of permission associations. It holds a list of
 * PermissionAssociationInfoDetails plus extensions and expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IPermissionAssociationInfo
{
    ArrayList<PermissionAssociationInfoDetails> getpermissionAssociationInfoDetails();
    void setpermissionAssociationInfoDetails(ArrayList<PermissionAssociationInfoDetails> permissionAssociationInfoDetails);
    String getname();
    void setname(String name);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
