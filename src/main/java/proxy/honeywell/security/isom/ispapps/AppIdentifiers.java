/*
 * Carries the id, name, description and version strings that name an app, plus the extension and
 * expansion fields. AppConfig holds one of these in its appIdentifiers field. Accessors store and
 * return values as given, so empty or null strings pass through unchanged.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class AppIdentifiers implements IAppIdentifiers, IData {
    /**
     * Gson maps JSON keys to these field names, not to accessor names such as getid, unless the
     * Gson instance sets a naming policy.
     */
    private String id;
    private String name;
    private String description;
    /**
     * Kept as free text, and nothing here parses or compares versions.
     */
    private String version;

    /**
     * The converter class, not Gson's reflection, decides the JSON form of this list.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public AppIdentifiers()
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
    public String getdescription() {
        return description;
    }

    @Override
    public void setdescription(String description) {
        this.description = description;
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
