/*
 * Records a peripheral's test run: an overall State value and separate progress values for the
 * walk, led and resistance tests, with the common metadata, extension and expansion fields.
 * Instances sit inside PeripheralState as its testState, and Gson writes them there as a nested
 * object. Each accessor pair reads or replaces one field with no checks.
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
import proxy.honeywell.security.isom.State;

public class PeripheralTestState implements IPeripheralTestState, IData {
    private String id;
    /**
     * Null until it is set or read from a JSON "state" key. The three progress fields below are
     * independent of it, so nothing here keeps them consistent with one another.
     */
    private State state;
    private PeripheralTestProgressType walk;
    private PeripheralTestProgressType led;
    /**
     * Shares the name resistance with the long field in PeripheralResistanceState, but this one
     * holds a PeripheralTestProgressType. JSON under "resistance" must therefore match that type
     * here, not a plain number.
     */
    private PeripheralTestProgressType resistance;
    /**
     * Mapped to the JSON key "$metadata" instead of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Gson reads and writes this list through ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    /**
     * Gson reads and writes this field through ExpansionJsonConverter; it stays null unless it is
     * set or present in the JSON.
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
    public State getstate() {
        return state;
    }

    @Override
    public void setstate(State value) {
        this.state = value;
    }

/// <summary>
/// walk attribute of entity
/// </summary>
    @Override
    public PeripheralTestProgressType getwalk() {
        return walk;
    }

    @Override
    public void setwalk(PeripheralTestProgressType value) {
        this.walk = value;
    }

/// <summary>
/// led attribute of entity
/// </summary>
    @Override
    public PeripheralTestProgressType getled() {
        return led;
    }

    @Override
    public void setled(PeripheralTestProgressType value) {
        this.led = value;
    }

/// <summary>
/// resistance attribute of entity
/// </summary>
    @Override
    public PeripheralTestProgressType getresistance() {
        return resistance;
    }

    @Override
    public void setresistance(PeripheralTestProgressType value) {
        this.resistance = value;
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
