/*
 * Stores, reads and clears WebView cookies through the CookieManager singleton. Each method calls
 * CookieSyncManager.createInstance with the context before it uses CookieManager. The setters turn
 * on cookie acceptance, set one or several cookie strings for the url and flush them to persistent
 * storage.
 */
package com.calsanor.symeditor.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;

public class CookieHelper {
    @SuppressWarnings("deprecation")
    public static void setCookies(Context context, String url, String cookie) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();  // 这里获取Web端Cookie
        cookieManager.setAcceptCookie(true);

        cookieManager.setCookie(url, cookie);
        cookieManager.flush();  // 同步；
    }

    @SuppressWarnings("deprecation")
    public static void setCookies(Context context, String url, ArrayList<String> cookies) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();  // 这里获取Web端Cookie
        cookieManager.setAcceptCookie(true);

        // A null or empty list sets nothing, but the store is still flushed.
        if(cookies != null && cookies.size() > 0){
            for(String str : cookies){
                cookieManager.setCookie(url, str);
            }
        }

        cookieManager.flush();  // 同步；
    }

    @SuppressWarnings("deprecation")
    public static String getCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();  // 这里获取Web端Cookie
        // Returns null when no cookie is stored for the url.
        return cookieManager.getCookie(url);
    }

    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();  // 这里获取Web端Cookie
        // Clears every stored cookie, for all urls.
        cookieManager.removeAllCookie();  // 清除Cookie
    }
}
