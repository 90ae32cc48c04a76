// Stand-in for the Huawei IAP SDK on this host.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    private String productId;
    private int priceType;

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setPriceType(int priceType) { this.priceType = priceType; }
}
