package proxy.honeywell.security.isom.salvoviews;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * <p>POJO class for ISOM SalvoViews.SalvoViewOperations.</p>
 *
 */
public class SalvoViewOperations implements ISalvoViewOperations,IData {
    /**
     * Each field maps to a JSON key of the same name. The expansion field uses
     * ExpansionJsonConverter, not default field handling.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * The extension list is handled by ExtensionJsonConverter. All three fields stay null until
     * set or read.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    private ArrayList<Resources> resources;

    /**
     * <p>Method for getter of Resources.</p>
     *
     * @return resources.
     */
    public ArrayList<Resources> getresources() {
        // Hands out the stored list, not a copy; edits by the caller change this object.
        return resources;
    }

    /**
     * <p>Method for setter of Resources.</p>
     *
     * @param   resources - Resources.
     *
     */
    public void setresources(ArrayList<Resources> resources) {
        // Stores the reference as given; null clears the resources.
        this.resources = resources;
    }

    /**
     * <p>Method for getter of ArrayList of IsomExtension.</p>
     *
     * @return extension.
     */
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * <p>Method for setter of ArrayList of IsomExtension.</p>
     *
     * @param   extension - ArrayList of IsomExtension.
     *
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * <p>Method for getter of IsomExpansion.</p>
     *
     * @return expand.
     */
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * <p>Method for setter of IsomExpansion.</p>
     *
     * @param   expand - IsomExpansion.
     *
     */
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
