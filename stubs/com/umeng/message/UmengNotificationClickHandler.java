// Stand-in for Umeng push's UmengNotificationClickHandler: what a tapped push notification does.
// The messages here carry no target activity or custom action, so only launchApp acts by default.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void launchApp(Context context, UMessage msg) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) return;
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }

    public void openActivity(Context context, UMessage msg) {}

    public void dealWithCustomAction(Context context, UMessage msg) {}

    public void dismissNotification(Context context, UMessage msg) {}
}
