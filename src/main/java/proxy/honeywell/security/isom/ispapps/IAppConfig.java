/*
 * Declares the accessor pairs AppConfig implements. Because the interface is package-private, it
 * is visible only inside this package, so outside code works with AppConfig directly.
 */
package proxy.honeywell.security.isom.ispapps;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IAppConfig {
    AppIdentifiers getappIdentifiers();
    void setappIdentifiers(AppIdentifiers appIdentifiers);

    ProductIdentifiers getproductIdentifiers();
    void setproductIdentifiers(ProductIdentifiers productIdentifiers);

    ArrayList<AppRelation> getrelation();
    void setrelation(ArrayList<AppRelation> relation);

    ArrayList<DeviceTypes> getsupportedDevices();
    void setsupportedDevices(ArrayList<DeviceTypes> supportedDevices);

    Attributes getattributes();
    void setattributes(Attributes attributes);

    /**
     * These parameter names differ from those in AppConfig, which Java allows because only the
     * types decide the override.
     */
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> jsonExtension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion jsonExpand);
}
