/*
 * Wraps a list of power peripheral identifier records with an expansion and an extension list, so
 * a whole collection of identifiers can be read or written as one Gson-mapped object. The getter
 * and setter pass the list reference straight through without copying it.
 */
package proxy.honeywell.security.isom.powerperipheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class PowerPeripheralIdentifiersList implements IPowerPeripheralIdentifiersList, IData
{

    /**
     * Typed as the concrete PowerPeripheralIdentifiers class, so Gson builds that class for each
     * element when it reads JSON; the field is null if the key is absent.
     */
    private ArrayList<PowerPeripheralIdentifiers> identifier;


    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;



    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @Override
    public ArrayList<PowerPeripheralIdentifiers> getidentifier() {
        return identifier;
    }

    @Override
    public void setidentifier(ArrayList<PowerPeripheralIdentifiers> identifiers) {
        this.identifier = identifiers;
    }


    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension)
    {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }
}
