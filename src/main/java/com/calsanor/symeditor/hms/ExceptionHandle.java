/*
 * Maps an IAP exception's status code either to a string resource shown through CommonHelper or to
 * a sign-in resolution. The return value tells the caller whether anything is left to do.
 * Exceptions that are not from IAP are only logged and give -1. Codes with no case are returned
 * unchanged, for example an already owned product.
 */
package com.calsanor.symeditor.hms;

import android.app.Activity;
import android.util.Log;

import com.calsanor.symeditor.R;
import com.calsanor.symeditor.util.CommonHelper;
import com.huawei.hms.iap.IapApiException;

/**
 * Shows the message for an IAP failure. Returns 0 when the failure has been dealt with here,
 * otherwise its status code (-1 for an exception that is not an IapApiException) for the caller.
 */
public class ExceptionHandle {
    public static final int SOLVED = 0;

    public static int handle(Activity activity, Exception e) {
        if (!(e instanceof IapApiException)) {
            Log.e("ExceptionHandle", "external error", e);
            return -1;
        }
        IapApiException apiException = (IapApiException) e;
        int message;
        // Example: status 60005 shows iapNetError and returns 0, while 60051 shows nothing and
        // returns 60051.
        switch (apiException.getStatusCode()) {
            case 60000: // order cancelled
                message = R.string.userCancel;
                break;
            case 60001: // parameter error
                message = R.string.iapParamError;
                break;
            case 60005: // network error
                message = R.string.iapNetError;
                break;
            case 60020: // VR APK not installed
                message = R.string.iapVrUninstalled;
                break;
            case 60021: // VR payment unavailable
                message = R.string.iapVrPaymentError;
                break;
            case 60050: // not signed in: the resolution opens the sign-in page
                // The sign-in page's result comes back through onActivityResult with
                // Constants.REQ_CODE_LOGIN; no message is shown here.
                IapRequestHelper.startResolutionForResult(activity, apiException.getStatus(), Constants.REQ_CODE_LOGIN);
                return SOLVED;
            case 60052: // product not owned
                message = R.string.iapProductNotOwned;
                break;
            case 60053: // product already consumed
                message = R.string.iapProductConsumed;
                break;
            case 60054: // account region not supported
                message = R.string.unavailableInYourRegion;
                break;
            default: // 60051 (already owned) and the rest are the caller's to report
                return apiException.getStatusCode();
        }
        // Every case that breaks out of the switch reaches this one message display and counts as
        // solved.
        CommonHelper.showMessage(activity, activity.getString(message));
        return SOLVED;
    }
}
