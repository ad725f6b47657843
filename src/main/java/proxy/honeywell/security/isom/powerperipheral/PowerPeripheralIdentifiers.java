/*
 * Carries the identifying attributes of a power peripheral (ids, name, description, hardware and
 * network addresses, location and chip id) as a Gson-mapped bean, along with an expansion and an
 * extension list. Each property is a direct field read or write with no validation, conversion or
 * copying, so an address string is kept exactly as given and passing null clears the value. The
 * location and the extension list are stored by reference and shared with the caller.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomLocation;

public class PowerPeripheralIdentifiers implements IPowerPeripheralIdentifiers, IData {

    /**
     * The id and the guid are two separate strings, and nothing here ties one to the other or
     * checks either for uniqueness.
     */
    private String id;
    private String guid;
    private String name;
    private String description;
    /**
     * Serial number, MAC, short address, IP and chip id are all held as raw strings, so their
     * format, case and separators are whatever the producer supplied.
     */
    private String serialNumber;
    private String macAddress;
    private String shortAddress;
    /**
     * A nested object that is serialized inline with its own fields and is returned by reference
     * from getlocation.
     */
    private IsomLocation location;
    private String ipAddress;
    private String chipId;


    /**
     * Gson hands this field to ExpansionJsonConverter instead of its reflective default, so the
     * converter decides its JSON shape; the same applies to the extension list with
     * ExtensionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;



    @Override
    public String getid() {
        return id;
    }

    @Override
    public void setid(String id) {
        this.id = id;
    }

    @Override
    public String getguid() {
        return guid;
    }

    @Override
    public void setguid(String guid) {
        this.guid = guid;

    }

    @Override
    public String getname() {
        return name;
    }

    @Override
    public void setname(String name) {
        this.name = name;

    }

    @Override
    public String getdescription() {
        return description;
    }

    @Override
    public void setdescription(String description) {
        this.description = description;

    }

    @Override
    public String getserialNumber()

    {
        return serialNumber;
    }

    @Override
    public void setserialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String getmacAddress() {
        return macAddress;
    }

    @Override
    public void setmacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public String getshortAddress() {
        return shortAddress;
    }

    @Override
    public void setshortAddress(String shortAddress)
    {
        this.shortAddress = shortAddress;
    }


    @Override
    public IsomLocation getlocation() {
        return location;
    }

    @Override
    public void setlocation(IsomLocation location) {
        this.location = location;
    }

    @Override
    public String getipAddress() {
        return ipAddress;
    }

    @Override
    public void setipAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getchipId() {
        return chipId;
    }

    @Override
    public void setchipId(String chipId) {
        this.chipId = chipId;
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
    public IsomExpansion getExpand()
    {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
