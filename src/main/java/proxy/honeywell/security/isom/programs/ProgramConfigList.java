/*
 * Wraps a list of ProgramConfig objects for transfer as JSON through Gson, next to the metadata,
 * extension and expansion fields shared across this package. The accessors only get and set
 * fields, with no copying or checks, so a JSON key that is absent leaves its field null rather
 * than an empty list.
 */
package proxy.honeywell.security.isom.programs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class ProgramConfigList implements IProgramConfigList, IData {

    /**
     * Gson fills this from the JSON key "config"; each element is a full ProgramConfig with its
     * own metadata.
     */
    private ArrayList<ProgramConfig> config;

    /**
     * Written and read under the key "$metadata", the same key the other classes in this package
     * use.
     */
    @SerializedName(value = "$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<ProgramConfig> getconfig() {
        // Returns the live list, not a copy; it may be null, so check it before iterating.
        return config;
    }

    @Override
    public void setconfig(ArrayList<ProgramConfig> config) {
        this.config = config;
    }

    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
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
