/*
 * Pairs a device's DeviceConfig and DeviceState with entity metadata, extension entries and
 * expansion, as a Gson-mapped data object behind IDeviceEntity. The accessors only store and
 * return references.
 */
package proxy.honeywell.security.isom.devices;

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
 * The entity's own extension list is separate from the one inside config, which the DeviceConfig
 * helper classes write to; both start null.
 */
public class DeviceEntity implements IDeviceEntity, IData
{
   /// <summary>
   /// Configuration for Device
   /// </summary>
   private DeviceConfig config;

   /// <summary>
   /// State of Device
   /// </summary>
    private DeviceState state;


   /// <summary>
   /// Meta data of Entity
   /// </summary>
   @SerializedName(value="$metadata")
   private IsomMetadata metadata;


   /// <summary>
   /// Extension member
   /// </summary>
   @JsonAdapter(ExtensionJsonConverter.class)
   private ArrayList<IsomExtension> extension;

   /// <summary>
   /// Expand member
   /// </summary>
   @JsonAdapter(ExpansionJsonConverter.class)
   private IsomExpansion expand;

    /**
     * Returns the held DeviceConfig itself, so helpers that add extensions or expansions to it
     * change this entity's config.
     */
    @Override
    public DeviceConfig getconfig() {
        return this.config;
    }

    @Override
    public void setconfig(DeviceConfig value) {
        this.config = value;
    }

    @Override
    public DeviceState getstate()
    {
        return this.state;
    }

    @Override
    public void setstate(DeviceState value) {
        this.state = value;
    }

    /**
     * Gson maps this field to the JSON name "$metadata".
     */
    @Override
    public IsomMetadata getmetadata()
    {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    /**
     * Returns the live list or null, with no copy made.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}
