package proxy.honeywell.security.isom.detectorgroups;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import proxy.honeywell.security.isom.detectorgrouptypes.DetectorGroupTypeConfig;
import proxy.honeywell.security.isom.devices.DeviceConfig;
import proxy.honeywell.security.isom.partitions.PartitionConfig;

/**
 * Expand view helpers for DetectorGroupConfig.
 * 
 * Each expand view is stored as JSON in the entity's expand attribute,
 * keyed by the view name.
 */
public class DetectorGroupConfig_DetectorGroups_eExtension {

	/**
	 * Gets expand view DetectorGroupAssignedDevice.
	 * @param entity The entity reference.
	 * @param keyName Expand view key name.
	 * @param returnType Collection object type.
	 */
	public static ArrayList<DeviceConfig> GetExpandAttributeForDetectorGroupAssignedDevice(DetectorGroupConfig entity, String keyName, Type returnType){
		// With no expand object there are no views, so null comes back rather than an empty list.
		if(entity.getExpand() == null){
			return null;
		}
		// keyName is used as given. To read the view back, pass the name the matching setter
		// writes, here "DetectorGroupAssignedDevice".
		IsomExpansion expView = entity.getExpand();
		Gson gson = new Gson();
		// returnType must name the full list type, e.g. new
		// TypeToken<ArrayList<DeviceConfig>>(){}.getType(). Each call decodes anew, so edits to
		// the result are not written back.
		return gson.fromJson(expView.hashMap.get(keyName),returnType);
	}

	/**
	 * Sets expand view DetectorGroupAssignedDevice.
	 * @param entity The entity reference.
	 * @param expandView The expand list to set.
	 */
	public static void SetExpandViewOnDetectorGroupAssignedDevice(DetectorGroupConfig entity, ArrayList<DeviceConfig> expandView){
		// A null list is ignored, and any view already stored under this key stays.
		if(expandView == null){
			return;
		}
		if(entity.getExpand() == null) {
			entity.setExpand(new IsomExpansion());
		}
		// The list becomes JSON now, so later edits to it are not kept. Calling again replaces the
		// stored view.
		entity.getExpand().hashMap.put("DetectorGroupAssignedDevice", new Gson().toJson(expandView));
	}

	/**
	 * Gets expand view DetectorGroupIsOfDetectorGroupType.
	 * @param entity The entity reference.
	 * @param keyName Expand view key name.
	 * @param returnType Collection object type.
	 */
	public static ArrayList<DetectorGroupTypeConfig> GetExpandAttributeForDetectorGroupIsOfDetectorGroupType(DetectorGroupConfig entity, String keyName, Type returnType){
		if(entity.getExpand() == null){
			return null;
		}
		IsomExpansion expView = entity.getExpand();
		Gson gson = new Gson();
		// The same rules apply. The matching setter writes under
		// "DetectorGroupIsOfDetectorGroupType".
		return gson.fromJson(expView.hashMap.get(keyName),returnType);
	}

	/**
	 * Sets expand view DetectorGroupIsOfDetectorGroupType.
	 * @param entity The entity reference.
	 * @param expandView The expand list to set.
	 */
	public static void SetExpandViewOnDetectorGroupIsOfDetectorGroupType(DetectorGroupConfig entity, ArrayList<DetectorGroupTypeConfig> expandView){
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
	public static ArrayList<PartitionConfig> GetExpandAttributeForDetectorGroupOwnedByPartition(DetectorGroupConfig entity, String keyName, Type returnType){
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
	public static void SetExpandViewOnDetectorGroupOwnedByPartition(DetectorGroupConfig entity, ArrayList<PartitionConfig> expandView){
		if(expandView == null){
			return;
		}
		if(entity.getExpand() == null) {
			entity.setExpand(new IsomExpansion());
		}
		entity.getExpand().hashMap.put("DetectorGroupOwnedByPartition", new Gson().toJson(expandView));
	}

}
