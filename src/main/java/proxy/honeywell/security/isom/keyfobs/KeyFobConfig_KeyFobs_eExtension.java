package proxy.honeywell.security.isom.keyfobs;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.credentials.CredentialConfig;
import proxy.honeywell.security.isom.keyswitches.KeySwitchConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

/**
 * Extension for Expanding ISOM KeyFob
 */
public class KeyFobConfig_KeyFobs_eExtension
{
   
   /**
    * Sets the expand view on relation type "DeviceAssignedToPeripheral"
    * 
    * @param keyfob KeyFob model object
    * @param peripherals Peripheral object array from expand query
    */
   public static void SetExpandViewOnDeviceAssignedToPeripheral(
      KeyFobConfig keyfob, 
      ArrayList<PeripheralConfig> peripherals)
   {
      // A null list returns before anything is touched. No expansion is created, and any view
      // stored earlier under this key stays. An empty list is stored as "[]".
      if (peripherals == null) {
         return;
      }
      if (keyfob.getExpand() == null) {
         keyfob.setExpand(new IsomExpansion());
      }
      // Stored as a JSON string from a default Gson, replacing any earlier view under this key.
      // The getter takes the key as an argument, so readers must pass this same name.
      keyfob.getExpand().hashMap.put("DeviceAssignedToPeripheral", 
         new Gson().toJson(peripherals));
   }
   
   /**
    * Gets the expand view on relation type "DeviceAssignedToPeripheral"
    * 
    * @param keyfob KeyFob model object
    * @param fieldName Property key for the expansion
    * @param typeOfT Type of Peripheral object array
    * @return Peripheral object array from expand query
    */   
   public static ArrayList<PeripheralConfig> GetExpandAttributeForDeviceAssignedToPeripheral(
      KeyFobConfig keyfob, 
      String fieldName,
      Type typeOfT)
   {
      // A null keyfob throws here. Without an expansion this returns null, and null also comes
      // back when nothing is stored under fieldName.
      if (keyfob.getExpand() == null) {
         return null;
      }
      IsomExpansion expandObj = keyfob.getExpand();
      // typeOfT must name the full list type, for example a TypeToken of
      // ArrayList<PeripheralConfig>. A raw ArrayList gives map elements, and the unchecked result
      // fails only when an element is read.
      return new Gson().fromJson(expandObj.hashMap.get(fieldName), typeOfT);
   }
   
   /**
    * Sets the expand view on relation type "KeyFobAssignedCredential"
    * 
    * @param keyfob KeyFob model object
    * @param credentials Credential object array from expand query
    */   
   public static void SetExpandViewOnKeyFobAssignedCredential(
      KeyFobConfig keyfob, 
      ArrayList<CredentialConfig> credentials)
   {
      // Same null and replacement rules as SetExpandViewOnDeviceAssignedToPeripheral.
      if (credentials == null) {
         return;
      }

      if (keyfob.getExpand() == null) {
         keyfob.setExpand(new IsomExpansion());
      }

      keyfob.getExpand().hashMap.put("KeyFobAssignedCredential", new Gson()
         .toJson(credentials));
   }
   
   /**
    * Gets the expand view on relation type "KeyFobAssignedCredential"
    * 
    * @param keyfob Keyfob model object
    * @param fieldName Property key for the expansion
    * @param typeOfT Type of Credential object array
    * @return Credential object array from expand query
    */   
   public static ArrayList<CredentialConfig> GetExpandAttributeForKeyFobAssignedCredential(
      KeyFobConfig keyfob, 
      String fieldName,
      Type typeOfT)
   {
      if (keyfob.getExpand() == null) {
         return null;
      }
      IsomExpansion expandObj = keyfob.getExpand();
      return new Gson().fromJson(expandObj.hashMap.get(fieldName), typeOfT);
   }
   
   
   /**
    * Sets the expand view on relation type "KeyFobHasKeySwitch"
    * 
    * @param keyfob KeyFob model object
    * @param keyswitch KeySwitch object array from expand query
    */   
   public static void SetExpandViewOnKeyFobHasKeySwitch(
	      KeyFobConfig keyfob, 
      ArrayList<KeySwitchConfig> keyswitch)
   {
      // Same null and replacement rules as SetExpandViewOnDeviceAssignedToPeripheral.
      if (keyswitch == null) {
         return;
      }

      if (keyfob.getExpand() == null) {
         keyfob.setExpand(new IsomExpansion());
      }

      keyfob.getExpand().hashMap.put("KeyFobHasKeySwitch", new Gson()
         .toJson(keyswitch));
   }
   
   /**
    * Gets the expand view on relation type "KeyFobHasKeySwitch"
    * 
    * @param keyfob KeyFob model object
    * @param fieldName Property key for the expansion
    * @param typeOfT Type of KeySwitch object array
    * @return KeySwitch object array from expand query
    */   
   public static ArrayList<KeySwitchConfig> GetExpandAttributeForKeyFobHasKeySwitch(
      KeyFobConfig keyfob, 
      String fieldName,
      Type typeOfT)
   {
      if (keyfob.getExpand() == null) {
         return null;
      }
      IsomExpansion expandObj = keyfob.getExpand();
      return new Gson().fromJson(expandObj.hashMap.get(fieldName), typeOfT);
   }
   
   
}
