/*
 * Collects RecorderEnableState entries into one Gson-mapped object with the list-level ISOM
 * metadata, extension and expansion slots. The accessors pass the list reference through
 * unchanged, so it stays null until set or parsed.
 */
package proxy.honeywell.security.isom.recorders;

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
 * Recorders enable state configuration list.
 */
public class RecorderEnableStateList implements IRecorderEnableStateList, IData {
    /**
     * The field shares its name with its element type. Java keeps type and variable names apart,
     * so this compiles, and under default Gson naming the JSON key is the capitalized
     * "RecorderEnableState". Renaming the field changes that key.
     */
    private ArrayList<RecorderEnableState> RecorderEnableState;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<RecorderEnableState> getRecorderEnableState() {
        return this.RecorderEnableState;
    }

    @Override
    public void setRecorderEnableState(ArrayList<RecorderEnableState> RecorderEnableState) {
        // The parameter hides the field inside this method, so "this." is needed to assign the
        // field rather than assigning the parameter to itself.
        this.RecorderEnableState = RecorderEnableState;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata $metadata) {
        this.metadata = $metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
