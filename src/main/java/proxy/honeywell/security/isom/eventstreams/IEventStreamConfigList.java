/*
 * Declares get/set pairs for a list of EventStreamConfig entries plus metadata, extensions and
 * expansion, typed as the concrete ArrayList.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IEventStreamConfigList {
	ArrayList<EventStreamConfig> getconfig();
	void setconfig(ArrayList<EventStreamConfig> config);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}
