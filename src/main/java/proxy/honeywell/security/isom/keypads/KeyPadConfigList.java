/*
 * Wraps a list of keypad configurations with the shared metadata, extension and expansion fields,
 * so Gson can map a whole collection as one JSON object.
 */
package proxy.honeywell.security.isom.keypads;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class KeyPadConfigList implements IKeyPadConfigList, IData {
	@SerializedName("$metadata") private IsomMetadata metadata;
    /**
     * Serialization of the extension list goes through ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
    /**
     * ExpansionJsonConverter controls how the expansion map appears in JSON.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

// Interface Functions

	public ArrayList<KeyPadConfig> getconfig() {return this.config;}
	/**
	 * Stores the caller's list reference directly; a null list is accepted and stays null until it
	 * is set again.
	 */
	public void setconfig(ArrayList<KeyPadConfig> config) {this.config = config;}

	public IsomMetadata getmetadata() {return this.metadata;}
	public void setmetadata(IsomMetadata metadata) {this.metadata = metadata;}

	public ArrayList<IsomExtension> getExtension() {return this.extension;}
	public void setExtension(ArrayList<IsomExtension> extension) {this.extension = extension;}

	public IsomExpansion getExpand() {return this.expand;}
	public void setExpand(IsomExpansion expand) {this.expand = expand;}

// Fields...
	private ArrayList<KeyPadConfig> config;
}
