// Stand-in for the EZVIZ open SDK's EZDeviceRecordFile: one recording kept on a device's storage.
package com.videogo.openapi.bean;

import java.util.Date;

/**
 * Fields are set once by the constructor; this stub has no setters.
 */
public class EZDeviceRecordFile {
    private final Date startTime, stopTime;
    private final int type, cameraType, seq;

    public EZDeviceRecordFile(Date startTime, Date stopTime, int type, int cameraType, int seq) {
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.type = type;
        this.cameraType = cameraType;
        this.seq = seq;
    }

    public Date getStartTime() { return startTime; }

    public Date getStopTime() { return stopTime; }

    public int getType() { return type; }

    public int getCameraType() { return cameraType; }

    public int getSeq() { return seq; }
}
