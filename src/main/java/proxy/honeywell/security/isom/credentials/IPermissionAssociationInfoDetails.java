/*
 * Package-private contract for one permission association: a string id, account info as an
 * IsomString, a flag for whether it is part of an account, extensions and expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomString;

interface IPermissionAssociationInfoDetails
{
    IsomString getaccountInfo();
    void setaccountInfo(IsomString accountInfo);
    String getid();
    void setid(String id);
    boolean getisPartOfAccount();
    void setisPartOfAccount(boolean isPartOfAccount);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
