/*
 * Reads and writes typed values in one app-private SharedPreferences file, looked up through
 * getSettings on every call. Save methods use apply, which updates memory at once and writes to
 * disk in the background. remove uses commit and reports whether the write worked. Bitmaps go in
 * as strings from CommonHelper.bitmapToString and come back through stringToBitmap.
 */
package com.calsanor.symeditor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

public class PrefUtils {
    /**
     * All value types share this file. Reading a key with a getter of a different type than the
     * one it was saved with throws ClassCastException.
     */
    final static String PREFS_NAME = "sym_preferences";

    public static void saveString(Context context, String key, String value) {
        SharedPreferences settings = getSettings(context);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences settings = getSettings(context);
        return settings.getString(key, defaultValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences settings = getSettings(context);
        SharedPreferences.Editor edit = settings.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences settings = getSettings(context);
        return settings.getBoolean(key, defaultValue);
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences settings = getSettings(context);
        SharedPreferences.Editor edit = settings.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences settings = getSettings(context);
        return settings.getInt(key, defaultValue);
    }

    public static void saveLong(Context context, String key, long value) {
        SharedPreferences settings = getSettings(context);
        SharedPreferences.Editor edit = settings.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences settings = getSettings(context);
        return settings.getLong(key, defaultValue);
    }

    public static void saveImg(Context context, String key, Bitmap bp) {
        // A null bitmap deletes the key instead of storing anything.
        if (bp == null) {
            remove(context, key);
            return;
        }
        String value = CommonHelper.bitmapToString(bp);
        SharedPreferences settings = getSettings(context);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static Bitmap getImg(Context context, String key) {
        SharedPreferences settings = getSettings(context);
        // A missing key reads as an empty string and so yields null.
        String result = settings.getString(key, "");
        if (!result.isEmpty()) {
            return CommonHelper.stringToBitmap(result);
        } else
            return null;
    }

    public static boolean remove(Context context, String key) {
        SharedPreferences settings = getSettings(context);
        SharedPreferences.Editor edit = settings.edit();
        edit.remove(key);
        // commit writes on the calling thread and returns false if the write failed.
        return edit.commit();
    }

    private static SharedPreferences getSettings(Context context) {
        // The system caches one instance per name within the process, so this lookup does not
        // reread the file each time.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
