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
 * Gson model of a list of key fob entities. Each element carries its own config and expansion,
 * separate from the list-level expand below.
 */
public class KeyFobEntityList implements IKeyFobEntityList, IData {
  /**
   * An array of Key Fobs Entity matching the $filter requested. Types of Key
   * Fobs Entity can be Key Fobs Entity.
   */
  private ArrayList<KeyFobEntity> entity;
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
   * An array of Key Fobs Entity matching the $filter requested. Types of Key
   * Fobs Entity can be Key Fobs Entity.
   */
  public ArrayList<KeyFobEntity> getentity() {
    return entity;
  }

  /**
   * Kept by reference, not copied. Gson leaves this null when the JSON has no entity array, so
   * check for null before iterating; an empty array gives an empty list.
   */
  public void setentity(ArrayList<KeyFobEntity> entity) { this.entity = entity; }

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
