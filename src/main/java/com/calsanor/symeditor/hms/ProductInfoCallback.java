/*
 * Callback given a ProductInfoResult on success, or the Exception on failure.
 */
package com.calsanor.symeditor.hms;

import com.huawei.hms.iap.entity.ProductInfoResult;

public interface ProductInfoCallback {
    void onSuccess(ProductInfoResult result);

    void onFail(Exception e);
}
