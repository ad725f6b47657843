/*
 * Holds a list of RecorderEntity objects under the "entity" key (default naming) for Gson, with
 * the list-level ISOM metadata, extension and expansion slots. Nothing is copied or validated. The
 * list passed to setentity is stored and later returned as is, and it stays null if never set or
 * parsed.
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

public class RecorderEntityList implements IRecorderEntityList, IData {
    /**
     * Each element nests a full config and state, so one entry can carry "$metadata" at three
     * levels: the list, the entity and its config.
     */
    private ArrayList<RecorderEntity> entity;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<RecorderEntity> getentity() {
        return this.entity;
    }

    @Override
    public void setentity(ArrayList<RecorderEntity> entity) {
        this.entity = entity;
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
