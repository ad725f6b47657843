/*
 * Records the test status of one interface as an id plus a single TestState value in comm,
 * alongside metadata, extension entries and expansion data. InterfaceState holds one of these as
 * its testState.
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
import proxy.honeywell.security.isom.TestState;

/**
 * Class implementation of the ISOM Interfaces InterfaceTestState object.<br>
 */
public class InterfaceTestState implements IInterfaceTestState, IData {

	private String id;
	/**
	 * Gson writes this under the key "comm"; a missing key leaves it null.
	 */
	private TestState comm;
	/**
	 * Uses "$metadata" as the JSON key, which a Java field name cannot be.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	/**
	 * Goes through ExtensionJsonConverter during both serialization and deserialization.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public String getid() { return id;	}
	public void setid(String id) { this.id = id; }
	
	public TestState getcomm() { return comm;	}
	public void setcomm(TestState comm) { this.comm = comm; }
	
	public IsomMetadata getmetadata() { return metadata; }
	public void setmetadata(IsomMetadata metadata) { this.metadata = metadata; }
	
	public ArrayList<IsomExtension> getExtension() { return extension;	}
	public void setExtension(ArrayList<IsomExtension> extension) { this.extension = extension;	}
	
	public IsomExpansion getExpand() { return expand;	}
	public void setExpand(IsomExpansion expand) {this.expand = expand; }
}
