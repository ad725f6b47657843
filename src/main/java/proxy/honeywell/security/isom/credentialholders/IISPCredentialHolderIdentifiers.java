/*
 * Package-private contract implemented by ISPCredentialHolderIdentifiers: two identity strings
 * plus a name, extension list and expansion. The name is overwritten when the object is stored as
 * an extension.
 */
package proxy.honeywell.security.isom.credentialholders;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

interface IISPCredentialHolderIdentifiers {

    java.lang.String getIdentity1();

    void setIdentity1(java.lang.String val);

    java.lang.String getIdentity2();

    void setIdentity2(java.lang.String val);

    java.lang.String getname();

    void setname(java.lang.String val);

    java.util.ArrayList<IsomExtension> getExtension();

    void setExtension(java.util.ArrayList<IsomExtension> val);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion val);

}
