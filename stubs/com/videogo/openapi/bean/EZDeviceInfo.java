// Stand-in for the EZVIZ open SDK's EZDeviceInfo: a snapshot of a cloud device and its cameras.
package com.videogo.openapi.bean;

import java.util.List;

public class EZDeviceInfo {
    private final String deviceSerial, deviceName, deviceType, deviceCover;
    private final int status, defence;
    private final List<EZCameraInfo> cameras;

    public EZDeviceInfo(String deviceSerial, String deviceName, String deviceType, String deviceCover,
                        int status, int defence, List<EZCameraInfo> cameras) {
        this.deviceSerial = deviceSerial;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceCover = deviceCover;
        this.status = status;
        this.defence = defence;
        this.cameras = cameras;
    }

    public String getDeviceSerial() { return deviceSerial; }

    public String getDeviceName() { return deviceName; }

    public String getDeviceType() { return deviceType; }

    /** 1 online, 2 offline. */
    public int getStatus() { return status; }

    public int getDefence() { return defence; }

    public int getCameraNum() { return cameras.size(); }

    public String getDeviceCover() { return deviceCover; }

    public List<EZCameraInfo> getCameraInfoList() { return cameras; }
}
