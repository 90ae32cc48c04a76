// Stand-in for the Huawei Analytics SDK on this host: events are logged, not sent.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {
    public void onEvent(String eventId, Bundle params) {
        Log.d("HiAnalytics", eventId + " " + params);
    }
}
