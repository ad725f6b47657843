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
 * Gson model of a list response. Only config is specific to key fobs; metadata, extension and
 * expand follow the same mapping as in KeyFobConfig.
 */
public class KeyFobConfigList implements IKeyFobConfigList, IData {
  /**
   * An array of Key Fob Configurations matching the $filter requested.
   */
  private ArrayList<KeyFobConfig> config;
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
   * An array of Key Fob Configurations matching the $filter requested.
   */
  public ArrayList<KeyFobConfig> getconfig() {
    return config;
  }

  /**
   * Kept by reference, not copied. When the JSON has no config array, Gson leaves this null rather
   * than empty, so callers must check for null before iterating.
   */
  public void setconfig(ArrayList<KeyFobConfig> config) { this.config = config; }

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
