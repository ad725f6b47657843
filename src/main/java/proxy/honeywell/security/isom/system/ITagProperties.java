/*
 * Declares accessors for one name and value pair, both strings, plus extension and expansion
 * parts; ITagDetails holds these in its properties list.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface ITagProperties {

    String getname();

    void setname(String name);

    String getvalue();

    void setvalue(String value);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
