package proxy.honeywell.security.isom.accounts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Gson binds this class through its fields, not its accessors, so renaming a field changes the
 * JSON key while renaming a getter or setter does not.
 */
public class TagDetails implements ITagDetails, IData {

    private String id;
    /**
     * This field uses ExpansionJsonConverter in place of any adapter registered on the Gson
     * instance for IsomExpansion.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * Fields absent from the JSON stay null, so callers must null-check the lists before
     * iterating.
     */
    private ArrayList<TagProperties> properties;
    private String name;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Get id.
     *
     * @return id
     */
    @Override
    public String getid() {
        return id;
    }

    /**
     * Set id.
     *
     * @param id id
     */
    @Override
    public void setid(String id) {
        this.id = id;
    }

    /**
     * Get properties.
     *
     * @return properties
     */
    @Override
    public ArrayList<TagProperties> getproperties() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return properties;
    }

    /**
     * Set properties.
     *
     * @param properties properties
     */
    @Override
    public void setproperties(ArrayList<TagProperties> properties) {
        this.properties = properties;
    }

    /**
     * Get name.
     *
     * @return name
     */
    @Override
    public String getname() {
        return name;
    }

    /**
     * Set name.
     *
     * @param name name
     */
    @Override
    public void setname(String name) {
        this.name = name;
    }

    /**
     * Get extension.
     *
     * @return extension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * Set extension.
     *
     * @param extension extension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * Get expand.
     *
     * @return expand
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * Set expand.
     *
     * @param expand expand
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
