/*
 * Holds a list of Resources enum values with an expansion and an extension list, as a Gson-mapped
 * bean. The getters and setters pass references through unchanged, with no copying or checks.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class PowerPeripheralOperations implements IPowerPeripheralOperations, IData {


    /**
     * Each element is written and read as its enum's SerializedName string, not its numeric value.
     * With Gson's default enum handling, a JSON name that matches no constant comes back as a null
     * element.
     */
    private ArrayList<Resources> resources;


    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;



    @Override
    public ArrayList<Resources> getresources() {
        return resources;
    }

    @Override
    public void setresources(ArrayList<Resources> resources) {
        this.resources = resources;
    }


    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }


    @Override
    public void setExtension (ArrayList<IsomExtension> extension) {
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
