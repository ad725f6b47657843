/*
 * Wraps a list of CameraConfig objects as a Gson-mapped bean, with the same metadata, extension
 * and expand fields as a single config. Accessors store and return references directly, so callers
 * share the lists with this object.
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

public class CameraConfigList implements ICameraConfigList, IData {
    /**
     * Null until it is set or read from JSON that has a cameraConfig key; an empty JSON array
     * gives an empty list instead.
     */
    private ArrayList<CameraConfig> cameraConfig;
    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Uses the same converters as CameraConfig, so list-level extension and expand serialize in
     * the same form as on a single config.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<CameraConfig> getcameraConfig() {
        return this.cameraConfig;
    }

    @Override
    public void setcameraConfig(ArrayList<CameraConfig> cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
