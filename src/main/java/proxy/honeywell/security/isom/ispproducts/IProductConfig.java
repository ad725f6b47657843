package proxy.honeywell.security.isom.ispproducts;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Contract for one product configuration. relation and supportedDevices are lists, but attributes
 * is a single Attributes object, not a list. The types named are concrete classes, so an
 * implementation cannot use other IAttributes or IDeviceTypes implementations without changing
 * this contract.
 */
interface IProductConfig {

    /**
     * @return the identifiers of the Product
     */
    ProductIdentifiers getidentifiers();

    /**
     * @param identifiers the identifiers for the Product
     */
    void setidentifiers(ProductIdentifiers identifiers);

    /**
     * @return the relations of the Product
     */
    ArrayList<ProductRelation> getrelation();

    /**
     * @param relation the relations of the Product
     */
    void setrelation(ArrayList<ProductRelation> relation);

    /**
     * @return the devices supported by the Product
     */
    ArrayList<DeviceTypes> getsupportedDevices();

    /**
     * @param supportedDevices the devices supported by the Product
     */
    void setsupportedDevices(ArrayList<DeviceTypes> supportedDevices);

    /**
     * @return the license of the Product
     */
    String getlicense();

    /**
     * @param license the license of the Product
     */
    void setlicense(String license);

    /**
     * @return the version
     */
    String getversion();

    /**
     * @param version the version
     */
    void setversion(String version);

    /**
     * @return a Product attribute (name, value)
     */
    Attributes getattributes();

    /**
     * @param attributes a Product attribute (name, value)
     */
    void setattributes(Attributes attributes);

    /**
     * @return list of (name, value) pairs
     */
    ArrayList<IsomExtension> getExtension();

    /**
     * @param extension list of (name, value) pairs
     */
    void setExtension(ArrayList<IsomExtension> extension);

    /**
     * @return expansion element
     */
    IsomExpansion getExpand();

    /**
     * @param expand expansion element
     */
    void setExpand(IsomExpansion expand);
}
