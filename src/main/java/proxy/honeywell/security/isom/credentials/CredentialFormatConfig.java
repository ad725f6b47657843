/*
 * Gson-mapped credential format settings that hold a card format and PIN characteristics, along
 * with $metadata, extension and expansion slots. The two settings are independent references, and
 * either may be null, since nothing here checks that one is present. The accessors pass references
 * through unchanged.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class CredentialFormatConfig implements ICredentialFormatConfig,IData  {
    /**
     * Null until set or supplied by the JSON. It can be present while pinProperties is absent.
     */
    private CardFormatConfig cardFormat;
    /**
     * Null until set. It is not tied to cardFormat in any way.
     */
    private PINCharacteristicsConfig pinProperties;
    /**
     * Serialized under $metadata instead of the field name.
     */
    @SerializedName(value ="$metadata")
    private IsomMetadata metadata;
    /**
     * Converted by ExtensionJsonConverter during JSON reads and writes.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Converted by ExpansionJsonConverter during JSON reads and writes.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public CardFormatConfig getcardFormat() {
        return cardFormat;
    }

    public void setcardFormat(final CardFormatConfig cardFormat) {
        this.cardFormat = cardFormat;
    }

    public PINCharacteristicsConfig getpinProperties() {
        return pinProperties;
    }

    public void setpinProperties(final PINCharacteristicsConfig pinProperties) {
        this.pinProperties = pinProperties;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(final IsomMetadata metadata) {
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

    public void setExpand(final IsomExpansion expand) {
        this.expand = expand;
    }
}
