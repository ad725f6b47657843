/*
 * Package-private contract for extra credential info: a name, guard and PIN-exempt flags, nested
 * CredentialIssueDetails, extensions and expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ICredentailAdditionalInfo
{
    String getname();
    void setname(String name);
    boolean getguard();
    void setguard(boolean guard);
    /**
     * Typed as the concrete CredentialIssueDetails class rather than its interface.
     */
    CredentialIssueDetails getcredentialIssueDetails();
    void setcredentialIssueDetails(CredentialIssueDetails credentialIssueDetails);
    boolean getpinExempt();
    void setpinExempt(boolean pinExempt);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
