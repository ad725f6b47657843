/*
 * Holds a smart-zoom value as a plain Gson-mapped data object: a view rectangle, a selected
 * rectangle and a midpoint, plus the shared extension list and expansion. PTZSettings nests it as
 * its smartZoom field. The accessors only read or replace the references.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomPoint;
import proxy.honeywell.security.isom.IsomRect;

/// <summary>
/// Class of Smart Zoom Value
/// </summary>
public class PTZSmartZoomValue implements IPTZSmartZoomValue, IData {
    /*extension */ @JsonAdapter(ExtensionJsonConverter.class)    private ArrayList<IsomExtension> extension;

    /*isomExpansion*/ @JsonAdapter(ExpansionJsonConverter.class)	 private IsomExpansion expand;

    /**
     * Both rectangles have the same IsomRect type, and only the field name tells the view area
     * from the selected area, so a swapped setter call goes unnoticed.
     */
    private IsomRect viewRect;
    private IsomRect selectedRect;
    /**
     * This is a single IsomPoint. The code does not derive it from either rectangle or check that
     * it lies inside one.
     */
    private IsomPoint midPoint;

    /* Getter and Setter methods for Point RECT and Rect */
    public IsomPoint getmidPoint(){
        return  this.midPoint;
    }
    public void setmidPoint(IsomPoint value){
        this.midPoint = value;
    }

    public IsomRect getselectedRect(){
        return  this.selectedRect;
    }
    public void setselectedRect(IsomRect value){
        this.selectedRect = value;
    }

    public IsomRect getviewRect(){
        return  this.viewRect;
    }
    public void setviewRect(IsomRect value){

        this.viewRect = value;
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
