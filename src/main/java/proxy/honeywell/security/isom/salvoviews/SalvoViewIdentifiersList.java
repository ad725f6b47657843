package proxy.honeywell.security.isom.salvoviews;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * <p>POJO class for ISOM SalvoViews.SalvoViewIdentifiersList.</p>
 *
 */
public class SalvoViewIdentifiersList implements ISalvoViewIdentifiersList,IData {
    /**
     * Gson maps each field by its own name, so renaming a field changes the JSON key. This
     * expansion field is read and written only through ExpansionJsonConverter, not default
     * reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * The extension list goes through ExtensionJsonConverter. Every field stays null until it is
     * set or found in the JSON.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    private ArrayList<SalvoViewIdentifiers> identifier;

    /**
     * <p>Method for getter of SalvoViewIdentifiers.</p>
     *
     * @return identifier.
     */
    public ArrayList<SalvoViewIdentifiers> getidentifier() {
        // Returns the stored list itself, so a caller's changes show up in this object. Null when
        // never set.
        return identifier;
    }

    /**
     * <p>Method for setter of SalvoViewIdentifiers.</p>
     *
     * @param   identifier - SalvoViewIdentifiers.
     *
     */
    public void setidentifier(ArrayList<SalvoViewIdentifiers> identifier) {
        // Keeps the caller's list by reference, with no copy and no null check.
        this.identifier = identifier;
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
