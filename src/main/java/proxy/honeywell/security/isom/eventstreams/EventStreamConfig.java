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
 * Gson-mapped stream configuration. All properties are optional, so every getter may return null.
 * No getter fills in a default, and that includes defaultState.
 */
public class EventStreamConfig implements IEventStreamConfig, IData {

    /**
     * expand and extension are read and written only through their converter classes. Their JSON
     * shape comes from those converters, not from these field types.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    private EventStreamStateValues defaultState;
    private EventStreamOmitType omit;
    private EventStreamIdentifiers identifiers;
    private ArrayList<EventFilter> eventFilter;
    private ArrayList<EventStreamSession> alternateSessions;
    /**
     * Serialized under the key "$metadata", which the field name alone could not produce.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    private ArrayList<EventStreamRelation> relation;
    /**
     * session and alternateSessions are independent fields. Setting one never changes or checks
     * the other.
     */
    private EventStreamSession session;


    /**
     * @see "Identifiers of the event stream configuration."
     * This isomfile property
     * is <code>optional</code>.
     * @return The identifiers value
     **/
    @Override
    public EventStreamIdentifiers getidentifiers() {
        return identifiers;
    }

    /**
     * @see "Identifiers of the event stream configuration."
     * This isomfile property
     * is <code>optional</code>.
     * @param identifiers The identifiers argument for setter
     **/
    @Override
    public void setidentifiers(EventStreamIdentifiers identifiers) {
        this.identifiers = identifiers;
    }



    /**
     * @see "Relations of the event stream configuration."
     * This isomfile property
     * is <code>optional</code>.
     * @return The relation value
     **/
    @Override
    public ArrayList<EventStreamRelation> getrelation() {
        return relation;
    }

    /**
     * @see "Relations of the event stream configuration."
     * This isomfile property
     * is <code>optional</code>.
     * @param relation The relation argument for setter
     **/
    @Override
    public void setrelation(ArrayList<EventStreamRelation> relation) {
        this.relation = relation;
    }



    /**
     * @see "Message session details of the event stream.
     * See alternateSessions."
     * This isomfile property
     * is <code>optional</code>.
     * @return The session value
     **/
    @Override
    public EventStreamSession getsession() {
        // Returns null when absent. Nothing here falls back to an entry of alternateSessions.
        return session;
    }

    /**
     * @see "Message session details of the event stream.
     * See alternateSessions."
     * This isomfile property
     * is <code>optional</code>.
     * @param session The session argument for setter
     **/
    @Override
    public void setsession(EventStreamSession session) {
        this.session = session;
    }



    /**
     * @see "A list of alternate message session details for the event stream."
     * This isomfile property
     * is <code>optional</code>.
     * @return The alternateSessions value
     **/
    @Override
    public ArrayList<EventStreamSession> getalternateSessions() {
        // Returns the stored list itself, so changes by the caller show up in this configuration.
        return alternateSessions;
    }

    /**
     * @see "A list of alternate message session details for the event stream."
     * This isomfile property
     * is <code>optional</code>.
     * @param alternateSessions The alternateSessions argument for setter
     **/
    @Override
    public void setalternateSessions(ArrayList<EventStreamSession> alternateSessions) {
        // Keeps the reference without copying, and does not check it against session for
        // duplicates.
        this.alternateSessions = alternateSessions;
    }



    /**
     * @see "Filters applied to the events of the stream."
     * This isomfile property
     * is <code>optional</code>.
     * @return The eventFilter value
     **/
    @Override
    public ArrayList<EventFilter> geteventFilter() {
        // Returns the stored list or null. Callers must handle null as well as an empty list.
        return eventFilter;
    }

    /**
     * @see "Filters applied to the events of the stream."
     * This isomfile property
     * is <code>optional</code>.
     * @param eventFilter The eventFilter argument for setter
     **/
    @Override
    public void seteventFilter(ArrayList<EventFilter> eventFilter) {
        // No copy is made. Later changes to the passed list alter the filters of this
        // configuration.
        this.eventFilter = eventFilter;
    }



    /**
     * @see "Controls the responses provided to certain queries."
     * This isomfile property
     * is <code>optional</code>.
     * @return The omit value
     **/
    @Override
    public EventStreamOmitType getomit() {
        return omit;
    }

    /**
     * @see "Controls the responses provided to certain queries."
     * This isomfile property
     * is <code>optional</code>.
     * @param omit The omit argument for setter
     **/
    @Override
    public void setomit(EventStreamOmitType omit) {
        this.omit = omit;
    }



    /**
     * @see "Default state of this configuration."
     * This isomfile property
     * is <code>optional</code>.
     * @return The defaultState value
     **/
    @Override
    public EventStreamStateValues getdefaultState() {
        // Returns null when unset. No default state is substituted here.
        return defaultState;
    }

    /**
     * @see "Default state of this configuration."
     * This isomfile property
     * is <code>optional</code>.
     * @param defaultState The defaultState argument for setter
     **/
    @Override
    public void setdefaultState(EventStreamStateValues defaultState) {
        this.defaultState = defaultState;
    }



    /**
     * @see "Metadata associated with the Config Response."
     * This isomfile property
     * is <code>optional</code>.
     * @return The metadata value
     **/
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * @see "Metadata associated with the Config Response."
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
