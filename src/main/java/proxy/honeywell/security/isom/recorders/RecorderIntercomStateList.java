/*
 * Gathers RecorderIntercomState entries for Gson, with the list-level ISOM metadata, extension and
 * expansion slots. The list is stored and returned by reference, so a caller that mutates it after
 * setrecorderIntercomState changes what gets serialized.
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

public class RecorderIntercomStateList implements IRecorderIntercomStateList, IData {
    /**
     * Under default naming the array sits under "recorderIntercomState", the same key each element
     * uses for its single state value.
     */
    private ArrayList<RecorderIntercomState> recorderIntercomState;

    /**
     * List-level metadata under "$metadata", separate from each entry's own.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<RecorderIntercomState> getrecorderIntercomState() {
        return recorderIntercomState;
    }

    @Override
    public void setrecorderIntercomState(ArrayList<RecorderIntercomState> recorderIntercomState) {
        this.recorderIntercomState = recorderIntercomState;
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
