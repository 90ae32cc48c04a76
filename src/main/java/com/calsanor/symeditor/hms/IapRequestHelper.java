/*
 * Thin wrappers over IapClient. Each one builds the request object for its call, starts the
 * asynchronous task, attaches the success and failure listeners and returns at once. Results
 * arrive later through the callback interfaces, so nothing a callback sets can be read right after
 * the call returns. startResolutionForResult works differently: it launches the page a status
 * points to, and that page's result reaches the activity instead of a callback.
 */
package com.calsanor.symeditor.hms;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.support.api.client.Status;

import java.util.List;

/**
 * IAP requests: each one hands its task's result or failure to the given callback.
 */
public class IapRequestHelper {
    private static final String TAG = "IapRequestHelper";

    public static void isEnvReady(IapClient iapClient, IsEnvReadyCallback callback) {
        iapClient.isEnvReady()
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFail);
    }

    public static void obtainProductInfo(IapClient iapClient, List<String> productIds, int priceType, ProductInfoCallback callback) {
        ProductInfoReq req = new ProductInfoReq();
        // priceType picks the kind of product to query and is passed through unchanged.
        req.setPriceType(priceType);
        req.setProductIds(productIds);
        iapClient.obtainProductInfo(req)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFail);
    }

    public static void obtainOwnedPurchases(IapClient iapClient, int priceType, QueryPurchasesCallback callback) {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        // Only the price type is set on this request.
        req.setPriceType(priceType);
        iapClient.obtainOwnedPurchases(req)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFail);
    }

    public static void createPurchaseIntent(IapClient iapClient, String productId, int priceType, PurchaseIntentResultCallback callback) {
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(productId);
        req.setPriceType(priceType);
        iapClient.createPurchaseIntent(req)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFail);
    }

    // Opens the page the status resolves to (payment or sign-in); the result comes back to
    // activity.onActivityResult with reqCode.
    public static void startResolutionForResult(Activity activity, Status status, int reqCode) {
        // A null status, or one without a resolution, is logged and the method returns. Nothing
        // reaches onActivityResult then, so the caller gets no result.
        if (status == null || !status.hasResolution()) {
            Log.e(TAG, "status has no resolution");
            return;
        }
        try {
            status.startResolutionForResult(activity, reqCode);
        } catch (Exception e) {
            Log.e(TAG, "startResolutionForResult failed", e);
        }
    }
}
