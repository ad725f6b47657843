package proxy.honeywell.security.isom.keyfobs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceIdentifiers;
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.devices.DeviceType;

/**
 * Gson model of one key fob configuration. Fields map to JSON by their names, except metadata,
 * which is read and written as "$metadata", and extension and expand, which go through their own
 * converters. The accessors play no part in this mapping, so renaming an accessor leaves the JSON
 * unchanged, while renaming a field changes it.
 */
public class KeyFobConfig implements IKeyFobConfig, IData {
  /**
   * The identifiers assigned to the key fob
   */
  private DeviceIdentifiers identifiers;
  /**
   * Available relationships for the key fob supported in this release of the
   * ISOM REST API include:
   * <ul>
   * <li>"KeyFobHasKeySwitch" refers to a KeySwitchConfig with an ISOM
   * "RemoteKeySwitch" subType which the key fob wirelessly toggles
   * <li>"DeviceAssignedToPeripheral" refers to a PeripheralConfig containing
   * this device.
   * <li>"KeyFobAssignedCredential" refers to a CredentialConfig that is
   * associated with the key fob
   * </ul>
   */
  private ArrayList<KeyFobRelation> relation;
  /**
   * The device type. An "Omit" is returned when there is no type information
   * available during a GET request.
   */
  private DeviceType type;
  /**
   * Indicates if an attribute of a child node that may have a value attribute
   * is omitted. {@link DeviceOmitType} includes the available omit values.
   */
  private DeviceOmitType omit;
  /**
   * A HTML-safe ASN.1 (Abstract Syntax Notation One) URL-Safe Base64-encoded
   * Object Identifier associated with this component which is derived from the
   * ISOM "subType" hierarchy per the IUT "Base64URL" option. RFC3548
   */
  private ArrayList<String> _subType_id;
  /**
   * An enumeration that representing a unique identifier of the ISOM component
   * subType.
   */
  private String subType;
  /**
   * The timing in nanoseconds of a device specified timing for testing whether
   * the device is supervised.
   */
  private String _supervisionInterval_nanoSecs;
  /**
   * The timing, in ISO 8601 ZULU time format, of a device specified timing for
   * testing whether the device is supervised.
   */
  private String supervisionInterval;
  /**
   * Enables the feedback beep for key fob keying events.
   */
  private boolean beepMode;
  /**
   * The Metadata object describes the JSON representation of the resource.
   */
  @SerializedName("$metadata")
  private IsomMetadata metadata;
  /**
   * Extensions are only allowed in a GET response from the controller. The
   * extension is not allowed in POST/PUT/DELETE/PATCH body content.
   */
  @JsonAdapter(ExtensionJsonConverter.class)
  private ArrayList<IsomExtension> extension;
  /**
   * Expansions are only allowed in a GET response from the controller. Please
   * see the expand query option to include the desired expansion in the GET
   * response.
   */
  @JsonAdapter(ExpansionJsonConverter.class)
  private IsomExpansion expand;

  /**
   * The identifiers assigned to the key fob
   */
  public DeviceIdentifiers getidentifiers() {
    return identifiers;
  }

  public void setidentifiers(DeviceIdentifiers identifiers) { this.identifiers = identifiers; }

  /**
   * Available relationships for the key fob supported in this release of the ISOM REST API include:
   * <ul>
   * <li>"KeyFobHasKeySwitch" refers to a KeySwitchConfig with an ISOM "RemoteKeySwitch" subType which the key fob wirelessly toggles
   * <li>"DeviceAssignedToPeripheral" refers to a PeripheralConfig containing this device.
   * <li>"KeyFobAssignedCredential" refers to a CredentialConfig that is associated with the key fob
   * </ul>
   */
  public ArrayList<KeyFobRelation> getrelation() {
    return relation;
  }

  /**
   * The caller's list is kept as is, not copied, so later changes to that list show up in this
   * object and in any JSON written from it.
   */
  public void setrelation(ArrayList<KeyFobRelation> relation) { this.relation = relation; }

  /**
   * The device type. An "Omit" is returned when there is no type information available during a GET request.
   */
  public DeviceType gettype() {
    return type;
  }

  public void settype(DeviceType type) { this.type = type; }

  /**
   * Indicates if an attribute of a child node that may have a value attribute is omitted.
   * {@link DeviceOmitType} includes the available omit values.
   */
  public DeviceOmitType getomit() {
    return omit;
  }

  public void setomit(DeviceOmitType omit) { this.omit = omit; }

  /**
   * A HTML-safe ASN.1 (Abstract Syntax Notation One) URL-Safe Base64-encoded Object Identifier associated with this component which is derived from the ISOM "subType" hierarchy per the IUT "Base64URL" option. RFC3548
   */
  public ArrayList<String> get_subType_id() {
    return _subType_id;
  }

  /**
   * Kept by reference like relation; the entries are not checked or decoded here.
   */
  public void set_subType_id(ArrayList<String> _subType_id) { this._subType_id = _subType_id; }

  /**
   * An enumeration that representing a unique identifier of the ISOM component subType.
   */
  public String getsubType() {
    return subType;
  }

  public void setsubType(String subType) { this.subType = subType; }

  /**
   * The timing in nanoseconds of a device specified timing for testing whether the device is supervised.
   */
  public String get_supervisionInterval_nanoSecs() {
    return _supervisionInterval_nanoSecs;
  }

  /**
   * This value and supervisionInterval are separate fields. Setting one leaves the other
   * unchanged, so a caller that changes the interval must set both to keep them in agreement.
   */
  public void set_supervisionInterval_nanoSecs(String _supervisionInterval_nanoSecs) { this._supervisionInterval_nanoSecs = _supervisionInterval_nanoSecs; }

  /**
   * The timing, in ISO 8601 ZULU time format, of a device specified timing for testing whether the device is supervised.
   */
  public String getsupervisionInterval() {
    return supervisionInterval;
  }

  public void setsupervisionInterval(String supervisionInterval) { this.supervisionInterval = supervisionInterval; }

  /**
   * Enables the feedback beep for key fob keying events.
   */
  public boolean getbeepMode() {
    // A primitive, so it can never be null. A missing beepMode in the JSON and an explicit false
    // read the same here.
    return beepMode;
  }

  public void setbeepMode(boolean beepMode) { this.beepMode = beepMode; }

  /**
   * The Metadata object describes the JSON representation of the resource.
   */
  public IsomMetadata getmetadata() {
    return metadata;
  }

  public void setmetadata(IsomMetadata metadata) { this.metadata = metadata; }

  /**
   * Extensions are only allowed in a GET response from the controller.
   * The extension is not allowed in POST/PUT/DELETE/PATCH body content.
   */
  public ArrayList<IsomExtension> getExtension() {
    return extension;
  }

  public void setExtension(ArrayList<IsomExtension> extension) { this.extension = extension; }

  /**
   * Expansions are only allowed in a GET response from the controller.
   * Please see the expand query option to include the desired expansion in the GET response.
   */
  public IsomExpansion getExpand() {
    return expand;
  }

  /**
   * Replacing the expansion drops every relation view stored in the previous one, including views
   * added through KeyFobConfig_KeyFobs_eExtension.
   */
  public void setExpand(IsomExpansion expand) { this.expand = expand; }

}
