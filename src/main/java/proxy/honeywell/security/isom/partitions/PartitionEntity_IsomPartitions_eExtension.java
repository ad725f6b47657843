/*
 * Stores related lists on a PartitionEntity and reads them back, by turning each list into a JSON
 * string with Gson and keeping it in the entity's IsomExpansion map. Each Set method creates the
 * expansion on first use and writes under its own fixed key. Each Get method reads whatever key
 * the caller passes and parses it with the caller's Type, so a round trip works only when the
 * caller passes the same key the setter used. The four pairs differ only in key and element type,
 * and they keep no state outside the entity passed in.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.interfaces.InterfaceEntity;
import proxy.honeywell.security.isom.pmcollections.PMCollectionEntity;

public class PartitionEntity_IsomPartitions_eExtension
{

    /**
     * A null list is ignored and the expansion is left as it was, while an empty list is still
     * stored, as the JSON text []. The entity itself must be non-null because getExpand is called
     * on it directly.
     */
    public static void SetExpandViewOnPartitionAssignedPMCollection(PartitionEntity partitionEntityObject, ArrayList<PMCollectionEntity> pmCollectionObject) {
        if (pmCollectionObject == null)
        {
            return;
        }
        // Because the expansion is created lazily, the first stored list allocates it and later
        // lists share the same map.
        if (partitionEntityObject.getExpand() == null)
        {
            partitionEntityObject.setExpand(new IsomExpansion());
        }
        (partitionEntityObject.getExpand()).hashMap.put("PartitionAssignedPMCollection", new Gson().toJson(pmCollectionObject));
    }

    /**
     * Returns null when the entity has no expansion at all. When the key is absent the map lookup
     * gives null, which Gson turns into a null result rather than an empty list. The Type argument
     * is needed because the list's element type is erased at runtime, so the caller passes a
     * generic type such as one from a TypeToken for ArrayList of PMCollectionEntity.
     */
    public static ArrayList<PMCollectionEntity> GetExpandAttributeForPartitionAssignedPMCollection(PartitionEntity partitionEntityObject, String expandAttributeName, Type pmCollectionObjectType) {
        if (partitionEntityObject.getExpand() == null)
        {
            return null;
        }
        IsomExpansion expandObjectForPartitionEntityObject = partitionEntityObject.getExpand();
        return new Gson().fromJson((expandObjectForPartitionEntityObject).hashMap.get(expandAttributeName), pmCollectionObjectType);
    }

    public static void SetExpandViewOnPartitionExitViaPMCollection(PartitionEntity partitionEntityObject, ArrayList<PMCollectionEntity> pmCollectionObject) {
        if (pmCollectionObject == null)
        {
            return;
        }
        if (partitionEntityObject.getExpand() == null)
        {
            partitionEntityObject.setExpand(new IsomExpansion());
        }
        (partitionEntityObject.getExpand()).hashMap.put("PartitionExitViaPMCollection", new Gson().toJson(pmCollectionObject));
    }

    public static ArrayList<PMCollectionEntity> GetExpandAttributeForPartitionExitViaPMCollection(PartitionEntity partitionEntityObject, String expandAttributeName, Type pmCollectionObjectType) {
        if (partitionEntityObject.getExpand() == null)
        {
            return null;
        }
        IsomExpansion expandObjectForPartitionEntityObject = partitionEntityObject.getExpand();
        return new Gson().fromJson((expandObjectForPartitionEntityObject).hashMap.get(expandAttributeName), pmCollectionObjectType);
    }

    public static void SetExpandViewOnPartitionEntryViaPMCollection(PartitionEntity partitionEntityObject, ArrayList<PMCollectionEntity> pmCollectionObject) {
        if (pmCollectionObject == null)
        {
            return;
        }
        if (partitionEntityObject.getExpand() == null)
        {
            partitionEntityObject.setExpand(new IsomExpansion());
        }
        (partitionEntityObject.getExpand()).hashMap.put("PartitionEntryViaPMCollection", new Gson().toJson(pmCollectionObject));
    }

    public static ArrayList<PMCollectionEntity> GetExpandAttributeForPartitionEntryViaPMCollection(PartitionEntity partitionEntityObject, String expandAttributeName, Type pmCollectionObjectType) {
        if (partitionEntityObject.getExpand() == null)
        {
            return null;
        }
        IsomExpansion expandObjectForPartitionEntityObject = partitionEntityObject.getExpand();
        return new Gson().fromJson((expandObjectForPartitionEntityObject).hashMap.get(expandAttributeName), pmCollectionObjectType);
    }

    public static void SetExpandViewOnPartitionAssignedInterface(PartitionEntity partitionEntityObject, ArrayList<InterfaceEntity> interfaceObject) {
        if (interfaceObject == null)
        {
            return;
        }
        if (partitionEntityObject.getExpand() == null)
        {
            partitionEntityObject.setExpand(new IsomExpansion());
        }
        (partitionEntityObject.getExpand()).hashMap.put("PartitionAssignedInterface", new Gson().toJson(interfaceObject));
    }

    public static ArrayList<InterfaceEntity> GetExpandAttributeForPartitionAssignedInterface(PartitionEntity partitionEntityObject, String expandAttributeName, Type interfaceObjectType) {
        if (partitionEntityObject.getExpand() == null)
        {
            return null;
        }
        IsomExpansion expandObjectForPartitionEntityObject = partitionEntityObject.getExpand();
        return new Gson().fromJson((expandObjectForPartitionEntityObject).hashMap.get(expandAttributeName), interfaceObjectType);
    }
}
