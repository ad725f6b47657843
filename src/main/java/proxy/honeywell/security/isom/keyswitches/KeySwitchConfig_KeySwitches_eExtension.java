/*
 * Stores and retrieves detector group configs inside a KeySwitchConfig's expand map as JSON text,
 * and creates the expansion object on the first write.
 */
package proxy.honeywell.security.isom.keyswitches;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.detectorgroups.DetectorGroupConfig;

public class KeySwitchConfig_KeySwitches_eExtension {

	/**
	 * A null list returns before keySwitchConfig is used, so a null config is tolerated in that
	 * case only. Otherwise a null config throws NullPointerException.
	 */
	public static void SetExpandViewOnDeviceAssignedToDetectorGroup(KeySwitchConfig keySwitchConfig, ArrayList<DetectorGroupConfig> attribute) {
		if (attribute == null) {
			return;
		}

		if (keySwitchConfig.getExpand() == null) {
			keySwitchConfig.setExpand(new IsomExpansion());
		}
		
		IsomExpansion expandObject =  keySwitchConfig.getExpand();
		// Each call builds a default Gson and writes under the fixed key
		// "DeviceAssignedToDetectorGroup".
		expandObject.hashMap.put("DeviceAssignedToDetectorGroup", new Gson().toJson(attribute));
		
	}
	
	/**
	 * The key comes from attributeName, so a caller must pass "DeviceAssignedToDetectorGroup" to
	 * read back what the setter wrote. It must also pass a Type for
	 * ArrayList<DetectorGroupConfig>, because a raw list class would lose the element type. At
	 * runtime the cast checks only the list class.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<DetectorGroupConfig> GetExpandAttributeForDeviceAssignedToDetectorGroup(KeySwitchConfig keySwitchConfig, String attributeName, Type attributeType) {
		// Returns null when no expansion has been created yet.
		if (keySwitchConfig.getExpand() == null) {
			return null;
		}
		IsomExpansion expandObject =  keySwitchConfig.getExpand();
		return (ArrayList<DetectorGroupConfig>)new Gson().fromJson(expandObject.hashMap.get(attributeName), attributeType);
	}


}
