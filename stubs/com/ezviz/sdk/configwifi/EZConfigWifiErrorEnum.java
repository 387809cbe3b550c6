// Stand-in for the EZVIZ open SDK's EZConfigWifiErrorEnum: the errors AP-mode Wi-Fi configuration reports.
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiErrorEnum {
    DEVICE_NOT_FOUND(10001, "device not found"),
    CAN_NOT_SEND_CONFIGURATION_TO_DEVICE(10002, "can not send configuration to device"),
    DEVICE_CONNECT_WIFI_FAILED(10003, "device failed to connect to the Wi-Fi");

    private final int code;
    private final String description;

    EZConfigWifiErrorEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() { return code; }

    public String getDescription() { return description; }
}
