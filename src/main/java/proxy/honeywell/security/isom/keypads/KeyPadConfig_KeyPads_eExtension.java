/*
 * Three setter and getter pairs let callers attach lists of peripheral, device collection and
 * detector group configs to a KeyPadConfig and read them back. Each setter serializes its list to
 * a JSON string under a fixed key that matches a Relations name. Each getter looks up whatever key
 * the caller passes and has Gson rebuild the list with the given Type.
 */
package proxy.honeywell.security.isom.keypads;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.detectorgroups.DetectorGroupConfig;
import proxy.honeywell.security.isom.devicecollections.DeviceCollectionConfig;
import proxy.honeywell.security.isom.peripheral.PeripheralConfig;

// Stores related entities as JSON in the config's expansion map, keyed by relation name.
public class KeyPadConfig_KeyPads_eExtension {

	public static void SetExpandViewOnDeviceAssignedToPeripheral(KeyPadConfig _this, ArrayList<PeripheralConfig> _value){
        // A null list leaves the config untouched, so no empty expansion is created.
        if (null==_value) return;
        // Creates the expansion on the first store; later stores reuse it.
        if (null==_this.getExpand()) _this.setExpand(new IsomExpansion());
        _this.getExpand().hashMap.put("DeviceAssignedToPeripheral", new Gson().toJson(_value));
	}

	public static ArrayList<PeripheralConfig> GetExpandAttributeForDeviceAssignedToPeripheral(
			KeyPadConfig _this, String _name, Type type){
        // With no expansion yet, returns null without consulting Gson.
        if (null==_this.getExpand()) return null;
        IsomExpansion _exp = _this.getExpand();
		// The caller must pass a Type matching ArrayList<PeripheralConfig>, for example from a
		// Gson TypeToken; _name is not checked against the key the setter uses.
		return new Gson().fromJson(_exp.hashMap.get(_name), type);
	}

	public static void SetExpandViewOnDeviceAssignedToDeviceCollection(KeyPadConfig _this, ArrayList<DeviceCollectionConfig> _value){
        if (null==_value) return;
        if (null==_this.getExpand()) _this.setExpand(new IsomExpansion());
        _this.getExpand().hashMap.put("DeviceAssignedToDeviceCollection", new Gson().toJson(_value));
	}

	public static ArrayList<DeviceCollectionConfig> GetExpandAttributeForDeviceAssignedToDeviceCollection(
			KeyPadConfig _this, String _name, Type type){
        if (null==_this.getExpand()) return null;
        IsomExpansion _exp = _this.getExpand();
		return new Gson().fromJson(_exp.hashMap.get(_name), type);
	}

	public static void SetExpandViewOnDeviceAssignedToDetectorGroup(KeyPadConfig _this, ArrayList<DetectorGroupConfig> _value){
        if (null==_value) return;
        if (null==_this.getExpand()) _this.setExpand(new IsomExpansion());
        _this.getExpand().hashMap.put("DeviceAssignedToDetectorGroup", new Gson().toJson(_value));
	}

	public static ArrayList<DetectorGroupConfig> GetExpandAttributeForDeviceAssignedToDetectorGroup(
			KeyPadConfig _this, String _name, Type type){
        if (null==_this.getExpand()) return null;
        IsomExpansion _exp = _this.getExpand();
		return new Gson().fromJson(_exp.hashMap.get(_name), type);
	}
}
