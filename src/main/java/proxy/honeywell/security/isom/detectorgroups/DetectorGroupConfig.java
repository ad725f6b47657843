/*
 * Describes the configuration of one detector group as a mutable Gson bean: identifiers,
 * relations, omit settings, the supervision check and who may omit it. The static helpers in
 * DetectorGroupConfig_DetectorGroups_eExtension read and write related devices, group types and
 * partitions as JSON strings inside its expand field. That field therefore carries expand views
 * between calls.
 */
package proxy.honeywell.security.isom.detectorgroups;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.pms.PMOmitType;

/**
 * This is class corresponds to {@link proxy.honeywell.security.isom.detectorgroups.DetectorGroupConfig} entity complex type as described in the ISOM specification.
 */
public class DetectorGroupConfig implements IDetectorGroupConfig, IData {

	private DetectorGroupIdentifiers identifiers;
	private ArrayList<DetectorGroupRelation> relation;
	/**
	 * The setters set omit and allowOmit independently, and no rule in this class links the two.
	 */
	private PMOmitType omit;
	private boolean allowOmit;
	private DGSupervisionType checkForSupervisionFail;
	/**
	 * Holds plain strings naming who may omit the group. The list is shared with whoever set it,
	 * not copied.
	 */
	private ArrayList<String> omissibleBy;
	@SerializedName(value = "$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Starts null. The SetExpandViewOn helpers create an IsomExpansion on first use and put each
	 * view under a fixed key such as "DetectorGroupAssignedDevice". The GetExpandAttributeFor
	 * helpers return null while this field is null.
	 */
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public DetectorGroupIdentifiers getidentifiers() {
		return this.identifiers;
	}


	@Override
	public void setidentifiers(DetectorGroupIdentifiers value) {
		this.identifiers = value;
	}


	@Override
	public ArrayList<DetectorGroupRelation> getrelation() {
		return this.relation;
	}


	@Override
	public void setrelation(ArrayList<DetectorGroupRelation> value) {
		this.relation = value;
	}


	@Override
	public PMOmitType getomit() {
		return this.omit;
	}


	@Override
	public void setomit(PMOmitType value) {
		this.omit = value;

	}


	@Override
	public DGSupervisionType getcheckForSupervisionFail() {
		return this.checkForSupervisionFail;
	}


	@Override
	public void setcheckForSupervisionFail(DGSupervisionType value) {
		this.checkForSupervisionFail = value;

	}


	@Override
	public boolean getallowOmit() {
		return this.allowOmit;
	}


	@Override
	public void setallowOmit(boolean value) {
		this.allowOmit = value;

	}


	@Override
	public ArrayList<String> getomissibleBy() {
		return this.omissibleBy;
	}


	@Override
	public void setomissibleBy(ArrayList<String> value) {
		this.omissibleBy = value;

	}


	@Override
	public IsomMetadata getmetadata() {
		return this.metadata;
	}


	@Override
	public void setmetadata(IsomMetadata value) {
		this.metadata = value;

	}


	@Override
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}


	@Override
	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;

	}


	@Override
	public IsomExpansion getExpand() {
		return this.expand;
	}


	/**
	 * Replacing this object discards any expand views the helpers stored in the previous one.
	 */
	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;

	}
}
