package proxy.honeywell.security.isom.ispproducts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Gson data object holding one name/value attribute. Both parts are plain strings with no parsing
 * or checks, and each field name is its JSON key.
 */
public class Attributes implements IAttributes, IData {
    private String name;
    /**
     * Kept as text: a JSON number or boolean in this slot is read as its text.
     */
    private String value;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Serialized through ExpansionJsonConverter, not by Gson's default reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * @return name of the Attributes object
     */
    @Override
    public String getname() {
        return name;
    }

    /**
     * Property of Attributes object
     *
     * @param name String name of the Attributes object
     */
    @Override
    public void setname(String name) {
        // Accepts null and empty names without complaint.
        this.name = name;
    }

    /**
     * @return value of the Attributes object
     */
    @Override
    public String getvalue() {
        return value;
    }

    /**
     * @param value String value property of the Attributes object
     */
    @Override
    public void setvalue(String value) {
        this.value = value;
    }

    /**
     * @return ArrayList of IsomExtension objects for Attributes object
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * @param extension ArrayList of IsomExtension objects for Attribute object
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * @return IsomExpansion
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * @param expand IsomExpansion Object
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
