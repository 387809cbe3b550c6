// Stand-in for the EZVIZ open SDK's EZProbeDeviceInfo: a device's network-setup capabilities and default picture.
package com.videogo.openapi.bean;

/**
 * Only holds the probe values passed to its constructor; nothing here queries a device.
 */
public class EZProbeDeviceInfo {
    private final String defaultPicPath;
    private final int supportAP, supportWifi, supportSoundWave;

    public EZProbeDeviceInfo(String defaultPicPath, int supportAP, int supportWifi, int supportSoundWave) {
        this.defaultPicPath = defaultPicPath;
        this.supportAP = supportAP;
        this.supportWifi = supportWifi;
        this.supportSoundWave = supportSoundWave;
    }

    public String getDefaultPicPath() { return defaultPicPath; }

    public int getSupportAP() { return supportAP; }

    public int getSupportWifi() { return supportWifi; }

    public int getSupportSoundWave() { return supportSoundWave; }
}
