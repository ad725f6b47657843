/*
 * Groups DoorBlockState records into one Gson-mapped object, with metadata under "$metadata" and
 * list-level extension and expansion data. By default Gson builds blockState element by element as
 * DoorBlockState objects, while extension and expand use the converter classes named on them.
 */
package proxy.honeywell.security.isom.doors;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DoorBlockStateList implements IDoorBlockStateList, IData {

    //properties
    private ArrayList<DoorBlockState> blockState;
    /**
     * Returns the live list, so changes made through it alter this object; it is null when nothing
     * was set or the JSON lacked the key.
     */
    @Override
    public ArrayList<DoorBlockState> getblockState() {
        return this.blockState;
    }
    @Override
    public void setblockState(ArrayList<DoorBlockState> value) {
        this.blockState = value;
    }

    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }
    @Override
    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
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

    /**
     * Gson hands this field to ExpansionJsonConverter for both reading and writing.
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
