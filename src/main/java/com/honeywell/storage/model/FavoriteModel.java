package com.honeywell.storage.model;

import com.honeywell.ispmobile.mpccommunicator.salvo.SalvoItemModel;

import java.util.List;

import org.parceler.Parcel;

/**
 * A viewer favourite (a salvo) as the viewer screens show it: its id, name, layout description
 * ("Salvo1x1", "Salvo2x2", "Salvo2x3", "Salvo2x4"), camera and door totals and its devices by slot.
 */
@Parcel
public class FavoriteModel {

    public String id;
    public String name;
    public String salvoDescription;
    public String totalCamera;
    public String totalDoor;
    public List<SalvoItemModel.SalvoDeviceModel> deviceList;

    /**
     * Empty constructor used by Parceler
     */
    public FavoriteModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSalvoDescription() {
        return salvoDescription;
    }

    public void setSalvoDescription(String salvoDescription) {
        this.salvoDescription = salvoDescription;
    }

    public String getTotalCamera() {
        return totalCamera;
    }

    public void setTotalCamera(String totalCamera) {
        this.totalCamera = totalCamera;
    }

    public String getTotalDoor() {
        return totalDoor;
    }

    public void setTotalDoor(String totalDoor) {
        this.totalDoor = totalDoor;
    }

    public List<SalvoItemModel.SalvoDeviceModel> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<SalvoItemModel.SalvoDeviceModel> deviceList) {
        this.deviceList = deviceList;
    }
}
