/*
 * Attaches lists of related records to a PartitionConfig's expansion object as JSON strings and
 * reads them back. Each setter serializes its list with Gson and stores it in the expansion's
 * hashMap under a fixed key: three keys for PMCollectionConfig lists, one for InterfaceConfig, one
 * for AccountConfig and two for APConfig. Each getter does not use its own fixed key. Instead it
 * parses whatever is stored under the attributeName it is given, into the Type it is given. A
 * setter must therefore run first, and the caller must pass the same key string and a matching
 * list type to read the data back.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.accesspoints.APConfig;
import proxy.honeywell.security.isom.accounts.AccountConfig;
import proxy.honeywell.security.isom.interfaces.InterfaceConfig;
import proxy.honeywell.security.isom.pmcollections.PMCollectionConfig;

public class PartitionConfig_IsomPartitions_eExtension {
                        /**
                         * A null list returns at once and leaves the expansion untouched, while an
                         * empty list is stored as "[]". The IsomExpansion is created only when
                         * missing, so views stored under other keys are kept.
                         */
                        public static void SetExpandViewOnPartitionAssignedPMCollection( PartitionConfig TPartitionConfig, ArrayList< PMCollectionConfig > stringquery )
                    {
                        if(stringquery == null){return;}
                        if(TPartitionConfig.getExpand() == null) { TPartitionConfig.setExpand( new IsomExpansion());}
                        TPartitionConfig.getExpand().hashMap.put("PartitionAssignedPMCollection",(new Gson()).toJson(stringquery));
                    }
                    /**
                     * To read what the setter stored, pass "PartitionAssignedPMCollection" and a
                     * Type describing ArrayList<PMCollectionConfig>, for example from a Gson
                     * TypeToken. With a raw ArrayList type, Gson would build generic map elements
                     * instead. Returns null when the config has no expansion object.
                     */
                    public static  ArrayList< PMCollectionConfig > GetExpandAttributeForPartitionAssignedPMCollection( PartitionConfig TPartitionConfig, String attributeName, Type type )
                    {
                         if(TPartitionConfig.getExpand() == null){return null;}
                        IsomExpansion  expansion = TPartitionConfig.getExpand();
                        // Gson returns null when the stored value is null, so a missing view comes
                        // back as null rather than an empty list.
                        return  ((new Gson()).fromJson(expansion.hashMap.get(attributeName),type));
                    }
                /**
                 * Same steps as the assigned-collection setter, but the key is
                 * "PartitionExitViaPMCollection".
                 */
                public static void SetExpandViewOnPartitionExitViaPMCollection( PartitionConfig TPartitionConfig, ArrayList< PMCollectionConfig > stringquery )
                    {
                        if(stringquery == null){return;}
                        if(TPartitionConfig.getExpand() == null) { TPartitionConfig.setExpand( new IsomExpansion());}
                        TPartitionConfig.getExpand().hashMap.put("PartitionExitViaPMCollection",(new Gson()).toJson(stringquery));
                    }
                    /**
                     * Pass "PartitionExitViaPMCollection" and an ArrayList<PMCollectionConfig>
                     * type to read the matching setter's data.
                     */
                    public static  ArrayList< PMCollectionConfig > GetExpandAttributeForPartitionExitViaPMCollection( PartitionConfig TPartitionConfig, String attributeName, Type type )
                    {
                         if(TPartitionConfig.getExpand() == null){return null;}
                        IsomExpansion  expansion = TPartitionConfig.getExpand();
                        return  ((new Gson()).fromJson(expansion.hashMap.get(attributeName),type));
                    }
                /**
                 * Stores its list under the key "PartitionEntryViaPMCollection". A null list
                 * leaves everything unchanged.
                 */
                public static void SetExpandViewOnPartitionEntryViaPMCollection( PartitionConfig TPartitionConfig, ArrayList< PMCollectionConfig > stringquery )
                    {
                        if(stringquery == null){return;}
                        if(TPartitionConfig.getExpand() == null) { TPartitionConfig.setExpand( new IsomExpansion());}
                        TPartitionConfig.getExpand().hashMap.put("PartitionEntryViaPMCollection",(new Gson()).toJson(stringquery));
                    }
                    /**
                     * Pass "PartitionEntryViaPMCollection" with an ArrayList<PMCollectionConfig>
                     * type to read it back.
                     */
                    public static  ArrayList< PMCollectionConfig > GetExpandAttributeForPartitionEntryViaPMCollection( PartitionConfig TPartitionConfig, String attributeName, Type type )
                    {
                         if(TPartitionConfig.getExpand() == null){return null;}
                        IsomExpansion  expansion = TPartitionConfig.getExpand();
                        return  ((new Gson()).fromJson(expansion.hashMap.get(attributeName),type));
                    }
                /**
                 * Stores InterfaceConfig records under the key "PartitionAssignedInterface".
                 */
                public static void SetExpandViewOnPartitionAssignedInterface( PartitionConfig TPartitionConfig, ArrayList< InterfaceConfig > stringquery )
                    {
                        if(stringquery == null){return;}
                        if(TPartitionConfig.getExpand() == null) { TPartitionConfig.setExpand( new IsomExpansion());}
                        TPartitionConfig.getExpand().hashMap.put("PartitionAssignedInterface",(new Gson()).toJson(stringquery));
                    }
                    /**
                     * Pass "PartitionAssignedInterface" and an ArrayList<InterfaceConfig> type. A
                     * mismatched key or type yields null or the wrong elements.
                     */
                    public static  ArrayList< InterfaceConfig > GetExpandAttributeForPartitionAssignedInterface( PartitionConfig TPartitionConfig, String attributeName, Type type )
                    {
                         if(TPartitionConfig.getExpand() == null){return null;}
                        IsomExpansion  expansion = TPartitionConfig.getExpand();
                        return  ((new Gson()).fromJson(expansion.hashMap.get(attributeName),type));
                    }
                /**
                 * Stores AccountConfig records under the key "PartitionOwnedByAccount".
                 */
                public static void SetExpandViewOnPartitionOwnedByAccount( PartitionConfig TPartitionConfig, ArrayList< AccountConfig > stringquery )
                    {
                        if(stringquery == null){return;}
                        if(TPartitionConfig.getExpand() == null) { TPartitionConfig.setExpand( new IsomExpansion());}
                        TPartitionConfig.getExpand().hashMap.put("PartitionOwnedByAccount",(new Gson()).toJson(stringquery));
                    }
                    /**
                     * Pass "PartitionOwnedByAccount" and an ArrayList<AccountConfig> type to read
                     * it back.
                     */
                    public static  ArrayList< AccountConfig > GetExpandAttributeForPartitionOwnedByAccount( PartitionConfig TPartitionConfig, String attributeName, Type type )
                    {
                         if(TPartitionConfig.getExpand() == null){return null;}
                        IsomExpansion  expansion = TPartitionConfig.getExpand();
                        return  ((new Gson()).fromJson(expansion.hashMap.get(attributeName),type));
                    }
                /**
                 * Stores APConfig records under the key "PartitionExitViaAP", separate from the
                 * entry-side key below.
                 */
                public static void SetExpandViewOnPartitionExitViaAP( PartitionConfig TPartitionConfig, ArrayList< APConfig > stringquery )
                    {
                        if(stringquery == null){return;}
                        if(TPartitionConfig.getExpand() == null) { TPartitionConfig.setExpand( new IsomExpansion());}
                        TPartitionConfig.getExpand().hashMap.put("PartitionExitViaAP",(new Gson()).toJson(stringquery));
                    }
                    /**
                     * Pass "PartitionExitViaAP" with an ArrayList<APConfig> type.
                     */
                    public static  ArrayList< APConfig > GetExpandAttributeForPartitionExitViaAP( PartitionConfig TPartitionConfig, String attributeName, Type type )
                    {
                         if(TPartitionConfig.getExpand() == null){return null;}
                        IsomExpansion  expansion = TPartitionConfig.getExpand();
                        return  ((new Gson()).fromJson(expansion.hashMap.get(attributeName),type));
                    }
                /**
                 * Stores APConfig records under the key "PartitionEntryViaAP".
                 */
                public static void SetExpandViewOnPartitionEntryViaAP( PartitionConfig TPartitionConfig, ArrayList< APConfig > stringquery )
                    {
                        if(stringquery == null){return;}
                        if(TPartitionConfig.getExpand() == null) { TPartitionConfig.setExpand( new IsomExpansion());}
                        TPartitionConfig.getExpand().hashMap.put("PartitionEntryViaAP",(new Gson()).toJson(stringquery));
                    }
                    /**
                     * Pass "PartitionEntryViaAP" with an ArrayList<APConfig> type. A null
                     * expansion gives null.
                     */
                    public static  ArrayList< APConfig > GetExpandAttributeForPartitionEntryViaAP( PartitionConfig TPartitionConfig, String attributeName, Type type )
                    {
                         if(TPartitionConfig.getExpand() == null){return null;}
                        IsomExpansion  expansion = TPartitionConfig.getExpand();
                        return  ((new Gson()).fromJson(expansion.hashMap.get(attributeName),type));
                    }                    
}
