package proxy.honeywell.security.isom.devices;

/**
 * Static helpers that keep related lists in a DeviceEntity's expand map as JSON strings, with one
 * fixed key per relation. _this must not be null.
 */
public class DeviceEntity_IsomDevices_eExtension
{
    /**
    * Stores the list as JSON under the DeviceAssignedToPeripheral expand key
    */
    public static void SetExpandViewOnDeviceAssignedToPeripheral(DeviceEntity _this, java.util.ArrayList<proxy.honeywell.security.isom.peripheral.PeripheralEntity> ExpandValue)
    {
        // A null list leaves the entity and any earlier stored entry unchanged. An empty list is
        // stored as "[]".
        if (ExpandValue == null) {
            return;
        }
        // The expansion is created on first use so the put below always has a map to write into.
        if (_this.getExpand() == null) {
            _this.setExpand(new honeywell.security.isom.common.IsomExpansion());
        }

        // A new default Gson is built on each call, so only adapters declared by annotation apply.
        _this.getExpand().hashMap.put("DeviceAssignedToPeripheral", new com.google.gson.Gson().toJson(ExpandValue));
    }

    /**
    * Reads the expand entry under the given key as the given type
    */
    public static java.util.ArrayList<proxy.honeywell.security.isom.peripheral.PeripheralEntity> GetExpandAttributeForDeviceAssignedToPeripheral(DeviceEntity _this, String ExpandKey, final java.lang.reflect.Type TypeToken)
    {
        // Without an expansion nothing has been stored, so this returns null instead of failing.
        if (_this.getExpand() == null) {
            return null;
        }
        honeywell.security.isom.common.IsomExpansion expand = _this.getExpand();
        // ExpandKey is not tied to this relation, so any stored key can be read. A missing key
        // gives null, because Gson returns null for null input. TypeToken should describe the
        // stored list, e.g. new TypeToken<ArrayList<PeripheralEntity>>(){}.getType(). A different
        // type can fail at the cast or when elements are read.
        return new com.google.gson.Gson().fromJson(expand.hashMap.get(ExpandKey), TypeToken);
    }

    /**
    * Stores the list as JSON under the DeviceAssignedToDeviceCollection expand key
    */
    public static void SetExpandViewOnDeviceAssignedToDeviceCollection(DeviceEntity _this, java.util.ArrayList<proxy.honeywell.security.isom.devicecollections.DeviceCollectionEntity> ExpandValue)
    {
        // Same rules as the peripheral setter: null is ignored and the expansion is created on
        // demand.
        if (ExpandValue == null) {
            return;
        }
        if (_this.getExpand() == null) {
            _this.setExpand(new honeywell.security.isom.common.IsomExpansion());
        }

        _this.getExpand().hashMap.put("DeviceAssignedToDeviceCollection", new com.google.gson.Gson().toJson(ExpandValue));
    }

    /**
    * Reads the expand entry under the given key as the given type
    */
    public static java.util.ArrayList<proxy.honeywell.security.isom.devicecollections.DeviceCollectionEntity> GetExpandAttributeForDeviceAssignedToDeviceCollection(DeviceEntity _this, String ExpandKey, final java.lang.reflect.Type TypeToken)
    {
        if (_this.getExpand() == null) {
            return null;
        }
        honeywell.security.isom.common.IsomExpansion expand = _this.getExpand();
        // Same rules as the peripheral getter. TypeToken should describe
        // ArrayList<DeviceCollectionEntity>.
        return new com.google.gson.Gson().fromJson(expand.hashMap.get(ExpandKey), TypeToken);
    }

    /**
    * Stores the list as JSON under the DeviceAssignedToDetectorGroup expand key
    */
    public static void SetExpandViewOnDeviceAssignedToDetectorGroup(DeviceEntity _this, java.util.ArrayList<proxy.honeywell.security.isom.detectorgroups.DetectorGroupEntity> ExpandValue)
    {
        if (ExpandValue == null) {
            return;
        }
        if (_this.getExpand() == null) {
            _this.setExpand(new honeywell.security.isom.common.IsomExpansion());
        }

        _this.getExpand().hashMap.put("DeviceAssignedToDetectorGroup", new com.google.gson.Gson().toJson(ExpandValue));
    }

    /**
    * Reads the expand entry under the given key as the given type
    */
    public static java.util.ArrayList<proxy.honeywell.security.isom.detectorgroups.DetectorGroupEntity> GetExpandAttributeForDeviceAssignedToDetectorGroup(DeviceEntity _this, String ExpandKey, final java.lang.reflect.Type TypeToken)
    {
        if (_this.getExpand() == null) {
            return null;
        }
        honeywell.security.isom.common.IsomExpansion expand = _this.getExpand();
        // TypeToken should describe ArrayList<DetectorGroupEntity>, or reading elements can fail.
        return new com.google.gson.Gson().fromJson(expand.hashMap.get(ExpandKey), TypeToken);
    }

    /**
    * Stores the list as JSON under the DeviceOwnedByPartition expand key
    */
    public static void SetExpandViewOnDeviceOwnedByPartition(DeviceEntity _this, java.util.ArrayList<proxy.honeywell.security.isom.partitions.PartitionEntity> ExpandValue)
    {
        if (ExpandValue == null) {
            return;
        }
        if (_this.getExpand() == null) {
            _this.setExpand(new honeywell.security.isom.common.IsomExpansion());
        }

        _this.getExpand().hashMap.put("DeviceOwnedByPartition", new com.google.gson.Gson().toJson(ExpandValue));
    }

    /**
    * Reads the expand entry under the given key as the given type
    */
    public static java.util.ArrayList<proxy.honeywell.security.isom.partitions.PartitionEntity> GetExpandAttributeForDeviceOwnedByPartition(DeviceEntity _this, String ExpandKey, final java.lang.reflect.Type TypeToken)
    {
        if (_this.getExpand() == null) {
            return null;
        }
        honeywell.security.isom.common.IsomExpansion expand = _this.getExpand();
        // TypeToken should describe ArrayList<PartitionEntity>. A missing key or expansion gives
        // null.
        return new com.google.gson.Gson().fromJson(expand.hashMap.get(ExpandKey), TypeToken);
    }
}
