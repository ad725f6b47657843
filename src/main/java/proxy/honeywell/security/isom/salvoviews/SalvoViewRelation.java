package proxy.honeywell.security.isom.salvoviews;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * <p>POJO class for ISOM SalvoViews.SalvoViewRelation.</p>
 *
 */
public class SalvoViewRelation implements ISalvoViewRelation,IData {
    /**
     * Gson maps each field by its own name, so renaming one changes the JSON key. Every field
     * stays null until set or read from JSON.
     */
    private String id;
    private Relations name;
    private String entityId;
    /**
     * The expansion is serialized through ExpansionJsonConverter instead of default reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * The extension list is serialized through ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * <p>Method for getter of id.</p>
     *
     * @return id.
     */
    public String getid() {
        // Null when no id was set or read.
        return id;
    }

    /**
     * <p>Method for setter of id.</p>
     *
     * @param   id - key.
     *
     */
    public void setid(String id) {
        // No check on null or empty text; the value is stored as given.
        this.id = id;
    }

    /**
     * <p>Method for getter of Relations.</p>
     *
     * @return name.
     */
    public Relations getname() {
        return name;
    }

    /**
     * <p>Method for setter of Relations.</p>
     *
     * @param   name - Relations.
     *
     */
    public void setname(Relations name) {
        this.name = name;
    }

    /**
     * <p>Method for getter of entityId.</p>
     *
     * @return entityId.
     */
    public String getentityId() {
        return entityId;
    }

    /**
     * <p>Method for setter of entityId.</p>
     *
     * @param   entityId - entityId.
     *
     */
    public void setentityId(String entityId) {
        // Stored as given, with no check that it matches id or any entity.
        this.entityId = entityId;
    }

    /**
     * <p>Method for getter of ArrayList of IsomExtension.</p>
     *
     * @return extension.
     */
    public ArrayList<IsomExtension> getExtension() {
        // Returns the stored list, not a copy.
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
