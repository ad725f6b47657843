package proxy.honeywell.security.isom.ispproducts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Contract for the top-level list of product configurations, holding the concrete ProductConfig
 * type. Nothing here requires the list to be non-null.
 */
interface IProductConfigList {

    /**
     * @return the configurations of the Products
     */
    ArrayList<ProductConfig> getconfig();

    /**
     * @param config the configurations for the Products
     */
    void setconfig(ArrayList<ProductConfig> config);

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
