/*
 * Carries the runtime status of one interface: trouble, omit, bypass, communication and test
 * sub-states, each its own object, plus metadata, extension entries and expansion data.
 * InterfaceState_OptimusInterfacesExtension appends named JSON entries to the extension list
 * through getExtension and setExtension, and InterfaceStateList groups these records.
 */
package proxy.honeywell.security.isom.interfaces;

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

/**
 * Class implementation of the ISOM Interfaces InterfaceState object.<br>
 */
public class InterfaceState implements IInterfaceState, IData {

	/**
	 * Sub-states such as InterfaceTroubleState and InterfaceTestState carry their own id fields,
	 * and nothing in this class keeps them in step with this one.
	 */
	private String id;
	private InterfaceTroubleState troubleState;
	/**
	 * Omit and bypass reuse the device types from the devices package rather than
	 * interface-specific ones.
	 */
	private DeviceOmitState omitState;
	private DeviceBypassState bypassState;
	private InterfaceCommState commState;
	private InterfaceTestState testState;
	/**
	 * Serialized under the key "$metadata" instead of the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	/**
	 * The extension helper creates this list when it is null and appends without replacing. Its
	 * lookup returns the first entry whose name matches, so if a name is added twice, the earlier
	 * value stays the one returned.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public String getid() { return id;	}
	public void setid(String id) { this.id = id; }
	
	public InterfaceTroubleState gettroubleState() { return troubleState;	}
	public void settroubleState(InterfaceTroubleState troubleState) { this.troubleState = troubleState; }
	
	public DeviceOmitState getomitState() { return omitState;	}
	public void setomitState(DeviceOmitState omitState) { this.omitState = omitState; }
	
	public DeviceBypassState getbypassState() { return bypassState;	}
	public void setbypassState(DeviceBypassState bypassState) { this.bypassState = bypassState; }
	
	public InterfaceCommState getcommState() { return commState;	}
	public void setcommState(InterfaceCommState commState) { this.commState = commState; }
	
	public InterfaceTestState gettestState() { return testState;	}
	public void settestState(InterfaceTestState testState) { this.testState = testState; }
	
	public IsomMetadata getmetadata() { return metadata; }
	public void setmetadata(IsomMetadata metadata) { this.metadata = metadata; }
	
	public ArrayList<IsomExtension> getExtension() { return extension;	}
	public void setExtension(ArrayList<IsomExtension> extension) { this.extension = extension;	}
	
	public IsomExpansion getExpand() { return expand;	}
	public void setExpand(IsomExpansion expand) {this.expand = expand; }
}
