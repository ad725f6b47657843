/*
 * Enumerates entity kinds, each tied to a JSON string through @SerializedName and to an int
 * through getValue. Gson uses only the annotation string when reading or writing the enum, so JSON
 * carries text such as "DeviceMgmt/Doors". Code that needs the number calls getValue. The two
 * mappings are independent: changing an annotation alters the wire format, while changing a number
 * does not.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

/**
 * Gson matches annotation strings exactly, including case, slashes and spaces. A string that
 * matches none of them deserializes to null rather than failing.
 */
public enum IsomEntityType {

	@SerializedName("ISOM")
	IsomEntityType_ISOM(1),

	@SerializedName("System")
	IsomEntityType_System(200),

	@SerializedName("ISOM Security KeyManager")
	ISOM_Security_KeyManager(600),

	/**
	 * Declaration order does not follow the numbers: 3500 is listed before 3200, and 1400 before
	 * 1101. Do not read ordinal(), compareTo or values() order as numeric order.
	 */
	@SerializedName("UserMgmt/Permissions")
	UserMgmt_s_Permissions(3500),

	@SerializedName("UserMgmt/Credentials")
	UserMgmt_s_Credentials(3200),

	@SerializedName("UserMgmt/CredentialHolders")
	UserMgmt_s_CredentialHolders(12002),

	@SerializedName("TimeMgmt/Holidays")
	TimeMgmt_s_Holidays(13000),

	@SerializedName("TimeMgmt/Schedules")
	TimeMgmt_s_Schedules(13001),

	/**
	 * Numbers are not grouped by prefix either: DeviceMgmt entries range from 1100 to 17020.
	 */
	@SerializedName("DeviceMgmt/Peripherals")
	DeviceMgmt_s_Peripherals(1400),

	@SerializedName("DeviceMgmt/PowerPeripherals")
	DeviceMgmt_s_PowerPeripherals(14001),

	@SerializedName("DeviceMgmt/BatteryPeripherals")
	DeviceMgmt_s_BatteryPeripherals(14002),

	@SerializedName("DeviceMgmt/Interfaces")
	DeviceMgmt_s_Interfaces(1101),

	@SerializedName("DeviceMgmt/IpInterfaces")
	DeviceMgmt_s_IpInterfaces(2850),

	@SerializedName("DeviceMgmt/UsbInterfaces")
	DeviceMgmt_s_UsbInterfaces(15002),

	@SerializedName("DeviceMgmt/WiFiInterfaces")
	DeviceMgmt_s_WiFiInterfaces(15003),

	@SerializedName("DeviceMgmt/CellularInterfaces")
	DeviceMgmt_s_CellularInterfaces(15004),

	@SerializedName("DeviceMgmt/Devices")
	DeviceMgmt_s_Devices(1100),

	@SerializedName("DeviceMgmt/Inputs")
	DeviceMgmt_s_Inputs(1600),

	@SerializedName("DeviceMgmt/COSensors")
	DeviceMgmt_s_COSensors(1700),

	@SerializedName("DeviceMgmt/KeyPads")
	DeviceMgmt_s_KeyPads(17004),

	@SerializedName("DeviceMgmt/PIRs")
	DeviceMgmt_s_PIRs(2300),

	@SerializedName("DeviceMgmt/SmokeDetectors")
	DeviceMgmt_s_SmokeDetectors(2500),

	@SerializedName("DeviceMgmt/Outputs")
	DeviceMgmt_s_Outputs(2100),

	@SerializedName("DeviceMgmt/Flashers")
	DeviceMgmt_s_Flashers(1800),

	@SerializedName("DeviceMgmt/GBSensors")
	DeviceMgmt_s_GBSensors(2700),

	@SerializedName("DeviceMgmt/LEDs")
	DeviceMgmt_s_LEDs(2000),

	@SerializedName("DeviceMgmt/Sounders")
	DeviceMgmt_s_Sounders(2600),

	@SerializedName("DeviceMgmt/Doors")
	DeviceMgmt_s_Doors(1300),

	@SerializedName("DeviceMgmt/TemperatureSensors")
	DeviceMgmt_s_TemperatureSensors(17013),

	@SerializedName("DeviceMgmt/DeviceCollections")
	DeviceMgmt_s_DeviceCollections(17014),

	@SerializedName("DeviceMgmt/Cameras")
	DeviceMgmt_s_Cameras(17015),

	@SerializedName("DeviceMgmt/Recorders")
	DeviceMgmt_s_Recorders(17016),

	@SerializedName("DeviceMgmt/KeyFobs")
	DeviceMgmt_s_KeyFobs(1200),

	@SerializedName("DeviceMgmt/KeySwitches")
	DeviceMgmt_s_KeySwitches(1900),

	@SerializedName("DeviceMgmt/Thermostats")
	DeviceMgmt_s_Thermostats(17019),

	@SerializedName("DeviceMgmt/AudioSources")
	DeviceMgmt_s_AudioSources(17020),

	@SerializedName("EventMgmt/EventStreams")
	EventMgmt_s_EventStreams(4500),

	@SerializedName("GroupMgmt/LogicalGroups")
	GroupMgmt_s_LogicalGroups(19000),

	@SerializedName("GroupMgmt/Sites")
	GroupMgmt_s_Sites(19001),

	@SerializedName("GroupMgmt/Accounts")
	GroupMgmt_s_Accounts(19002),

	@SerializedName("LogicMgmt/Macros")
	LogicMgmt_s_Macros(4300),

	@SerializedName("LogicMgmt/Programs")
	LogicMgmt_s_Programs(4301),

	@SerializedName("LogicMgmt/Jobs")
	LogicMgmt_s_Jobs(4302),

	@SerializedName("AC/Partitions")
	AC_s_Partitions(100),

	@SerializedName("AC/PMs")
	AC_s_PMs(700),

	@SerializedName("AC/DetectorGroups")
	AC_s_DetectorGroups(800),

	@SerializedName("AC/AccessPoints")
	AC_s_AccessPoints(650),

	@SerializedName("AC/PMCollections")
	AC_s_PMCollections(1000),

	@SerializedName("AC/DetectorGroupTypes")
	AC_s_DetectorGroupTypes(20005),

	@SerializedName("VideoMgmt/Media/Streams")
	VideoMgmt_s_Media_s_Streams(21000),

	@SerializedName("VideoMgmt/Media/Channels")
	VideoMgmt_s_Media_s_Channels(21001),

	@SerializedName("VideoMgmt/Media/Clips")
	VideoMgmt_s_Media_s_Clips(21002),

	@SerializedName("VideoMgmt/StreamProfile")
	VideoMgmt_s_StreamProfile(21003),

	@SerializedName("VideoMgmt/RecordProfile")
	VideoMgmt_s_RecordProfile(21004),

	@SerializedName("AnalyticsMgmt/Analytics")
	AnalyticsMgmt_s_Analytics(21005),

	@SerializedName("DisplayMgmt/SalvoViews")
	DisplayMgmt_s_SalvoViews(21010),

	@SerializedName("StorageMgmt/Volumes")
	StorageMgmt_s_Volumes(22000),

	/**
	 * Files is 204 while its neighbour Volumes is 22000, so the group of a value cannot be
	 * inferred from a numeric range.
	 */
	@SerializedName("StorageMgmt/Files")
	StorageMgmt_s_Files(204),

	@SerializedName("AssetMgmt/Assets")
	AssetMgmt_s_Assets(23000),

	/**
	 * Annotation strings may contain spaces, and JSON must reproduce them verbatim to match.
	 */
	@SerializedName("ISOM Custom Comm")
	ISOM_Custom_Comm(1000001),

	@SerializedName("ISOM ISOM Custom CS")
	ISOM_ISOM_Custom_CS(1000002),

	/**
	 * Carries the largest value declared, 1073741824, and serializes as "Max IsomEntityType" like
	 * any other entry.
	 */
	@SerializedName("Max IsomEntityType")
	Max_IsomEntityType(1073741824);



	/**
	 * Set only in the constructor, and no setter exists. Each constant's number is distinct.
	 */
	private int value;
	/**
	 * Enum constructors are implicitly private. This one stores the number from each constant's
	 * declaration.
	 */
	private IsomEntityType(int value) { this.value = value; }
	/**
	 * There is no reverse lookup from an int. Finding the constant for a number means scanning
	 * values() and comparing getValue.
	 */
	public int getValue() { return this.value; }

};
