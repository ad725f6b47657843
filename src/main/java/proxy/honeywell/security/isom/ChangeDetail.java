package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Change information from the device
 *
 */
public class ChangeDetail implements IChangeDetail, IData {
    /**
     * changedBy for ChangeDetail
     */
    private ChangedBy changedBy;

    /**
     * Extension for ChangeDetail
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Expansion for ChangeDetail
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get the changedBy property: changedBy for ChangeDetail.
     * 
     * @return the changedBy value.
     */
    @Override
    public ChangedBy getchangedBy() {
        // This is null when the JSON held no changedBy or held a name that is not a ChangedBy
        // SerializedName, because Gson maps an unknown enum name to null.
        return this.changedBy;
    }

    /**
     * Set the changedBy property: changedBy for ChangeDetail.
     * 
     * @param changedBy
     *            the changedBy value to set.
     */
    @Override
    public void setchangedBy(final ChangedBy changedByInput) {
        this.changedBy = changedByInput;
    }

    /**
     * Get the extension property: Extension for ChangeDetail.
     * 
     * @return the extension value.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // This returns the stored list itself, not a copy, and stays null until set. Adding to it
        // changes this object.
        return this.extension;
    }

    /**
     * Set the extension property: Extension for ChangeDetail.
     * 
     * @param extension
     *            the extension value to set.
     */
    @Override
    public void setExtension(final ArrayList<IsomExtension> extensionInput) {
        // The caller's list is kept by reference, so later changes to it are seen here.
        this.extension = extensionInput;
    }

    /**
     * Get the Expand property: Expansion for ChangeDetail.
     * 
     * @return the Expand value.
     */
    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    /**
     * Set the Expand property: Expansion for ChangeDetail.
     * 
     * @param Expand
     *            the Expand value to set.
     */
    @Override
    public void setExpand(final IsomExpansion expandInput) {
        this.expand = expandInput;
    }
}
