/*
 * Holds one system's settings as flags, numeric values, two IsomDuration values and nested option
 * objects, plus a name, an extension list and an expansion. It has no logic of its own. Gson reads
 * and writes the private fields directly, so each field name is its JSON key.
 * SystemConfig_OptimusSystemExtension stamps the name and stores the whole object as a JSON string
 * inside a SystemConfig extension.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomDuration;

public class OptimusSystemConfig implements IOptimusSystemConfig, IData
{

	/**
	 * No field here has a SerializedName override, so the field names are the JSON keys. Renaming
	 * a field changes the stored extension JSON, and payloads that use the old key stop filling
	 * it.
	 */
	private boolean twoWayVoice;
	@Override
	public boolean gettwoWayVoice() {return twoWayVoice;}
	@Override
	public void settwoWayVoice(boolean value) {this.twoWayVoice = value;}

	private boolean localProgrammingLockOut;
	@Override
	public boolean getlocalProgrammingLockOut() {return localProgrammingLockOut;}
	@Override
	public void setlocalProgrammingLockOut(boolean value) {this.localProgrammingLockOut = value;}

	private boolean silentMode;
	@Override
	public boolean getsilentMode() {return silentMode;}
	@Override
	public void setsilentMode(boolean value) {this.silentMode = value;}

	/**
	 * The long fields are primitives, so a key missing from the JSON leaves them at 0, and
	 * booleans at false, never null. A caller cannot tell an absent value from an explicit zero.
	 */
	private long inactivityNotification;
	@Override
	public long getinactivityNotification() {return inactivityNotification;}
	@Override
	public void setinactivityNotification(long value) {this.inactivityNotification = value;}

	private long intruderAlarmDelay;
	@Override
	public long getintruderAlarmDelay() {return intruderAlarmDelay;}
	@Override
	public void setintruderAlarmDelay(long value) {this.intruderAlarmDelay = value;}

	private long swingerShutdownLimit;
	@Override
	public long getswingerShutdownLimit() {return swingerShutdownLimit;}
	@Override
	public void setswingerShutdownLimit(long value) {this.swingerShutdownLimit = value;}

	private long firstTestReportOffset;
	@Override
	public long getfirstTestReportOffset() {return firstTestReportOffset;}
	@Override
	public void setfirstTestReportOffset(long value) {this.firstTestReportOffset = value;}

	private boolean enableCRL;
	@Override
	public boolean getenableCRL() {return enableCRL;}
	@Override
	public void setenableCRL(boolean value) {this.enableCRL = value;}

	private boolean enableDiagnostics;
	@Override
	public boolean getenableDiagnostics() {return enableDiagnostics;}
	@Override
	public void setenableDiagnostics(boolean value) {this.enableDiagnostics = value;}

	/**
	 * Object-typed settings such as rfJam, the durations and the nested options stay null until
	 * set or read from JSON. The default Gson used by the extension helpers leaves null fields out
	 * when writing.
	 */
	private RFJamSelection rfJam;
	@Override
	public RFJamSelection getrfJam() {return rfJam;}
	@Override
	public void setrfJam(RFJamSelection value) {this.rfJam = value;}

	private long readOnlySmartAction;
	@Override
	public long getreadOnlySmartAction() {return readOnlySmartAction;}
	@Override
	public void setreadOnlySmartAction(long value) {this.readOnlySmartAction = value;}

	private IsomDuration slideIntervalValue;
	@Override
	public IsomDuration getslideIntervalValue() {return slideIntervalValue;}
	@Override
	public void setslideIntervalValue(IsomDuration value) {this.slideIntervalValue = value;}

	private IsomDuration slideAfterValue;
	@Override
	public IsomDuration getslideAfterValue() {return slideAfterValue;}
	@Override
	public void setslideAfterValue(IsomDuration value) {this.slideAfterValue = value;}

	private AlarmOptions alarmOptions;
	@Override
	public AlarmOptions getalarmOptions() {return alarmOptions;}
	@Override
	public void setalarmOptions(AlarmOptions value) {this.alarmOptions = value;}

	private VideoService videoService;
	@Override
	public VideoService getvideoService() {return videoService;}
	@Override
	public void setvideoService(VideoService value) {this.videoService = value;}


	/**
	 * SystemConfig_OptimusSystemExtension.SetExtension overwrites this with the extension key just
	 * before serialization, so any earlier value is lost once the object is stored.
	 */
	private String name;
	@Override
	public String getname() 
	{
		return this.name;
	}

	@Override
	public void setname(String value) 
	{
		this.name = value;
	}
	
	/**
	 * Serialized through ExtensionJsonConverter rather than Gson's default list handling. The
	 * getter hands back this same list, so adding to it changes this object.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@Override
	public ArrayList<IsomExtension> getExtension() 
	{
		return this.extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> value) 
	{
		this.extension = value;
	}

	/**
	 * Serialized through ExpansionJsonConverter. The getter returns the held instance itself, not
	 * a copy.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@Override
	public IsomExpansion getExpand() 
	{
		return this.expand;
	}

	@Override
	public void setExpand(IsomExpansion value) 
	{
		this.expand = value;
	}
}
