/*
 * Carries the unlock settings for a credential as a mutable Gson bean: extended unlock with its
 * time, an indefinite flag and a free-access flag, plus metadata. The accessors only read or
 * replace fields.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * UnlockConfig entity.
 *
 * This is class corresponds to {@link proxy.honeywell.security.isom.credentials.UnlockConfig} entity complex type as described in the ISOM specification.
 */
public class UnlockConfig implements IUnlockConfig, IData {

	/**
	 * The name starts with a capital letter. Under Gson's default field naming the JSON key is
	 * this exact spelling, so renaming the field changes the wire key unless a SerializedName is
	 * added.
	 */
	private boolean Indefinitely;
	/**
	 * Gson reads and writes this field under the key "$metadata" rather than "metadata".
	 */
	@SerializedName(value = "$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Primitive booleans default to false. A JSON body that omits this field, Indefinitely or
	 * freeAccessMode therefore leaves it false rather than unknown.
	 */
	private boolean extendedUnlock;
	/**
	 * Kept as raw text with no parsing or range check here, so its format is whatever the sender
	 * supplies.
	 */
	private String extendedUnlockTime;
	private boolean freeAccessMode;

	@Override
	public boolean getextendedUnlock() {
		return this.extendedUnlock;
	}


	@Override
	public void setextendedUnlock(boolean value) {
		this.extendedUnlock = value;

	}


	@Override
	public String getextendedUnlockTime() {
		return this.extendedUnlockTime;
	}


	@Override
	public void setextendedUnlockTime(String value) {
		this.extendedUnlockTime = value;

	}


	@Override
	public boolean getIndefinitely() {
		return this.Indefinitely;
	}


	@Override
	public void setIndefinitely(boolean value) {
		this.Indefinitely = value;

	}

	@Override
	public boolean getfreeAccessMode() {
		return this.freeAccessMode;
	}


	@Override
	public void setfreeAccessMode(boolean value) {
		this.freeAccessMode = value;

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


	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;

	}
}
