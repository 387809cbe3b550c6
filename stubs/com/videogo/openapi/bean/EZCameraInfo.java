// Stand-in for the EZVIZ open SDK's EZCameraInfo: one camera (channel) of a cloud device.
package com.videogo.openapi.bean;

public class EZCameraInfo {
    private final int cameraNo;
    private final String cameraName;
    private final int videoLevel;

    public EZCameraInfo(int cameraNo, String cameraName, int videoLevel) {
        this.cameraNo = cameraNo;
        this.cameraName = cameraName;
        this.videoLevel = videoLevel;
    }

    public int getCameraNo() { return cameraNo; }

    public String getCameraName() { return cameraName; }

    public int getVideoLevel() { return videoLevel; }
}
