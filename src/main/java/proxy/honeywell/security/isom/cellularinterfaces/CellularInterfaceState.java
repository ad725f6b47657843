/*
 * Holds one snapshot of a cellular interface's state as a plain Gson-mapped data object: an id,
 * separate trouble, omit, bypass, communication, test, registration and module state objects, and
 * the shared metadata, extension and expand parts. Each getter returns its field and each setter
 * overwrites it without checks, so any field stays null until it is set or filled during
 * deserialization. No method depends on another, so calls may come in any order.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceBypassState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.interfaces.InterfaceTestState;
import proxy.honeywell.security.isom.interfaces.InterfaceTroubleState;

@SuppressWarnings("unused")
public class CellularInterfaceState implements ICellularInterfaceState, IData
{

    /**
     * Identifier of the interface this state belongs to; it is stored as given, so null or empty
     * values are kept.
     */
    private String id;

    private InterfaceTroubleState troubleState;

    private DeviceOmitState omitState;

    private DeviceBypassState bypassState;

    private CellularInterfaceCommState commState;

    private InterfaceTestState testState;

    private CellularInterfaceRegistrationState regState;

    private CellularInterfaceModuleState modState;

    /**
     * Read from and written to the JSON key "$metadata" rather than the field name, because the
     * SerializedName annotation overrides the name Gson would use for this field.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Gson hands this list to ExtensionJsonConverter for both reading and writing instead of its
     * default list handling, so that converter decides the JSON shape of extensions.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Converted through ExpansionJsonConverter in the same way, rather than by Gson's default
     * object mapping.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getid()
    {
        return id;
    }

    @Override
    public void setid(String id)
    {
        this.id = id;
    }

    @Override
    public InterfaceTroubleState gettroubleState()
    {
        return troubleState;
    }

    @Override
    public void settroubleState(InterfaceTroubleState troubleState)
    {
        this.troubleState = troubleState;
    }

    @Override
    public DeviceOmitState getomitState()
    {
        return omitState;
    }

    @Override
    public void setomitState(DeviceOmitState omitState)
    {
        this.omitState = omitState;
    }

    @Override
    public DeviceBypassState getbypassState()
    {
        return bypassState;
    }

    @Override
    public void setbypassState(DeviceBypassState bypassState)
    {
        this.bypassState = bypassState;
    }

    @Override
    public CellularInterfaceCommState getcommState()
    {
        return commState;
    }

    @Override
    public void setcommState(CellularInterfaceCommState commState)
    {
        this.commState = commState;
    }

    @Override
    public InterfaceTestState gettestState()
    {
        return testState;
    }

    @Override
    public void settestState(InterfaceTestState testState)
    {
        this.testState = testState;
    }

    @Override
    public CellularInterfaceRegistrationState getregState()
    {
        return regState;
    }

    @Override
    public void setregState(CellularInterfaceRegistrationState regState)
    {
        this.regState = regState;
    }

    @Override
    public CellularInterfaceModuleState getmodState()
    {
        return modState;
    }

    @Override
    public void setmodState(CellularInterfaceModuleState modState)
    {
        this.modState = modState;
    }

    @Override
    public IsomMetadata getmetadata()
    {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata = metadata;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    @Override
    public ArrayList<IsomExtension> getExtension()
    {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension)
    {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand()
    {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }

}
