/*
 * Holds one peripheral's mains power status as a plain Gson data object. It carries a list of
 * state values, a list of fuse states, rated and measured voltage and current, and the metadata,
 * extension and expansion slots that every entity in this package carries. Each accessor pair
 * reads or replaces one field with no checks or conversion, so values pass through exactly as set
 * or as Gson parsed them. The static extension helper for this type creates the extension list
 * when it is null and appends serialized entries to it, so that list can grow after the object is
 * built.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.MainsState;

public class PeripheralMainsState implements IPeripheralMainsState, IData {
    private String id;
    /**
     * Both lists are stored and returned by reference, with no copy. A caller that adds to the
     * list returned by getstate changes this object. A null here means the key was absent from the
     * JSON or the field was never set.
     */
    private ArrayList<MainsState> state;
    private ArrayList<FuseState> fuseState;
    /**
     * The four float fields default to 0.0f. Gson leaves them at that value when the JSON omits
     * the key, so a reading of zero cannot be told apart from a missing one.
     */
    private float voltageRatingInVolts;
    private float currentRatingInAmps;
    private float voltageReadingInVolts;
    private float currentReadingInAmps;
    /**
     * Gson reads and writes this field under the JSON key "$metadata" rather than under the field
     * name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Gson passes this list to ExtensionJsonConverter instead of using its default list handling.
     * The JSON form of the extensions is therefore whatever that converter produces.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    /**
     * Serialized through ExpansionJsonConverter instead of Gson's default reflection, so the
     * converter alone decides how the expansion appears in JSON.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /// <summary>
/// top-level id attribute of entity
/// </summary>
    @Override
    public String getid() {
        return id;
    }

    @Override
    public void setid(String value) {
        this.id = value;
    }

/// <summary>
/// state attribute of entity
/// </summary>
    @Override
    public ArrayList<MainsState> getstate() {
        return state;
    }

    @Override
    public void setstate(ArrayList<MainsState> value) {
        this.state = value;
    }

/// <summary>
/// fuseState attribute of entity
/// </summary>
    @Override
    public ArrayList<FuseState> getfuseState() {
        return fuseState;
    }

    @Override
    public void setfuseState(ArrayList<FuseState> value) {
        this.fuseState = value;
    }

/// <summary>
/// voltageRatingInVolts attribute of entity
/// </summary>
    @Override
    public float getvoltageRatingInVolts() {
        return voltageRatingInVolts;
    }

    @Override
    public void setvoltageRatingInVolts(float value) {
        this.voltageRatingInVolts = value;
    }

/// <summary>
/// currentRatingInAmps attribute of entity
/// </summary>
    @Override
    public float getcurrentRatingInAmps() {
        return currentRatingInAmps;
    }

    @Override
    public void setcurrentRatingInAmps(float value) {
        this.currentRatingInAmps = value;
    }

/// <summary>
/// voltageReadingInVolts attribute of entity
/// </summary>
    @Override
    public float getvoltageReadingInVolts() {
        return voltageReadingInVolts;
    }

    @Override
    public void setvoltageReadingInVolts(float value) {
        this.voltageReadingInVolts = value;
    }

/// <summary>
/// currentReadingInAmps attribute of entity
/// </summary>
    @Override
    public float getcurrentReadingInAmps() {
        return currentReadingInAmps;
    }

    @Override
    public void setcurrentReadingInAmps(float value) {
        this.currentReadingInAmps = value;
    }

/// <summary>
/// $metadata attribute of entity
/// </summary>
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}
