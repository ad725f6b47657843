/*
 * Holds the run-time state of a PM collection, which here is only its PMOmitState, plus the usual
 * metadata, extension and expansion fields. PMCollectionEntity pairs one of these with a
 * PMCollectionConfig. The accessors store and return the references directly.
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
import proxy.honeywell.security.isom.pms.PMOmitState;

public class PMCollectionState  implements IPMCollectionState, IData {
    /**
     * Independent of the omitType in PMCollectionConfig; nothing in these classes keeps the two
     * consistent, and this field is null until set.
     */
    private PMOmitState omitState;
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
    public PMOmitState getomitState() {
        return this.omitState;
    }

    @Override
    public void setomitState(PMOmitState omitState) {
        this.omitState = omitState;
    }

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
