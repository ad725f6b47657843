/*
 * Package-private contract of get and set pairs for an event source: the entity type and id it
 * concerns, a type string and an event id, plus metadata, extension list and expand object.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IEventSourceConfig {
	IsomEntityType getentityType();
	void setentityType(IsomEntityType entityTypeInput);
	String getentityId();
	void setentityId(String entityIdInput);
	String gettype();
	void settype(String typeInput);
	String geteventId();
	void seteventId(String eventIdInput);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadataInput);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extensionInput);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expandInput);
}
