// Stand-in for Umeng's PushAgent. register() answers on a background thread with a device token
// computed for this app on this device (SHA-1 hex of app key + package name + ANDROID_ID), or
// fails with "-1" when UMConfigure.init was not called. deliver() plays the push server: it hands
// the message to the attached handler on the main looper.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;

    private final Context context;
    private volatile String registrationId;
    private volatile UmengMessageHandler messageHandler;
    private volatile UmengNotificationClickHandler clickHandler;
    private volatile String resourcePackageName;

    private PushAgent(Context context) { this.context = context; }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PushAgent(app != null ? app : context);
        }
        return instance;
    }

    public String getRegistrationId() { return registrationId; }

    /** The package whose resources the notifications use. */
    public void setResourcePackageName(String packageName) { resourcePackageName = packageName; }

    public void register(IUmengRegisterCallback callback) {
        new Thread(() -> {
            if (!UMConfigure.getInitStatus()) {
                callback.onFailure("-1", "UMConfigure.init was not called");
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            registrationId = sha1(UMConfigure.getAppKey() + context.getPackageName() + (androidId == null ? "" : androidId));
            callback.onSuccess(registrationId);
        }, "umeng-register").start();
    }

    private static String sha1(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setMessageHandler(UmengMessageHandler handler) { messageHandler = handler; }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) { clickHandler = handler; }

    public UmengNotificationClickHandler getNotificationClickHandler() { return clickHandler; }

    public void onAppStart() {
        Log.i(TAG, "app start, registrationId=" + registrationId);
    }

    /** Push-server side: "custom" display_type → dealWithCustomMessage, else dealWithNotificationMessage. */
    public void deliver(UMessage msg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            UmengMessageHandler h = messageHandler;
            if (h == null) {
                Log.w(TAG, "message dropped: no message handler");
                return;
            }
            if ("custom".equals(msg.display_type)) h.dealWithCustomMessage(context, msg);
            else h.dealWithNotificationMessage(context, msg);
        });
    }
}
