/*
 * Declares the accessors for a wrapper that carries AssetConfig records in an ArrayList, together
 * with shared metadata, extensions and an expansion, each read and written as a pair.
 */
package proxy.honeywell.security.isom.assets;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IAssetConfigList {
	ArrayList<AssetConfig> getconfig();
	void setconfig(ArrayList<AssetConfig> config);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> ext);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion exp);
}
