/*
 * Records the anti-passback status of one partition as an id and a single active State, plus
 * metadata under the JSON key $metadata and extension and expansion data handled by custom Gson
 * converters. Like the other state types in this package, it is a plain holder whose setters
 * assign and whose getters return the same reference.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.State;

public class PartitionAntiPassbackState implements IPartitionAntiPassbackState, IData {

    private String id;

    public String getid() {
        return this.id;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * The only State field in this type; it is null until set, so readers must check it before
     * use.
     */
    private State active;

    public State getactive() {
        return this.active;
    }

    public void setactive(State active) {
        this.active = active;
    }

    /**
     * The annotation maps this field to $metadata in JSON, matching PartitionAlarmState and
     * PartitionAlarmStateList.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
