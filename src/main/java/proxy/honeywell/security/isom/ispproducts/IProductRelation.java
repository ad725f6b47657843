package proxy.honeywell.security.isom.ispproducts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Contract for one product relation. name uses the ispproducts Relations enum, whose numbers
 * differ from the ispplugins one: 10002 here is ProductSupportsApp, but there it is
 * PlugInAssociatedWithApps.
 */
interface IProductRelation {

    /**
     * @return the relation identifier
     */
    String getid();

    /**
     * @param id the relation identifier
     */
    void setid(String id);

    /**
     * @return the relation name
     */
    Relations getname();

    /**
     * @param name the relation name
     */
    void setname(Relations name);

    /**
     * @return the identifier of the entity in the relation
     */
    String getentityID();

    /**
     * @param entityID the identifier of the entity in the relation
     */
    void setentityID(String entityID);

    /**
     * @return the list of (name, value) pairs
     */
    ArrayList<IsomExtension> getExtension();

    /**
     * @param extension the list of (name, value) pairs
     */
    void setExtension(ArrayList<IsomExtension> extension);

    /**
     * @return the expansion element
     */
    IsomExpansion getExpand();

    /**
     * @param expand the expansion element
     */
    void setExpand(IsomExpansion expand);
}
