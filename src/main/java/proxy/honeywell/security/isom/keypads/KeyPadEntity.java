/*
 * Wraps a single KeyPadConfig as the config part of a keypad entity, together with the shared
 * metadata, extension and expansion fields, for Gson to map to and from JSON.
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

public class KeyPadEntity implements IKeyPadEntity, IData {
	/**
	 * Gson uses the JSON key "$metadata" for this field.
	 */
	@SerializedName("$metadata") private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

// Interface Functions

	public KeyPadConfig getconfig() {return this.config;}
	/**
	 * Keeps a reference to the given config rather than a copy, so changes made through either
	 * reference are seen by both.
	 */
	public void setconfig(KeyPadConfig config) {this.config = config;}

	public IsomMetadata getmetadata() {return this.metadata;}
	public void setmetadata(IsomMetadata metadata) {this.metadata = metadata;}

	public ArrayList<IsomExtension> getExtension() {return this.extension;}
	public void setExtension(ArrayList<IsomExtension> extension) {this.extension = extension;}

	public IsomExpansion getExpand() {return this.expand;}
	public void setExpand(IsomExpansion expand) {this.expand = expand;}

// Fields...
	private KeyPadConfig config;
}
