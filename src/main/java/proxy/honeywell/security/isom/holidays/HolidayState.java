/*
 * Holds one holiday's runtime state as a plain bean that Gson maps to and from JSON: an id, the
 * active state, and the metadata, extension and expand slots that the other ISOM data classes here
 * also carry. Setters store the given reference as is and getters hand it back, so nothing is
 * validated or copied.
 */
package proxy.honeywell.security.isom.holidays;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class HolidayState implements IHolidayState, IData {

    public void setid(String id) {this.id = id;}
    public String getid() { return id; }

    public void setactiveState(HolidayActiveState activeState) {this.activeState = activeState;}
    public HolidayActiveState getactiveState() { return activeState; }

    public void setmetadata(IsomMetadata metadata) {this.metadata = metadata;}
    public IsomMetadata getmetadata() { return metadata; }

    public void setExtension(ArrayList<IsomExtension> extension){this.extension = extension;}
    public ArrayList<IsomExtension> getExtension(){return extension;}

    public void setExpand(IsomExpansion expand){this.expand = expand;}
    public IsomExpansion getExpand(){return expand;}

    private String id;
    
    private HolidayActiveState activeState;

    /**
     * Gson reads and writes this field under the JSON key "$metadata" rather than its Java name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

}
