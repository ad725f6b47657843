/*
 * Collects ten kinds of state for one device in one object: alarm, trouble, release, omit, bypass,
 * tamper, power, supervision, discovery and test. They sit under a single id with ISOM metadata,
 * extension and expansion data. Gson reads and writes each sub-state as a nested JSON object keyed
 * by its field name, and a sub-state missing from the JSON stays null. Setting one sub-state never
 * touches another. The id here is not copied into or checked against the ids the sub-states carry.
 * Getters return the nested objects themselves, so changes made to them show through this object.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DeviceState implements IDeviceState, IData {
    private String id;
    private DeviceAlarmState alarmState;
    private DeviceTroubleState troubleState;
    /**
     * This holds a single DeviceReleaseState, not a list. DeviceReleaseStateList is the shape used
     * when many are sent together.
     */
    private DeviceReleaseState releaseState;
    private DeviceOmitState omitState;
    private DeviceBypassState bypassState;
    private DeviceTamperState tamperState;
    /**
     * This holds the mains and battery conditions together in one DevicePowerState. Its JSON key
     * here is powerState, while DevicePowerStateList uses the key power for its list.
     */
    private DevicePowerState powerState;
    private DeviceSupervisionState supervisionState;
    private DeviceDiscoveryState discoveryState;
    private DeviceTestState testState;
    /**
     * Read and written under the key $metadata. This is metadata for the state as a whole, apart
     * from any metadata inside each sub-state.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;
    @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;
    public String getid() {
        return this.id;
    }

    public void setid(String data) {
        this.id = data;

    }

    public DeviceAlarmState getalarmState() {
        return this.alarmState;
    }

    public void setalarmState(DeviceAlarmState data) {
        this.alarmState = data;

    }

    public DeviceTroubleState gettroubleState() {
        return this.troubleState;
    }

    public void settroubleState(DeviceTroubleState data) {
        this.troubleState = data;

    }

    public DeviceReleaseState getreleaseState() {
        return this.releaseState;
    }

    public void setreleaseState(DeviceReleaseState data) {
        this.releaseState = data;

    }

    public DeviceOmitState getomitState() {
        return this.omitState;
    }

    public void setomitState(DeviceOmitState data) {
        this.omitState = data;

    }

    public DeviceBypassState getbypassState() {
        return this.bypassState;
    }

    public void setbypassState(DeviceBypassState data) {
        this.bypassState = data;

    }

    public DeviceTamperState gettamperState() {
        return this.tamperState;
    }

    public void settamperState(DeviceTamperState data) {
        this.tamperState = data;

    }

    public DevicePowerState getpowerState() {
        return this.powerState;
    }

    public void setpowerState(DevicePowerState data) {
        this.powerState = data;

    }

    public DeviceSupervisionState getsupervisionState() {
        return this.supervisionState;
    }

    public void setsupervisionState(DeviceSupervisionState data) {
        this.supervisionState = data;

    }

    public DeviceDiscoveryState getdiscoveryState() {
        return this.discoveryState;
    }

    public void setdiscoveryState(DeviceDiscoveryState data) {
        this.discoveryState = data;

    }

    public DeviceTestState gettestState() {
        return this.testState;
    }

    public void settestState(DeviceTestState data) {
        this.testState = data;

    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata data) {
        this.metadata = data;

    }

    public java.util.ArrayList<honeywell.security.isom.common.IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension) {
        this.extension = extension;

    }

    public honeywell.security.isom.common.IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(honeywell.security.isom.common.IsomExpansion expand) {
        this.expand = expand;

    }

}
