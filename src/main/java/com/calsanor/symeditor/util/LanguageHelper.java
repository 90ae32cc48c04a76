/*
 * Turns a billing subscription-period code into localized text for display.
 */
package com.calsanor.symeditor.util;

import android.content.Context;

import com.calsanor.symeditor.R;

public class LanguageHelper {
    /**
     * An ISO 8601 subscription period (P1W, P1M, P3M, P6M, P1Y) as a localized word; any other
     * period is returned as it is.
     */
    public static String getString(Context context, String subPeriod) {
        if (subPeriod == null) {
            // Null gives an empty string, so callers can concatenate the result without a check.
            return "";
        }
        switch (subPeriod) {
            case "P1W":
                return context.getString(R.string.periodWeek);
            case "P1M":
                return context.getString(R.string.periodMonth);
            case "P3M":
                return context.getString(R.string.periodQuarter);
            case "P6M":
                return context.getString(R.string.periodHalfYear);
            case "P1Y":
                return context.getString(R.string.periodYear);
            default:
                // Any period outside these five, such as "P2M", passes through as the raw code, so
                // the user sees the code rather than nothing.
                return subPeriod;
        }
    }
}
