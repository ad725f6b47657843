/*
 * Names the product an app configuration belongs to by id, name and version strings, plus the
 * extension and expansion fields. AppConfig holds one of these in its productIdentifiers field.
 * Accessors store and return values unchanged, with no checks.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ProductIdentifiers implements IProductIdentifiers, IData {
    /**
     * Gson fills these from matching JSON keys, and a key missing from the input leaves its field
     * null.
     */
    private String id;
    private String name;
    private String version;

    /**
     * ExtensionJsonConverter handles this field on both read and write, in place of Gson's default
     * list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Gson uses this no-argument constructor when it creates the object.
     */
    public ProductIdentifiers()
    {
    }

    @Override
    public String getid() {
        return id;
    }

    @Override
    public void setid(String id) {
        this.id = id;
    }

    @Override
    public String getname() {
        return name;
    }

    @Override
    public void setname(String name) {
        this.name = name;
    }

    @Override
    public String getversion() {
        return version;
    }

    @Override
    public void setversion(String version) {
        this.version = version;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
