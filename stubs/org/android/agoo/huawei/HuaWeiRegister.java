// Stand-in for Umeng's Huawei (HMS) push channel registration. No HMS push kit is present, so it
// only logs: that the device is not Huawei/Honor, or that the HMS channel is unavailable.
package org.android.agoo.huawei;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class HuaWeiRegister {
    private static final String TAG = "HuaWeiRegister";

    private HuaWeiRegister() {}

    public static void register(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        if (!maker.equalsIgnoreCase("huawei") && !maker.equalsIgnoreCase("honor")) {
            Log.i(TAG, "not a Huawei device (" + maker + "), Huawei channel skipped");
            return;
        }
        Log.w(TAG, "Huawei device but no HMS push kit in this build, Huawei channel skipped");
    }
}
