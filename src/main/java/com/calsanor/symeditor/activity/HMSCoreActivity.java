/*
 * Runs the in-app subscription flow for the activities that extend it: account sign-in and
 * sign-out, an IAP environment check, a product query, an owned-purchase query with signature
 * checks, and purchase launch. Results come back through IAP callbacks and onActivityResult. All
 * of these share state through static fields on App: login, supportIAP, productList,
 * purchasedProduct and the load states. On success the calls chain in order: queryIsReady, then
 * queryProducts, then querySubscriptions, and the last runs only when at least one product was
 * kept. refreshLogInfo, refreshMembershipInfo, purchaseSuccess and reportReceipt are empty here,
 * so a subclass can override them to react.
 */
package com.calsanor.symeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.StartIapActivityReq;
import com.huawei.hms.iap.entity.StartIapActivityResult;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;
import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.hms.CipherUtil;
import com.calsanor.symeditor.hms.Constants;
import com.calsanor.symeditor.hms.ExceptionHandle;
import com.calsanor.symeditor.hms.IapRequestHelper;
import com.calsanor.symeditor.hms.IsEnvReadyCallback;
import com.calsanor.symeditor.hms.ProductInfoCallback;
import com.calsanor.symeditor.hms.PurchaseIntentResultCallback;
import com.calsanor.symeditor.hms.QueryPurchasesCallback;
import com.calsanor.symeditor.hms.SubscriptionUtils;
import com.calsanor.symeditor.subscribe.SubsProduct;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.HttpsUtils;
import com.calsanor.symeditor.util.LanguageHelper;
import com.calsanor.symeditor.util.PrefUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class HMSCoreActivity extends AppCompatActivity {
    /**
     * Log tag used when a purchase entry fails to parse, when a buy intent is null and when
     * sign-in fails.
     */
    final String TAG = "HMSCoreActivity";

    /**
     * These IDs are requested from the store, and they also act as a filter: an owned purchase is
     * considered only if its product ID equals one of these entries.
     */
    static final String[] SUBSCRIPTION_PRODUCT = {
            "monthly_membership", "half_year_membership","year_membership"
    };

    /**
     * Requests default account parameters plus an authorization code. The chosen account arrives
     * later in onActivityResult, which saves the profile and calls queryIsReady if login is still
     * false.
     */
    public void logIn(){
        // The request code must match the sign-in branch in onActivityResult.
        startActivityForResult(AccountAuthManager.getService(HMSCoreActivity.this, new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().createParams()).getSignInIntent(), Constants.REQ_USER_LOGIN);
    }
    /**
     * Removes every cached profile key that the sign-in branch writes, plus the order and
     * registration keys. It also resets App.hasUpdateRegister, so no data from the previous
     * account remains.
     */
    void clearUserProfile(){
        PrefUtils.remove(getBaseContext(),"SP_user_openId");
        PrefUtils.remove(getBaseContext(),"SP_user_unionId");
        PrefUtils.remove(getBaseContext(),"SP_user_displayName");
        PrefUtils.remove(getBaseContext(),"SP_user_gender");
        PrefUtils.remove(getBaseContext(),"SP_user_photo");

        App.hasUpdateRegister = false;
        PrefUtils.remove(getBaseContext(),"SP_orderid");
        PrefUtils.remove(getBaseContext(),"SP_new_user_trial");
        PrefUtils.remove(getBaseContext(),"SP_registerdate");
    }

    /**
     * The complete listener runs whether sign-out succeeds or fails, so the local profile is
     * cleared in both cases before the UI is refreshed on the main thread.
     */
    public void logOut(){
        AccountAuthManager.getService(HMSCoreActivity.this, new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().createParams()).signOut().addOnCompleteListener(task -> {
            clearUserProfile();
            runOnUiRefreshLogInfo();
        });
    }
    /**
     * Empty hook; runOnUiRefreshLogInfo calls it on the UI thread after sign-out and after the
     * sign-in profile thread finishes.
     */
    public void refreshLogInfo(){ }

    /**
     * Empty hook that querySubscriptions calls after purchasedProduct has been recomputed,
     * including when no purchase was found.
     */
    public void refreshMembershipInfo() { }


    void goSubscribeEdit(String subscribeProductId) {
        //Subscription management page.
        StartIapActivityReq startIapActivityReq = new StartIapActivityReq();
        //you need to pass in the productId of the subscription to be modified.
        startIapActivityReq.setSubscribeProductId(subscribeProductId);
        // 3: subscription edit page
        startIapActivityReq.setType(3);

        //Invoke the startIapActivity method.
        IapClient iapClient = Iap.getIapClient(this);
        Task<StartIapActivityResult> task = iapClient.startIapActivity(startIapActivityReq);
        // A null result is ignored, and a failure is only logged, so the user sees no message when
        // the edit page cannot open.
        task.addOnSuccessListener(result -> {
            Log.i("startIapActivity", "onSuccess");
            if (result != null ) {
                result.startActivity( HMSCoreActivity.this);
            }

        }).addOnFailureListener(e -> {
            //result is failed.
            Log.e("startIapActivity", "onFailure");
        });
    }

    void queryIsReady() {
        IapClient iapClient = Iap.getIapClient(this);
        IsEnvReadyCallback callback = new IsEnvReadyCallback() {
            @Override
            public void onSuccess() {
                // Login is marked before the product query, so the sign-in branch of
                // onActivityResult will not start another environment check.
                App.login = true;
                queryProducts();
            }

            @Override
            public void onFail(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    // For 60050, account sign-in (REQ_USER_LOGIN) starts only when the status has a
                    // resolution. Otherwise nothing happens. Other IapApiException codes leave
                    // supportIAP unchanged, but any other exception type turns IAP off.
                    if (status.getStatusCode() == 60050) {
                        //The Huawei ID has not logged in to Huawei device.
                        if (status.hasResolution()) {
                            clearUserProfile();
                            logIn();
                        }
                    }else if(status.getStatusCode() == 60054){
                        // A region error disables IAP, and after that tryLoad returns at once, so
                        // no further queries run in this process.
                        App.supportIAP = false;
                        CommonHelper.showMessage(HMSCoreActivity.this, getString(R.string.unavailableInYourRegion));
                    }
                }else{
                    // Any exception other than IapApiException also disables IAP, which stops all
                    // later tryLoad retries.
                    App.supportIAP = false;
                }
            }
        };
        // The request is asynchronous, so queryIsReady returns before either callback runs.
        IapRequestHelper.isEnvReady(iapClient, callback);
    }

    void queryProducts() {
        // The list and purchasedProduct are cleared before the request, so until the callback
        // runs, callers see no products and no purchase instead of stale ones.
        App.loadProductState = App.LoadState.Loading;

        App.productList.clear();
        App.purchasedProduct = null;
        List<String> productIdList = Arrays.asList(SUBSCRIPTION_PRODUCT);
        IapClient mClient = Iap.getIapClient(this);
        ProductInfoCallback callback = new ProductInfoCallback() {
            @Override
            public void onSuccess(ProductInfoResult result) {
                if (result == null) {
                    return;
                }
                App.loadProductState = App.LoadState.Success;

                App.login = true;
                // Only items with status 0 or 6 are kept. For example, a product named "Gold"
                // whose sub period LanguageHelper turns into "1 month" is listed with the title
                // "Gold(1 month)".
                for (ProductInfo item : result.getProductInfoList()) {
                    int status = item.getStatus();
                    if(status == 0 || status == 6) {
                        SubsProduct subscriptionItem = new SubsProduct(item.getProductId(),item.getProductName(),item.getProductName()+"(" +
                                LanguageHelper.getString(getBaseContext(), item.getSubPeriod())+")",item.getPrice());
                        subscriptionItem.subSpecialPrice = item.getSubSpecialPrice();
                        subscriptionItem.subSpecialPeriod = item.getSubSpecialPeriod();
                        subscriptionItem.specialPeriodCycles = item.getSubSpecialPeriodCycles();
                        subscriptionItem.subFreeTrialPeriod = item.getSubFreeTrialPeriod();

                        App.productList.add(subscriptionItem);
                    }
                }
                // The sort uses SubsProduct's own ordering. With no kept products, owned purchases
                // are not queried and loadSubscriptionsState keeps its previous value.
                if(App.productList.size() > 0) {
                    Collections.sort(App.productList);
                    querySubscriptions();
                }
            }

            @Override
            public void onFail(Exception e) {
                // The Error state lets tryLoad query again while the product list is empty.
                App.loadProductState = App.LoadState.Error;
                // SOLVED from ExceptionHandle.handle means no generic message is shown.
                if(ExceptionHandle.handle(HMSCoreActivity.this, e)==ExceptionHandle.SOLVED) return;

                CommonHelper.showMessage(HMSCoreActivity.this, getString(R.string.unknownError));
            }
        };
        IapRequestHelper.obtainProductInfo(mClient, productIdList,2, callback);
    }

    void reportReceipt(InAppPurchaseData data) {
    }

    /**
     * Reads the user's owned purchases and keeps only those that are both listed in
     * SUBSCRIPTION_PRODUCT and signed correctly. Each such purchase updates App.purchasedProduct
     * with its renewal, expiry and validity data.
     */
    void querySubscriptions() {
        App.loadSubscriptionsState = App.LoadState.Loading;

        IapClient iapClient = Iap.getIapClient(this);
        QueryPurchasesCallback callback = new QueryPurchasesCallback() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                App.loadSubscriptionsState = App.LoadState.Success;

                // The reset means only purchases verified in this response can set a purchased
                // product.
                App.purchasedProduct = null;
                // Judge whether the returned result is null.
                if (result != null) {
                    List<String> inAppPurchaseDataList = result.getInAppPurchaseDataList();
                    // Parse InAppPurchaseData in JSON format.
                    if (inAppPurchaseDataList != null && inAppPurchaseDataList.size() > 0) {
                        for (String currentInAppPurchaseData : inAppPurchaseDataList) {
                            try {
                                InAppPurchaseData inAppPurchaseData = new InAppPurchaseData(currentInAppPurchaseData);
                                // Signatures sit in a list parallel to the data list. indexOf
                                // returns the first equal string, so two identical data strings
                                // both use the first one's signature.
                                for (String subscribeProductId : SUBSCRIPTION_PRODUCT) {
                                    if (subscribeProductId.equals(inAppPurchaseData.getProductId())) {
                                        // Obtain the signature corresponding to InAppPurchaseData.
                                        int position = inAppPurchaseDataList.indexOf(currentInAppPurchaseData);
                                        String signature = result.getInAppSignature().get(position);

                                        // Verify the signature using the app's RSA public key.
                                        if (CipherUtil.doCheck(currentInAppPurchaseData, signature, CipherUtil.getPublicKey())) {
                                            // Each verified purchase is applied in list order
                                            // through App.reFreshPurchasedProduct, and the null
                                            // check guards the case where that call leaves no
                                            // product set.
                                            App.reFreshPurchasedProduct(subscribeProductId);
                                            if(null != App.purchasedProduct){
                                                App.purchasedProduct.isAutoRenewing = inAppPurchaseData.isAutoRenewing();
                                                App.purchasedProduct.expirationDate = inAppPurchaseData.getExpirationDate();
                                                App.purchasedProduct.purchaseTime = inAppPurchaseData.getPurchaseTime();
                                                App.purchasedProduct.isSubValid = inAppPurchaseData.isSubValid();
                                            }
                                            reportReceipt(inAppPurchaseData);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed entry is skipped, and the remaining entries are
                                // still processed.
                                Log.e(TAG, "parse InAppPurchaseData JSONException", e);
                            }
                        }
                    }
                }
                // This runs even when the result is null or empty, so the membership view always
                // reflects the reset.
                refreshMembershipInfo();
                if(null == App.purchasedProduct){
                    // reportReceipt(null) signals that no verified subscription was found.
                    reportReceipt(null);
                }
            }

            @Override
            public void onFail(Exception e) {
                App.loadSubscriptionsState = App.LoadState.Error;
                // The return value is ignored here; the Error state lets tryLoad query again while
                // purchasedProduct is null.
                ExceptionHandle.handle(HMSCoreActivity.this, e);
            }
        };
        IapRequestHelper.obtainOwnedPurchases(iapClient,
                2, callback);
    }

    /**
     * Sets the subscription state to None, so tryLoad will not query purchases again (it acts only
     * on Error). The store page opens with REQ_CODE_BUY, and its outcome is handled in
     * onActivityResult.
     */
    void buy(String productId) {
        App.loadSubscriptionsState = App.LoadState.None;

        IapClient iapClient = Iap.getIapClient(this);
        PurchaseIntentResultCallback callback = new PurchaseIntentResultCallback() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                if (result == null) {
                    // A null intent result is only logged, and no purchase UI appears.
                    Log.e(TAG, "GetBuyIntentResult is null");
                    return;
                }
                // You can get purchase intent using Status.getResolution(). This action should trigger IAP user interface for product purchase.
                IapRequestHelper.startResolutionForResult(HMSCoreActivity.this, result.getStatus(), Constants.REQ_CODE_BUY);
            }

            @Override
            public void onFail(Exception e) {
                // Besides SOLVED, ExceptionHandle.handle returns an error code, and that code
                // chooses the message shown.
                int errorCode = ExceptionHandle.handle(HMSCoreActivity.this, e);
                // SOLVED from ExceptionHandle.handle means nothing further is shown.
                if(errorCode != ExceptionHandle.SOLVED) {
                    // 60051: product already owned
                    if(60051 == errorCode)
                        CommonHelper.showMessage(HMSCoreActivity.this,getString(R.string.hasBeenPurchased) );
                    else
                        CommonHelper.showMessage(HMSCoreActivity.this,getString(R.string.unknownError) );
                }
            }
        };
        IapRequestHelper.createPurchaseIntent(iapClient, productId, 2, callback);
    }

    /**
     * Retries only the loads that failed, and only while IAP is supported. For example, if
     * products loaded but the purchase query ended in Error with no purchased product, only
     * querySubscriptions runs.
     */
    public void tryLoad(){
        if(!App.supportIAP)
            return;
        if((null == App.productList || App.productList.size()==0)
                && App.loadProductState == App.LoadState.Error)
            queryProducts();

        if(null == App.purchasedProduct && App.loadSubscriptionsState == App.LoadState.Error)
            querySubscriptions();
    }

    public void purchaseSuccess(){}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQ_CODE_LOGIN) {//sign in
            // Login is cleared first, so it becomes true again only when the response code is 0,
            // which also reloads the products.
            App.login = false;
            int errCode = IapClientHelper.parseRespCodeFromIntent(data);
            if(errCode == 0) {
                App.login = true;
                queryProducts();
            }else if(errCode == 60054){
                App.supportIAP = false;
                CommonHelper.showMessage(this, getString(R.string.unavailableInYourRegion));
            }
            else
                CommonHelper.showMessage(this, getString(R.string.userCancelLogin));

        } else if (requestCode == Constants.REQ_CODE_BUY) {//purchase
            // Any result code other than RESULT_OK counts as a user cancel. When it is OK, a
            // purchase result of 0 shows success and then calls the purchaseSuccess hook.
            if (resultCode == RESULT_OK) {
                int purchaseResult = SubscriptionUtils.getPurchaseResult(this, data);

                if (purchaseResult == 0){
                    CommonHelper.showMessage(HMSCoreActivity.this,getString(R.string.paySuccess) );
                    purchaseSuccess();
                }
                // 60000: user cancelled
                else if (60000 == purchaseResult)
                    CommonHelper.showMessage(HMSCoreActivity.this,getString(R.string.userCancel) );
                else
                    CommonHelper.showMessage(HMSCoreActivity.this,getString(R.string.payFail) );

            } else
                CommonHelper.showMessage(HMSCoreActivity.this,getString(R.string.userCancel) );

        } else if (requestCode == Constants.REQ_USER_LOGIN) {//log on callback

            // Reads the signed-in account from the returned intent; the task has already completed
            // when it is parsed.
            final Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                // get authAccount
                AuthAccount authAccount = authAccountTask.getResult();

                // The profile is saved and the avatar fetched on a background thread. Both the
                // normal path and the exception path post refreshLogInfo, so the UI refreshes even
                // if the download or decode throws.
                new Thread(() -> {
                    try {
                        PrefUtils.saveString(getBaseContext(), "SP_user_openId", authAccount.getOpenId());
                        PrefUtils.saveString(getBaseContext(), "SP_user_unionId", authAccount.getUnionId());
                        PrefUtils.saveString(getBaseContext(), "SP_user_displayName", authAccount.getDisplayName());
                        PrefUtils.saveInt(getBaseContext(), "SP_user_gender", authAccount.getGender());

                        if (!TextUtils.isEmpty(authAccount.getAvatarUriString()) ) {
                            byte [] buf = HttpsUtils.submitGetData(authAccount.getAvatarUriString());
                            Bitmap bitmap = BitmapFactory.decodeByteArray (buf, 0, buf.length);
                            PrefUtils.saveImg(getBaseContext(), "SP_user_photo", bitmap);
                        }

                        runOnUiRefreshLogInfo();
                    } catch (Exception e) {
                        runOnUiRefreshLogInfo();
                    }
                }).start();


                // This runs on the main thread right after the thread starts, without waiting for
                // it, so the profile may not be saved yet when reportReceipt runs.
                App.hasUpdateRegister = false;
                reportReceipt(null);
                // Setting login before queryIsReady means repeated sign-in results do not start
                // duplicate checks.
                if(!App.login){
                    App.login = true;
                    queryIsReady();
                }
            }else {
                // A failed sign-in is only logged with its status code, and the user sees no
                // message.
                Log.e(TAG, "sign in failed : " +((ApiException)authAccountTask.getException()).getStatusCode());
            }
        }
    }

    /**
     * Posts refreshLogInfo to the UI thread, so the background sign-in thread can call it safely.
     */
    private void runOnUiRefreshLogInfo() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                refreshLogInfo();
            }
        });
    }

}
