/*
 * Declares the accessors that CertificateValidityInfo implements. The interface is
 * package-private, so only code in this package can use it, and outside callers work with the
 * class itself.
 */
package proxy.honeywell.security.isom.permissions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ICertificateValidityInfo {
    String getid();

    void setid(String value);

    boolean getremoveOnExpiry();

    void setremoveOnExpiry(boolean value);

    ArrayList<IsomExtension> getExtension();  //sequence

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}
