/*
 * Implements IInputState as a plain Gson-mapped bean holding one input's runtime state: its id,
 * eight device sub-states, the active troubles, and the metadata, extension and expand slots. It
 * is stored alone in InputStateList or next to an InputConfig in InputEntity. Accessors store and
 * return references directly, so each field stays null until it is set or read from parsed JSON.
 */
package proxy.honeywell.security.isom.inputs;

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
import proxy.honeywell.security.isom.devices.DeviceDiscoveryState;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceReleaseState;
import proxy.honeywell.security.isom.devices.DeviceSupervisionState;
import proxy.honeywell.security.isom.devices.DeviceTamperState;
import proxy.honeywell.security.isom.devices.DeviceTestState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

public class InputState implements IInputState, IData {


    public void setid(String id){this.id = id;}
    public String getid(){return id;}

    public void settroubleState(DeviceTroubleState troubleState){this.troubleState = troubleState;}
    public DeviceTroubleState gettroubleState(){return troubleState;}

    public void setreleaseState(DeviceReleaseState releaseState){this.releaseState = releaseState;}
    public DeviceReleaseState getreleaseState(){return releaseState;}

    public void setomitState(DeviceOmitState omitState){this.omitState = omitState;}
    public DeviceOmitState getomitState(){return omitState;}

    public void setbypassState(DeviceBypassState bypassState){this.bypassState = bypassState;}
    public DeviceBypassState getbypassState(){return bypassState;}

    public void settamperState(DeviceTamperState tamperState){this.tamperState = tamperState;}
    public DeviceTamperState gettamperState(){return tamperState;}

    public void setsupervisionState(DeviceSupervisionState supervisionState){this.supervisionState = supervisionState;}
    public DeviceSupervisionState getsupervisionState(){return supervisionState;}

    public void setdiscoveryState(DeviceDiscoveryState discoveryState){this.discoveryState = discoveryState;}
    public DeviceDiscoveryState getdiscoveryState(){return discoveryState;}

    public void settestState(DeviceTestState testState){this.testState = testState;}
    public DeviceTestState gettestState(){return testState;}

    public void setactiveTroubles(InputTroubles activeTroubles){this.activeTroubles = activeTroubles;}
    public InputTroubles getactiveTroubles(){return activeTroubles;}

    public void setmetadata(IsomMetadata metadata){this.metadata = metadata;}
    public IsomMetadata getmetadata(){return metadata;}

    public void setExtension(ArrayList<IsomExtension> extension){this.extension = extension;}
    public ArrayList<IsomExtension> getExtension(){return extension;}

    public void setExpand(IsomExpansion expand){this.expand = expand;}
    public IsomExpansion getExpand(){return expand;}

    /**
     * Every field is an object reference, so a partly filled state leaves the missing parts null
     * rather than taking default values.
     */
    private String id;
    /**
     * The eight device sub-states come from the devices package and are kept as separate fields,
     * so each one can be set, serialized and read on its own.
     */
    private DeviceTroubleState troubleState;
    private DeviceReleaseState releaseState;
    private DeviceOmitState omitState;
    private DeviceBypassState bypassState;
    private DeviceTamperState tamperState;
    private DeviceSupervisionState supervisionState;
    private DeviceDiscoveryState discoveryState;
    private DeviceTestState testState;
    /**
     * activeTroubles is kept apart from troubleState above: one is an InputTroubles object, the
     * other a device sub-state, and nothing here keeps the two consistent.
     */
    private InputTroubles activeTroubles;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * This adapter, and the one on expand below, takes over Gson's reading and writing of that
     * field instead of the default field-by-field mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

}
