package proxy.honeywell.security.isom.ispproducts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Contract for a single name/value attribute. Both parts are strings, and the contract sets no
 * rule on null, empty or duplicate names across a list.
 */
interface IAttributes {

    /**
     * @return a name property of the Attributes object
     */
    String getname();

    /**
     * @param name Property of Attributes object
     */
    void setname(String name);

    /**
     * @return a value property of the Attributes object
     */
    String getvalue();

    /**
     * @param value Property of the Attributes object
     */
    void setvalue(String value);

    /**
     * @return list of (name, value) pairs
     */
    ArrayList<IsomExtension> getExtension();

    /**
     * @param extension list of (name, value) pairs for Attributes object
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
