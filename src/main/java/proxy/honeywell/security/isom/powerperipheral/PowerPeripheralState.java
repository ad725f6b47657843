/*
 * Captures a power peripheral's condition as an omit state, a mains state, and separate input and
 * output voltage readings. Each voltage reading is its own nested object with a status and a volts
 * figure. The record also carries metadata under the JSON key $metadata, plus an expansion and an
 * extension list. All accessors read or write the fields directly, so nested objects are shared by
 * reference, and nothing ties the voltage readings to the mains state.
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
import proxy.honeywell.security.isom.MainsState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;

public class PowerPeripheralState implements IPowerPeripheralState, IData {



    private String id;
    /**
     * Uses DeviceOmitState from the devices package rather than a type defined in this package.
     */
    private DeviceOmitState omitState;
    private MainsState state;
    /**
     * The input and output readings are two independent instances: either can be null while the
     * other is set, and setting one never touches the other.
     */
    private PowerPeripheralVoltageState inVoltState;
    private PowerPeripheralVoltageState outVoltState;

    /**
     * Gson reads and writes this field under the JSON key $metadata rather than under its Java
     * name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;


    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;



    @Override
    public String getid() {
        return id;
    }

    @Override
    public void setid(String id) {
        this.id = id;
    }

    @Override
    public DeviceOmitState getomitState() {
        return omitState;
    }

    @Override
    public void setomitState(DeviceOmitState omitState) {
        this.omitState = omitState;
    }

    @Override
    public MainsState getstate() {
        return state;
    }

    @Override
    public void setstate(MainsState state) {
        this.state = state;
    }

    @Override
    public PowerPeripheralVoltageState getinVoltState() {
        return inVoltState;
    }

    @Override
    public void setinVoltState(PowerPeripheralVoltageState inVoltState) {
        this.inVoltState = inVoltState;
    }

    @Override
    public PowerPeripheralVoltageState getoutVoltState() {
        return outVoltState;
    }

    @Override
    public void setoutVoltState(PowerPeripheralVoltageState outVoltState) {
        this.outVoltState = outVoltState;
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
