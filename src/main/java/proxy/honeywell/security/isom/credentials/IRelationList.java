/*
 * Package-private contract holding a list of Relation entries with extensions and expansion;
 * ICredentialInfo carries a list of these lists.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IRelationList
{
    ArrayList<Relation> getrelation();
    void setrelation(ArrayList<Relation> relation);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
