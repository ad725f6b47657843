package proxy.honeywell.security.isom.ispplugins;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Contract for one link from a plug-in to another entity: id names the relation entry, name its
 * kind and entityID the target. name uses this package's Relations, not the ispproducts one.
 */
interface IPlugInRelation {

    /**
     * @return plugin relation identifier
     */
    String getid();

    /**
     * @param id a string identifying the relation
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
     * @return the ISOM entity identifier
     */
    String getentityID();

    /**
     * @param entityID the ISOM entity identifier
     */
    void setentityID(String entityID);

    /**
     * @return list of (name, value) pairs
     */
    ArrayList<IsomExtension> getExtension();

    /**
     * @param extension list of (name, value) pairs
     */
    void setExtension(ArrayList<IsomExtension> extension);

    /**
     * @return expansion element
     */
    IsomExpansion getExpand();

    /**
     * @param expand expansion element
     */
    void setExpand(IsomExpansion expand);
}
