// Stand-in for the EZVIZ open SDK's EZStorageStatus: state and format progress of one storage of a device.
package com.videogo.openapi.bean;

public class EZStorageStatus {
    private final int index, status, formatRate;
    private final String name;

    public EZStorageStatus(int index, String name, int status, int formatRate) {
        this.index = index;
        this.name = name;
        this.status = status;
        this.formatRate = formatRate;
    }

    public int getIndex() { return index; }

    /** 0 normal, 3 formatting (as computed by EZOpenSDK), other values as given in the data. */
    public int getStatus() { return status; }

    public int getFormatRate() { return formatRate; }

    public String getName() { return name; }
}
