/*
 * Reports a named event through the HiAnalytics instance for the context, with the current time
 * from CommonHelper attached under the key "Time".
 */
package com.calsanor.symeditor.util;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;

public class HWAnalyticsHelper {
    public static void reportEvent(Context context, String note) {
        HiAnalyticsInstance instance = HiAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("Time", CommonHelper.getCurrentTime(context));
        instance.onEvent(note, bundle);
    }
}
