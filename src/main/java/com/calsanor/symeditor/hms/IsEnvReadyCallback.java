/*
 * Callback with a no-argument success hook and an exception-receiving failure hook.
 */
package com.calsanor.symeditor.hms;

public interface IsEnvReadyCallback {
    /**
     * 处理检测是否支持Core的结果
     */
    void onSuccess();
    void onFail(Exception e);
}
