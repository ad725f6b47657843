package proxy.honeywell.security.isom.recorders;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitState;
import proxy.honeywell.security.isom.devices.DeviceTroubleState;

/**
 * One recorder's state: an id plus omit, trouble and maintenance sub-states. Under Gson's default
 * naming the field names are the JSON keys; only metadata maps to "$metadata".
 */
public class RecorderState implements IRecorderState, IData {

  /**
   * JSON Object: Meta data for the object.
   */
  @SerializedName("$metadata")
  private IsomMetadata metadata;

  /**
   * <code>extension</code>, <code>expand</code> fields for HSP array
   */
  @JsonAdapter(ExtensionJsonConverter.class)
  private ArrayList<IsomExtension> extension;

  /**
   * Holds expanded views keyed by name. RecorderState_Recorders_eExtension creates it on demand
   * and stores peripheral lists here as JSON strings.
   */
  @JsonAdapter(ExpansionJsonConverter.class)
  private IsomExpansion expand;

  /**
   * ISOM unique id for the device
   */
  private String id;

  /**
   * DeviceOmitState object.
   */
  private DeviceOmitState omitState;

  /**
   * DeviceTroubleState object.
   */
  private DeviceTroubleState troubleState;

  /**
   * Recorder maintenance state object.
   */
  private RecorderMaintenanceState maintenanceState;

  /**
   * Gets ISOM unique id for the object.
   *
   * @return id ISOM unique id for the object.
   */
  @Override
  public String getid() {
    // May be null when the id was absent from the parsed JSON, because no default is assigned.
    return id;
  }

  /**
   * Sets ISOM unique id for the object.
   *
   * @param id
   *          ISOM unique id for the object.
   */
  @Override
  public void setid(String id) {
    this.id = id;
  }

  /**
   * Gets DeviceOmitState object.
   *
   * @return omitState DeviceOmitState object.
   */
  @Override
  public DeviceOmitState getomitState() {
    return omitState;
  }

  /**
   * Sets DeviceOmitState object.
   *
   * @param omitState
   *          DeviceOmitState object.
   */
  @Override
  public void setomitState(DeviceOmitState omitState) {
    this.omitState = omitState;
  }

  /**
   * Gets DeviceTroubleState object.
   *
   * @return troubleState DeviceTroubleState object.
   */
  @Override
  public DeviceTroubleState gettroubleState() {
    return troubleState;
  }

  /**
   * Sets DeviceTroubleState object.
   *
   * @param troubleState
   *          DeviceTroubleState object.
   */
  @Override
  public void settroubleState(DeviceTroubleState troubleState) {
    this.troubleState = troubleState;
  }

  /**
   * Gets recorder maintenance state object.
   *
   * @return maintenanceState Recorder maintenance state object.
   */
  @Override
  public RecorderMaintenanceState getmaintenanceState() {
    // Null when the payload carried no maintenance state, so callers must check before
    // dereferencing.
    return maintenanceState;
  }

  /**
   * Sets recorder maintenance state object.
   *
   * @param maintenanceState
   *          Recorder maintenance state object.
   */
  @Override
  public void setmaintenanceState(RecorderMaintenanceState maintenanceState) {
    this.maintenanceState = maintenanceState;
  }

  /**
   * Gets JSON Object: Meta data for the object.
   *
   * @return metadata JSON Object: Meta data for the object.
   */
  @Override
  public IsomMetadata getmetadata() {
    return metadata;
  }

  /**
   * Sets JSON Object: Meta data for the object.
   *
   * @param metadata
   *          JSON Object: Meta data for the object.
   */
  @Override
  public void setmetadata(IsomMetadata metadata) {
    this.metadata = metadata;
  }

  /**
   * Gets <code>extension</code> fields for HSP array.
   *
   * @return extension <code>extension</code> fields for HSP array.
   */
  @Override
  public ArrayList<IsomExtension> getExtension() {
    return extension;
  }

  /**
   * Sets <code>extension</code> fields for HSP array.
   *
   * @param extension
   *          <code>extension</code> fields for HSP array.
   */
  @Override
  public void setExtension(ArrayList<IsomExtension> extension) {
    this.extension = extension;
  }

  /**
   * Gets <code>expand</code> fields for HSP array.
   *
   * @return expand <code>expand</code> fields for HSP array.
   */
  @Override
  public IsomExpansion getExpand() {
    // Null until it is set here or created by SetExpandViewOnDeviceAssignedToPeripheral. In that
    // case GetExpandAttributeForDeviceAssignedToPeripheral returns null.
    return expand;
  }

  /**
   * Sets <code>expand</code> fields for HSP array.
   *
   * @param expand
   *          <code>expand</code> fields for HSP array.
   */
  @Override
  public void setExpand(IsomExpansion expand) {
    // Replacing the expansion discards any views stored in the previous one, including a
    // DeviceAssignedToPeripheral entry.
    this.expand = expand;
  }
}
