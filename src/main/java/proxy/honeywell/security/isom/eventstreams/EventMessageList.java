package proxy.honeywell.security.isom.eventstreams;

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
 * Gson-mapped list response. eventList and event_V3x are separate properties holding the same
 * element type. Nothing here copies or merges one into the other, so a reader has to check
 * whichever one the producer filled.
 */
public class EventMessageList implements IEventMessageList, IData {

    /**
     * Serialized under the key "$metadata", which the field name alone could not produce.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    private ArrayList<EventMessage> eventList;
    /**
     * The underscore and suffix stay in the JSON key, because Gson uses the field name unchanged.
     */
    private ArrayList<EventMessage> event_V3x;


    /**
     * @see "Contains the list of events"
     * This isomfile property
     * is <code>optional</code>.
     * @return The eventList value
     **/
    @Override
    public ArrayList<EventMessage> geteventList() {
        // Returns the stored list itself, or null when absent. Callers should handle both null and
        // empty.
        return eventList;
    }

    /**
     * @see "Contains the list of events"
     * This isomfile property
     * is <code>optional</code>.
     * @param eventList The eventList argument for setter
     **/
    @Override
    public void seteventList(ArrayList<EventMessage> eventList) {
        // Keeps the given reference. No copy is made, so later changes to that list show up here.
        this.eventList = eventList;
    }



    /**
     * @see "V3x specific details"
     * This isomfile property
     * is <code>optional</code>.
     * @return The event_V3x value
     **/
    @Override
    public ArrayList<EventMessage> getevent_V3x() {
        return event_V3x;
    }

    /**
     * @see "V3x specific details"
     * This isomfile property
     * is <code>optional</code>.
     * @param event_V3x The event_V3x argument for setter
     **/
    @Override
    public void setevent_V3x(ArrayList<EventMessage> event_V3x) {
        this.event_V3x = event_V3x;
    }



    /**
     * @see "Metadata associated with the List Response."
     * This isomfile property
     * is <code>optional</code>.
     * @return The metadata value
     **/
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * @see "Metadata associated with the List Response."
     * This isomfile property
     * is <code>optional</code>.
     * @param metadata The metadata argument for setter
     **/
    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }



    /**
     * @see <code>honeywell.security.isom.common.IsomExtension</code>
     * This isomfile property
     * is <code>optional</code>.
     * @return The extension value
     **/
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * @see <code>honeywell.security.isom.common.IsomExtension</code>
     * This isomfile property
     * is <code>optional</code>.
     * @param extension The extension argument for setter
     **/
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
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
