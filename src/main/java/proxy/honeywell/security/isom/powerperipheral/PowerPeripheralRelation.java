/*
 * Describes one relation of a power peripheral: its own id, a relation kind from the Relations
 * enum, and an entity id, plus an expansion and an extension list. The fields are plain
 * Gson-mapped values with direct getters and setters. Nothing checks that the ids exist or that
 * they differ.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class PowerPeripheralRelation implements IPowerPeripheralRelation, IData {


    private String id;
    /**
     * Enum-typed, so the JSON carries the constant's SerializedName, such as
     * PeripheralChildOfPeripheral; an unknown name deserializes to null.
     */
    private Relations name;
    /**
     * Stored as a bare string; nothing here resolves it to an object or confirms that it refers to
     * a known entity.
     */
    private String entityId;


    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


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
    public String getentityId() {
        return entityId;
    }

    @Override
    public void setentityId(String entityId) {
        this.entityId = entityId;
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
