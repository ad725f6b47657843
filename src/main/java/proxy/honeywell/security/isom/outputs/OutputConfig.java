package proxy.honeywell.security.isom.outputs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceType;
import proxy.honeywell.security.isom.devices.ReleasePattern;

/// <summary>
/// An Output is a device on the system that is considered to have a boolean type value (On/Off).
/// </summary>
public class OutputConfig implements IOutputConfig, IData
{
    /// <summary>
    /// An optional list of extensions data that provide legacy and integration specific data.
    /// </summary>
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * ExtensionJsonConverter shapes this field. The Netaxs helper creates the list on first use
     * and appends to it.
     */
    public ArrayList<IsomExtension> getExtension() {return extension;}
    public void setExtension(ArrayList<IsomExtension> value) {extension = value;}

    /// <summary>
    /// Extension Data Expand.
    /// </summary>
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    public IsomExpansion getExpand(){ return expand; }
    /**
     * SetExpandViewOnDeviceAssignedToPeripheral creates the expansion when it is null. Other
     * callers must check for null themselves.
     */
    public void setExpand(IsomExpansion value){ expand = value; }

    /// <summary>
    /// General information on the device.
    /// </summary>
    private OutputIdentifiers identifiers;
    public OutputIdentifiers getidentifiers() {return identifiers;}
    public void setidentifiers(OutputIdentifiers value) {identifiers = value;}

    /// <summary>
    /// The relation graph for device.
    /// </summary>
    private ArrayList<OutputRelation> relation;
    /**
     * Never defaulted, so this is null when the JSON has no relation entry.
     */
    public ArrayList<OutputRelation> getrelation() {return relation;}
    public void setrelation(ArrayList<OutputRelation> value) {relation = value;}

    /// <summary>
    /// The type of device.
    /// </summary>
    private DeviceType type;
    public DeviceType gettype() {return type;}
    public void settype(DeviceType value) {type = value;}

    /// <summary>
    /// Indicates what dynamic values should be omitted from the returned entity.
    /// </summary>
    private DeviceOmitType omit;
    public DeviceOmitType getomit() {return omit;}
    public void setomit(DeviceOmitType value) {omit = value;}

    /// <summary>
    /// Hardware Model Id.
    /// It must be a serialized string array.
    /// </summary>
    private ArrayList<String> _subType_id;
    public ArrayList<String> get_subType_id() {return _subType_id;}
    public void set_subType_id(ArrayList<String> value) {_subType_id = value;}

    /// <summary>
    /// Hardware Model Id.
    /// </summary>
    private String subType;
    /**
     * A plain string. This class does not check it against _subType_id.
     */
    public String getsubType() {return subType;}
    public void setsubType(String value) {subType = value;}

    /// <summary>
    /// The time interval in nanoseconds at which a device reports the health state to the controller, 'or 0' indicates device is not required to report the health state.
    /// </summary>
    private String _supervisionInterval_nanoSecs;
    /**
     * Held as a String. The setter does no parsing or range check, so a value like "0" is stored
     * as text.
     */
    public String get_supervisionInterval_nanoSecs() {return _supervisionInterval_nanoSecs;}
    public void set_supervisionInterval_nanoSecs(String value) {_supervisionInterval_nanoSecs = value;}

    /// <summary>
    /// The time interval where this device should constantly report it's state. Or 0 if the device is not required to report state a default duration may be applied.
    /// A duration string is a sequence of decimal numbers, each with optional fraction and a unit suffix.
    /// Valid time units are "ns", "us" (or "µs"), "ms", "s", "m", "h".
    /// Example: "300ms", "-1.5h", "2h45m", "9.43826383394e+06s"
    /// </summary>
    private String supervisionInterval;
    /**
     * Expected to hold a duration string such as "2h45m" (2 hours 45 minutes). Nothing here
     * validates it.
     */
    public String getsupervisionInterval() {return supervisionInterval;}
    public void setsupervisionInterval(String value) {supervisionInterval = value;}

    /// <summary>
    /// For Alarm Devices: Use beep pulse instead of Relay Pulse in case of SecuriTops
    /// </summary>
    private boolean beepMode;
    /**
     * Primitive, so it is false unless set or present in the JSON.
     */
    public boolean getbeepMode() {return beepMode;}
    public void setbeepMode(boolean value) {beepMode = value;}

    /// <summary>
    /// True when the output is normally open.
    /// </summary>
    private boolean normallyOpen;
    /**
     * Primitive, so false is the default when the field is missing.
     */
    public boolean getnormallyOpen() {return normallyOpen;}
    public void setnormallyOpen(boolean value) {normallyOpen = value;}

    /// <summary>
    /// The pattern with which the output is released.
    /// </summary>
    private ReleasePattern outputReleasePattern;
    public ReleasePattern getoutputReleasePattern() {return outputReleasePattern;}
    /**
     * Left null when not supplied. No release pattern is assumed.
     */
    public void setoutputReleasePattern(ReleasePattern value) {outputReleasePattern = value;}

    /// <summary>
    /// Identifies a location URI for the entity and the GMT-based timestamps when Create and Updated.
    /// </summary>
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Read and written under the JSON key "$metadata", not "metadata".
     */
    public IsomMetadata getmetadata() {return metadata;}
    public void setmetadata(IsomMetadata value) {metadata = value;}

    /// <summary>
    /// Parameter: Output Name.
    /// </summary>
    private String name;
    public String getname(){ return name; }
    public void setname(String value){ name = value; }
}
