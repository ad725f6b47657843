/*
 * Holds one relation as a plain mutable record that Gson reads and writes field by field: id, name
 * and objectID map to JSON keys of the same names under default naming, while extension and expand
 * go to the converter classes named in their annotations. Getters and setters pass references
 * straight through with no copying or checks, so null is stored and returned as is.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class Relation implements IRelation, IData {

    //properties
    private String id;
    @Override
    public String getid() {
        return this.id;
    }
    @Override
    public void setid(String value) {
        this.id = value;
    }

    private String name;
    @Override
    public String getname() {
        return this.name;
    }
    @Override
    public void setname(String value) {
        this.name = value;
    }

    private String objectID;
    @Override
    public String getobjectID() {
        return this.objectID;
    }
    @Override
    public void setobjectID(String value) {
        this.objectID = value;
    }

    //meta
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * record.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }
    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    /**
     * Gson uses ExpansionJsonConverter for this field in place of its reflective handling.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}
