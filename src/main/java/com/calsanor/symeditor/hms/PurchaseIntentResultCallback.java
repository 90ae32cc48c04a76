/*
 * Callback given a PurchaseIntentResult on success, or the Exception on failure.
 */
package com.calsanor.symeditor.hms;

import com.huawei.hms.iap.entity.PurchaseIntentResult;

public interface PurchaseIntentResultCallback {
    void onSuccess(PurchaseIntentResult result);
    void onFail(Exception e);
}
