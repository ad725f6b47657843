/*
 * Pairs one file's configuration with its file data, and carries ISOM metadata, extension and
 * expansion data mapped to JSON by Gson. The metadata field is written under the key $metadata,
 * and the extension and expansion fields go through their own adapter classes. Getters and setters
 * read and replace each field directly, with no checks or copies.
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

public class FileEntity implements IFileEntity, IData {
    //Fields
    /*File Config. A file configuration.*/
    private FileConfig config;

    /*File Data.*/
    private FileData data;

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
    public FileConfig getconfig() {
        return this.config;
    }

    /**
     * Stores the given config by reference, so edits made later through it also show in this
     * entity; null clears it.
     */
    public void setconfig(final FileConfig config) {
        this.config = config;
    }
    public FileData getdata() {
        return this.data;
    }

    public void setdata(final FileData data) {
        this.data = data;
    }
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(final IsomMetadata metadata) {
        this.metadata = metadata;
    }
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(final ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
    /**
     * Returns null until an expansion is set or read in.
     */
    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(final IsomExpansion expand) {
        this.expand = expand;
    }
}
