/*
 * Holds one camera's configuration as a mutable bean that Gson fills from JSON and writes back to
 * JSON. Each field has a plain getter and setter required by ICameraConfig. These store and return
 * the same reference, so a list taken from a getter is the object's own list, and changes to it
 * show up in the config. Field names double as JSON keys, except metadata, which maps to
 * "$metadata", and extension and expand, whose JSON form is handled by custom converters.
 * CameraConfig_Cameras_eExtension and CameraConfig_DahuaCamerasExtension read and fill expand and
 * extension on instances of this class.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.AnalogVideoFormat;
import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.PTZConfiguration;

/**
 * Has no explicit constructor. The implicit no-arg one leaves every reference field null and
 * enableState false until a setter or Gson assigns them.
 */
public class CameraConfig implements ICameraConfig, IData {
    private CameraIdentifiers identifiers;
    /**
     * Typed as ArrayList to match the ICameraConfig signatures. It stays null when the JSON has no
     * relation key, so readers must check before iterating.
     */
    private ArrayList<CameraRelation> relation;
    private CameraType cameraType;
    private CameraOutputFormatType videoOutputType;
    private String modelType;
    private LoginCredential loginCredentials;
    private ArrayList<ConnectionParam> connectionParameter;
    private AnalogVideoFormat analogVideoFormat;
    /**
     * A primitive, so a missing enableState key reads back as false rather than null; absent and
     * disabled look the same.
     */
    private boolean enableState;
    private PTZConfiguration ptzConfig;
    private ArrayList<ConnectionDetail> connectionDetail;
    private ImageSettings imageSettings;
    private PatrolConfig patrolConfig;
    /**
     * Separate from the single imageSettings field; nothing here copies one into the other.
     */
    private ArrayList<ImageSettings> imageSettingTemplates;
    private DewarpConfig dewarpConfig;
    /**
     * Gson reads and writes this field under the key "$metadata" instead of "metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    private String name;
    /**
     * Serialized by ExtensionJsonConverter rather than Gson's default list handling.
     * CameraConfig_DahuaCamerasExtension appends IsomExtension entries here and creates the list
     * when it is null.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * Serialized by ExpansionJsonConverter. CameraConfig_Cameras_eExtension creates it on first
     * use and puts JSON strings into its hashMap, keyed by relation name.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public CameraIdentifiers getidentifiers() {
        return this.identifiers;
    }

    @Override
    public void setidentifiers(CameraIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /**
     * Returns the stored list itself, so adding to it changes this config.
     */
    @Override
    public ArrayList<CameraRelation> getrelation() {
        return this.relation;
    }

    @Override
    public void setrelation(ArrayList<CameraRelation> relation) {
        this.relation = relation;
    }

    @Override
    public CameraType getcameraType() {
        return this.cameraType;
    }

    @Override
    public void setcameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    @Override
    public CameraOutputFormatType getvideoOutputType() {
        return this.videoOutputType;
    }

    @Override
    public void setvideoOutputType(CameraOutputFormatType videoOutputType) {
        this.videoOutputType = videoOutputType;
    }

    @Override
    public String getmodelType() {
        return this.modelType;
    }

    @Override
    public void setmodelType(String modelType) {
        this.modelType = modelType;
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
    public ArrayList<ConnectionParam> getconnectionParameter() {
        return this.connectionParameter;
    }

    @Override
    public void setconnectionParameter(ArrayList<ConnectionParam> connectionParameter) {
        this.connectionParameter = connectionParameter;
    }

    @Override
    public AnalogVideoFormat getanalogVideoFormat() {
        return this.analogVideoFormat;
    }

    @Override
    public void setanalogVideoFormat(AnalogVideoFormat analogVideoFormat) {
        this.analogVideoFormat = analogVideoFormat;
    }

    @Override
    public boolean getenableState() {
        return this.enableState;
    }

    @Override
    public void setenableState(boolean enableState) {
        this.enableState = enableState;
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
    public ArrayList<ConnectionDetail> getconnectionDetail() {
        return this.connectionDetail;
    }

    @Override
    public void setconnectionDetail(ArrayList<ConnectionDetail> connectionDetail) {
        this.connectionDetail = connectionDetail;
    }

    @Override
    public ImageSettings getimageSettings() {
        return this.imageSettings;
    }

    @Override
    public void setimageSettings(ImageSettings imageSettings) {
        this.imageSettings = imageSettings;
    }

    @Override
    public PatrolConfig getpatrolConfig() {
        return this.patrolConfig;
    }

    @Override
    public void setpatrolConfig(PatrolConfig patrolConfig) {
        this.patrolConfig = patrolConfig;
    }

    @Override
    public ArrayList<ImageSettings> getimageSettingTemplates() {
        return this.imageSettingTemplates;
    }

    @Override
    public void setimageSettingTemplates(ArrayList<ImageSettings> imageSettingTemplates) {
        this.imageSettingTemplates = imageSettingTemplates;
    }

    @Override
    public DewarpConfig getdewarpConfig() {
        return this.dewarpConfig;
    }

    @Override
    public void setdewarpConfig(DewarpConfig dewarpConfig) {
        this.dewarpConfig = dewarpConfig;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public String getname() {
        return this.name;
    }

    @Override
    public void setname(String name) {
        this.name = name;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    /**
     * Replacing the list drops any extensions added earlier. Passing null makes the next
     * CameraConfig_DahuaCamerasExtension.SetExtension start a fresh list.
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    /**
     * Passing null discards every stored expand entry. The next SetExpandViewOn call in
     * CameraConfig_Cameras_eExtension then creates a new IsomExpansion.
     */
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}
