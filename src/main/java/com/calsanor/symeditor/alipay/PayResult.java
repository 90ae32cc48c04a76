/*
 * Turns the raw result map of a payment call into a readable object. The constructor reads only
 * the resultStatus, result and memo keys and ignores all others. It also parses result as JSON and
 * keeps its alipay_trade_app_pay_response object, which getPayResponse returns.
 */
package com.calsanor.symeditor.alipay;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;
    private JSONObject payResJson=null;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves every field null, so every getter then returns null.
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
                // If result is not valid JSON, or has no alipay_trade_app_pay_response key,
                // payResJson stays null and the constructor still completes normally.
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    if(jsonObj.has("alipay_trade_app_pay_response")){
                        payResJson=jsonObj.getJSONObject("alipay_trade_app_pay_response");
                    }
                } catch (JSONException e) {

                }
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={"
                + memo + "};result={" + result + "}";
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    public JSONObject getPayResponse() {
        return payResJson;
    }

}
