package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Gson-mapped payload. Field names are the JSON keys, while expand and extension go through their
 * converter classes instead of default reflection. Every property is null when its key is absent.
 */
public class EventPayload implements IEventPayload, IData {

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    private ArrayList<EntityValue> entityValues;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;


    /**
     * @see "Entity values carried by the payload"
     * This isomfile property
     * is <code>optional</code>.
     * @return The entityValues value
     **/
    @Override
    public ArrayList<EntityValue> getentityValues() {
        // Returns the stored list itself, not a copy. It is null when the payload had no entity
        // values.
        return entityValues;
    }

    /**
     * @see "Entity values carried by the payload"
     * This isomfile property
     * is <code>optional</code>.
     * @param entityValues The entityValues argument for setter
     **/
    @Override
    public void setentityValues(ArrayList<EntityValue> entityValues) {
        // Keeps the given reference, so later changes by the caller alter this payload.
        this.entityValues = entityValues;
    }



    /**
     * @see "This contains information about Extension"
     * This isomfile property
     * is <code>optional</code>.
     * @return The extension value
     **/
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * @see "This contains information about Extension"
     * This isomfile property
     * is <code>optional</code>.
     * @param extension The extension argument for setter
     **/
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Stores the reference as given. Passing null clears all extensions.
        this.extension = extension;
    }



    /**
     * @see <code>honeywell.security.isom.common.IsomExpansion</code>
     * This isomfile property
     * is <code>optional</code>.
     * @return The expand value
     **/
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * @see <code>honeywell.security.isom.common.IsomExpansion</code>
     * This isomfile property
     * is <code>optional</code>.
     * @param expand The expand argument for setter
     **/
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
