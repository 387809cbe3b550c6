// Stand-in for the EZVIZ open SDK's EZConfigWifiInfoEnum: the progress states of AP-mode Wi-Fi configuration.
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiInfoEnum {
    CONNECTING_TO_WIFI(1), CONNECTING_SENT_CONFIGURATION_TO_DEVICE(2), CONNECTED_TO_WIFI(3), CONNECTED_TO_PLATFORM(4);

    private final int code;

    EZConfigWifiInfoEnum(int code) { this.code = code; }

    public int getCode() { return code; }
}
