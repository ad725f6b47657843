/*
 * Stores an EaglePartitionConfig inside a PartitionConfig's extension list as a named JSON string
 * and reads it back. SetExtensionDataOneagleConfig writes it under the name "eagleConfig", and
 * GetExtensionDataOnEaglePartitionConfig must be given that same name to find it.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PartitionConfig_EaglePartitionsExtension {
        /**
         * Creates the list when it is absent, then stamps the name onto the object before
         * serializing, so the stored JSON is a snapshot that carries it. A second call appends a
         * second entry rather than replacing the first.
         */
        public static void SetExtension(PartitionConfig isomObj, EaglePartitionConfig extension,String extensionName) {
                if(isomObj.getExtension() == null) 
                { 
                        isomObj.setExtension( new ArrayList<IsomExtension>());
                }
               extension.setname( extensionName );
               IsomExtension extensionEntry = new IsomExtension( extensionName,(new Gson()).toJson(extension));
                isomObj.getExtension().add(extensionEntry);
            }
            
        public static void SetExtensionDataOneagleConfig( PartitionConfig TPartitionConfig, EaglePartitionConfig extensionData ) {
            PartitionConfig_EaglePartitionsExtension.SetExtension(TPartitionConfig,extensionData,"eagleConfig");
            }        
            
        public static EaglePartitionConfig GetExtensionDataOnEaglePartitionConfig( PartitionConfig TPartitionConfig, String extensionName ) 
            {
            if(TPartitionConfig.getExtension() == null){return null;}
            IsomExtension  extensionEntry = null;
            for (int I=0; I < TPartitionConfig.getExtension().size(); I++) {
                                // Stops at the first match, so with duplicate names the earliest
                                // entry wins. extensionName must not be null or equals throws.
                                if ( extensionName.equals( TPartitionConfig.getExtension().get(I).extensionName)) {
                                               extensionEntry = TPartitionConfig.getExtension().get(I);
                                               break;
                                               }
              }
            if(extensionEntry == null ) {return null;}
            else{
                                // Builds a new object from the stored JSON, so changing the result
                                // leaves the stored entry as it was.
                                return (new Gson()).fromJson(extensionEntry.extensionValue, EaglePartitionConfig.class);
            }
            }
}
