/*
 * Describes one app configuration as a plain Gson data object. It holds the app and product
 * identifier objects, lists of relations and supported device types, one attribute pair, and the
 * extension and expansion fields. Every accessor only reads or writes its field, with no checks or
 * copies. A freshly built instance therefore holds null everywhere until setters or Gson fill it.
 */
package proxy.honeywell.security.isom.ispapps;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class AppConfig implements IAppConfig, IData {
    private AppIdentifiers appIdentifiers;
    private ProductIdentifiers productIdentifiers;
    /**
     * The getter hands back this same list, so a caller that adds to it changes this
     * configuration's data.
     */
    private ArrayList<AppRelation> relation;
    private ArrayList<DeviceTypes> supportedDevices;
    private Attributes attributes;

    /**
     * Gson passes this field to ExtensionJsonConverter instead of using its default handling, both
     * when reading and when writing.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Gson can create the object through this no-argument constructor and then set the private
     * fields by reflection.
     */
    public AppConfig()
    {
    }

    @Override
    public AppIdentifiers getappIdentifiers() {
        return appIdentifiers;
    }

    @Override
    public void setappIdentifiers(AppIdentifiers appIdentifiers) {
        this.appIdentifiers = appIdentifiers;
    }

    @Override
    public ProductIdentifiers getproductIdentifiers() {
        return productIdentifiers;
    }

    @Override
    public void setproductIdentifiers(ProductIdentifiers productIdentifiers) {
        this.productIdentifiers = productIdentifiers;
    }

    @Override
    public ArrayList<AppRelation> getrelation() {
        return relation;
    }

    @Override
    public void setrelation(ArrayList<AppRelation> relation) {
        this.relation = relation;
    }

    @Override
    public ArrayList<DeviceTypes> getsupportedDevices() {
        return supportedDevices;
    }

    @Override
    public void setsupportedDevices(ArrayList<DeviceTypes> supportedDevices) {
        this.supportedDevices = supportedDevices;
    }

    @Override
    public Attributes getattributes() {
        return attributes;
    }

    @Override
    public void setattributes(Attributes attributes) {
        this.attributes = attributes;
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
