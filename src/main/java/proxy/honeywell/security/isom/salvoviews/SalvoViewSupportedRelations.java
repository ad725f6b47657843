package proxy.honeywell.security.isom.salvoviews;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * <p>POJO class for ISOM SalvoViews.SalvoViewSupportedRelations.</p>
 *
 */
public class SalvoViewSupportedRelations implements ISalvoViewSupportedRelations,IData {
    /**
     * Expansion is read and written through ExpansionJsonConverter rather than default reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * Extension list goes through ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Maps to the JSON key "relations"; null, not empty, until set or read.
     */
    private ArrayList<Relations> relations;

    /**
     * <p>Method for getter of relations.</p>
     *
     * @return relations.
     */
    public ArrayList<Relations> getrelations() {
        // Returns the stored list itself, so edits by the caller show up here.
        return relations;
    }

    /**
     * <p>Method for setter of relations.</p>
     *
     * @param   relations - relations.
     *
     */
    public void setrelations(ArrayList<Relations> relations) {
        // Stores the reference; null removes the relations.
        this.relations = relations;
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
