package proxy.honeywell.security.isom.recordprofiles;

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
 * A RecordProfileConfig specifies different preferences for recordings, including pre- and post-record times.
 */
public class RecordProfileConfig implements IRecordProfileConfig, IData {

    /**
     * The profile's identifiers: id, guid, name.
     */
    private RecordProfileIdentifiers identifiers;

    /**
     * The profile's relations to other IsomEntities.
     */
    private ArrayList<RecordProfileRelation> relation;

    /**
     * Specifies how long the system should record the video and audio before a triggering event.
     */
    private String _preRecordDuration_nanoSecs;
    /**
     * The same pre-record time kept as a separate string; setting either field never changes the
     * other, so both must be set when both are sent.
     */
    private String preRecordDuration;

    /**
     * Specifies how long the system should record the video and audio after the end of a triggering event.
     */
    private String _postRecordDuration_nanoSecs;
    /**
     * A separate string for the post-record time; as with the pre-record pair, neither setter
     * touches the other field.
     */
    private String postRecordDuration;

    /**
     * The $metadata of the entity.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * A list of extensions for this entity as defined by honeywell.security.isom.common.IsomExtension
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * an expansion object as defined by ISOM common.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the stored identifiers object itself, so changes made through it apply to this
     * config.
     */
    @Override
    public RecordProfileIdentifiers getidentifiers() {
        return identifiers;
    }

    @Override
    public void setidentifiers(RecordProfileIdentifiers identifiers) {
        this.identifiers = identifiers;
    }
    /**
     * Returns the stored list, not a copy; adding or removing items changes this config, and it is
     * null if never set.
     */
    @Override
    public ArrayList<RecordProfileRelation> getrelation() {
        return relation;
    }

    @Override
    public void setrelation(ArrayList<RecordProfileRelation> relation) {
        this.relation = relation;
    }
    /**
     * Both duration fields are plain strings; no parsing or range check happens here.
     */
    @Override
    public String get_preRecordDuration_nanoSecs() {
        return _preRecordDuration_nanoSecs;
    }

    @Override
    public void set_preRecordDuration_nanoSecs(String preRecordDurationNanoSecs) {
        this._preRecordDuration_nanoSecs = preRecordDurationNanoSecs;
    }
    @Override
    public String getpreRecordDuration() {
        return preRecordDuration;
    }

    @Override
    public void setpreRecordDuration(String preRecordDuration) {
        this.preRecordDuration = preRecordDuration;
    }
    @Override
    public String get_postRecordDuration_nanoSecs() {
        return _postRecordDuration_nanoSecs;
    }

    @Override
    public void set_postRecordDuration_nanoSecs(String postRecordDurationNanoSecs) {
        this._postRecordDuration_nanoSecs = postRecordDurationNanoSecs;
    }
    @Override
    public String getpostRecordDuration() {
        return postRecordDuration;
    }

    @Override
    public void setpostRecordDuration(String postRecordDuration) {
        this.postRecordDuration = postRecordDuration;
    }
    /**
     * Gson reads and writes this field under the JSON key "$metadata" because of its annotation.
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
