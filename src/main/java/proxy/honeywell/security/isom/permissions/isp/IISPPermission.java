/*
 * Package-private accessor contract that ISPPermission implements, pairing a PermissionCategory
 * and a name with extension and expansion accessors.
 */
package proxy.honeywell.security.isom.permissions.isp;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/** The isp custom permission definition. */
interface IISPPermission
{
    PermissionCategory getcategory();

    void setcategory(PermissionCategory value);

    /**
     * PermissionConfig_ISPPermissionsExtension overwrites this name with the extension key when it
     * stores the permission.
     */
    String getname();

    void setname(String value);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}
