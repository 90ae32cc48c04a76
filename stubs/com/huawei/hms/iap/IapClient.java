// Stand-in for the Huawei IAP SDK on this host. Billing answers unpaid: the environment is ready,
// there are no products and no owned purchases, and a purchase comes back cancelled. Only a test's
// own call to the static setters below gives it products, purchases or an environment error.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.entity.StartIapActivityReq;
import com.huawei.hms.iap.entity.StartIapActivityResult;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

public class IapClient {
    private static int envReadyError = 0;
    private static List<ProductInfo> products = new ArrayList<>();
    private static List<String> purchaseData = new ArrayList<>();
    private static List<String> purchaseSignatures = new ArrayList<>();

    /** Test setter: isEnvReady fails with this status code (0: ready again). */
    public static void setEnvReadyError(int code) {
        envReadyError = code;
    }

    /** Test setter: the products obtainProductInfo can answer with. */
    public static void setProducts(List<ProductInfo> list) {
        products = new ArrayList<>(list);
    }

    /** Test setter: the purchase data (JSON) and their signatures obtainOwnedPurchases answers with. */
    public static void setOwnedPurchases(List<String> dataList, List<String> signatureList) {
        purchaseData = new ArrayList<>(dataList);
        purchaseSignatures = new ArrayList<>(signatureList);
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        if (envReadyError != 0)
            return Task.forException(new IapApiException(new Status(envReadyError, new Intent("iap.RESOLVE"))));
        return Task.forResult(new IsEnvReadyResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> list = new ArrayList<>();
        for (ProductInfo info : products) {
            if (req.getProductIds().contains(info.getProductId())) list.add(info);
        }
        return Task.forResult(new ProductInfoResult(list));
    }

    /**
     * The request's price type is ignored here, so every purchase a test set comes back, whereas
     * the IAP SDK returns only those of the requested type.
     */
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.forResult(new OwnedPurchasesResult(new ArrayList<>(purchaseData), new ArrayList<>(purchaseSignatures)));
    }

    /** The resolution is a purchase screen nothing answers here; its result parses as cancelled. */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent intent = new Intent("iap.PURCHASE").putExtra("productId", req.getProductId());
        return Task.forResult(new PurchaseIntentResult(new Status(0, intent)));
    }

    /** The int extra "returnCode" of the purchase screen's answer; none counts as cancelled (60000). */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data == null ? 60000 : data.getIntExtra("returnCode", 60000));
    }

    public Task<StartIapActivityResult> startIapActivity(StartIapActivityReq req) {
        Intent intent = new Intent("iap.MANAGE").putExtra("productId", req.getSubscribeProductId()).putExtra("type", req.getType());
        return Task.forResult(new StartIapActivityResult(intent));
    }
}
