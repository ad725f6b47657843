/*
 * Identifies an entity by id, entity name, description and name, all plain strings, with the
 * package's usual extensions and expansion. It implements IEntityIdentifiers through direct field
 * access, with no validation or defaults.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class EntityIdentifiers implements IEntityIdentifiers , IData
{

    /**
     * A string id; every field here starts null and stays null until it is set or parsed.
     */
    private String id;
    public String getid(){
        return this.id;
    }
    public void setid(String val)
    {
        this.id=val;
    }

    private String entityName;
    public String getentityName(){
        return this.entityName;
    }
    public void setentityName(String val)
    {
        this.entityName=val;
    }

    private String description;
    public String getdescription(){
        return this.description;
    }
    public void setdescription(String val)
    {
        this.description=val;
    }

    private String name;
    public String getname(){
        return this.name;
    }
    public void setname(String val)
    {
        this.name=val;
    }

    /**
     * Serialized through ExtensionJsonConverter instead of Gson's default list handling; the
     * expansion below likewise uses ExpansionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }
    public void setExtension(ArrayList<IsomExtension> val)
    {
        this.extension = val;
    }
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    public IsomExpansion getExpand()
    {
        return this.expand;
    }
    public void setExpand(IsomExpansion val)
    {
        this.expand = val;
    }

}
