// Stand-in for the EZVIZ open SDK's EZSADPDeviceInfo: a device found by the LAN (SADP) search.
package com.videogo.openapi.bean;

/**
 * Fields are fixed at construction; this stub performs no LAN search itself.
 */
public class EZSADPDeviceInfo {
    private final String deviceSerial, deviceType, localIp, mac;
    private final int localPort;
    private final boolean activated;

    public EZSADPDeviceInfo(String deviceSerial, String deviceType, String localIp, int localPort, String mac, boolean activated) {
        this.deviceSerial = deviceSerial;
        this.deviceType = deviceType;
        this.localIp = localIp;
        this.localPort = localPort;
        this.mac = mac;
        this.activated = activated;
    }

    public String getDeviceSerial() { return deviceSerial; }

    public String getDeviceType() { return deviceType; }

    public String getLocalIp() { return localIp; }

    public int getLocalPort() { return localPort; }

    public String getMac() { return mac; }

    public boolean isActivated() { return activated; }
}
