/*
 * Holds process-wide state in public static fields that activities read and write directly. At
 * startup it restores the signed-in user's JSON from preferences. saveLoginInfo and clearLoginInfo
 * keep the userInfo field and its stored copy under "SP_user_info" in step.
 * reFreshPurchasedProduct picks the purchased entry out of productList. The static fields start
 * again from their defaults in each new process, and onCreate restores only userInfo.
 */
package com.calsanor.symeditor;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.calsanor.symeditor.subscribe.SubsProduct;
import com.calsanor.symeditor.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application: holds the app-wide state that the screens share.
 */
public class App extends Application {
    public enum LoadState {None, Loading, Success, Error}

    // Result of the editor's preview, read by PreviewActivity.
    public static String outputJson = "";

    // Membership state, filled by HMSCoreActivity.
    public static List<SubsProduct> productList = new ArrayList<>();
    public static SubsProduct purchasedProduct = null;
    public static int selProduct = -1;
    public static boolean login = false;
    public static boolean supportIAP = true;
    public static boolean hasUpdateRegister = false;
    public static LoadState loadProductState = LoadState.None;
    public static LoadState loadSubscriptionsState = LoadState.None;

    // Account state of the server sign-in (agreement signing) and of WeChat sign-in.
    public static JSONObject userInfo = null;
    public static String pendingAgreementNo = null;
    public static String loginTime = null;
    public static boolean updateAvailable = false;
    public static String openid, unionid, nickname;
    public static Bitmap headimg;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            String saved = PrefUtils.getString(this, "SP_user_info", "");
            // An empty value means no saved sign-in. Malformed JSON is ignored and leaves userInfo
            // null.
            if (!saved.isEmpty()) userInfo = new JSONObject(saved);
        } catch (JSONException ignored) {
        }
    }

    /**
     * True only for a subscription that passed signature verification and is still valid:
     * purchasedProduct is set only from verified purchase data.
     */
    public static boolean isValid(Context context) {
        return purchasedProduct != null && purchasedProduct.isSubValid;
    }

    // Points purchasedProduct at the listed product with this id, or null when none matches.
    public static void reFreshPurchasedProduct(String id) {
        // Cleared first, so an id that is not in the list leaves no stale product. With duplicate
        // ids the last match wins, because the loop does not stop early.
        purchasedProduct = null;
        for (SubsProduct product : productList) {
            if (product.getId().equals(id)) {
                purchasedProduct = product;
            }
        }
    }

    public static void saveLoginInfo(Context context, JSONObject info) {
        userInfo = info;
        // Stored as the object's toString JSON, which onCreate parses back.
        PrefUtils.saveString(context, "SP_user_info", info.toString());
    }

    public static void clearLoginInfo(Context context) {
        userInfo = null;
        // loginTime is reset along with the account, though it is not stored in preferences.
        loginTime = null;
        PrefUtils.remove(context, "SP_user_info");
    }
}
