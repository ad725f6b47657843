/*
 * Bundles several PowerPeripheralState records with list-level metadata, an expansion and an
 * extension list into one Gson-mapped object. The accessors store and return references directly.
 * Each state in the list keeps its own $metadata, separate from the list's.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PowerPeripheralStateList implements IPowerPeripheralStateList, IData {


    /**
     * Elements are full PowerPeripheralState objects, each with nested voltage readings, and Gson
     * builds them through that class's field mappings when reading.
     */
    private ArrayList<PowerPeripheralState> state;


    /**
     * Metadata for the list as a whole, held under the JSON key $metadata and distinct from the
     * metadata inside each element.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;


    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;



    @Override
    public ArrayList<PowerPeripheralState> getstate() {
        return state;
    }

    @Override
    public void setstate(ArrayList<PowerPeripheralState> state) {
        this.state = state;
    }


    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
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
