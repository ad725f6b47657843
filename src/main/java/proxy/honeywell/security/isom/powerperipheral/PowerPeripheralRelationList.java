/*
 * Groups PowerPeripheralRelation records in one list with an expansion and an extension list, so
 * many relations can be read or written as one Gson-mapped object. The getter and setter share the
 * list reference with the caller rather than copying it.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class PowerPeripheralRelationList implements IPowerPeripheralRelationList, IData {

    /**
     * Null when the key is absent from the JSON, while an empty array gives an empty list, so
     * callers can tell a missing key from a list with no relations.
     */
    private ArrayList<PowerPeripheralRelation> relation;


    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;




    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    @Override
    public ArrayList<PowerPeripheralRelation> getrelation() {
        return relation;
    }

    @Override
    public void setrelation(ArrayList<PowerPeripheralRelation> relation) {
        this.relation = relation;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension( ArrayList<IsomExtension> extension) {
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
