/*
 * Holds one salvo: its id, name, description, a device list indexed by layout pane, and counts of
 * cameras and doors. The constructor that takes a parsed config checks the identifier, then walks
 * each pane and places each usable device at its pane index, padding gaps with null. Each device's
 * constructor increments the parent's camera or door count. The empty constructor and public
 * fields let Parceler rebuild the object. The nested SalvoDeviceModel maps an entity type string
 * to one of two numeric types.
 */
package com.honeywell.ispmobile.mpccommunicator.salvo;

import android.text.TextUtils;

import com.honeywell.ispmobile.network.NWError;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * <pre>
 * <b>Description</b>
 * The model of salvo item
 *
 * </pre>
 */
@Parcel
public class SalvoItemModel {


    /**
     * Entity type strings from the config; only the camera string is compared when choosing a
     * device type.
     */
    public static final String SALVO_ENTITY_TYPE_CAMERA = "Camera";
    public static final String SALVO_ENTITY_TYPE_DOOR = "Door";

    /**
     * Numeric device types stored in SalvoDeviceModel.mDeviceType and written to parcels as ints.
     */
    public static final int SALVO_DEVICE_TYPE_CAMERA = 10;
    public static final int SALVO_DEVICE_TYPE_DOOR = 11;


    /**
     * Source-only marker for fields that hold one of the two device type values; it has no members
     * and adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SALVO_DEVICE_TYPE {
    }

    public String mSalvoId;
    public String mSalvoName;
    public String mSalvoDescription;

    /**
     * Indexed by layout pane, so it may contain null entries for empty panes before the last
     * filled one.
     */
    public List<SalvoDeviceModel> mDeviceList;

    public int cameraCount = 0;

    public int doorCount = 0;


    /**
     * Empty constructor used by Parceler
     */
    public SalvoItemModel() {
    }

    /**
     * Constructor with Salvo parse model
     */
    public SalvoItemModel(SalvoItemParseModel.SalvoConfigModel salvoConfigModel) throws NWError {
        // A missing identifier, or an empty id, name or description, rejects the whole salvo with
        // a parse error carrying the config.
        if (salvoConfigModel.mSalvoIdentifier == null
                || TextUtils.isEmpty(salvoConfigModel.mSalvoIdentifier.mSalvoId)
                || TextUtils.isEmpty(salvoConfigModel.mSalvoIdentifier.mSalvoName)
                || TextUtils.isEmpty(salvoConfigModel.mSalvoIdentifier.mSalvoDescription)) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, salvoConfigModel);
        }
        mSalvoId = salvoConfigModel.mSalvoIdentifier.mSalvoId;
        mSalvoName = salvoConfigModel.mSalvoIdentifier.mSalvoName;
        mSalvoDescription = salvoConfigModel.mSalvoIdentifier.mSalvoDescription;
        // init list
        mDeviceList = new ArrayList<>(8);
        cameraCount = 0;
        doorCount = 0;

        // With no panes, the salvo is kept with an empty device list and zero counts.
        if (salvoConfigModel.mSalvoLayoutPanes == null) {
            return;
        }
        for (SalvoItemParseModel.SalvoConfigModel.SalvoLayoutPanes layoutPane : salvoConfigModel.mSalvoLayoutPanes) {
            if (layoutPane.mDevices == null || layoutPane.mDevices.size() == 0) {
                continue;
            }
            // the layout pane index must lie within the layout's eight panes; only filled panes are sent
            if (layoutPane.mLayoutPaneId < 0 || layoutPane.mLayoutPaneId >= 8) {
                continue;
            }
            for (SalvoItemParseModel.SalvoConfigModel.SalvoDeviceParseModel deviceParseModel : layoutPane.mDevices) {
                // Devices lacking an entity id or type are dropped and not counted.
                if (TextUtils.isEmpty(deviceParseModel.mEntityId) || TextUtils.isEmpty(deviceParseModel.mEntityType)) {
                    continue;
                }
                // Building the device increments this salvo's camera or door count before the
                // device is placed.
                SalvoDeviceModel device = new SalvoDeviceModel(layoutPane.mLayoutPaneId, deviceParseModel.mEntityId, deviceParseModel.mEntityType, this);
                // pad the list so the device sits at its layout pane index
                while (layoutPane.mLayoutPaneId >= mDeviceList.size()) {
                    mDeviceList.add(null);
                }
                mDeviceList.set(layoutPane.mLayoutPaneId, device);
            }
        }
    }

    /**
     * Builds a salvo with no description, an empty device list and zero counts.
     */
    public SalvoItemModel(String salvoId, String salvoName) {
        mSalvoId = salvoId;
        mSalvoName = salvoName;
        mDeviceList = new ArrayList<>(8);
    }

    public String getSalvoId() {
        return mSalvoId;
    }


    public String getSalvoName() {
        return mSalvoName;
    }

    public String getSalvoDescription() {
        return mSalvoDescription;
    }

    public List<SalvoDeviceModel> getDevices() {
        return mDeviceList;
    }


    @Parcel
    public static class SalvoDeviceModel {
        /**
         * The Device Entity Id
         */
        public String mEntityId;
        /**
         * The layout position
         */
        public int mPosition;

        /**
         * The device type, Camera or door
         */
        @SALVO_DEVICE_TYPE
        public int mDeviceType;  // device type

        /**
         * Empty constructor used by Parceler
         */
        public SalvoDeviceModel() {

        }


        public SalvoDeviceModel(int position, String entityId, String entityType) {
            this.mPosition = position;
            this.mEntityId = entityId;
            // Any type other than "Camera", in any case, becomes a door: "camera" gives 10, while
            // "Door" or "Gate" gives 11.
            this.mDeviceType = SALVO_ENTITY_TYPE_CAMERA.equalsIgnoreCase(entityType) ?
                    SALVO_DEVICE_TYPE_CAMERA : SALVO_DEVICE_TYPE_DOOR;
        }


        /**
         * Uses the same mapping as above and also increments the parent's matching count, so
         * parent must not be null.
         */
        public SalvoDeviceModel(int position, String entityId, String entityType, SalvoItemModel parent) {
            this.mPosition = position;
            this.mEntityId = entityId;
            this.mDeviceType = SALVO_ENTITY_TYPE_CAMERA.equalsIgnoreCase(entityType) ?
                    SALVO_DEVICE_TYPE_CAMERA : SALVO_DEVICE_TYPE_DOOR;
            switch (this.mDeviceType) {
                case SALVO_DEVICE_TYPE_CAMERA:
                    parent.cameraCount++;
                    break;
                case SALVO_DEVICE_TYPE_DOOR:
                    parent.doorCount++;
                    break;
                default:
                    break;
            }
        }

        public boolean isCamera() {
            return mDeviceType == SALVO_DEVICE_TYPE_CAMERA;
        }

        public boolean isDoor() {
            return mDeviceType == SALVO_DEVICE_TYPE_DOOR;
        }

        /**
         * Get device type string
         */
        public String getDeviceTypeString() {
            // Any value other than the door type, including the 0 left by the empty constructor,
            // reports as "Camera".
            return mDeviceType == SALVO_DEVICE_TYPE_DOOR ? SALVO_ENTITY_TYPE_DOOR : SALVO_ENTITY_TYPE_CAMERA;
        }

    }
}
