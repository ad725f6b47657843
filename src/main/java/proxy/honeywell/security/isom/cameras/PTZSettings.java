/*
 * Holds a PTZ setting as a plain Gson-mapped data object: a pattern type, a position, a speed and
 * a smart-zoom value, plus the shared extension list and expansion. Position and speed use the
 * same PTZValue type, and the smart-zoom part nests a PTZSmartZoomValue. The accessors only read
 * or replace the fields.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/// <summary>
/// Class of PTZ setting information
/// </summary>
public class PTZSettings implements IPTZSettings, IData {

    private PTZPatternType patternType;
    /**
     * Position and speed are both PTZValue objects, and only the field a value is stored in tells
     * which meaning it has.
     */
    private PTZValue position;
    private PTZValue speed;
    /**
     * This is an object field, so it is null unless it is set or present in the JSON.
     */
    private PTZSmartZoomValue smartZoom;

    /*extension */  @JsonAdapter(ExtensionJsonConverter.class) private ArrayList<IsomExtension> extension;

    /*isomExpansion*/ @JsonAdapter(ExpansionJsonConverter.class) private IsomExpansion expand;

    /* Getter and Setter methods for PTZ Setting */
    public PTZPatternType getpatternType(){
        return  this.patternType;
    }

    public void setpatternType(PTZPatternType value){
        this.patternType =value;
    }

    public PTZValue getposition(){
        return  this.position;
    }

    /**
     * Stores the reference without copying it, so a later change to the passed PTZValue also shows
     * up here.
     */
    public void setposition(PTZValue value){

        this.position = value;
    }

    public PTZValue getspeed(){
        return  this.speed;
    }

    public void setspeed(PTZValue value){

        this.speed = value;
    }

    public PTZSmartZoomValue getsmartZoom(){
        return  this.smartZoom;
    }

    public void setsmartZoom(PTZSmartZoomValue value){

        this.smartZoom = value;
    }

    // extension
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension= value;
    }

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }

}
