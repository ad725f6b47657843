package proxy.honeywell.security.isom.ispproducts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Contract for a product's name, id and description plus extension and expansion elements. It
 * mirrors IPlugInIdentifiers but is a separate type, so neither can stand in for the other.
 */
interface IProductIdentifiers {

    /**
     * @return the name of the Product
     */
    String getname();

    /**
     * @param name the name of the Product
     */
    void setname(String name);

    /**
     * @return the identifier of the Product
     */
    String getid();

    /**
     * @param id the identifier of the Product
     */
    void setid(String id);

    /**
     * @return the description of the Product
     */
    String getdescription();

    /**
     * @param description the description of the Product
     */
    void setdescription(String description);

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
