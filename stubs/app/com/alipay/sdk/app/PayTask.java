package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (billing). It pays nothing: every payment answers unpaid
 * (resultStatus 6001), unless a test's own call has set {@link #paid}.
 */
public class PayTask {

    /** Set only by a test: the payments that follow answer paid (resultStatus 9000). */
    public static boolean paid = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
