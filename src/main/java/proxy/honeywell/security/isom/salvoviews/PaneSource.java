package proxy.honeywell.security.isom.salvoviews;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Names one entity first assigned to a pane by type and ID; it carries no $metadata.
 */
public class PaneSource implements IPaneSource, IData {

    /**
     * entityType is the type of entity that was originally assigned to a pane.
     */
    private String entityType;

    /**
     * entityID is the id or id.guid of the entity that was originally assigned to a pane.
     */
    private String entityID;

    /**
     * A list of extensions for this entity as defined by honeywell.security.isom.common.IsomExtension
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * an expansion object as defined by ISOM common.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * entityType is a free string; no check against known types is made here.
     */
    @Override
    public String getentityType() {
        return entityType;
    }

    @Override
    public void setentityType(String entityType) {
        this.entityType = entityType;
    }

    /**
     * No format check is done on entityID; the string is kept as given.
     */
    @Override
    public String getentityID() {
        return entityID;
    }

    @Override
    public void setentityID(String entityID) {
        this.entityID = entityID;
    }

    /**
     * Extension and expand go through their JSON converters; the getters return the stored objects
     * themselves.
     */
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
