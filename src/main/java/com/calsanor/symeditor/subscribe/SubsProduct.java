/*
 * Immutable listing data (id, name, description, display price) plus public mutable fields for
 * offer and subscription state that other code fills in. compareTo orders products by the digits
 * taken from the price string, so sorting gives cheapest first when all prices share one format.
 */
package com.calsanor.symeditor.subscribe;

/**
 * A subscription product as listed, and (for the purchased one) its purchase state.
 * Products sort by price, cheapest first.
 */
public class SubsProduct implements Comparable<SubsProduct> {
    private final String id;
    private final String name;
    private final String desc;
    private final String price;

    public String subSpecialPrice;
    public String subSpecialPeriod;
    public int specialPeriodCycles;
    public String subFreeTrialPeriod;

    public boolean isAutoRenewing;
    public long expirationDate;
    public long purchaseTime;
    /**
     * A plain flag set by other code; App.isValid reads it.
     */
    public boolean isSubValid;

    public SubsProduct(String id, String name, String desc, String price) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    // The price as its digits only ("¥12.00" gives 1200): prices of one store share currency and
    // decimals, so the digits order them.
    private long amount() {
        String digits = price == null ? "" : price.replaceAll("\\D", "");
        // A null or digit-free price counts as 0 and sorts first. A digit run beyond
        // Long.MAX_VALUE throws NumberFormatException.
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    @Override
    public int compareTo(SubsProduct other) {
        // Equal amounts compare as 0, so a stable sort keeps their original order.
        return Long.compare(amount(), other.amount());
    }
}
