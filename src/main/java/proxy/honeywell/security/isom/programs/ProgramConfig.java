/*
 * Holds one program's configuration as a plain data object that Gson reads from and writes to
 * JSON. It carries the program's identifiers, a list of relations and a subtype string, next to
 * the metadata, extension and expansion fields that every class in this package also carries. Each
 * getter returns its field as stored and each setter replaces it, with no copying, checks or
 * defaults, so a field missing from the JSON or never set stays null. ProgramEntity embeds one of
 * these, and ProgramConfigList collects many.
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

public class ProgramConfig implements IProgramConfig, IData {

    private ProgramIdentifiers identifiers;
    private ArrayList<ProgramRelation> relation;
    /**
     * Kept as a free string; nothing here limits which values are accepted.
     */
    private String subType;

    /**
     * Gson maps this field to the JSON key "$metadata" instead of the field name, both when
     * reading and when writing.
     */
    @SerializedName(value = "$metadata")
    private IsomMetadata metadata;

    /**
     * Gson hands this field to ExtensionJsonConverter rather than its default list handling, so
     * that converter decides the JSON shape.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ProgramIdentifiers getidentifiers() {
        return identifiers;
    }

    @Override
    public void setidentifiers(ProgramIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    @Override
    public ArrayList<ProgramRelation> getrelation() {
        // Returns the stored list itself, so a caller that changes it changes this object too; it
        // may be null.
        return relation;
    }

    @Override
    public void setrelation(ArrayList<ProgramRelation> relation) {
        this.relation = relation;
    }

    @Override
    public String getsubType() {
        return subType;
    }

    @Override
    public void setsubType(String subType) {
        this.subType = subType;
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
