/*
 * Links an app to another entity through an id, a Relations constant giving the kind of link, and
 * the other entity's id string, plus the extension and expansion fields. AppConfig keeps a list of
 * these.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class AppRelation implements IAppRelation, IData {
    private String id;
    /**
     * Gson writes this enum by its SerializedName text, for example "AppAssignedWithProduct", not
     * by the number getValue returns. An unknown text reads back as null.
     */
    private Relations name;
    /**
     * Stored as a plain string, and nothing here checks that the entity exists.
     */
    private String entityID;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public AppRelation() {
    }

    @Override
    public String getid() {
        return id;
    }

    @Override
    public void setid(String id) {
        this.id = id;
    }

    @Override
    public Relations getname() {
        return name;
    }

    @Override
    public void setname(Relations name) {
        this.name = name;
    }

    @Override
    public String getentityID() {
        return entityID;
    }

    @Override
    public void setentityID(String entityID) {
        this.entityID = entityID;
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
