/*
 * Wraps a list of Relation records with list-level extension and expansion data as one Gson-mapped
 * object. By default Gson reads each element of the relation array into a Relation, while
 * extension and expand go through their annotated converter classes. All accessors pass references
 * straight through, so a missing JSON key leaves its field null.
 */
package proxy.honeywell.security.isom.devices;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class RelationList implements IRelationList, IData {

    //properties
    private ArrayList<Relation> relation;
    /**
     * The live list is returned; callers that mutate it change this object.
     */
    @Override
    public ArrayList<Relation> getrelation() {
        return this.relation;
    }
    @Override
    public void setrelation(ArrayList<Relation> value) {
        this.relation = value;
    }

    //meta
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }
    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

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
