package proxy.honeywell.security.isom.ispplugins;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Contract for the top-level list of plug-in configurations. Gson maps the fields of
 * PlugInConfigList, not these methods, so renaming a method here does not change the JSON.
 */
interface IPlugInConfigList {

    /**
     * @return Array of PlugInConfig containing the configs for the plugins
     */
    ArrayList<PlugInConfig> getconfig();

    /**
     * @param config Array of PlugInConfig containing the configs for the plugins
     */
    void setconfig(ArrayList<PlugInConfig> config);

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
