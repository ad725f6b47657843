/*
 * Reports a battery charger's condition as a Gson-mapped record: a string id, a chargerOk flag,
 * and metadata, extension and expansion data, each exposed through plain accessors.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * The charger state and its unique id
 */
public class BatteryChargerState implements IBatteryChargerState, IData {
    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    /**
     * [Field] Description: A unique id
     */
    private String id;


    /**
     * A primitive flag, so it cannot be null; when JSON omits it the value stays false, which
     * reads the same as a charger reported not OK.
     */
    private boolean chargerOk;

    /**
     * Gson uses "$metadata" as this field's JSON key.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Converted by ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Converted by ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    public String getid() {
        // Returns whatever id was set or parsed, null if none; no uniqueness check happens here.
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public boolean getchargerOk() {
        return chargerOk;
    }

    public void setchargerOk(boolean chargerOk) {
        this.chargerOk = chargerOk;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
