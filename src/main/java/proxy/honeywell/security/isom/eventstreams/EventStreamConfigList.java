package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Gson-mapped list response. Each entry in config is a full EventStreamConfig with its own
 * metadata, extension and expand, kept apart from this list's own fields of the same names.
 */
public class EventStreamConfigList implements IEventStreamConfigList, IData {

    /**
     * Serialized under "$metadata". The field name alone could not produce a dollar-prefixed key.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    private ArrayList<EventStreamConfig> config;


    /**
     * @see "List of event stream configurations"
     * This isomfile property
     * is <code>optional</code>.
     * @return The config value
     **/
    @Override
    public ArrayList<EventStreamConfig> getconfig() {
        // Returns the live list, or null when absent. Callers should handle both null and empty.
        return config;
    }

    /**
     * @see "List of event stream configurations"
     * This isomfile property
     * is <code>optional</code>.
     * @param config The config argument for setter
     **/
    @Override
    public void setconfig(ArrayList<EventStreamConfig> config) {
        // Keeps the caller's reference. No copy is made, so later edits to that list change this
        // response.
        this.config = config;
    }



    /**
     * @see "Metadata associated with the ListResponse"
     * This isomfile property
     * is <code>optional</code>.
     * @return The metadata value
     **/
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * @see "Metadata associated with the ListResponse"
     * This isomfile property
     * is <code>optional</code>.
     * @param metadata The metadata argument for setter
     **/
    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }



    /**
     * @see <code>honeywell.security.isom.common.IsomExtension</code>
     * This isomfile property
     * is <code>optional</code>.
     * @return The extension value
     **/
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * @see <code>honeywell.security.isom.common.IsomExtension</code>
     * This isomfile property
     * is <code>optional</code>.
     * @param extension The extension argument for setter
     **/
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }



    /**
     * @see <code>honeywell.security.isom.common.IsomExpansion</code>
     * This isomfile property
     * is <code>optional</code>.
     * @return The expand value
     **/
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * @see <code>honeywell.security.isom.common.IsomExpansion</code>
     * This isomfile property
     * is <code>optional</code>.
     * @param expand The expand argument for setter
     **/
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
