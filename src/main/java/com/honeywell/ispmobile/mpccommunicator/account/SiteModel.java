/*
 * Holds a site account: the CustomerModel fields plus lists of camera and door devices. The lists
 * are public fields, which SiteModel$$Parcelable reads and writes directly in a fixed order.
 */
package com.honeywell.ispmobile.mpccommunicator.account;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;

import java.util.List;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.accounts.AccountEntity;

@Parcel
public class SiteModel extends CustomerModel {

    public List<DeviceModel> mCameras;
    public List<DeviceModel> mDoors;

    /**
     * SiteModel$$Parcelable.read builds an empty instance with this constructor and then sets each
     * field itself.
     */
    public SiteModel() {
    }

    /**
     * Only the inherited account fields are filled from the entity. Cameras and doors stay null
     * until they are set.
     */
    public SiteModel(AccountEntity accountEntity) {
        super(accountEntity);
    }

    public List<DeviceModel> getCameras() {
        return mCameras;
    }

    public void setCameras(List<DeviceModel> cameras) {
        mCameras = cameras;
    }

    public List<DeviceModel> getDoors() {
        return mDoors;
    }

    public void setDoors(List<DeviceModel> doors) {
        mDoors = doors;
    }
}
