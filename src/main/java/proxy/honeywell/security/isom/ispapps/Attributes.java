/*
 * Holds one name/value string pair with the extension and expansion fields. AppConfig uses a
 * single one, and DeviceTypes keeps a list of them.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class Attributes implements IAttributes, IData {
    /**
     * Both strings are opaque here: nothing checks that a name is unique within a list or that the
     * value parses.
     */
    private String name;
    private String value;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * ExpansionJsonConverter reads and writes this field instead of Gson's default reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * The empty body leaves every field null, and Gson omits null fields from output by default.
     */
    public Attributes()
    {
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
    public String getvalue() {
        return value;
    }

    @Override
    public void setvalue(String value) {
        this.value = value;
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
