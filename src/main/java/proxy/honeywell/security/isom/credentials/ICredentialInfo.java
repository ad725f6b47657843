/*
 * Package-private contract for core credential info: its Identifiers, enabled and
 * marked-for-deletion flags, a list of RelationList groups, extensions and expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ICredentialInfo
{
    Identifiers getidentifiers();
    void setidentifiers(Identifiers identifiers);
    boolean getenabled();
    void setenabled(boolean enabled);
    boolean getmarkedForDeletion();
    void setmarkedForDeletion(boolean markedForDeletion);
    /**
     * A list of lists, because each RelationList holds its own Relation entries.
     */
    ArrayList<RelationList> getrelationList();
    void setrelationList(ArrayList<RelationList> relationList);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
