/*
 * Describes a site's configuration: its SiteIdentifiers, a list of SiteRelation values, and the
 * expansion, extension and metadata slots. SiteEntity holds one of these as its config, and
 * SiteConfigList groups several. Setters keep the passed reference without copying or checking it,
 * so the relation list may be null, empty or hold duplicates.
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

public class SiteConfig implements ISiteConfig, IData
{
	/**
	 * SiteIdentifiers_MPCSitesExtension attaches MPCSiteIdentifiers data to this object's
	 * extension list.
	 */
	private SiteIdentifiers identifiers;
	
	private ArrayList<SiteRelation> relation;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * Written under the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@Override
	public SiteIdentifiers getidentifiers() {
		return identifiers;
	}

	@Override
	public void setidentifiers(SiteIdentifiers identifiers) {
		this.identifiers = identifiers;
	}

	@Override
	public ArrayList<SiteRelation> getrelation() {
		return relation;
	}

	@Override
	public void setrelation(ArrayList<SiteRelation> relation) {
		this.relation = relation;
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
