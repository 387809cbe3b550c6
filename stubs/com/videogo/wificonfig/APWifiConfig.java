// Stand-in for the EZVIZ open SDK's APWifiConfig: holds the callback type of AP-mode Wi-Fi configuration.
package com.videogo.wificonfig;

public class APWifiConfig {
    public static abstract class APConfigCallback {
        public abstract void OnError(int code);
        public abstract void onSuccess();
        public abstract void onInfo(int code, String info);
    }
}
