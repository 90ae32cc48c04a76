/*
 * Reads the purchase return code from the Intent that the payment page delivers to
 * onActivityResult, using IAP's own parser. The purchase data and signature in that result are not
 * examined here.
 */
package com.calsanor.symeditor.hms;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

public class SubscriptionUtils {
    /**
     * The return code of a purchase (0 paid, 60000 cancelled, ...). Membership itself comes only
     * from the verified owned-purchases query.
     */
    public static int getPurchaseResult(Activity activity, Intent data) {
        PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data);
        return purchaseResultInfo.getReturnCode();
    }
}
