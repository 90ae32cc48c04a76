/*
 * Callback given an OwnedPurchasesResult on success, or the Exception on failure.
 */
package com.calsanor.symeditor.hms;

import com.huawei.hms.iap.entity.OwnedPurchasesResult;

public interface QueryPurchasesCallback {
    void onSuccess(OwnedPurchasesResult result);
    void onFail(Exception e);
}
