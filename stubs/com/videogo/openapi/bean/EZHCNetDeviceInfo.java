// Stand-in for the EZVIZ open SDK's EZHCNetDeviceInfo: the result of a LAN device login (loginId -1 = failed).
package com.videogo.openapi.bean;

public class EZHCNetDeviceInfo {
    private final int loginId, byDiskNum, byChanNum;

    public EZHCNetDeviceInfo(int loginId, int byDiskNum, int byChanNum) {
        this.loginId = loginId;
        this.byDiskNum = byDiskNum;
        this.byChanNum = byChanNum;
    }

    public int getLoginId() { return loginId; }

    public int getByDiskNum() { return byDiskNum; }

    public int getByChanNum() { return byChanNum; }
}
