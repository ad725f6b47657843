/*
 * Declares the accessors for a wrapper that carries CameraConfig records in an ArrayList under the
 * cameraConfig name, together with shared metadata, extensions and an expansion.
 */
package proxy.honeywell.security.isom.cameras;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface ICameraConfigList {
	ArrayList<CameraConfig> getcameraConfig();
	void setcameraConfig(ArrayList<CameraConfig> cameraConfig);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
