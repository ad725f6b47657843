/*
 * Package-private contract wrapping a list of CredentialInfo with extensions and expansion; unlike
 * CredentialStateList, it declares no metadata accessors.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ICredentialInfoList
{
    ArrayList<CredentialInfo> getcredentialInfo();
    void setcredentialInfo(ArrayList<CredentialInfo> credentialInfo);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
