/*
 * Wraps a list of detector group states as a Gson data object with plain accessors. It carries the
 * same metadata, extension and expansion fields that each single state has. Fields are null until
 * set or deserialized, and the getters hand back the stored objects, not copies.
 */
package proxy.honeywell.security.isom.detectorgroups;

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
 * class for Detector Group State List
 *
 */

public class DetectorGroupStateList implements IDetectorGroupStateList, IData {

    /**
     * Serialized under the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Gson uses the declared element type to build each entry of the JSON "state" array as a
     * DetectorGroupState; the field stays null when the key is absent.
     */
    private ArrayList<DetectorGroupState> state;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    // region getters / Setters

    public ArrayList<DetectorGroupState> getstate() {
        return this.state;
    }

    public void setstate(ArrayList<DetectorGroupState> state) {
        this.state = state;
    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
    //endregion getters / Setters

}
