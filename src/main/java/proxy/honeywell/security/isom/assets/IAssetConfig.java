/*
 * Declares the accessors for an asset configuration: identifiers, a relation list, a type, issued,
 * due and returned date-times, metadata, extensions and an expansion, each a getter and setter
 * pair.
 */
package proxy.honeywell.security.isom.assets;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAssetConfig {
	AssetIdentifiers getidentifiers();
	void setidentifiers(AssetIdentifiers identifiers);
	ArrayList<AssetRelation> getrelation();
	void setrelation(ArrayList<AssetRelation> relation);
	String gettype();
	void settype(String type);
	/**
	 * The three date-times are plain Strings, and this interface imposes no format on them and no
	 * order between them.
	 */
	String getissuedDateTime();
	void setissuedDateTime(String issuedDateTime);
	String getdueDateTime();
	void setdueDateTime(String dueDateTime);
	String getreturnedDateTime();
	void setreturnedDateTime(String returnedDateTime);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> ext);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion exp);
}
