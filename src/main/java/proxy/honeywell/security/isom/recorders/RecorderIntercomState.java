/*
 * Ties a recorder ID to a RecorderIntercomStateType value in a bean that Gson maps to and from
 * JSON, with the common ISOM metadata, extension and expansion slots. Getters return fields as
 * stored, and setters overwrite them without checks.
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

public class RecorderIntercomState implements IRecorderIntercomState, IData {
    /**
     * The key is "ID" under default naming. This matches RecorderDiscoveryState but not the
     * lowercase "id" of RecorderEnableState and RecorderMaintenanceState.
     */
    private String ID;
    /**
     * Shares its name with the list field in RecorderIntercomStateList. So the JSON key
     * "recorderIntercomState" holds a single value here and an array there.
     */
    private RecorderIntercomStateType recorderIntercomState;

    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getID() {
        return this.ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public RecorderIntercomStateType getrecorderIntercomState() {
        // Reads the field without "this.", which gives the same result because no parameter or
        // local variable hides it.
        return recorderIntercomState;
    }

    @Override
    public void setrecorderIntercomState(RecorderIntercomStateType recorderIntercomState) {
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
