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

/**
 * Gson model of a single key fob entity that wraps its configuration. metadata maps to
 * "$metadata"; extension and expand use their own converters. This expand is separate from the one
 * inside config, so the two KeyFobs_eExtension helper classes fill different objects.
 */
public class KeyFobEntity implements IKeyFobEntity, IData {
  /**
   * A key fob ISOM Configuration.
   */
  private KeyFobConfig config;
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
   * A key fob ISOM Configuration.
   */
  public KeyFobConfig getconfig() {
    return config;
  }

  /**
   * Kept by reference, so changes made through getconfig() alter this entity.
   */
  public void setconfig(KeyFobConfig config) { this.config = config; }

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

  public void setExpand(IsomExpansion expand) { this.expand = expand; }

}
