/*
 * Pairs one PMCollectionConfig with its PMCollectionState in a single JSON-mapped object,
 * alongside the shared metadata, extension and expansion fields. The two parts are independent
 * references: setting a config does not create or reset the state, and either one may be null.
 * Accessors store and return references without copying.
 */
package proxy.honeywell.security.isom.pmcollections;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PMCollectionEntity implements IPMCollectionEntity,IData {
    /**
     * Held by reference, so changes made to the object returned by getconfig are seen by every
     * holder of this entity.
     */
    private PMCollectionConfig config;
    /**
     * Kept apart from config; nothing here checks that the state belongs to that config.
     */
    private PMCollectionState  state;
    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Conversion of this list is handed to ExtensionJsonConverter.
     */
    @JsonAdapter(value = ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Conversion of this field is handed to ExpansionJsonConverter.
     */
    @JsonAdapter(value = ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public PMCollectionConfig getconfig() {
        return this.config;
    }
    @Override
    public void setconfig(PMCollectionConfig config) { this.config=config; }

    @Override
    public PMCollectionState getstate() {
        return this.state;
    }
    @Override
    public void setstate(PMCollectionState state){this.state=state;}

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }
    @Override
    public void setmetadata(IsomMetadata metadata){this.metadata=metadata;}

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }
    @Override
    public void setExtension(ArrayList<IsomExtension> extension){this.extension=extension;}

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }
    @Override
    public void setExpand(IsomExpansion expand){this.expand=expand;}

}
