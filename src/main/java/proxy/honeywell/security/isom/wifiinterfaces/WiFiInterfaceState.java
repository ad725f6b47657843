/*
 * Collects the status of one Wi-Fi interface as a Gson-mapped object. It holds trouble, omit,
 * bypass and test states from the shared device and interface types, plus the Wi-Fi communication
 * and access-point states. The nesting runs from here to WiFiInterfaceCommState and to
 * WiFiAPState, which in turn holds WiFiAPModeTimerState, so one JSON object carries the whole
 * tree.
 */
package proxy.honeywell.security.isom.wifiinterfaces;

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

public class WiFiInterfaceState implements IWiFiInterfaceState, IData {

    /**
     * This id and the id inside commState are separate fields. Nothing copies one into the other,
     * so a caller building the object sets both if they must match.
     */
    private String id;
    private InterfaceTroubleState troubleState;
    /**
     * The omit and bypass states come from the devices package, and the trouble and test states
     * come from the interfaces package. This class only holds them.
     */
    private DeviceOmitState omitState;
    private DeviceBypassState bypassState;
    private WiFiInterfaceCommState commState;
    private InterfaceTestState testState;
    /**
     * This is null when the JSON has no accessPointState key. Check it before walking down to the
     * AP timer.
     */
    private WiFiAPState accessPointState;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public String getid(){ return this.id; }

    public void setid(String id){ this.id = id; }

    public InterfaceTroubleState gettroubleState(){ return this.troubleState; }

    public void settroubleState(InterfaceTroubleState troubleState){ this.troubleState = troubleState; }

    public DeviceOmitState getomitState(){ return this.omitState; }

    public void setomitState(DeviceOmitState omitState){ this.omitState = omitState; }

    public DeviceBypassState getbypassState(){ return this.bypassState; }

    public void setbypassState(DeviceBypassState bypassState){ this.bypassState = bypassState; }

    public WiFiInterfaceCommState getcommState(){ return this.commState; }

    public void setcommState(WiFiInterfaceCommState commState){ this.commState = commState; }

    public InterfaceTestState gettestState(){ return this.testState; }

    public void settestState(InterfaceTestState testState){ this.testState = testState; }

    public WiFiAPState getaccessPointState(){ return this.accessPointState; }

    public void setaccessPointState(WiFiAPState accessPointState){ this.accessPointState = accessPointState; }

    public IsomMetadata getmetadata(){ return this.metadata; }

    public void setmetadata(IsomMetadata metadata){ this.metadata = metadata; }

    public ArrayList<IsomExtension> getExtension(){ return this.extension; }

    public void setExtension(ArrayList<IsomExtension> extension){ this.extension = extension; }

    public IsomExpansion getExpand(){ return this.expand; }

    public void setExpand(IsomExpansion expand){ this.expand = expand; }
}
