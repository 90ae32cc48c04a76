/*
 * Sends a named event to Umeng's MobclickAgent with a map that holds the current time from
 * CommonHelper under the key "time".
 */
package com.calsanor.symeditor.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengHelper {
    public static void onEventObject(Context context, String note) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("time", CommonHelper.getCurrentTime(context));
        MobclickAgent.onEventObject(context, note, map);
    }
}
