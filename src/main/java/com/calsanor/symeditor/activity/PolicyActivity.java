/*
 * Shows one of several bundled HTML documents in a WebView, chosen by comparing the "url" extra
 * with NativeBridge's known URLs; a missing or empty extra selects the privacy policy. connect
 * shows a loading dialog and clears the error flag. The WebViewClient records any received error,
 * and when the page finishes it hides the dialog and shows either the page or a retry layout whose
 * button calls connect again. WebView history is saved and restored across activity recreation.
 */
package com.calsanor.symeditor.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hb.dialog.dialog.LoadingDialog;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.util.NativeBridge;

import java.util.Locale;

/**
 * This class is used to display the privacy policy, service agreement, membership privilege description
 * and automatic renewal terms of service.
 */

public class PolicyActivity extends AppCompatActivity {
    /**
     * Starts as the intent extra, then is replaced by a local asset path before anything loads.
     */
    String url;
    WebView webView;
    LinearLayout retryLyt;
    /**
     * Reset by each connect call and set by any error received before the page finishes;
     * onPageFinished reads it to choose between the page and the retry layout.
     */
    boolean loadError;
    LoadingDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_policy);
        url = getIntent().getStringExtra("url");
        if(url==null || url.isEmpty())
            url = NativeBridge.getPrivacyPolicyUrl();

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.Loading));
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        loadError = false;
        webView = findViewById(R.id.policyWebview);
        retryLyt = findViewById(R.id.retryLy);
        findViewById(R.id.reConnectBt).setOnClickListener(v -> connect(null));

        TextView title = findViewById(R.id.tv_title);
        // Language checks use contains("zh"). For example, a default locale language of "zh" loads
        // clause_zh.html, while "en" loads clause_en.html.
        if (url.equals(NativeBridge.getPrivacyPolicyUrl())) {
            title.setText(getString(R.string.PrivacyPolicy));
            url = "file:///android_asset/privacy_zh.html";
        } else if (url.equals(NativeBridge.getServiceAgreementUrl())) {
            title.setText(getString(R.string.ServiceAgreement));
            if(Locale.getDefault().getLanguage().contains("zh"))
                url = "file:///android_asset/clause_zh.html";
            else
                url = "file:///android_asset/clause_en.html";

        } else if (url.equals(NativeBridge.getPrivilegeUrl())) {
            title.setText(getString(R.string.privilege));
            if(Locale.getDefault().getLanguage().contains("zh"))
                url = "file:///android_asset/vip_zh.html";
            else
                url = "file:///android_asset/vip_en.html";
        } else {
            // Any URL that matches none of the three known ones, including an unknown extra, shows
            // the automatic renewal terms.
            title.setText(getString(R.string.AutomaticRenewalTermsOfService));
            url = "file:///android_asset/subscribe_zh.html";
        }
        findViewById(R.id.lyt_back).setOnClickListener(v->{goBack();});

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                loadError = true;
            }

            @Override
            public void onPageFinished(WebView webview, String url) {
                super.onPageFinished(webview, url);
                // The dialog is dismissed for both success and failure, and exactly one of the
                // WebView and the retry layout is made visible.
                endLoading();
                if(!loadError) {
                    webView.setVisibility(View.VISIBLE);
                }else{
                    retryLyt.setVisibility(View.VISIBLE);
                }
            }
        });
        //  Enable the JavaScript interface of WebView.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //  Set the parameter encoding method to UTF-8.
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // Mixed-content mode is set only above API 21 (Lollipop).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(false);

        // Passing the saved bundle restores the previous WebView state instead of loading again
        // after recreation; a bundle without WebView state loads again.
        connect(savedInstanceState);
    }

    /**
     * The retry layout is hidden and the error flag cleared before each attempt. restoreState
     * returns null when the bundle holds no WebView state, and in that case the asset URL is
     * loaded fresh.
     */
    private void connect(Bundle savedInstanceState){
        startLoading();
        loadError = false;
        retryLyt.setVisibility(View.GONE);
        if(savedInstanceState == null || webView.restoreState(savedInstanceState) == null)
            webView.loadUrl(url);
    }

    private void startLoading(){
        loadingDialog.show();
    }

    private void endLoading(){
        loadingDialog.dismiss();
    }

    /**
     * Moves back through WebView history only while the page is visible. When the retry layout
     * shows, or there is no history, the activity finishes.
     */
    void goBack(){
        if(webView.getVisibility() == View.VISIBLE && webView.canGoBack())
            webView.goBack();
        else
            finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction, so it does not outlive the activity's
        // window.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving WebView history here is what lets connect restore the page in onCreate after
        // recreation.
        if(webView != null)
            webView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(webView != null)
            webView.restoreState(savedInstanceState);

    }
}
