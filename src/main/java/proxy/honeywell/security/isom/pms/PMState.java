/*
 * Groups one object for each kind of sub-state (alarm, trouble, release, omit, bypass,
 * supervisory) under a single id, alongside the shared metadata, extension and expansion fields,
 * as a data object mapped by Gson. Each getter and setter pair reads or stores one field directly,
 * with no copying or validation. Nothing here checks that the sub-state objects belong to this id
 * or agree with one another.
 */
package proxy.honeywell.security.isom.pms;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PMState implements IPMState, IData 
{
	/**
	 * Initializes a new instance of the PMState class.
	 */
	public PMState()
	{
	}
	
	/**
	 * This field has no default, so it is null until set. Gson maps it from the JSON key id.
	 */
	private String id;

    @Override
    public String getid() {
		return id;
	}

    @Override
	public void setid(String id) {
		this.id = id;
	}


	/**
	 * Each sub-state field below is independent: setting one leaves the others as they were. Any
	 * of them may be null when the JSON omits its key.
	 */
	private PMAlarmState alarmState;

    @Override
	public PMAlarmState getalarmState() {
		return alarmState;
	}

    @Override
	public void setalarmState(PMAlarmState alarmState) {
		this.alarmState = alarmState;
	}


	private PMTroubleState troubleState;

    @Override
	public PMTroubleState gettroubleState() {
		return troubleState;
	}

    @Override
	public void settroubleState(PMTroubleState troubleState) {
		this.troubleState = troubleState;
	}


	private PMReleaseState releaseState;

    @Override
	public PMReleaseState getreleaseState() {
		return releaseState;
	}

    @Override
	public void setreleaseState(PMReleaseState releaseState) {
		this.releaseState = releaseState;
	}


	private PMOmitState omitState;

    @Override
	public PMOmitState getomitState() {
		return omitState;
	}

    @Override
	public void setomitState(PMOmitState omitState) {
		this.omitState = omitState;
	}


	private PMBypassState bypassState;

    @Override
	public PMBypassState getbypassState() {
		return bypassState;
	}

    @Override
	public void setbypassState(PMBypassState bypassState) {
		this.bypassState = bypassState;
	}


	private PMSupervisoryState supervisoryState;

    @Override
	public PMSupervisoryState getsupervisoryState() {
		return supervisoryState;
	}

    @Override
	public void setsupervisoryState(PMSupervisoryState supervisoryState) {
		this.supervisoryState = supervisoryState;
	}



    /**
     * Gson reads and writes this field under the JSON key "$metadata" instead of the field name,
     * so renaming the Java field does not change the wire name.
     */
    @SerializedName(value = "$metadata")
    private IsomMetadata metadata;

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * Gson routes this field through ExpansionJsonConverter, so the JSON form of the expansion is
     * decided there and not by Gson's defaults.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
