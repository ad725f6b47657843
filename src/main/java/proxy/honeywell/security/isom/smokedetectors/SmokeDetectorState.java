/*
 * Carries one smoke detector's live status as a Gson-mapped record that implements
 * ISmokeDetectorState. It holds an id, eight separate device state values, the active trouble set,
 * and the $metadata, extension and expansion slots. Each accessor pair reads or replaces a single
 * field directly, with no checks and no link between fields. For example, setting troubleState
 * leaves activeTroubles as it was. Instances appear inside SmokeDetectorEntity and in
 * SmokeDetectorStateList.
 */
package proxy.honeywell.security.isom.smokedetectors;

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

/**
 * Has no constructor, so Gson builds it through the implicit no-argument one and fills only the
 * keys present. Every field missing from the input remains null.
 */
public class SmokeDetectorState implements ISmokeDetectorState,IData{
	/**
	 * Nothing in this class ties id to the identifiers held in the matching config; any agreement
	 * must be kept by the code that fills both.
	 */
	private String id; 
	/**
	 * Each of the eight device state fields is independent. Whether a null one is written out or
	 * skipped depends on the Gson settings in use, not on this class.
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
	 * Stored and set apart from troubleState, so keeping the two consistent is up to the code that
	 * fills them.
	 */
	private SmokeDetectorTroubles activeTroubles; 
	/**
	 * Read and written under the JSON key $metadata.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata; 
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension; 
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand; 
	/**
	 * All accessors return or store the same object references, so a caller that mutates a
	 * returned state object changes this record too.
	 */
	public String getid(){
		return id;
	}
	public void setid(String id){
		this.id = id;
	}
	public DeviceTroubleState gettroubleState(){
		return troubleState;
	}
	public void settroubleState(DeviceTroubleState troubleState){
		this.troubleState = troubleState;
	}
	public DeviceReleaseState getreleaseState(){
		return releaseState;
	}
	public void setreleaseState(DeviceReleaseState releaseState){
		this.releaseState = releaseState;
	}
	public DeviceOmitState getomitState(){
		return omitState;
	}
	public void setomitState(DeviceOmitState omitState){
		this.omitState = omitState;
	}
	public DeviceBypassState getbypassState(){
		return bypassState;
	}
	public void setbypassState(DeviceBypassState bypassState){
		this.bypassState = bypassState;
	}
	public DeviceTamperState gettamperState(){
		return tamperState;
	}
	public void settamperState(DeviceTamperState tamperState){
		this.tamperState = tamperState;
	}
	public DeviceSupervisionState getsupervisionState(){
		return supervisionState;
	}
	public void setsupervisionState(DeviceSupervisionState supervisionState){
		this.supervisionState = supervisionState;
	}
	public DeviceDiscoveryState getdiscoveryState(){
		return discoveryState;
	}
	public void setdiscoveryState(DeviceDiscoveryState discoveryState){
		this.discoveryState = discoveryState;
	}
	public DeviceTestState gettestState(){
		return testState;
	}
	public void settestState(DeviceTestState testState){
		this.testState = testState;
	}
	public SmokeDetectorTroubles getactiveTroubles(){
		return activeTroubles;
	}
	public void setactiveTroubles(SmokeDetectorTroubles activeTroubles){
		this.activeTroubles = activeTroubles;
	}
	public IsomMetadata getmetadata(){
		return metadata;
	}
	public void setmetadata(IsomMetadata metadata){
		this.metadata = metadata;
	}
	public ArrayList<IsomExtension> getExtension(){
		return extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension){
		this.extension = extension;
	}
	public IsomExpansion getExpand(){
		return expand;
	}
	public void setExpand(IsomExpansion expand){
		this.expand = expand;
	}
}
