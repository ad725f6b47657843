package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * This class provides a way to differentiate ping(Ping or appLevelPing) property.
 *
 */
public class ConnectionPingSetting implements IConnectionPingSetting, IData {
    /**
     * Application-level ping is used for connection health monitoring. This setting is only required for direct connections to Panels.
     */
    private boolean appLevelPing;
    /**
     * ConnectionDetail_NetaxsConnectionDetailExtension sets this to the extension name just before
     * serialising. Any name set earlier is replaced when the object is stored as an extension.
     */
    private String name;
    
    /**
     * Extension for ConnectionPingSetting
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Expansion for ConnectionPingSetting
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get the appLevelPing property: Application-level ping is used for connection health monitoring. This setting is only required for direct connections
     * to Panels.
     * 
     * @return the appLevelPing value.
     */
    @Override
    public boolean getappLevelPing() {
        // This is a primitive, so it reads false when the key is missing from the JSON, the same
        // as an explicit false.
        return this.appLevelPing;
    }

    /**
     * Set the appLevelPing property: Application-level ping is used for connection health monitoring. This setting is only required for direct connections
     * to Panels.
     * 
     * @param appLevelPing
     *            the appLevelPing value to set.
     */
    @Override
    public void setappLevelPing(final boolean appLevelPingInput) {
        this.appLevelPing = appLevelPingInput;
    }

    /**
     * Get the name property: name for ConnectionPingSetting.
     * 
     * @return the name value.
     */
    @Override
    public String getname() {
        // This is null until set. An object read back from an extension entry carries the name it
        // was stored under, such as "conPingSetting".
        return this.name;
    }

    /**
     * Set the name property: name for ConnectionPingSetting.
     * 
     * @param name
     *            the name value to set.
     */
    @Override
    public void setname(final String nameInput) {
        this.name = nameInput;
    }
    
    /**
     * Get the extension property: Extension for ConnectionPingSetting.
     * 
     * @return the extension value.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // This returns the stored list, not a copy, and is null until set. Adding to it changes
        // this object.
        return this.extension;
    }

    /**
     * Set the extension property: Extension for ConnectionPingSetting.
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
     * Get the Expand property: Expansion for ConnectionPingSetting.
     * 
     * @return the Expand value.
     */
    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    /**
     * Set the Expand property: Expansion for ConnectionPingSetting.
     * 
     * @param Expand
     *            the Expand value to set.
     */
    @Override
    public void setExpand(final IsomExpansion expandInput) {
        this.expand = expandInput;
    }
}
