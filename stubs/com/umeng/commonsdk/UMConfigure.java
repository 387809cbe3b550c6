// Stand-in for Umeng's UMConfigure: records the app key/channel; PushAgent only registers after
// init() succeeded with a non-empty app key.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean initialized;

    private UMConfigure() {}

    /**
     * Only records and logs the key and channel, with no other setup, and getInitStatus stays
     * false until init succeeds.
     */
    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        Log.i(TAG, "preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (context == null || appKey == null || appKey.trim().isEmpty()) {
            Log.e(TAG, "init: context and app key are required");
            return;
        }
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initialized = true;
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static boolean getInitStatus() { return initialized; }

    public static String getAppKey() { return appKey; }
}
