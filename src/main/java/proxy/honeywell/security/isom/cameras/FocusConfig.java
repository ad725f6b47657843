/*
 * Holds a camera focus setting as a plain data object that Gson reads from and writes to JSON: a
 * mode, a level, and near and far limits, plus the shared ISOM metadata, extension list and
 * expansion. Each getter returns the stored field as is, and each setter replaces it with no
 * checks or copies, so any validation is left to the callers.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/// <summary>
/// Class of focus configuration
/// </summary>
public class FocusConfig implements IFocusConfig, IData {

    private FocusMode mode;
    private Focus level;
    /**
     * These are primitive longs, so a limit missing from the JSON stays 0 rather than null.
     * Nothing here checks that nearLimit is below farLimit.
     */
    private long nearLimit;
    private long farLimit;

    /*$metadata*/
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    // extension
    /*extension */	     @JsonAdapter(ExtensionJsonConverter.class)    private ArrayList<IsomExtension> extension;

	/*isomExpansion*/    @JsonAdapter(ExpansionJsonConverter.class)	 private IsomExpansion expand;



    /* Getter and Setter methods for focusconfig */

    public FocusMode getmode(){
        return  this.mode;
    }

    public void setmode(FocusMode value){
        this.mode =value;
    }

    public Focus getlevel(){
        return  this.level;
    }

    public void setlevel(Focus value){
        this.level =value;
    }

    public long getnearLimit(){
        return  this.nearLimit;
    }

    public void setnearLimit(long value){
        this.nearLimit =value;
    }

    public long getfarLimit(){
        return  this.farLimit;
    }

    public void setfarLimit(long value){
        this.farLimit =value;
    }


    /**
     * The SerializedName annotation on the field makes this value sit in JSON under the key
     * "$metadata" rather than under the field name.
     */
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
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
