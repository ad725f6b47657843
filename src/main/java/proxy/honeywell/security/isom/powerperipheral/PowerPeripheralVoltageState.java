/*
 * Represents one voltage reading as a status value and a numeric volts figure, with metadata under
 * the JSON key $metadata and an expansion and an extension list. PowerPeripheralState holds two of
 * these, one for input and one for output.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PowerPeripheralVoltageState implements IPowerPeripheralVoltageState, IData {

    /**
     * An enum status that is set independently of volts; nothing here derives one from the other.
     */
    private PeripheralVoltageState state;
    /**
     * A primitive float, so it is 0.0 when unset or absent from the JSON and cannot show the
     * difference between no reading and a real zero; a value such as 12.1 is stored as the nearest
     * float.
     */
    private float volts;


    @SerializedName("$metadata")
    private IsomMetadata metadata;


    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    @Override
    public PeripheralVoltageState getstate() {
        return state;
    }

    @Override
    public void setstate(PeripheralVoltageState state) {
        this.state = state;
    }

    @Override
    public float getvolts() {
        return volts;
    }

    @Override
    public void setvolts(float volts) {
        this.volts = volts;
    }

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
