/*
 * Holds a list of file entities with ISOM metadata, extension and expansion data as a Gson-mapped
 * object. Every field is reached only through its getter and setter, which neither check nor copy
 * values.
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

public class FileEntityList implements IFileEntityList, IData {
    //Fields
    /*List of ISOM file entities.*/
    private ArrayList<FileEntity> entity;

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
    public ArrayList<FileEntity> getentity() {
        return this.entity;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so adding to that list later also adds to
     * this one; null is stored as is.
     */
    public void setentity(final ArrayList<FileEntity> entity) {
        this.entity = entity;
    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(final IsomMetadata metadata) {
        this.metadata = metadata;
    }
    /**
     * Returns the held extension list, which is null until set, so a caller that adds entries must
     * create the list first.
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
