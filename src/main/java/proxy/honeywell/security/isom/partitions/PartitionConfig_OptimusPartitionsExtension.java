/*
 * Stores OptimusConfig and DasConfig objects inside a PartitionConfig's extension list as named
 * JSON strings and reads them back. Two SetExtension overloads, chosen by the static type of the
 * argument, do the writing. The wrappers fix the names "optimusConfig" and "dasConfig". Each
 * getter must be passed the matching name, because the class it builds comes from the method and
 * not from the entry.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

public class PartitionConfig_OptimusPartitionsExtension {
        /**
         * Creates the extension list if it is null, sets the name on the object before serializing
         * so the JSON snapshot includes it, then appends. Repeating the call adds another entry
         * with the same name instead of replacing it.
         */
        public static void SetExtension(PartitionConfig isomObj, OptimusConfig extension,String extensionName) {
                if(isomObj.getExtension() == null) 
                { 
                        isomObj.setExtension( new ArrayList<IsomExtension>());
                }
               extension.setname( extensionName );
               IsomExtension extensionEntry = new IsomExtension( extensionName,(new Gson()).toJson(extension));
                isomObj.getExtension().add(extensionEntry);
            }
            
        public static void SetExtensionDataOnoptimusConfig( PartitionConfig TPartitionConfig, OptimusConfig extensionData ) {
            PartitionConfig_OptimusPartitionsExtension.SetExtension(TPartitionConfig,extensionData,"optimusConfig");
            }        
            
        public static OptimusConfig GetExtensionDataOnOptimusConfig( PartitionConfig TPartitionConfig, String extensionName ) 
            {
            if(TPartitionConfig.getExtension() == null){return null;}
            IsomExtension  extensionEntry = null;
            for (int I=0; I < TPartitionConfig.getExtension().size(); I++) {
                                // Takes the first entry whose name matches, so the earliest of any
                                // duplicates is returned. A null extensionName makes equals throw.
                                if ( extensionName.equals( TPartitionConfig.getExtension().get(I).extensionName)) {
                                               extensionEntry = TPartitionConfig.getExtension().get(I);
                                               break;
                                               }
              }
            if(extensionEntry == null ) {return null;}
            else{
                                // Returns a fresh OptimusConfig parsed from the stored JSON. Edits
                                // to it are not written back.
                                return (new Gson()).fromJson(extensionEntry.extensionValue, OptimusConfig.class);
            }
            }
/**
 * Same steps as the OptimusConfig overload. Both append to the one shared extension list, so
 * entries of both kinds sit side by side and are told apart only by name.
 */
public static void SetExtension(PartitionConfig isomObj, DasConfig extension,String extensionName) {
                if(isomObj.getExtension() == null) 
                { 
                        isomObj.setExtension( new ArrayList<IsomExtension>());
                }
               extension.setname( extensionName );
               IsomExtension extensionEntry = new IsomExtension( extensionName,(new Gson()).toJson(extension));
                isomObj.getExtension().add(extensionEntry);
            }
            
        public static void SetExtensionDataOndasConfig( PartitionConfig TPartitionConfig, DasConfig extensionData ) {
            PartitionConfig_OptimusPartitionsExtension.SetExtension(TPartitionConfig,extensionData,"dasConfig");
            }        
            
        public static DasConfig GetExtensionDataOnDasConfig( PartitionConfig TPartitionConfig, String extensionName ) 
            {
            if(TPartitionConfig.getExtension() == null){return null;}
            IsomExtension  extensionEntry = null;
            for (int I=0; I < TPartitionConfig.getExtension().size(); I++) {
                                // First match wins here too, so pass "dasConfig" to read what
                                // SetExtensionDataOndasConfig stored.
                                if ( extensionName.equals( TPartitionConfig.getExtension().get(I).extensionName)) {
                                               extensionEntry = TPartitionConfig.getExtension().get(I);
                                               break;
                                               }
              }
            if(extensionEntry == null ) {return null;}
            else{
                                // Parses the matched JSON as a DasConfig whatever name was given,
                                // so the name must belong to a DasConfig entry.
                                return (new Gson()).fromJson(extensionEntry.extensionValue, DasConfig.class);
            }
            }
}
