// Stand-in for the Huawei IAP SDK on this host. The setters let a test build products.
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private String productId;
    private String productName;
    private String price;
    private int status;
    private String subPeriod;
    private String subSpecialPrice;
    private String subSpecialPeriod;
    private int subSpecialPeriodCycles;
    private String subFreeTrialPeriod;

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getSubPeriod() { return subPeriod; }
    public void setSubPeriod(String subPeriod) { this.subPeriod = subPeriod; }
    public String getSubSpecialPrice() { return subSpecialPrice; }
    public void setSubSpecialPrice(String subSpecialPrice) { this.subSpecialPrice = subSpecialPrice; }
    public String getSubSpecialPeriod() { return subSpecialPeriod; }
    public void setSubSpecialPeriod(String subSpecialPeriod) { this.subSpecialPeriod = subSpecialPeriod; }
    public int getSubSpecialPeriodCycles() { return subSpecialPeriodCycles; }
    public void setSubSpecialPeriodCycles(int subSpecialPeriodCycles) { this.subSpecialPeriodCycles = subSpecialPeriodCycles; }
    public String getSubFreeTrialPeriod() { return subFreeTrialPeriod; }
    public void setSubFreeTrialPeriod(String subFreeTrialPeriod) { this.subFreeTrialPeriod = subFreeTrialPeriod; }
}
