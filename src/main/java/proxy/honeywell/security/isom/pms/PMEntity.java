/*
 * Pairs one PMConfig with one PMState, plus the shared metadata, extension and expansion fields,
 * so a single object carries both the settings and the current state of a pm item. The two parts
 * are independent: setting one does not touch the other, and either may be null.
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

public class PMEntity implements IPMEntity, IData {

	/**
	 * A direct reference, so changes made through getconfig alter this entity.
	 */
	private PMConfig config;
	private PMState state;
	/**
	 * Gson maps this field to "$metadata"; the adapters below route extension and expand through
	 * their converters.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public PMConfig getconfig() {
		return config;
	}
	
	@Override
	public void setconfig(PMConfig config) {
		this.config = config;
	}
	
	@Override
	public PMState getstate() {
		return state;
	}
	
	@Override
	public void setstate(PMState state) {
		this.state = state;
	}
	
	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}
	
	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}
