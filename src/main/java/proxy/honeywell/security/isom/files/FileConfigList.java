/*
 * Holds a list of file configurations along with ISOM metadata, extension and expansion data,
 * mapped to JSON by Gson. Each field is read or replaced only through its getter and setter. No
 * method checks or copies its argument, so a list passed in or returned is the very list this
 * object holds.
 */
package proxy.honeywell.security.isom.files;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class FileConfigList implements IFileConfigList, IData {
    //Fields
    /*List of file configurations.*/
    private ArrayList<FileConfig> files;

    /*ISOM Metadata*/
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /*ISOM Extension Data*/
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /*ISOM Expansion Data*/
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    //Getters and Setters
    public ArrayList<FileConfig> getfiles() {
        return this.files;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this object; null is
     * stored as given.
     */
    public void setfiles(final ArrayList<FileConfig> files) {
        this.files = files;
    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(final IsomMetadata metadata) {
        this.metadata = metadata;
    }
    /**
     * Returns the live extension list, which stays null until setExtension or deserialization
     * fills it.
     */
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(final ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(final IsomExpansion expand) {
        this.expand = expand;
    }
}
