package proxy.honeywell.security.isom.ispplugins;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Gson data object for one relation of a plug-in. Field names are the JSON keys, so "entityID"
 * must keep its exact case.
 */
public class PlugInRelation implements IPlugInRelation, IData {
    private String id;
    private Relations name;
    private String entityID;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * @return the relation identifier
     */
    @Override
    public String getid() {
        return id;
    }

    /**
     * @param id String the relation identifier property of PlugInRelation object
     */
    @Override
    public void setid(String id) {
        // Stored as given, with no check for null or empty.
        this.id = id;
    }

    /**
     * @return the relation name
     */
    @Override
    public Relations getname() {
        return name;
    }

    /**
     * @param name Object of Relations
     */
    @Override
    public void setname(Relations name) {
        this.name = name;
    }

    /**
     * @return the entity identifier
     */
    @Override
    public String getentityID() {
        return entityID;
    }

    /**
     * @param entityID the entity identifier
     */
    @Override
    public void setentityID(String entityID) {
        this.entityID = entityID;
    }

    /**
     * @return ArrayList of IsomExtension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * @param extension ArrayList of IsomExtension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * @return IsomExpansion Object
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * @param expand IsomExpansion Object
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
