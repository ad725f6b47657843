/*
 * Declares accessors for a tag: an id, a name, a list of TagProperties entries, and the extension
 * and expansion parts; like the other interfaces here it is package-private.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ITagDetails {

    String getid();

    void setid(String id);

    String getname();

    void setname(String name);

    ArrayList<TagProperties> getproperties();

    void setproperties(ArrayList<TagProperties> properties);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
