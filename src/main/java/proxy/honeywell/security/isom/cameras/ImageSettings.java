/*
 * Holds a camera's image settings as a plain Gson-mapped data object. It has a template name,
 * horizontal and vertical flip flags, a rotation, eis, gamma, a color palette name and a nested
 * FocusConfig, plus the shared extension list and expansion. Unlike FocusConfig, it carries no
 * $metadata field. Getters hand back the stored values and setters overwrite them without checks.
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
/// Class of image settings information
/// </summary>
public class ImageSettings implements IImageSettings, IData  {
    private String templateName;
    /**
     * These booleans are false when the JSON omits them.
     */
    private boolean flipHorizontal;
    private boolean flipVertical;
    /**
     * There is no range check, so the setter stores any int, including negative values or values
     * above 360.
     */
    private int rotateDegree;
    private boolean eis;
    private int gamma;
    private String colorPaletteName;
    /**
     * This is a nested FocusConfig, so its mode, level, limits and $metadata appear as a child
     * object in this object's JSON. It stays null when that key is absent.
     */
    private FocusConfig focusConfig;
    /*extension */	     @JsonAdapter(ExtensionJsonConverter.class)    private ArrayList<IsomExtension> extension;

    /*isomExpansion*/  	 @JsonAdapter(ExpansionJsonConverter.class)	private IsomExpansion expand;

    /* Getter and Setter methods for ImageSettings*/

    public String gettemplateName(){
        return  this.templateName;
    }

    public void settemplateName(String value){
        this.templateName =value;
    }

    public boolean getflipHorizontal(){
        return  this.flipHorizontal;
    }

    public void setflipHorizontal(boolean value){
        this.flipHorizontal =value;
    }

    public boolean getflipVertical(){
        return  this.flipVertical;
    }

    public void setflipVertical(boolean value){
        this.flipVertical =value;
    }

    public int getrotateDegree(){
        return  this.rotateDegree;
    }

    public void setrotateDegree(int value){
        this.rotateDegree =value;
    }

    public boolean geteis(){
        return  this.eis;
    }

    public void seteis(boolean value){
        this.eis =value;
    }

    public int getgamma(){
        return  this.gamma;
    }

    public void setgamma(int value){
        this.gamma =value;
    }

    public String getcolorPaletteName(){
        return  this.colorPaletteName;
    }

    public void setcolorPaletteName(String value){
        this.colorPaletteName =value;
    }

    /**
     * Returns the same FocusConfig instance, so edits made through it change these settings
     * directly.
     */
    public FocusConfig getfocusConfig(){
        return  this.focusConfig;
    }

    public void setfocusConfig(FocusConfig value){
        this.focusConfig =value;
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
