/*
 * Holds a reference number and a name that SiteIdentifiers_MPCSitesExtension turns into JSON text
 * and stores as one named extension entry on a SiteIdentifiers. Unlike most classes here it has no
 * metadata field. When stored through SetExtension, its name is first overwritten with the
 * extension key.
 */
package proxy.honeywell.security.isom.sites;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class MPCSiteIdentifiers implements IMPCSiteIdentifiers, IData
{
	private String refNumber;
	private String name;

	/**
	 * Gson uses ExtensionJsonConverter for this list rather than its default mapping.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	@Override
	public String getrefNumber() {
		return refNumber;
	}

	@Override
	public void setrefNumber(String refNumber) {
		this.refNumber = refNumber;
	}

	@Override
	public String getname() {
		return name;
	}

	@Override
	public void setname(String name) {
		this.name = name;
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
