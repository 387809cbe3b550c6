// Stand-in for the EZVIZ open SDK's EZProbeDeviceInfoResult: a probe's error (null if none) and the device's probe info.
package com.videogo.openapi.bean;

import com.videogo.exception.BaseException;

public class EZProbeDeviceInfoResult {
    private final BaseException baseException;
    private final EZProbeDeviceInfo info;

    public EZProbeDeviceInfoResult(BaseException baseException, EZProbeDeviceInfo info) {
        this.baseException = baseException;
        this.info = info;
    }

    public BaseException getBaseException() { return baseException; }

    public EZProbeDeviceInfo getEZProbeDeviceInfo() { return info; }
}
