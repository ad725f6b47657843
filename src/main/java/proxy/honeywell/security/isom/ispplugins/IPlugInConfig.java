package proxy.honeywell.security.isom.ispplugins;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Accessor contract for a plug-in configuration. The accessor names carry the JSON field names
 * after "get" and "set", e.g. getassemblyInfo for assemblyInfo. Gson serializes the fields of the
 * implementing class directly, so these methods play no part in the JSON mapping. Any property
 * added here needs a matching field in PlugInConfig to reach the JSON.
 */
interface IPlugInConfig {

    /**
     * @return this plug-in id, name, and description
     */
    PlugInIdentifiers getidentifiers();

    /**
     * @param identifiers Identifier item
     */
    void setidentifiers(PlugInIdentifiers identifiers);

    /**
     * @return the relations of this plugin
     */
    ArrayList<PlugInRelation> getrelation();

    /**
     * @param relation the list of PlugInRelation objects containing the relations
     */
    void setrelation(ArrayList<PlugInRelation> relation);

    /**
     * @return plug-in version string
     */
    String getversion();

    /**
     * @param version plug-in version string
     */
    void setversion(String version);

    /**
     * @return plug-in category
     */
    String getcategory();

    /**
     * @param category plug-in category string.
     */
    void setcategory(String category);

    /**
     * @return language string of this plugin
     */
    String getlanguage();

    /**
     * @param language string
     */
    void setlanguage(String language);

    /**
     * @return assembly information
     */
    String getassemblyInfo();

    /**
     * @param assemblyInfo assembly information
     */
    void setassemblyInfo(String assemblyInfo);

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
