// Stand-in for the Alipay SDK's PayTask. Billing stand-in: no network, and every payment ends
// unpaid with resultStatus 6001 (user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) { this.activity = activity; }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", orderInfo == null || orderInfo.isEmpty()
            ? "payment cancelled: empty order" : "payment cancelled by user");
        result.put("result", "");
        return result;
    }
}
