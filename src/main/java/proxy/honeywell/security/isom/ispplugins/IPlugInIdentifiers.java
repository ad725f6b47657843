package proxy.honeywell.security.isom.ispplugins;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Contract for a plug-in's name, id and description plus the shared extension and expansion
 * elements. The contract places no rule on id being non-null or unique, so callers must check it
 * themselves.
 */
interface IPlugInIdentifiers {

    /**
     * @return name of the plugin
     */
    String getname();

    /**
     * @param name name of the plugin
     */
    void setname(String name);

    /**
     * @return plugin entity identifier
     */
    String getid();

    /**
     * @param id plugin entity identifier
     */
    void setid(String id);

    /**
     * @return description of the plugin
     */
    String getdescription();

    /**
     * @param description description of the plugin
     */
    void setdescription(String description);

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
