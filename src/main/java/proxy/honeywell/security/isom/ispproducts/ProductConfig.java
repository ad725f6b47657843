/*
 * Describes one product for Gson to map to and from JSON: its identifiers, its relations, the
 * device types it supports, a license and version string, one attribute pair, and extension and
 * expansion elements. Each accessor only stores or returns a reference, so a list or object handed
 * in stays shared with the caller, and any field left unset stays null.
 */
package proxy.honeywell.security.isom.ispproducts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class ProductConfig implements IProductConfig, IData {
    /**
     * Name, id and description block; null until set.
     */
    private ProductIdentifiers identifiers;
    /**
     * Each entry names a Relations constant plus the related entity's id.
     */
    private ArrayList<ProductRelation> relation;
    /**
     * Each DeviceTypes entry carries its own list of Attributes, unlike the single attributes
     * field below.
     */
    private ArrayList<DeviceTypes> supportedDevices;
    private String license;
    private String version;
    /**
     * A single name/value pair, not a list.
     */
    private Attributes attributes;

    /**
     * Gson uses ExtensionJsonConverter for this field in place of its default list mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Gson uses ExpansionJsonConverter for this field in place of its default object mapping.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    /**
     * @return ProductIdentifiers object
     */
    @Override
    public ProductIdentifiers getidentifiers() {
        return identifiers;
    }

    /**
     * @param identifiers Object of ProductIdentifiers
     */
    @Override
    public void setidentifiers(ProductIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /**
     * @return ProductRelation ArrayList
     */
    @Override
    public ArrayList<ProductRelation> getrelation() {
        return relation;
    }

    /**
     * @param relation ProductRelation ArrayList
     */
    @Override
    public void setrelation(ArrayList<ProductRelation> relation) {
        this.relation = relation;
    }

    /**
     * @return DeviceTypes ArrayList
     */
    @Override
    public ArrayList<DeviceTypes> getsupportedDevices() {
        // Returns the stored list, not a copy; adding a device here changes this config.
        return supportedDevices;
    }

    /**
     * @param supportedDevices DeviceTypes ArrayList
     */
    @Override
    public void setsupportedDevices(ArrayList<DeviceTypes> supportedDevices) {
        // Keeps the caller's list reference; later edits to it show through this object.
        this.supportedDevices = supportedDevices;
    }

    /**
     * @return license string
     */
    @Override
    public String getlicense() {
        return license;
    }

    /**
     * @param license String license property of ProductConfig object
     */
    @Override
    public void setlicense(String license) {
        this.license = license;
    }

    /**
     * @return version string
     */
    @Override
    public String getversion() {
        return version;
    }

    /**
     * @param version String
     */
    @Override
    public void setversion(String version) {
        this.version = version;
    }

    /**
     * @return Attributes
     */
    @Override
    public Attributes getattributes() {
        return attributes;
    }

    /**
     * @param attributes Attributes object of ProductConfig
     */
    @Override
    public void setattributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * @return ArrayList of IsomExtension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * @param extension ArrayList of IsomExtension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * @return IsomExpansion object
     */
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * @param expand IsomExpansion Object
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
