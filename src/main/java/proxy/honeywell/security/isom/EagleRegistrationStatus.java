package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Eagle registration status
 *
 */
public class EagleRegistrationStatus implements IEagleRegistrationStatus, IData {
    /**
     * key for EagleRegistrationStatus
     */
    private String key;
    /**
     * val for EagleRegistrationStatus
     */
    private String val;

    /**
     * name for EagleRegistrationStatus
     */
    private String name;

    /**
     * Extension for EagleRegistrationStatus
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Expansion for EagleRegistrationStatus
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get the key property: key for EagleRegistrationStatus.
     * 
     * @return the key value.
     */
    @Override
    public String getkey() {
        // key and val are plain strings with no fixed set of values here. Both are null until set
        // or read from JSON.
        return this.key;
    }

    /**
     * Set the key property: key for EagleRegistrationStatus.
     * 
     * @param key
     *            the key value to set.
     */
    @Override
    public void setkey(final String keyInput) {
        this.key = keyInput;
    }

    /**
     * Get the val property: val for EagleRegistrationStatus.
     * 
     * @return the val value.
     */
    @Override
    public String getval() {
        return this.val;
    }

    /**
     * Set the val property: val for EagleRegistrationStatus.
     * 
     * @param val
     *            the val value to set.
     */
    @Override
    public void setval(final String valInput) {
        this.val = valInput;
    }

    /**
     * Get the name property: name for EagleRegistrationStatus.
     * 
     * @return the name value.
     */
    @Override
    public String getname() {
        // This is replaced by the extension name when stored through
        // ConnectionDetail_EagleConnectionDetailExtension. With the default setter it becomes
        // "eagleRegStatus".
        return this.name;
    }

    /**
     * Set the name property: name for EagleRegistrationStatus.
     * 
     * @param name
     *            the name value to set.
     */
    @Override
    public void setname(final String nameInput) {
        // A value set here does not survive being stored as an extension, because the helper
        // overwrites it first.
        this.name = nameInput;
    }

    /**
     * Get the extension property: Extension for EagleRegistrationStatus.
     * 
     * @return the extension value.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // This returns the stored list, not a copy, and is null until set.
        return this.extension;
    }

    /**
     * Set the extension property: Extension for EagleRegistrationStatus.
     * 
     * @param extension
     *            the extension value to set.
     */
    @Override
    public void setExtension(final ArrayList<IsomExtension> extensionInput) {
        // The caller's list is kept by reference.
        this.extension = extensionInput;
    }

    /**
     * Get the Expand property: Expansion for EagleRegistrationStatus.
     * 
     * @return the Expand value.
     */
    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    /**
     * Set the Expand property: Expansion for EagleRegistrationStatus.
     * 
     * @param Expand
     *            the Expand value to set.
     */
    @Override
    public void setExpand(final IsomExpansion expandInput) {
        this.expand = expandInput;
    }
}
