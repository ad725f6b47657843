/*
 * Holds one recorder's configuration as a mutable bean that Gson maps to and from JSON. The
 * configuration covers identity, relations, connection, credentials, channel count, time zone,
 * video and PTZ settings, plus the ISOM metadata, extension and expansion slots. Each accessor
 * reads or replaces one field directly, with no checks, copies or defaults beyond Java's own, so
 * callers share any list they pass in or get back. Gson fills the fields by reflection, so under
 * its default naming the JSON keys follow the field names unless an annotation overrides them.
 */
package proxy.honeywell.security.isom.recorders;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.AnalogVideoFormat;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.PTZConfiguration;

/**
 * Recorder configuration model class.
 */
public class RecorderConfig implements IRecorderConfig, IData {
    private RecorderIdentifiers identifiers;
    private ArrayList<RecorderRelation> relation;
    private RecorderTypeIdentifier recorderType;
    private String version;
    private ArrayList<ConnectionParam> connectionParameter;
    /**
     * Stays 0 when setnoOfChannel is never called or the key is absent from parsed JSON, because
     * Gson leaves fields it finds no value for at their Java default.
     */
    private long noOfChannel;
    private LoginCredential loginCredentials;
    private String timeZone;
    private AnalogVideoFormat videoFormat;
    private PTZConfiguration ptzConfig;
    /**
     * Gson reads and writes this field under the key "$metadata" rather than "metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Gson hands this field to ExtensionJsonConverter instead of mapping it by reflection, so the
     * JSON form of the list is whatever that converter produces.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * RecorderConfig_Recorders_eExtension keeps named expand values here as JSON strings in its
     * hashMap. For example, it stores the DeviceAssignedToPeripheral list under that key.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public RecorderIdentifiers getidentifiers() {
        return this.identifiers;
    }

    @Override
    public void setidentifiers(RecorderIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    @Override
    public ArrayList<RecorderRelation> getrelation() {
        return this.relation;
    }

    @Override
    public void setrelation(ArrayList<RecorderRelation> relation) {
        this.relation = relation;
    }

    @Override
    public RecorderTypeIdentifier getrecorderType() {
        return this.recorderType;
    }

    @Override
    public void setrecorderType(RecorderTypeIdentifier recorderType) {
        this.recorderType = recorderType;
    }

    @Override
    public String getversion() {
        return this.version;
    }

    @Override
    public void setversion(String version) {
        this.version = version;
    }

    @Override
    public ArrayList<ConnectionParam> getconnectionParameter() {
        return this.connectionParameter;
    }

    @Override
    public void setconnectionParameter(ArrayList<ConnectionParam> connectionParameter) {
        this.connectionParameter = connectionParameter;
    }

    @Override
    public long getnoOfChannel() {
        return this.noOfChannel;
    }

    @Override
    public void setnoOfChannel(long noOfChannel) {
        this.noOfChannel = noOfChannel;
    }

    @Override
    public LoginCredential getloginCredentials() {
        return this.loginCredentials;
    }

    @Override
    public void setloginCredentials(LoginCredential loginCredentials) {
        this.loginCredentials = loginCredentials;
    }

    @Override
    public String gettimeZone() {
        return this.timeZone;
    }

    @Override
    public void settimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public AnalogVideoFormat getvideoFormat() {
        return this.videoFormat;
    }

    @Override
    public void setvideoFormat(AnalogVideoFormat videoFormat) {
        this.videoFormat = videoFormat;
    }

    @Override
    public PTZConfiguration getptzConfig() {
        return this.ptzConfig;
    }

    @Override
    public void setptzConfig(PTZConfiguration ptzConfig) {
        this.ptzConfig = ptzConfig;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata $metadata) {
        this.metadata = $metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
