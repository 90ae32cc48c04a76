// Stand-in for the Umeng analytics SDK on this host: events and pages are logged, not sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }

    public static void onPageStart(String page) {
        Log.d("MobclickAgent", "start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d("MobclickAgent", "end " + page);
    }

    /**
     * Empty here, while the Umeng SDK saves its pending statistics at this call.
     */
    public static void onKillProcess(Context context) {
    }
}
