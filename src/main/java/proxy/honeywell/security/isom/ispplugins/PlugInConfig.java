package proxy.honeywell.security.isom.ispplugins;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Gson data object for one plug-in configuration. Gson reads and writes the fields below by
 * reflection, so each field name is its JSON key. Renaming a field changes the wire format even
 * though the accessors stay the same.
 */
public class PlugInConfig implements IPlugInConfig, IData {
    /**
     * Null until set or present in the parsed JSON, so callers must check before use.
     */
    private PlugInIdentifiers identifiers;
    /**
     * Held as given: the setter stores the caller's list and the getter returns the same list, so
     * changes through either reference show up in this object.
     */
    private ArrayList<PlugInRelation> relation;
    private String version;
    private String category;
    private String language;
    private String assemblyInfo;

    /**
     * Gson uses this converter instead of its default list handling for this field.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * The same applies to the expansion element, through its own converter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * @return PlugInIdentifiers object
     */
    @Override
    public PlugInIdentifiers getidentifiers() {
        return identifiers;
    }

    /**
     * @param identifiers Object of PlugInIdentifiers
     */
    @Override
    public void setidentifiers(PlugInIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /**
     * @return ArrayList of PlugInRelation
     */
    @Override
    public ArrayList<PlugInRelation> getrelation() {
        return relation;
    }

    /**
     * @param relation ArrayList of PlugInRelation
     */
    @Override
    public void setrelation(ArrayList<PlugInRelation> relation) {
        this.relation = relation;
    }

    /**
     * @return version string
     */
    @Override
    public String getversion() {
        return version;
    }

    /**
     * @param version version string
     */
    @Override
    public void setversion(String version) {
        this.version = version;
    }

    /**
     * @return category string
     */
    @Override
    public String getcategory() {
        return category;
    }

    /**
     * @param category category string
     */
    @Override
    public void setcategory(String category) {
        this.category = category;
    }

    /**
     * @return language string
     */
    @Override
    public String getlanguage() {
        return language;
    }

    /**
     * @param language language string
     */
    @Override
    public void setlanguage(String language) {
        this.language = language;
    }

    /**
     * @return assembly information string
     */
    @Override
    public String getassemblyInfo() {
        return assemblyInfo;
    }

    /**
     * @param assemblyInfo assembly information string
     */
    @Override
    public void setassemblyInfo(String assemblyInfo) {
        this.assemblyInfo = assemblyInfo;
    }

    /**
     * @return ArrayList of IsomExtension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * @param extension ArrayList of IsomExtension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * @return IsomExpansion Object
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
