/*
 * Declares the accessors for a wrapper that carries AssetState records in an ArrayList, together
 * with shared metadata, extensions and an expansion, each as a getter and setter pair.
 */
package proxy.honeywell.security.isom.assets;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAssetStateList {
	ArrayList<AssetState> getstate();
	void setstate(ArrayList<AssetState> state);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> ext);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion exp);
}
