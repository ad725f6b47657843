/*
 * Stores and retrieves detector group entities inside a KeySwitchEntity's expand map as JSON text,
 * and creates the expansion object on the first write.
 */
package proxy.honeywell.security.isom.keyswitches;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.detectorgroups.DetectorGroupEntity;

public class KeySwitchEntity_KeySwitches_eExtension {

	/**
	 * A null list returns before keySwitchEntity is used, so a null entity is tolerated in that
	 * case only. Otherwise a null entity throws NullPointerException.
	 */
	public static void SetExpandViewOnDeviceAssignedToDetectorGroup(KeySwitchEntity keySwitchEntity, ArrayList<DetectorGroupEntity> attribute) {
		if (attribute == null) {
			return;
		}

		if (keySwitchEntity.getExpand() == null) {
			keySwitchEntity.setExpand(new IsomExpansion());
		}
		
		IsomExpansion expandObject =  keySwitchEntity.getExpand();
		// Each call builds a default Gson and writes under the fixed key
		// "DeviceAssignedToDetectorGroup".
		expandObject.hashMap.put("DeviceAssignedToDetectorGroup", new Gson().toJson(attribute));
		
	}
	
	/**
	 * A caller must pass "DeviceAssignedToDetectorGroup" as attributeName to read what the setter
	 * wrote, and a Type for ArrayList<DetectorGroupEntity>, because a raw list class would lose
	 * the element type. The cast checks only the list class.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<DetectorGroupEntity> GetExpandAttributeForDeviceAssignedToDetectorGroup(KeySwitchEntity keySwitchEntity, String attributeName, Type attributeType) {
		// Returns null when no expansion has been created yet.
		if (keySwitchEntity.getExpand() == null) {
			return null;
		}
		IsomExpansion expandObject =  keySwitchEntity.getExpand();
		return (ArrayList<DetectorGroupEntity>)new Gson().fromJson(expandObject.hashMap.get(attributeName), attributeType);
	}


}
