package proxy.honeywell.security.isom.ispproducts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Gson data object for one relation of a product. Field names are the JSON keys, so "entityID"
 * must keep its exact case.
 */
public class ProductRelation implements IProductRelation, IData {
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
     * @param id String id property of ProductRelation object
     */
    @Override
    public void setid(String id) {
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
        // Accepts null, with no check that the relation kind is set.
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
     * @return IsomExpansion object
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
