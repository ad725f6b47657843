/*
 * Groups several SiteConfig objects with the expansion, extension and metadata slots, for Gson
 * conversion. With Gson's default field naming, the list appears in JSON under "siteConfig", taken
 * from the field name, while SiteEntityList uses "entity". Renaming the field changes the JSON.
 */
package proxy.honeywell.security.isom.sites;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class SiteConfigList implements ISiteConfigList, IData
{
	private ArrayList<SiteConfig> siteConfig;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * The "$metadata" key is fixed by the annotation, so it does not follow the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@Override
	public ArrayList<SiteConfig> getsiteConfig() {
		return siteConfig;
	}

	@Override
	public void setsiteConfig(ArrayList<SiteConfig> siteConfig) {
		this.siteConfig = siteConfig;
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
