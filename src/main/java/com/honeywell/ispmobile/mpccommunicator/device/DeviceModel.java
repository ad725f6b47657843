/*
 * Builds a parcelable model of one door or camera from ISOM proxy entities. The door constructor
 * reads the door's id, name, pulse width and status, takes controller details and DG ids from the
 * first assigned peripheral, collects partition ids from the door's own expansion, and adds the
 * cameras that monitor it. The camera constructor reads the camera's status and adds the doors it
 * monitors. Each linked entity is turned into its own DeviceModel by the other constructor, and
 * any entity that cannot be built is dropped.
 */
package com.honeywell.ispmobile.mpccommunicator.device;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import honeywell.security.isom.common.IsomExpansion;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.cameras.CameraEntity;
import proxy.honeywell.security.isom.cameras.CameraEntity_Cameras_eExtension;
import proxy.honeywell.security.isom.doors.DoorEntity;
import proxy.honeywell.security.isom.doors.DoorEntity_IsomDoors_eExtension;
import proxy.honeywell.security.isom.peripheral.PeripheralEntity;

@Parcel
public class DeviceModel {

    /**
     * Type codes stored in mDeviceType; canInitiateLiveStatus only answers true for the door code.
     */
    public static final int DEVICE_TYPE_CAMERA = 10;
    public static final int DEVICE_TYPE_DOOR = 11;
    /**
     * Expansion key passed to the door lookup that returns the cameras monitoring a door.
     */
    public static final String DOOR_MONITORED_BY_CAMERA = "DoorMonitoredByCamera";
    /**
     * Expansion key passed to the camera lookup that returns the doors a camera monitors.
     */
    public static final String CAMERA_MONITORS_DOOR = "CameraMonitorsDoor";
    /**
     * Key into the first peripheral's expansion map whose JSON array holds the DG entries.
     */
    private static final String PERIPHERAL_ASSIGNED_DEVICE_KEY = "PeripheralAssignedDevice";
    /**
     * Key into the door's expansion map whose JSON array holds the partition relations.
     */
    private static final String DEVICE_ACCESS_CONTROLLED_BY_AP = "DoorAccessControlledByAP";


    /**
     * With SOURCE retention the annotation is dropped at compile time, so it has no effect at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DEVICE_TYPE {
    }

    public String mStreamUrl;
    public String mId;
    public String mName;
    public int mCameraStatus;
    public int mDeviceType;
    public Integer mDoorPulseWidth;
    public String mControllerType;
    public String mControllerId;
    public DoorStatusModel mDoorStatusModel;
    public List<DeviceModel> mAssociatedDevices;
    /**
     * Set only by the door constructor and stays null if parsing fails; getAssociatedPartitions
     * passes it through Utils.emptyIfNull.
     */
    ArrayList<String> mAssociatedPartitionIds;
    private ArrayList<String> mAssociatedDGIds;
    /**
     * Set only by the camera constructor, so a door model keeps false.
     */
    public boolean mIsCameraNonEmpty = false;

    /**
     * Gson target for each DG element, shaped {"config":{"identifiers":{"id":...}}}, where the id
     * is read as the DG id.
     */
    public static class AssociatedDGModel {
        @SerializedName("config")
        AssociatedDGConfig config;

        public static class AssociatedDGConfig {
            @SerializedName("identifiers")
            AssociatedDGIdentifiers identifiers;

            public static class AssociatedDGIdentifiers {
                @SerializedName("id")
                String partitionId;
            }
        }

        public String getAssociatedDGId() {
            return Utils.emptyIfNull(config.identifiers.partitionId);
        }
    }

    /**
     * Gson target for each partition element, shaped
     * {"config":{"relation":[{"name":...,"entityId":...}]}}; only the first relation's entityId is
     * used.
     */
    public static class AssociatedPartitionModel {
        @SerializedName("config")
        Relation associatedAreaConfig;

        public String getAssociatedPartitionId() {
            return Utils.emptyIfNull(associatedAreaConfig.relation.get(0).mEntityId);
        }

        @Parcel
        public static class Relation {
            @SerializedName("relation") ArrayList<AssociatedPartition> relation;

            @Parcel
            public static class AssociatedPartition {
                @SerializedName("name") String mEntryOrExitPartition;
                @SerializedName("entityId") String mEntityId;
            }
        }
    }

    /**
     * Gives Parceler a no-argument constructor for building instances when unwrapping.
     */
    public DeviceModel() {
    }

    public DeviceModel(DoorEntity door) {
        // An entity without a non-empty id is rejected with JsonSyntaxException; the camera
        // constructor's loop catches this and skips that door.
        if (door == null || door.getconfig() == null
                || door.getconfig().getidentifiers() == null
                || TextUtils.isEmpty(door.getconfig().getidentifiers().getid())) {
            throw new JsonSyntaxException("Response Parsing Error");
        }
        this.mId = door.getconfig().getidentifiers().getid();
        this.mName = door.getconfig().getidentifiers().getname();

        mDeviceType = DEVICE_TYPE_DOOR;
        mDoorPulseWidth = DeviceStatus.getDoorPulseWidth(door);
        this.mDoorStatusModel = new DoorStatusModel(door).getDoorStatusModel(door);

        ArrayList<PeripheralEntity> peripheralEntity = DoorEntity_IsomDoors_eExtension
                .GetExpandAttributeForDeviceAssignedToPeripheral(
                        door,
                        "DeviceAssignedToPeripheral",
                        new TypeToken<Collection<PeripheralEntity>>() {
                        }.getType()
                );
        // Only the first assigned peripheral is used; with two peripherals, the second one
        // contributes nothing.
        if (peripheralEntity != null && !peripheralEntity.isEmpty()) {
            if (peripheralEntity.get(0).getconfig().getidentifiers().getid() != null) {
                mControllerId = peripheralEntity.get(0).getconfig().getidentifiers().getid();
            }
            if (peripheralEntity.get(0).getconfig().getmodelName() != null) {
                mControllerType = peripheralEntity.get(0).getconfig().getmodelName();
            }
            //AssociatedDGs fetch
            getAssociatedDGIdsToDevice(peripheralEntity.get(0).getExpand());
        }

        // Runs whether or not a peripheral was found, because partition ids come from the door's
        // own expansion.
        fetchAssociatedPartitionIds(door);

        ArrayList<CameraEntity> cameras = DoorEntity_IsomDoors_eExtension
                .GetExpandAttributeForDoorMonitoredByCamera(
                        door,
                        DOOR_MONITORED_BY_CAMERA,
                        new TypeToken<Collection<CameraEntity>>() {
                        }.getType()
                );
        // Without a camera expansion, mAssociatedDevices stays null and getAssociatedDevices hands
        // it to Utils.emptyIfNull.
        if (cameras == null) {
            return;
        }

        this.mAssociatedDevices = new ArrayList<>();
        // Each camera goes through the camera constructor, and a failing one is skipped so it does
        // not abort the door. For example, with three cameras where one has an empty id, two are
        // added.
        for (CameraEntity camera : cameras) {
            try {
                DeviceModel deviceModel = new DeviceModel(camera);
                this.mAssociatedDevices.add(deviceModel);
            } catch (Exception e) {
                // ignore not able to form DeviceModel
            }
        }
    }

    /**
     * Gets the Partition Ids to which this door is associated with
     */
    private void fetchAssociatedPartitionIds(DoorEntity doorEntity) {
        // Parses the JSON string stored under the access-control key, maps it to partition models
        // and keeps the distinct ids. Any exception, for example from a missing or malformed
        // entry, is only printed, and mAssociatedPartitionIds keeps its previous value.
        JsonParser parser = new JsonParser();
        try {
            JsonArray jsonArray = parser.parse(
                    doorEntity.getExpand().hashMap.get(DEVICE_ACCESS_CONTROLLED_BY_AP))
                    .getAsJsonArray();
            List<AssociatedPartitionModel> partitions = new Gson().fromJson(jsonArray, new TypeToken<List<AssociatedPartitionModel>>() {
            }.getType());
            // The HashSet removes duplicates and does not keep order. For example, relations with
            // entityIds "4", "9", "4" give two ids.
            Set<String> partitionIds = new HashSet<>();
            for (int i = 0; i < partitions.size(); i++) {
                partitionIds.add(partitions.get(i).getAssociatedPartitionId());
            }
            // The list is replaced only after every element has been read, so a failure partway
            // through never leaves a partial list.
            mAssociatedPartitionIds = new ArrayList<>();
            mAssociatedPartitionIds.addAll(partitionIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the DGs to which this device is assigned with.
     */
    private void getAssociatedDGIdsToDevice(IsomExpansion iResourceExpansion) {
        // Same pattern as fetchAssociatedPartitionIds, applied to the peripheral's expansion.
        // Duplicate DG ids collapse into one, and any failure is printed and leaves
        // mAssociatedDGIds unchanged.
        JsonParser parser = new JsonParser();
        try {
            JsonArray jsonArray = parser.parse(iResourceExpansion.hashMap.get(PERIPHERAL_ASSIGNED_DEVICE_KEY)).getAsJsonArray();
            List<AssociatedDGModel> associatedDGModel = new Gson().fromJson(jsonArray, new TypeToken<List<AssociatedDGModel>>() {
            }.getType());

            Set<String> ids = new HashSet<>();
            for (int i = 0; i < associatedDGModel.size(); i++) {
                ids.add(associatedDGModel.get(i).getAssociatedDGId());
            }
            mAssociatedDGIds = new ArrayList<>();
            mAssociatedDGIds.addAll(ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DeviceModel(CameraEntity camera) {
        // Same id precondition as the door constructor; the door constructor's loop catches the
        // exception and skips the camera.
        if (camera == null || camera.getconfig() == null
                || camera.getconfig().getidentifiers() == null
                || TextUtils.isEmpty(camera.getconfig().getidentifiers().getid())) {
            throw new JsonSyntaxException("Response Parsing Error");
        }
        this.mId = camera.getconfig().getidentifiers().getid();
        this.mName = camera.getconfig().getidentifiers().getname();

        this.mDeviceType = DEVICE_TYPE_CAMERA;
        // Both status values are derived from the same pair of inputs: the camera's runtime state
        // and its configured enable state.
        this.mCameraStatus = DeviceStatus.getCameraStatus(camera.getstate(), camera.getconfig().getenableState());
        mIsCameraNonEmpty = DeviceStatus.getCameraIsNonEmpty(camera.getstate(), camera.getconfig().getenableState());
        ArrayList<DoorEntity> doors = CameraEntity_Cameras_eExtension
                .GetExpandAttributeForCameraMonitorsDoor(
                        camera,
                        CAMERA_MONITORS_DOOR,
                        new TypeToken<Collection<DoorEntity>>() {
                        }.getType()
                );
        // With no monitored doors, mAssociatedDevices stays null, just as for a door with no
        // cameras.
        if (doors == null) {
            return;
        }

        this.mAssociatedDevices = new ArrayList<>();
        // Each door is built through the door constructor, so it also gets its own controller, DG
        // and partition data, and any door that fails is dropped.
        for (DoorEntity door : doors) {
            try {
                DeviceModel deviceModel = new DeviceModel(door);
                this.mAssociatedDevices.add(deviceModel);
            } catch (Exception e) {
                // ignore not able to form DeviceModel
            }
        }
    }

    public String getId() {
        return Utils.emptyIfNull(mId);
    }

    public String getName() {
        return Utils.emptyIfNull(mName);
    }

    public void setName(String doorName) {
        this.mName = doorName;
    }


    public int getCameraStatus() {
        return mCameraStatus;
    }

    public void setCameraStatus(int cameraStatus) {
        mCameraStatus = cameraStatus;
    }

    public DoorStatusModel getDoorStatusModel() {
        return mDoorStatusModel;
    }

    public void setDoorStatusModel(DoorStatusModel latchSenseModel) {
        mDoorStatusModel = latchSenseModel;
    }

    public Integer getDoorPulseWidth() {
        return mDoorPulseWidth;
    }

    /**
     * The list getters pass their fields through Utils.emptyIfNull, because these fields stay null
     * when the matching expansion is absent.
     */
    public List<DeviceModel> getAssociatedDevices() {
        return Utils.emptyIfNull(mAssociatedDevices);
    }

    public List<String> getAssociatedPartitions() {
        return Utils.emptyIfNull(mAssociatedPartitionIds);
    }

    public ArrayList<String> getAssociatedDGIds() {
        return Utils.emptyIfNull(mAssociatedDGIds);
    }

    public String getStreamUrl() {
        return Utils.emptyIfNull(mStreamUrl);
    }

    public void setStreamUrl(String s) {
        mStreamUrl = s;
    }

    /**
     * Unlike the other string getters, this one returns the raw field, which is null when no
     * peripheral model name was found.
     */
    public String getControllerType() {
        return mControllerType;
    }

    public String getControllerId() {
        return Utils.emptyIfNull(mControllerId);
    }

    /**
     * True only for Eagle doors whose status is missing or whose latch and sense states are both blank.
     */
    public boolean canInitiateLiveStatus() {
        // "Eagle" is matched ignoring case, so "EAGLE" also counts. A missing status qualifies,
        // and so does a status whose latch and sense states are both "" or a single space. For
        // example, latch " " with sense "Locked" returns false.
        if (mControllerType != null && (mControllerType.equalsIgnoreCase("Eagle"))
                && mDeviceType == DEVICE_TYPE_DOOR) {
            if (mDoorStatusModel == null || (mDoorStatusModel != null
                    && (mDoorStatusModel.getDoorLatchState().equalsIgnoreCase(" ") || mDoorStatusModel.getDoorLatchState().equalsIgnoreCase(""))
                    && (mDoorStatusModel.getDoorSenseState().equalsIgnoreCase(" ") || mDoorStatusModel.getDoorSenseState().equalsIgnoreCase("")))) {
                return true;
            }
        }
        return false;
    }
}
