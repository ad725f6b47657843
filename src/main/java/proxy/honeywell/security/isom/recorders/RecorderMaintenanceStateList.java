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

/**
 * Gson-mapped list wrapper. Under Gson's default naming the JSON keys follow the field names,
 * except metadata, which is read and written as "$metadata". Renaming a field therefore changes
 * the wire format.
 */
public class RecorderMaintenanceStateList implements IRecorderMaintenanceStateList, IData {

  /**
   * array of recorder maintenance states
   */
  private ArrayList<RecorderMaintenanceState> recorderMaintenanceState;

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
   * The javadoc above extension covers this field too. Both fields skip Gson's reflective mapping
   * and go through their own converters.
   */
  @JsonAdapter(ExpansionJsonConverter.class)
  private IsomExpansion expand;


  /**
   * Gets array of recorder maintenance states.
   *
   * @return recorderMaintenanceState array of recorder maintenance states.
   */
  @Override
  public ArrayList<RecorderMaintenanceState> getrecorderMaintenanceState() {
    // Returns the held list itself, not a copy, so changes made by the caller show up here and in
    // what is serialized.
    return recorderMaintenanceState;
  }

  /**
   * Sets array of recorder maintenance states.
   *
   * @param recorderMaintenanceState
   *          array of recorder maintenance states
   */
  @Override
  public void setrecorderMaintenanceState(ArrayList<RecorderMaintenanceState> recorderMaintenanceState) {
    // Keeps the given reference. Null is stored as is, and Gson omits null fields unless
    // serializeNulls is enabled.
    this.recorderMaintenanceState = recorderMaintenanceState;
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
    this.expand = expand;
  }
}
