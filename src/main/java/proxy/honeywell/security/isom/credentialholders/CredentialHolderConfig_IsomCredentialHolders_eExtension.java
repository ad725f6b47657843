/*
 * Stores related records on a CredentialHolderConfig and reads them back. Each setter turns a list
 * of configs into a JSON string with Gson and puts it into the entity's expansion map under a
 * fixed relation key, creating the expansion object on first use. Each getter takes the key and a
 * reflective Type from the caller, looks that key up in the same map and turns the JSON back into
 * a list. The five relations are assigned credentials, assigned partitions, assigned assets, owned
 * assets and logical groups. A setter must run before the getter for its key can return data.
 */
package proxy.honeywell.security.isom.credentialholders;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.assets.AssetConfig;
import proxy.honeywell.security.isom.credentials.CredentialConfig;
import proxy.honeywell.security.isom.logicalgroups.LogicalGroupConfig;
import proxy.honeywell.security.isom.partitions.PartitionConfig;

public class CredentialHolderConfig_IsomCredentialHolders_eExtension {

    /**
     * A null list returns before anything is touched, so an entity with no expansion object still
     * has none afterwards. An empty list is still stored, as the JSON text "[]". The entity itself
     * must not be null.
     */
    public static void SetExpandViewOnCredentialHolderAssignedCredential(CredentialHolderConfig entity , ArrayList<CredentialConfig> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        // Creating the expansion only when it is missing lets the first setter on a fresh entity
        // work. Later setters reuse the same object, so all relations of one entity share a single
        // map.
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        // put replaces any earlier value under this key, so a second call with a new list
        // overwrites the first instead of merging the two.
        entity.getExpand().hashMap.put("CredentialHolderAssignedCredential", gson.toJson(expansionVal));
    }
    /**
     * The key is not fixed here. name must match the setter's key,
     * "CredentialHolderAssignedCredential", and type must describe ArrayList<CredentialConfig>,
     * for example a Type built with Gson's TypeToken.
     */
    public static ArrayList<CredentialConfig> GetExpandAttributeForCredentialHolderAssignedCredential(CredentialHolderConfig entity, String name, Type type)
    {
        // Returns null when no setter has ever run on this entity.
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        // If the key is absent, the lookup gives null and Gson's fromJson returns null for null
        // input, so a missing relation also yields null rather than an empty list.
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderAssignedToPartition(CredentialHolderConfig entity , ArrayList<PartitionConfig> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        // Follows the same pattern as the credential relation. The getter below called with name
        // "CredentialHolderAssignedToPartition" returns what was stored here.
        entity.getExpand().hashMap.put("CredentialHolderAssignedToPartition", gson.toJson(expansionVal));
    }
    public static ArrayList<PartitionConfig> GetExpandAttributeForCredentialHolderAssignedToPartition(CredentialHolderConfig entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderAssignedAsset(CredentialHolderConfig entity , ArrayList<AssetConfig> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        entity.getExpand().hashMap.put("CredentialHolderAssignedAsset", gson.toJson(expansionVal));
    }
    public static ArrayList<AssetConfig> GetExpandAttributeForCredentialHolderAssignedAsset(CredentialHolderConfig entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderOwnsAsset(CredentialHolderConfig entity , ArrayList<AssetConfig> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        // The element type is the same as for the assigned-asset relation, but the key differs, so
        // the two asset lists are stored apart. Reading with the other key returns the other list.
        entity.getExpand().hashMap.put("CredentialHolderOwnsAsset", gson.toJson(expansionVal));
    }
    public static ArrayList<AssetConfig> GetExpandAttributeForCredentialHolderOwnsAsset(CredentialHolderConfig entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }

    public static void SetExpandViewOnCredentialHolderBelongsToLogicalGroup(CredentialHolderConfig entity , ArrayList<LogicalGroupConfig> expansionVal)
    {
        if(expansionVal == null)
        {
            return;
        }
        if(entity.getExpand() == null)
        {
            entity.setExpand(new IsomExpansion());
        }
        Gson gson = new Gson();
        entity.getExpand().hashMap.put("CredentialHolderBelongsToLogicalGroup", gson.toJson(expansionVal));
    }
    /**
     * type must describe ArrayList<LogicalGroupConfig>. Gson builds objects of whatever class the
     * Type names.
     */
    public static ArrayList<LogicalGroupConfig> GetExpandAttributeForCredentialHolderBelongsToLogicalGroup(CredentialHolderConfig entity, String name, Type type)
    {
        if(entity.getExpand() == null)
        {
            return null;
        }
        IsomExpansion iExpansiont = entity.getExpand();
        Gson gson = new Gson();
        return gson.fromJson (iExpansiont.hashMap.get(name),type);
    }
}
