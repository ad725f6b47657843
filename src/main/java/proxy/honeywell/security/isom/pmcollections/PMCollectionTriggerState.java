/*
 * Carries only the common metadata, extension and expansion fields and holds no trigger data of
 * its own. It has the same accessor pattern as the other collection types, so it can be mapped to
 * JSON alongside them.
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

public class PMCollectionTriggerState implements IPMCollectionTriggerState,IData{
    /**
     * Mapped to the JSON key "$metadata" rather than the field name.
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
