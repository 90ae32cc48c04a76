/*
 * Handles the deep link that returns after an agreement signing. It shows a blocking loading
 * dialog, checks the link's query parameters, and for a matching successful return verifies the
 * agreement with the server on a worker thread. The verification posts an encrypted JSON request
 * and decrypts the reply. It then updates the shared login and update state on App. Every path
 * ends in dismissDialog, which closes the dialog and finishes the activity.
 */
package com.calsanor.symeditor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.widget.TextView;

import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.EncryptHelper;
import com.calsanor.symeditor.util.HttpsUtils;
import com.calsanor.symeditor.util.NativeBridge;
import com.hb.dialog.dialog.LoadingDialog;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignNotifyActivity extends BaseCompatActivity {
    /**
     * Private handlers, wired by method reference in onCreate.
     */
    private void onBackClicked(View view) {
        finish();
    }

    private void onShareClicked(View view) {
        share();
    }

    /**
     * Not cancelable by back press or outside touch, so the screen stays blocked until
     * dismissDialog runs.
     */
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_notify);
        View backView = findViewById(R.id.bar_back_bt);
        backView.setOnClickListener(this::onBackClicked);
        View shareView = findViewById(R.id.bar_help_share_bt);
        shareView.setOnClickListener(this::onShareClicked);
        TextView titleTv = findViewById(R.id.tv_title);
        titleTv.setText(R.string.Payment);

        progressDialog = new LoadingDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Shown before the URI is inspected because each branch below ends by calling
        // dismissDialog.
        showDialog();

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // A launch without data has nothing to verify and closes at once.
        if (uri != null) {
            String status = uri.getQueryParameter("status");
            String msg = uri.getQueryParameter("msg");
            String method = uri.getQueryParameter("method");
            String agreementNo = uri.getQueryParameter("agreement_no");
            String externalAgreementNo = uri.getQueryParameter("external_agreement_no");

            // Only a successful signing return for the pending agreement is verified
            if (status != null && status.equalsIgnoreCase("NORMAL") &&
                    msg != null && msg.equalsIgnoreCase("success") &&
                    method != null && method.equalsIgnoreCase("alipay.user.agreement.page.sign.return") &&
                    Objects.equals(externalAgreementNo, App.pendingAgreementNo)) {
                // Verification runs off the UI thread and returns to it through runOnUiThread. A
                // return whose external number differs from App.pendingAgreementNo, or whose
                // status, msg or method differ, is closed without contacting the server.
                new Thread(() -> verifyAgreement(agreementNo, externalAgreementNo)).start();
            } else {
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
    }


    /**
     * Also finishes the activity, so each exit path leaves this screen. Any exception from
     * dismissing or finishing is ignored.
     */
    public void dismissDialog() {
        try {
            progressDialog.dismiss();
            finish();
        } catch (Exception e) {

        }
    }


    /**
     * Builds the request from the first locale's language, os "2", the version code, the sign and
     * audience values, and the HMSCoreActivity subscription products. A JSONException is
     * swallowed, so a partly built object can still be sent.
     */
    public final void verifyAgreement(String agreementNo, String externalAgreementNo) {
        long buildCode = CommonHelper.getAppVersionCode(this);
        JSONObject paramJson = new JSONObject();
        try {
            LocaleList locales = getResources().getConfiguration().getLocales();
            String lang = locales.get(0).getLanguage();
            paramJson.put("lang", lang);
            paramJson.put("os", "2");
            paramJson.put("build", String.valueOf(buildCode));
            paramJson.put("sign", CommonHelper.getSign(this));
            paramJson.put("aud", CommonHelper.getAudience(this));
            // Identity and agreement numbers are added only when userInfo holds all five keys. If
            // any key is missing, the request carries none of them.
            if(App.userInfo != null &&
                    App.userInfo.has("id") &&
                    App.userInfo.has("unionid") &&
                    App.userInfo.has("openid") &&
                    App.userInfo.has("from") &&
                    App.userInfo.has("dev_tag")
            ) {
                paramJson.put("id", App.userInfo.getString("id"));
                paramJson.put("unionid", App.userInfo.getString("unionid"));
                paramJson.put("openid", App.userInfo.getString("openid"));
                paramJson.put("from", App.userInfo.getString("from"));
                paramJson.put("dev_tag", App.userInfo.getString("dev_tag"));
                paramJson.put("agreement_no", agreementNo);
                paramJson.put("ext_agreement_no", externalAgreementNo);
            }
            JSONArray productJson = new JSONArray();
            for(int i = 0; i < HMSCoreActivity.SUBSCRIPTION_PRODUCT.length; ++i) {
                productJson.put(HMSCoreActivity.SUBSCRIPTION_PRODUCT[i]);
            }
            paramJson.put("products", productJson);
        } catch (JSONException e) {
        }
        // The same key encrypts the request and decrypts the response.
        String key = NativeBridge.getKey();
        String param = EncryptHelper.Encrypt(paramJson.toString(), key);
        try {
            String url = NativeBridge.getServerUrl();
            String response = HttpsUtils.submitPostData(url, param);
            String responseStr = EncryptHelper.Decrypt(response, key);
            JSONObject responseJson = new JSONObject(responseStr);
            // Code 1000 stores the login time and info, and flags an update when the server's
            // versionCode exceeds the local one, e.g. build 41 against 42 sets updateAvailable. A
            // missing versionCode throws after login info is saved. Codes 1001 and 1002 clear
            // login info. Other codes leave App state unchanged.
            if(responseJson.getInt("code") == 1000) {
                App.loginTime = responseJson.getString("loginTime");
                App.saveLoginInfo(getBaseContext(), responseJson);
                if(buildCode < responseJson.getInt("versionCode")) {
                    App.updateAvailable = true;
                }
            } else if(responseJson.getInt("code") == 1001 || responseJson.getInt("code") == 1002) {
                App.clearLoginInfo(getBaseContext());
            }
            runOnUiThread(() -> dismissDialog());
        } catch (Exception e) {
            // Network, decryption or parsing failures still close the screen, keeping whatever App
            // state was already updated.
            runOnUiThread(() -> dismissDialog());
        }
    }

    /**
     * Any exception from showing the dialog is ignored, and the flow continues without it.
     */
    public void showDialog() {
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
    }

}
