package proxy.honeywell.security.isom.detectorgroups;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.detectorgrouptypes.DetectorGroupTypeEntity;
import proxy.honeywell.security.isom.devices.DeviceEntity;
import proxy.honeywell.security.isom.partitions.PartitionEntity;

/**
 * Expand view helpers for DetectorGroupEntity.
 * 
 * Each expand view is stored as JSON in the entity's expand attribute,
 * keyed by the view name.
 */
public class DetectorGroupEntity_DetectorGroups_eExtension {

	/**
	 * Gets expand view DetectorGroupAssignedDevice.
	 * @param entity The entity reference.
	 * @param keyName Expand view key name.
	 * @param returnType Collection object type.
	 */
	public static ArrayList<DeviceEntity> GetExpandAttributeForDetectorGroupAssignedDevice(DetectorGroupEntity entity, String keyName, Type returnType){
		// Without an expand object there are no views, so null is returned rather than an empty
		// list.
		if(entity.getExpand() == null){
			return null;
		}
		// The key comes from the caller. Reading back what the setter below stored needs
		// "DetectorGroupAssignedDevice". The Config helpers use the same key names for config-only
		// lists.
		IsomExpansion expView = entity.getExpand();
		Gson gson = new Gson();
		// returnType must give the full list type, e.g. new
		// TypeToken<ArrayList<DeviceEntity>>(){}.getType(). A fresh list is decoded on every call.
		return gson.fromJson(expView.hashMap.get(keyName),returnType);
	}

	/**
	 * Sets expand view DetectorGroupAssignedDevice.
	 * @param entity The entity reference.
	 * @param expandView The expand list to set.
	 */
	public static void SetExpandViewOnDetectorGroupAssignedDevice(DetectorGroupEntity entity, ArrayList<DeviceEntity> expandView){
		// Passing null leaves any stored view untouched.
		if(expandView == null){
			return;
		}
		if(entity.getExpand() == null) {
			entity.setExpand(new IsomExpansion());
		}
		// Serialized at call time, and it replaces any earlier value under this key. Later changes
		// to the list are not reflected.
		entity.getExpand().hashMap.put("DetectorGroupAssignedDevice", new Gson().toJson(expandView));
	}

	/**
	 * Gets expand view DetectorGroupIsOfDetectorGroupType.
	 * @param entity The entity reference.
	 * @param keyName Expand view key name.
	 * @param returnType Collection object type.
	 */
	public static ArrayList<DetectorGroupTypeEntity> GetExpandAttributeForDetectorGroupIsOfDetectorGroupType(DetectorGroupEntity entity, String keyName, Type returnType){
		if(entity.getExpand() == null){
			return null;
		}
		IsomExpansion expView = entity.getExpand();
		Gson gson = new Gson();
		return gson.fromJson(expView.hashMap.get(keyName),returnType);
	}

	/**
	 * Sets expand view DetectorGroupIsOfDetectorGroupType.
	 * @param entity The entity reference.
	 * @param expandView The expand list to set.
	 */
	public static void SetExpandViewOnDetectorGroupIsOfDetectorGroupType(DetectorGroupEntity entity, ArrayList<DetectorGroupTypeEntity> expandView){
		if(expandView == null){
			return;
		}
		if(entity.getExpand() == null) {
			entity.setExpand(new IsomExpansion());
		}
		entity.getExpand().hashMap.put("DetectorGroupIsOfDetectorGroupType", new Gson().toJson(expandView));
	}

	/**
	 * Gets expand view DetectorGroupOwnedByPartition.
	 * @param entity The entity reference.
	 * @param keyName Expand view key name.
	 * @param returnType Collection object type.
	 */
	public static ArrayList<PartitionEntity> GetExpandAttributeForDetectorGroupOwnedByPartition(DetectorGroupEntity entity, String keyName, Type returnType){
		if(entity.getExpand() == null){
			return null;
		}
		IsomExpansion expView = entity.getExpand();
		Gson gson = new Gson();
		return gson.fromJson(expView.hashMap.get(keyName),returnType);
	}

	/**
	 * Sets expand view DetectorGroupOwnedByPartition.
	 * @param entity The entity reference.
	 * @param expandView The expand list to set.
	 */
	public static void SetExpandViewOnDetectorGroupOwnedByPartition(DetectorGroupEntity entity, ArrayList<PartitionEntity> expandView){
		if(expandView == null){
			return;
		}
		if(entity.getExpand() == null) {
			entity.setExpand(new IsomExpansion());
		}
		// The same rules apply. The getter must be given "DetectorGroupOwnedByPartition" to find
		// this view.
		entity.getExpand().hashMap.put("DetectorGroupOwnedByPartition", new Gson().toJson(expandView));
	}

}
