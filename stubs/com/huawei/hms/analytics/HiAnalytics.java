// Stand-in for the Huawei Analytics SDK on this host.
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
    private static final HiAnalyticsInstance INSTANCE = new HiAnalyticsInstance();

    public static HiAnalyticsInstance getInstance(Context context) {
        return INSTANCE;
    }
}
