/*
 * Attaches views of related objects to a camera entity and reads them back by storing each list as
 * a JSON string in the entity's expansion map. Each setter serializes its list with Gson under a
 * fixed relation key and creates the expansion holder on first use. Each getter parses whatever
 * string sits under a key and into a type that the caller supplies. A getter therefore finds data
 * only when it is passed the key its matching setter wrote, for example "CameraMonitorsDoor"
 * together with a Type for ArrayList<DoorEntity>.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.util.ArrayList;

import proxy.honeywell.security.isom.channels.ChannelEntity;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.peripheral.PeripheralEntity;
import proxy.honeywell.security.isom.recorders.RecorderEntity;
import proxy.honeywell.security.isom.streamprofiles.StreamProfileEntity;

public class CameraEntity_Cameras_eExtension {
	/**
	 * A null list returns before the entity is touched, so any view stored earlier stays in place,
	 * while an empty list is stored as "[]". obj must not be null, because its getExpand is called
	 * without a guard.
	 */
	public static void SetExpandViewOnCameraRecordedByRecorder(CameraEntity obj, ArrayList<RecorderEntity> viewObject) {
		if (viewObject == null) {
			return;
		}
	 	// Creates the holder lazily; without this step the put below would dereference null.
	 	if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}
		obj.getExpand().hashMap.put("CameraRecordedByRecorder", new Gson().toJson(viewObject));
	}
	/**
	 * Looks up property instead of the fixed key its setter uses, and returns null when the entity
	 * has no expansion holder. The parsed value is returned as the declared list type without a
	 * check, so type must really describe a list of RecorderEntity.
	 */
	public static ArrayList<RecorderEntity> GetExpandAttributeForCameraRecordedByRecorder(CameraEntity obj, String property, java.lang.reflect.Type type) {
		if (obj.getExpand() == null) {
			return null;
		}
	 	IsomExpansion expansion =  obj.getExpand();
		return new Gson().fromJson(expansion.hashMap.get(property), type);
	}
	public static void SetExpandViewOnCameraMonitorsDoor(CameraEntity obj, ArrayList<DoorEntity> viewObject) {
		if (viewObject == null) {
			return;
		}
	 	if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}
		obj.getExpand().hashMap.put("CameraMonitorsDoor", new Gson().toJson(viewObject));
	}
	public static ArrayList<DoorEntity> GetExpandAttributeForCameraMonitorsDoor(CameraEntity obj, String property, java.lang.reflect.Type type) {
		if (obj.getExpand() == null) {
			return null;
		}
	 	IsomExpansion expansion =  obj.getExpand();
		return new Gson().fromJson(expansion.hashMap.get(property), type);
	}
	public static void SetExpandViewOnCameraAssignedToPeripheral(CameraEntity obj, ArrayList<PeripheralEntity> viewObject) {
		if (viewObject == null) {
			return;
		}
	 	if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}
		obj.getExpand().hashMap.put("CameraAssignedToPeripheral", new Gson().toJson(viewObject));
	}
	public static ArrayList<PeripheralEntity> GetExpandAttributeForCameraAssignedToPeripheral(CameraEntity obj, String property, java.lang.reflect.Type type) {
		if (obj.getExpand() == null) {
			return null;
		}
	 	IsomExpansion expansion =  obj.getExpand();
		return new Gson().fromJson(expansion.hashMap.get(property), type);
	}
	public static void SetExpandViewOnCameraConnectedByChannel(CameraEntity obj, ArrayList<ChannelEntity> viewObject) {
		if (viewObject == null) {
			return;
		}
	 	if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}
		obj.getExpand().hashMap.put("CameraConnectedByChannel", new Gson().toJson(viewObject));
	}
	public static ArrayList<ChannelEntity> GetExpandAttributeForCameraConnectedByChannel(CameraEntity obj, String property, java.lang.reflect.Type type) {
		if (obj.getExpand() == null) {
			return null;
		}
	 	IsomExpansion expansion =  obj.getExpand();
		return new Gson().fromJson(expansion.hashMap.get(property), type);
	}
	public static void SetExpandViewOnCameraSupportsStreamProfile(CameraEntity obj, ArrayList<StreamProfileEntity> viewObject) {
		if (viewObject == null) {
			return;
		}
	 	if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}
		obj.getExpand().hashMap.put("CameraSupportsStreamProfile", new Gson().toJson(viewObject));
	}
	public static ArrayList<StreamProfileEntity> GetExpandAttributeForCameraSupportsStreamProfile(CameraEntity obj, String property, java.lang.reflect.Type type) {
		if (obj.getExpand() == null) {
			return null;
		}
	 	IsomExpansion expansion =  obj.getExpand();
		return new Gson().fromJson(expansion.hashMap.get(property), type);
	}
	/**
	 * Writes under a different key from SetExpandViewOnCameraAssignedToPeripheral, so the two
	 * peripheral views are kept apart even though they hold the same element type.
	 */
	public static void SetExpandViewOnDeviceAssignedToPeripheral(CameraEntity obj, ArrayList<PeripheralEntity> viewObject) {
		if (viewObject == null) {
			return;
		}
	 	if (obj.getExpand() == null) {
			obj.setExpand(new IsomExpansion());
		}
		obj.getExpand().hashMap.put("DeviceAssignedToPeripheral", new Gson().toJson(viewObject));
	}
	public static ArrayList<PeripheralEntity> GetExpandAttributeForDeviceAssignedToPeripheral(CameraEntity obj, String property, java.lang.reflect.Type type) {
		if (obj.getExpand() == null) {
			return null;
		}
	 	IsomExpansion expansion =  obj.getExpand();
		return new Gson().fromJson(expansion.hashMap.get(property), type);
	}
}
