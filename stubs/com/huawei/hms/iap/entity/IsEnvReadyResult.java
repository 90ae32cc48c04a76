// Stand-in for the Huawei IAP SDK on this host.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
