// Stand-in for the Huawei IAP SDK on this host.
package com.huawei.hms.iap.entity;

/**
 * Return code only; the IAP SDK's result also gives purchase data and its signature.
 */
public class PurchaseResultInfo {
    private final int returnCode;

    public PurchaseResultInfo(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
