package proxy.honeywell.security.isom.accounts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Each name/value pair is bound by field name through Gson, so a renamed field no longer matches
 * the incoming key.
 */
public class TagProperties implements ITagProperties, IData {

    private String name;
    /**
     * These two fields use their own converters, which take precedence over adapters registered on
     * the Gson instance for the same types.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    private String value;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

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
     * Get value.
     *
     * @return value
     */
    @Override
    public String getvalue() {
        return value;
    }

    /**
     * Set value.
     *
     * @param value value
     */
    @Override
    public void setvalue(String value) {
        // Stores the reference as given; null is accepted and kept.
        this.value = value;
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
